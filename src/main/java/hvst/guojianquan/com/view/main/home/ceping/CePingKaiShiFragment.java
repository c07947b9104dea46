/*
 * Shows the intro screen for an assessment. It reads "title" and "type" from its arguments, and
 * once the enter animation ends it shows the title together with a fixed intro text chosen by type
 * "1" to "4". button1 posts a StartBrotherEvent carrying a YlCePingFragment that receives the same
 * type. The back button and the back key both pop this fragment.
 */
package hvst.guojianquan.com.view.main.home.ceping;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.event.StartBrotherEvent;

import org.greenrobot.eventbus.EventBus;

public class CePingKaiShiFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;

    /**
     * The caller must supply "title" and "type" strings in the bundle.
     */
    public static CePingKaiShiFragment newInstance(Bundle bundle) {
        CePingKaiShiFragment fragment = new CePingKaiShiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are kept here for later use in onEnterAnimationEnd and button1.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cepingkaishi, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        title_tv.setText("宝宝生长发育测评");
        textView1.setText(bundle.getString("title"));
        // "type" must be present, because a null from getString would throw on equals. Any value
        // other than "1" to "4" leaves textView2 with its layout text.
        if (bundle.getString("type").equals("1")) {
            textView2.setText("宝宝出生后，相信很多新手爸妈都有这些困惑：\n别人的娃会抓玩具/翻身/举手要抱抱……了，我的娃怎么还不会啊？\n是不是发育迟缓呀？\n怎么样才算发育“正常”？\n具体衡量的时候都要考虑哪些方面？\n能不能不要总是通过“别人家的孩子”看自己娃的情况，有没有一些专业的标准？\n……\n现在，就把这个测评分享出来，希望对有同样困惑的爸妈有帮助——不必盯着“别人家的娃”，了解自家娃的状态就足够啦。");
        } else if (bundle.getString("type").equals("2")) {
            textView2.setText("6个月可是宝宝的一个分水岭了：\n您家宝宝会坐了吗？长了多少斤啊？\n现在宝宝大动作发育怎么样了，沟通能力怎么样了呢？\n不要总盯着“别人家的娃”，了解自家娃的状态就足够啦。");
        } else if (bundle.getString("type").equals("3")) {
            textView2.setText("18个月的宝宝看着有点大宝宝的样子喽\n在还没两岁的途中，妈妈要怎样过度呢？\n掌握现阶段宝宝的发育情况，认知能力很重要哦\n好了，妈妈赶紧做测试，看看宝宝现在是什么状态了吧！");
        } else if (bundle.getString("type").equals("4")) {
            textView2.setText("俗话说的好，“三岁看到老”\n3岁的发育是宝宝的重要阶段，\n宝宝从出生到三岁之前不仅体力脑力均发展较快，\n而且对外界的刺激反应最敏感，任何细微的环境变化都可能引起宝宝不适，\n所以这一阶段，宝宝发育怎样至关重要，\n所以，妈妈们快来测试一下吧！");

        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    @OnClick(R.id.button1)
    public void button1() {
        Bundle bundle = new Bundle();
        // Only the type is passed on; the title is not.
        bundle.putString("type", this.bundle.getString("type"));
        // The new fragment is wrapped in an event on the default bus, and the subscriber that
        // handles it performs the navigation.
        EventBus.getDefault().post(new StartBrotherEvent(YlCePingFragment.newInstance(bundle)));
    }


    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled after popping.
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
