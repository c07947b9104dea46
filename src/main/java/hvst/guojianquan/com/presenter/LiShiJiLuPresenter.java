/*
 * Fetches history records for a year and a user string: lishijilu builds the call from
 * request.http(), stores it and hands it to request.callBack. stop() dismisses the progress dialog
 * and cancels the stored call, while destroy() drops view and request, so it must come last.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.LiShiJiLuContract;
import hvst.guojianquan.com.request.LiShiJiLuRequest;
import hvst.guojianquan.com.request.entity.LiShiJiLuEntity;

import retrofit2.Call;

public class LiShiJiLuPresenter implements LiShiJiLuContract.Presenter {

    private LiShiJiLuContract.View view;
    private LiShiJiLuRequest request;

    private Call<LiShiJiLuEntity> call;

    public LiShiJiLuPresenter(LiShiJiLuRequest request, LiShiJiLuContract.View view){
        this.view = view;
        this.request = request;
    }


    @Override
    public void stop() {
        view.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }

    @Override
    public void lishijilu(String year, String userinfo) {
        call = request.http().callLiShiJiLu(year,userinfo);
        request.callBack(call);
    }


    /**
     * Null or already-cancelled calls are left alone; the field is cleared either way.
     */
    public void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

}
