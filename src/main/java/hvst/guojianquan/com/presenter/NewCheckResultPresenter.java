/*
 * Drives four independent Retrofit requests for its view: one by id, a paged one by id, one with
 * no arguments, and a paged one by user id. Each method builds its Call with request.http() and
 * passes it to a matching callback on the request object, which handles the outcome. Only the call
 * from requestNewCheckResult is kept for cancelling; the other three fields just hold the latest
 * call of their kind. stop() hides the progress dialog and cancels, and destroy() nulls view and
 * request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.NewCheckResultContract;
import hvst.guojianquan.com.request.NewCheckResultRequest;
import hvst.guojianquan.com.request.entity.CheckResultLongEntity;
import hvst.guojianquan.com.request.entity.GetInspectionResultEntity;
import hvst.guojianquan.com.request.entity.NewCheckResultEntity;
import hvst.guojianquan.com.request.entity.VideoEntity;

import retrofit2.Call;

public class NewCheckResultPresenter implements NewCheckResultContract.Presenter {

    private NewCheckResultContract.View view;
    private NewCheckResultRequest request;
    private Call<NewCheckResultEntity> call;
    private Call<GetInspectionResultEntity> callGetInspectionResult;
    private Call<CheckResultLongEntity> checkResultLongEntityCall;
    private Call<VideoEntity> videoEntityCall;
    public NewCheckResultPresenter(NewCheckResultRequest request, NewCheckResultContract.View view){
        this.view=view;
        this.request=request;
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

    public void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }
        call=null;
    }
    @Override
    public void requestNewCheckResult(String id) {
        call=request.http().callNewCheckResult(id);
        request.callBack(call);
    }

    @Override
    public void GetInspectionResult(String id, String page, String pageSize) {
        callGetInspectionResult=request.http().callGetInspectionResult(id,page,pageSize);
        request.callGetInspectionResult(callGetInspectionResult);
    }

    @Override
    public void downLong() {
        checkResultLongEntityCall=request.http().callCheckLongResult();
        request.callCheckLongResult(checkResultLongEntityCall);
    }

    @Override
    public void downList(String page,String uid) {
        // The service method takes page before uid, in the same order as this method's own
        // parameters.
        videoEntityCall=request.http().callVideoResult(page,uid);
        request.callVideoResult(videoEntityCall);
    }
}
