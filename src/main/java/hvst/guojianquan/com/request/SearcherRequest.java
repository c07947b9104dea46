/*
 * Runs two caller-built search calls and reports results to a SearcherContract.View. callBack
 * takes a SearcherEntity call and passes its body to requestSearcherSuccess, and callSearcher
 * takes a SearcherListEntity call and passes its body to SearcherSuccess. Each checks
 * connectivity, shows the progress dialog while the call runs, and dismisses it before giving the
 * view either the body or a requestFailure message. Both share the view and context from the
 * constructor.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.SearcherContract;
import hvst.guojianquan.com.request.entity.SearcherEntity;
import hvst.guojianquan.com.request.entity.SearcherListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearcherRequest {
    /**
     * Receives all dialog toggles and results from both search methods.
     */
    private SearcherContract.View view;
    private Context context;

    public SearcherRequest(SearcherContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest.Builder from the stored context each time; callers make their Calls
     * from the returned service.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<SearcherEntity> call) {
        // Offline requests stop here: the view gets the msg_281 string and no dialog is shown.
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<SearcherEntity>() {
            @Override
            public void onResponse(@NonNull Call<SearcherEntity> call, @NonNull Response<SearcherEntity> response) {
                view.dismissProgressDialog();
                // Requires both a 2xx status and a non-null body; a 204 with no body goes to
                // switchErrorCode as 204.
                if (response.isSuccessful() && response.body() != null) {
                    view.requestSearcherSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearcherEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Skipped when the call was cancelled, so cancelling a search closes the
                    // dialog without an error.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    public void callSearcher(Call<SearcherListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<SearcherListEntity>() {
            @Override
            public void onResponse(@NonNull Call<SearcherListEntity> call, @NonNull Response<SearcherListEntity> response) {
                // Closed on every completion path before the view is called, so the handlers never
                // see an open dialog from this call.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.SearcherSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearcherListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


}
