/*
 * Shows one report image. The title bar reads 检验报告, and Glide loads the address stored under
 * "JcUrl" into imageView1 while the view is created. The Bundle arrives through newInstance, and
 * both the toolbar arrow and the back key pop the fragment.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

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
 * 检验报告: shows the report image at "JcUrl", which stays null until the order passed the test.
 */
public class UrlPngFragment extends BaseFragment {

    private Toolbar mToolbar;
    private TextView titleTv;

    /**
     * The caller's Bundle becomes the fragment's arguments; only its "JcUrl" entry is read.
     */
    public static UrlPngFragment newInstance(Bundle args) {
        UrlPngFragment fragment = new UrlPngFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_url_png, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("检验报告");
        // Glide is tied to _mActivity, so the load follows the activity's lifecycle rather than
        // this fragment's.
        Glide.with(_mActivity).load(args.getString("JcUrl")).into((ImageView) view.findViewById(R.id.imageView1));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so each start is matched by an end.
        MobclickAgent.onPageEnd("检验报告");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("检验报告");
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
        pop();
        return true;
    }
}
