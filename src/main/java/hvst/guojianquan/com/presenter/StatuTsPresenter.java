/*
 * Presenter for tips. statuts(code) loads tip status for a code, and listts asks for a tip list
 * using content, stared, time and sort. Each call is built through request.http() and passed to
 * its own request handler. stop() hides the progress dialog and cancels only the statuts call,
 * since the list call sits in calllist.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.StatuTsContract;
import hvst.guojianquan.com.request.StatuTsRequest;
import hvst.guojianquan.com.request.entity.ListTsEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;

import retrofit2.Call;

/**
 * 贴士
 *
 */
public class StatuTsPresenter implements StatuTsContract.Presenter {
    private StatuTsContract.View view;
    private StatuTsRequest request;
    private Call<StatuEntity> call;
    private Call<ListTsEntity> calllist;

    public StatuTsPresenter(StatuTsRequest request, StatuTsContract.View view) {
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


    @Override
    public void statuts(String code) {
        call = request.http().callstatuTs(code);
        request.callBack(call);
    }

    @Override
    public void listts(String content, String stared, String time, String sort) {
        // All four arguments are passed through unchecked and in this order.
        calllist = request.http().calllistTs(content, stared, time, sort);
        request.callList(calllist);
    }


    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
