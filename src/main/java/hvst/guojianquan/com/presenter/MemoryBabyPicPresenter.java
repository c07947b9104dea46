/*
 * Fetches a picture list for a given conductid: getBabyPicList builds the call from
 * request.http(), whose body is a raw Gson JsonObject rather than a typed entity, stores it and
 * passes it to request.callBack. stop() dismisses the progress dialog and cancels that call;
 * destroy() nulls view and request.
 */
package hvst.guojianquan.com.presenter;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.contract.MemoryBabyPicContract;
import hvst.guojianquan.com.request.MemoryBabyPicRequest;

import retrofit2.Call;

public class MemoryBabyPicPresenter implements MemoryBabyPicContract.Presenter {

    private MemoryBabyPicContract.View view;
    private MemoryBabyPicRequest request;

    private Call<JsonObject> call;

    public MemoryBabyPicPresenter(MemoryBabyPicRequest request, MemoryBabyPicContract.View view){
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




    /**
     * Cancels only a present, uncancelled call and then drops the reference.
     */
    private void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void getBabyPicList(String conductid) {
        call = request.http().callMemoryBabyPic(conductid);
        request.callBack(call);
    }
}
