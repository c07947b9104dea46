/*
 * Shows a static explanation page. It inflates its layout, sets the title and a back handler, and
 * records page start and end with the analytics agent on resume and pause. It has no presenter or
 * network state, so leaving only pops the fragment.
 */
package hvst.guojianquan.com.view.main.home.jigongsuo;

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
 * Description: 宫缩说明
 */
public class GsShuoMingFragment extends BaseFragment {

    private Toolbar mToolbar;
    private TextView titleTv;

    public static GsShuoMingFragment newInstance() {
        return new GsShuoMingFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPause, so the start and end events belong to one page.
        MobclickAgent.onPageStart("宫缩说明"); // 页面名称
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("宫缩说明"); // 页面名称
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_gs_shuo_ming, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        //沉浸作用--装载
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The title is set in code, so the layout's title view carries no fixed text of its own
        // for this screen.
        titleTv.setText("宫缩说明");
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Passing false to statusBarDarkFont keeps light status bar icons, unlike the history list
        // fragment, which asks for dark ones.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops directly, the same as back(), and returning true consumes the press.
        pop();
        return true;
    }
}
