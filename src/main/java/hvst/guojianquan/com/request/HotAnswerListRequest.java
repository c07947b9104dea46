/*
 * Loads two lists for a ReMenContract.View: hot answers through callBack and consult entries
 * through callConsultList. Both methods share the view and context and follow the same steps. They
 * return early with the msg_281 message when offline, otherwise show the progress dialog and
 * enqueue the Retrofit call. They then dismiss the dialog and send the body to the matching
 * success method, or an error text to requestFailure. Calls are created from the service given by
 * http() before being passed in.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ReMenContract;
import hvst.guojianquan.com.request.entity.ConsultListEntity;
import hvst.guojianquan.com.request.entity.HotAnswerListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 热门回答
 */
public class HotAnswerListRequest {
    /**
     * Shared by both request methods, so failures from either list arrive through the same
     * requestFailure method.
     */
    private ReMenContract.View view;
    private Context context;

    public HotAnswerListRequest(ReMenContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Returns a new service each time; building the Call from it is left to the caller.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Hot answer list; a successful result goes to hotanswerListSuccess.
     */
    public void callBack(Call<HotAnswerListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HotAnswerListEntity>() {
            @Override
            public void onResponse(@NonNull Call<HotAnswerListEntity> call, @NonNull Response<HotAnswerListEntity> response) {
                view.dismissProgressDialog();
                // With a 2xx status and a parsed body the view gets the entity; a 200 with a null
                // body is reported as switchErrorCode(200) instead.
                if (response.isSuccessful() && response.body() != null) {
                    view.hotanswerListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HotAnswerListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Canceled calls only close the dialog.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * 加载咨询列表
     */
    public void callConsultList(Call<ConsultListEntity> call) {
        // Same offline guard and dialog handling as callBack, but reports to consultListSuccess.
        // Each of its callbacks calls dismissProgressDialog on its own completion, whatever the
        // state of a hot-answer request.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ConsultListEntity>() {
            @Override
            public void onResponse(@NonNull Call<ConsultListEntity> call, @NonNull Response<ConsultListEntity> response) {
                view.dismissProgressDialog();
                // Only a 2xx response with a non-null body reaches consultListSuccess.
                if (response.isSuccessful() && response.body() != null) {
                    view.consultListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConsultListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
