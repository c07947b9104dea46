/*
 * Shows the hospital stays for a card number as text rows, under a header filled from the fragment
 * arguments. onCreateView lets BaseListFragment build the view, then writes the "NAME", "phone",
 * "yunzhou" and "touxiang" argument values into the header. onEnterAnimationEnd asks the presenter
 * for the stays of the card number that SharedUtil holds. The presenter answers through
 * hosptionSuccess. On success it turns each record into one multi-line string for showRows;
 * otherwise it passes the server message to requestFailure.
 */
package hvst.guojianquan.com.view.main.personal.hospitalization;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseListFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyHosptionContract;
import hvst.guojianquan.com.presenter.MyHosptionPresenter;
import hvst.guojianquan.com.request.MyHosptionRequest;
import hvst.guojianquan.com.request.entity.MyHosptionEntity;

import java.util.ArrayList;

/**
 * Hospital stays of the bound card. The header shows the name, phone, pregnancy week and avatar
 * passed by PersonalFragment.
 */
public class MyHospitalizationFragment extends BaseListFragment<MyHosptionContract.Presenter> implements MyHosptionContract.View {

    public static MyHospitalizationFragment newInstance(Bundle args) {
        MyHospitalizationFragment fragment = new MyHospitalizationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_my_hospitalization;
    }

    @Override
    protected String title() {
        return "我的住院";
    }

    @Override
    protected MyHosptionContract.Presenter createPresenter() {
        // The request object gets this fragment and the host activity. The presenter gets the
        // request and this view, so replies come back through the MyHosptionContract.View methods
        // below.
        return new MyHosptionPresenter(new MyHosptionRequest(this, _mActivity), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.textView1)).setText(args.getString("NAME") + "  " + args.getString("phone"));
        ((TextView) view.findViewById(R.id.textView2)).setText(args.getString("yunzhou"));
        // If loading the "touxiang" value fails, the bundled personal_head picture is shown
        // instead.
        Glide.with(_mActivity).load(args.getString("touxiang")).error(R.mipmap.personal_head).into((ImageView) view.findViewById(R.id.imageView1));
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The card number comes from SharedUtil, not from the arguments as in the member screens.
        presenter.hosption(SharedUtil.getCardNo(_mActivity));
    }

    @Override
    public void hosptionSuccess(MyHosptionEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            // A success reply with null data still reaches showRows, with an empty list.
            if (entity.getData() != null) {
                for (MyHosptionEntity item : entity.getData()) {
                    // Each record becomes one five-line string: INP_NO, ADMISSION_DATE_TIME,
                    // zhuyuanDate (each after its label), then the BD_DESCRIBE text unlabelled,
                    // and TOTAL last.
                    rows.add("住院号：" + item.getINP_NO() + "\n入院时间：" + item.getADMISSION_DATE_TIME()
                            + "\n住院日期：" + item.getZhuyuanDate() + "\n" + item.getBD_DESCRIBE() + "\n合计：" + item.getTOTAL());
                }
            }
            showRows(rows);
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
