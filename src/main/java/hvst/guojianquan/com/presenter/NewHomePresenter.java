/*
 * Fetches data for a user through getYQBaby and sends a new title for that user through
 * changeTitle, each as a Retrofit Call built by request.http() and handed to the request object.
 * stop() hides the progress dialog and cancels only the getYQBaby call; destroy() clears view and
 * request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.request.NewHomeRequest;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;

import retrofit2.Call;

public class NewHomePresenter implements NewHomeContract.Presenter {

    private NewHomeContract.View view;
    private NewHomeRequest request;
    private Call<GetYQBabyEntity> call;
    private Call<ChangeTitleEntity> callChangeTitle;
    public NewHomePresenter(NewHomeRequest request, NewHomeContract.View view){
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
    public void getYQBaby(String userId) {
        call=request.http().callGetYQBaby(userId);
        request.callBack(call);
    }

    @Override
    public void changeTitle(String userId, String title) {
        // cancelCall() never touches callChangeTitle, so stop() leaves a title change running.
        callChangeTitle=request.http().callChangeTitle(userId,title);
        request.callChangeTitle(callChangeTitle);
    }
}
