/*
 * Shows one life bank message. The title bar reads 消息详情, and three text views show the title, date
 * and content found in args under those keys. Callers hand the Bundle to newInstance, which sets
 * it as the fragment's arguments. Both the toolbar arrow and the system back key pop the fragment.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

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
 * 生命银行消息详情: shows the "title", "date" and "content" it is given.
 */
public class PushDFragment extends BaseFragment {

    private Toolbar mToolbar;
    private TextView titleTv;

    /**
     * The Bundle should carry "title", "date" and "content"; LifeBankPushListFragment fills
     * exactly these three keys.
     */
    public static PushDFragment newInstance(Bundle args) {
        PushDFragment fragment = new PushDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_push_d, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // textView1, textView2 and textView3 take title, date and content in that order; a key
        // missing from the Bundle makes getString return null.
        titleTv.setText("消息详情");
        ((TextView) view.findViewById(R.id.textView1)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.textView2)).setText(args.getString("date"));
        ((TextView) view.findViewById(R.id.textView3)).setText(args.getString("content"));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("生命银行消息详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("生命银行消息详情");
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
        // Returns true after popping, so the back press goes no further.
        pop();
        return true;
    }
}
