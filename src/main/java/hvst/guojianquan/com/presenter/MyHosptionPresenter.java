/*
 * Fetches one record by yuYueId after checking that the id is present, reporting an empty id to
 * the view instead of sending a request. stop() hides the progress dialog and cancels the single
 * tracked call; destroy() nulls view and request, so neither stop() nor hosption() may run
 * afterwards.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.MyHosptionContract;
import hvst.guojianquan.com.request.MyHosptionRequest;
import hvst.guojianquan.com.request.entity.MyHosptionEntity;

import retrofit2.Call;

public class MyHosptionPresenter implements MyHosptionContract.Presenter {

    private MyHosptionRequest request;
    private MyHosptionContract.View view;
    private Call<MyHosptionEntity> call;
    public MyHosptionPresenter(MyHosptionRequest request, MyHosptionContract.View view){
        this.request=request;
        this.view=view;
    }
    @Override
    public void stop() {
        // 取消进度条
        view.dismissProgressDialog();
        // 取消事务
        cancelCall();
    }

    @Override
    public void destroy() {
        request=null;
        view=null;
    }

    @Override
    public void hosption(String yuYueId) {
        if(checkNotEmpty(yuYueId)){
            call=request.http().callhosption(yuYueId);
            request.callBack(call);
        }
    }
    /**
     * TextUtils.isEmpty is true for both null and an empty string, so either case shows the
     * msg_338 string through emptyNotice and returns false.
     */
    public boolean checkNotEmpty(String yuYueId){
        if(TextUtils.isEmpty(yuYueId)){
            view.emptyNotice(R.string.msg_338);
            return false;
        }
        return true;
    }
    public void cancelCall() {
        if (call != null && ! call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
