/*
 * Sends a caller-built Call<BanLiZhiNanEntity> and reports the result to a
 * BanLiZhiNanContract.View. http() supplies the Retrofit service used to create that call.
 * callBack then checks the network, shows a progress dialog, enqueues the call asynchronously and
 * dismisses the dialog. It finally reports either banlizhinanSuccess with the body or
 * requestFailure with a message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BanLiZhiNanContract;
import hvst.guojianquan.com.request.entity.BanLiZhiNanEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BanLiZhiNanRequest {
    /**
     * The view receives the dialog toggles and the results from callbacks that run after callBack
     * has returned, so it is held for the lifetime of this object.
     */
    private BanLiZhiNanContract.View view;
    private Context context;

    /**
     * 初始化
     *
     * @param view    View
     * @param context context
     */
    public BanLiZhiNanRequest(BanLiZhiNanContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 自定义请求
     *
     * @return http
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * @param call 其他接口请求
     */
    public void callBack(final Call<BanLiZhiNanEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        // A Retrofit Call can be enqueued only once, and a second enqueue of the same Call throws
        // IllegalStateException, so pass a new or cloned Call for each request.
        call.enqueue(new Callback<BanLiZhiNanEntity>() {
            @Override
            public void onResponse(@NonNull Call<BanLiZhiNanEntity> call, @NonNull Response<BanLiZhiNanEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    view.banlizhinanSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BanLiZhiNanEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
