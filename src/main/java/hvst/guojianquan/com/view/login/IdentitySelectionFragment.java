/*
 * Lets the user pick one of two state types to add. The Bundle given to newInstance must carry the
 * string counts "yQSum" and "babySum". A value of "0" blocks adding and shows a Snackbar.
 * Otherwise a StartBrotherEvent carrying a new YunQiFragment or YuErFragment is posted on the
 * default EventBus. Back, whether by the title button or the system key, pops this fragment.
 */
package hvst.guojianquan.com.view.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.view.login.zhuangtai.YuErFragment;
import hvst.guojianquan.com.view.login.zhuangtai.YunQiFragment;

import org.greenrobot.eventbus.EventBus;

public class IdentitySelectionFragment extends BaseFragment {

    /**
     * Arguments are cached in onCreate, and the click handlers read them later; the bundle and
     * both keys must be present.
     */
    private Bundle bundle;

    public static IdentitySelectionFragment newInstance(Bundle bundle) {

        IdentitySelectionFragment fragment = new IdentitySelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_identityselection, container, false);
        unbinder = ButterKnife.bind(this,view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        return view;
    }


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * 孕期状态
     */
    @OnClick(R.id.linearLayout1)
    public void linearLayout1(){
        // Compared as the string "0"; any other value, such as "2", lets the user continue.
        if(bundle.getString("yQSum").equals("0"))//代表不能添加
        {
            Snackbar.make(getView(),"孕期状态已添加到上限啦可以到我的进行修改或删除",Snackbar.LENGTH_LONG).show();
        }else {
            EventBus.getDefault().post(new StartBrotherEvent(YunQiFragment.newInstance()));
        }
    }
    /**
     * 育儿状态
     */
    @OnClick(R.id.linearLayout2)
    public void linearLayout2(){
        // Same rule as linearLayout1, using "babySum".
        if(bundle.getString("babySum").equals("0"))//代表不能添加
        {
            Snackbar.make(getView(),"不能添宝宝",Snackbar.LENGTH_LONG).show();
        }else {
            EventBus.getDefault().post(new StartBrotherEvent(YuErFragment.newInstance()));
        }

    }
    /**返回*/
    @OnClick(R.id.left_tv)
    public void left_tv(){
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {

        // Returns true so the back press is treated as handled after popping.
        pop();

        return true;
    }


}
