/*
 * Runs two Retrofit calls for a problem-list screen: loading the list as a MyProblemListEntity,
 * and deleting an entry, which returns a DeleteEntity. Each call is guarded by the connectivity
 * check and wrapped in a paired show and dismiss of the progress dialog. Each reports to the view
 * through a success method or requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MyProblemListContract;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.MyProblemListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProblemListRequest {

    /**
     * One view receives results from both methods; errors from either arrive through the same
     * requestFailure.
     */
    private MyProblemListContract.View view;
    private Context context;

    public MyProblemListRequest(MyProblemListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http(){
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * enqueue runs the request asynchronously, so this method returns before any callback fires.
     */
    public void callBack(Call<MyProblemListEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<MyProblemListEntity>() {

            @Override
            public void onResponse(@NonNull Call<MyProblemListEntity> call, @NonNull Response<MyProblemListEntity> response) {

                view.dismissProgressDialog();

                if(response.isSuccessful() && response.body() != null){
                    view.myproblemlistSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyProblemListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }

    /**
     * Takes a DeleteEntity call, the same body type MyPostRequest uses, and routes its success to
     * deletemyproblemSuccess.
     */
    public void callDelete(Call<DeleteEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<DeleteEntity>() {

            @Override
            public void onResponse(@NonNull Call<DeleteEntity> call, @NonNull Response<DeleteEntity> response) {

                view.dismissProgressDialog();

                // A response with a 2xx status but no body is reported as a failure, using that
                // 2xx code.
                if(response.isSuccessful() && response.body() != null){
                    view.deletemyproblemSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DeleteEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // No message is sent for a cancelled call; only the dismissal above runs.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }

}
