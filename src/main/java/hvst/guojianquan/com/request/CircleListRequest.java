/*
 * Fetches a CircleListEntity for a CircleListContract.View and routes a good reply by an int flag.
 * http() builds the service through BaseRequest.BuilderHttp with an explicit base URL, and the
 * caller makes the Call from it. callBack checks connectivity, shows the progress dialog, enqueues
 * the call and dismisses the dialog when it completes. The flag then picks whether the whole body
 * or only its data reaches the view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CircleListContract;
import hvst.guojianquan.com.request.entity.CircleListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircleListRequest {

    private Context context;
    private CircleListContract.View view;


    public CircleListRequest(CircleListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }


    /**
     * Sets the base URL here through BuilderHttp; a new Retrofit and proxy is made per call.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://test.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    /**
     * The flag is only read after a 2xx reply with a body: 0 sends the whole entity to
     * circleListSuccess, and 1 sends getData() to circleTopListSuccess.
     */
    public void callBack(Call<CircleListEntity> call, int flag) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        call.enqueue(new Callback<CircleListEntity>() {
            @Override
            public void onResponse(@NonNull Call<CircleListEntity> call, @NonNull Response<CircleListEntity> response) {
                view.dismissProgressDialog();

                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                // Example: flag 1 with a good reply closes the dialog and then calls
                // circleTopListSuccess with the data field only.
                if (flag==0) {
                    view.circleListSuccess(response.body());
                }else if (flag==1){
                    // Any flag other than 0 or 1 reaches neither branch, so the view only sees the
                    // dialog dismissed.
                    view.circleTopListSuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled call closes the dialog without reporting a failure, whatever the
                // flag.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

}
