/*
 * Full-page screen that shows two texts handed in through newInstance, one about the baby and one
 * about the mother, under a toolbar titled 宝宝发育. The texts travel in the fragment arguments under
 * the keys babyDes and momDes, so they survive fragment recreation. The toolbar's left item and
 * the system back button both pop this fragment. Page start and end events go to Umeng analytics
 * from onResume and onPause.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;

/**
 * Description: 宝宝发育和妈妈变化, the two texts of the weight home page shown in full.
 */
public class BabyMomDesFragment extends BaseFragment {

    private Toolbar mToolbar;
    private TextView titleTv;

    /**
     * Null texts are stored as they are; the keys must match the ones read in onCreateView.
     */
    public static BabyMomDesFragment newInstance(String babyDes, String momDes) {
        Bundle args = new Bundle();
        args.putString("babyDes", babyDes);
        args.putString("momDes", momDes);
        BabyMomDesFragment fragment = new BabyMomDesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause through the same page name string, so both must be
        // changed together.
        MobclickAgent.onPageStart("体重管理宝宝妈妈变化");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体重管理宝宝妈妈变化");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_baby_mom_des, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Pads the toolbar so it sits below the status bar when the bar is drawn over the content.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("宝宝发育");
        ((TextView) view.findViewById(R.id.textView1)).setText(args.getString("babyDes"));
        ((TextView) view.findViewById(R.id.textView2)).setText(args.getString("momDes"));
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the fragment stack the back press was consumed, so the host
        // activity does not act on it as well.
        pop();
        return true;
    }
}
