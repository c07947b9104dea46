/*
 * Loads a user's paged list via myproblemlist and deletes one entry by problemId via
 * deletemyproblem; each builds a Retrofit Call with request.http() and hands it to the request
 * object, which deals with the reply. stop() hides the progress dialog, then cancels the list
 * call, and destroy() clears view and request, so stop() belongs before destroy().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MyProblemListContract;
import hvst.guojianquan.com.request.MyProblemListRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.MyProblemListEntity;

import retrofit2.Call;

public class MyProblemListPresenter implements MyProblemListContract.Presenter {
    private MyProblemListRequest request;
    private MyProblemListContract.View view;
    private Call<MyProblemListEntity> call;
    private Call<DeleteEntity> calldelete;
    public MyProblemListPresenter(MyProblemListRequest request, MyProblemListContract.View view){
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
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;

    }

    @Override
    public void myproblemlist(String userId, String page) {
        // Any earlier list call held in call is replaced here without being cancelled, so stop()
        // reaches only the newest one.
        call=request.http().callmyproblemlist(userId,page);
        request.callBack(call);
    }

    @Override
    public void deletemyproblem(String problemId) {
        calldelete=request.http().calldelete(problemId);
        request.callDelete(calldelete);
    }
}
