/*
 * Shows the payment history of the card number stored in SharedUtil as a two-line list. The view
 * builds a LifeBankMxPresenter around a LifeBankMxRequest and asks for the history only once the
 * enter animation has finished. Rows arrive through lifebankmxSuccess, and an empty result arrives
 * through emptyNotice as a requestFailure message. Leaving by the toolbar arrow or the back key
 * stops the presenter before popping, and onDestroy releases it.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LifeBankMxContract;
import hvst.guojianquan.com.presenter.LifeBankMxPresenter;
import hvst.guojianquan.com.request.LifeBankMxRequest;
import hvst.guojianquan.com.request.entity.LifeBankMxEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 生命银行缴费明细: one row per payment of the stored card number.
 */
public class LifeBankMxFragment extends BaseFragment implements LifeBankMxContract.View {

    private Toolbar mToolbar;
    private TextView titleTv;
    private ListView listView;

    /**
     * Created in onCreateView, so onEnterAnimationEnd, back and onDestroy depend on the view
     * having been built first.
     */
    private LifeBankMxPresenter presenter;

    public static LifeBankMxFragment newInstance() {
        return new LifeBankMxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_life_bank_mx, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        listView = (ListView) view.findViewById(R.id.listView);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("明细");
        // The request and the presenter both get this fragment as their view, so results come back
        // to lifebankmxSuccess and emptyNotice.
        presenter = new LifeBankMxPresenter(new LifeBankMxRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The request starts only after the enter animation, with whatever card number SharedUtil
        // holds for the activity at that moment.
        presenter.LifeBankMx(SharedUtil.getCardNo(_mActivity));
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume, so the page is timed for each period
        // it is visible.
        MobclickAgent.onPageEnd("生命银行明细");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("生命银行明细");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Both the toolbar arrow and the back key come here; the presenter is stopped before the
     * fragment is popped.
     */
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Returning true tells the fragment stack that the back press was handled here.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String failMessage) {
        super.requestFailure(failMessage);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void lifebankmxSuccess(List<LifeBankMxEntity> list) {
        // A null list or a finishing activity leaves the list untouched, so no adapter is built
        // for an activity that is going away.
        if (list == null || _mActivity.isFinishing()) {
            return;
        }
        List<HashMap<String, String>> rows = new ArrayList<>();
        for (LifeBankMxEntity entity : list) {
            HashMap<String, String> row = new HashMap<>();
            // Example: name "A" with totalMoney 100 gives text1 "A    ¥100", and start S with end
            // E gives text2 "S 至 E".
            row.put("name", entity.getName() + "    ¥" + entity.getTotalMoney());
            row.put("date", entity.getRenewalStartDate() + " 至 " + entity.getRenewalEndDate());
            rows.add(row);
        }
        // simple_list_item_2 maps "name" to text1 and "date" to text2. A new adapter replaces
        // whatever was shown before, and an empty input list gives an empty list.
        listView.setAdapter(new SimpleAdapter(_mActivity, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "date"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public void emptyNotice(int emptyResId) {
        // An empty result is shown the same way as a failure, as the text of the given string
        // resource.
        requestFailure(getString(emptyResId));
    }
}
