/*
 * Presenter for search. requestSearcher loads the initial search data, and Searcher(map) runs a
 * query with the given parameters. Each builds a Retrofit call via request.http() and hands it to
 * its own request handler. Only the first call is kept in `call`, so stop() cancels it but not a
 * running list query.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.SearcherContract;
import hvst.guojianquan.com.request.SearcherRequest;
import hvst.guojianquan.com.request.entity.SearcherEntity;
import hvst.guojianquan.com.request.entity.SearcherListEntity;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 搜索
 *
 */
public class SearcherPresenter implements SearcherContract.Presenter {
    private SearcherContract.View view;
    private SearcherRequest request;
    private Call<SearcherEntity> call;
    private Call<SearcherListEntity> callSearcher;

    public SearcherPresenter(SearcherRequest request, SearcherContract.View view) {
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
     * Skips cancel() on a call already cancelled, then drops the reference either way.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void requestSearcher() {
        call = request.http().callSearcher();
        request.callBack(call);
    }

    @Override
    public void Searcher(HashMap<String, String> map) {
        // Stored in callSearcher rather than `call`, so cancelCall() leaves it alone.
        callSearcher = request.http().callSearcherList(map);
        request.callSearcher(callSearcher);
    }

}
