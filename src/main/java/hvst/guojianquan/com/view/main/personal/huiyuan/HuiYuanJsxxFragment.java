/*
 * Lists the family members tied to the "cardNo" argument in a RecyclerView. BaseTitleFragment
 * takes its layout, title and presenter from the three overrides. onEnterAnimationEnd sends the
 * card number to the presenter, and JsxxSuccess either fills the list or reports the server
 * message.
 */
package hvst.guojianquan.com.view.main.personal.huiyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JsxxAdapter;
import hvst.guojianquan.com.base.BaseTitleFragment;
import hvst.guojianquan.com.contract.JsxxContract;
import hvst.guojianquan.com.presenter.JsxxPresenter;
import hvst.guojianquan.com.request.JsxxRequest;
import hvst.guojianquan.com.request.entity.JsxxEntity;

import java.util.ArrayList;

/**
 * Family members linked to the card number passed as "cardNo", one JsxxAdapter row each.
 */
public class HuiYuanJsxxFragment extends BaseTitleFragment<JsxxContract.Presenter> implements JsxxContract.View {

    public static HuiYuanJsxxFragment newInstance(Bundle args) {
        HuiYuanJsxxFragment fragment = new HuiYuanJsxxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_hui_yuan_jsxx;
    }

    @Override
    protected String title() {
        return "关联家人";
    }

    @Override
    protected JsxxContract.Presenter createPresenter() {
        return new JsxxPresenter(new JsxxRequest(this, _mActivity), this);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The request is sent from the enter-animation callback, so nothing is fetched until that
        // callback runs.
        presenter.Jsxx(args.getString("cardNo"));
    }

    @Override
    public void JsxxSuccess(JsxxEntity entity) {
        if (entity.getSuccess()) {
            // The list is looked up through getView() when the reply arrives, so the fragment's
            // view must still exist at that point.
            RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            // Null data becomes an empty list, so JsxxAdapter always receives a list. The layout
            // manager and adapter are replaced on every successful reply.
            recyclerView.setAdapter(new JsxxAdapter(_mActivity, entity.getData() != null ? entity.getData() : new ArrayList<JsxxEntity>()));
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
