/*
 * Shows a doctor profile page from values passed in the fragment arguments. newInstance attaches
 * the bundle. onCreateView inflates frag_yi_sheng_jian_jie, finds each view by id, loads the photo
 * with Glide and fills the name, title and department texts. Page start and end go to Umeng
 * analytics on resume and pause, and both the left_tv control and the system back key pop the
 * page.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;

/**
 * Description: 医生简介. Shows the doctor passed on by the schedule pages: "url" (photo), "name",
 * "title" and "dept".
 */
public class YiShengJianJieFragment extends BaseFragment {

    private Toolbar mToolbar;
    private TextView titleTv;

    /**
     * The bundle is attached with setArguments, so the system restores it if it recreates the
     * fragment.
     */
    public static YiShengJianJieFragment newInstance(Bundle args) {
        YiShengJianJieFragment fragment = new YiShengJianJieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("医生简介");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("医生简介");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_yi_sheng_jian_jie, container, false);
        // Views are looked up by hand here, so there is no unbinder to release.
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Pads the toolbar to sit below the status bar before the title is set.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("医生简介");
        // Glide ties the request to _mActivity and decodes the photo as a still bitmap; if the
        // load fails, personal_head is shown instead.
        Glide.with(_mActivity)
                .load(args.getString("url"))
                .asBitmap()
                .error(R.mipmap.personal_head)
                .into((ImageView) view.findViewById(R.id.headerPic));
        ((TextView) view.findViewById(R.id.textView1)).setText(args.getString("name"));
        ((TextView) view.findViewById(R.id.textView2)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.textView3)).setText(args.getString("dept"));
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status-bar icons are set again each time the page becomes visible.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // true tells the host the back press is handled, so it goes no further once this page
        // pops.
        return true;
    }
}
