/*
 * Lets the user pick a service center in two steps: it fetches a list of areas, shows each area as
 * a tag, and on a tag tap opens a wheel picker of that area's service-center names. Confirming a
 * name posts it on the default EventBus as a PopPassValueEvent and pops this page, so the value
 * reaches whatever subscribes to that event type. Loading starts after the enter animation; the
 * presenter built in onCreateView is stopped on either back path and stopped and destroyed in
 * onDestroy.
 */
package hvst.guojianquan.com.view.main.home.baby;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.BbChooseAddressContract;
import hvst.guojianquan.com.event.PopPassValueEvent;
import hvst.guojianquan.com.presenter.BbChooseAddressPresenter;
import hvst.guojianquan.com.request.BbChooseAddressRequest;
import hvst.guojianquan.com.request.entity.BabyChooseAddressEntity;
import hvst.guojianquan.com.widget.flowlayout.FlowLayout;
import hvst.guojianquan.com.widget.flowlayout.TagAdapter;
import hvst.guojianquan.com.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressFragment extends BaseFragment implements BbChooseAddressContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;

    /**
     * Created in onCreateView; results come back through requestSuccess, requestFailure and the
     * progress dialog methods.
     */
    private BbChooseAddressPresenter presenter;

    /**
     * Takes no arguments, because the area list is fetched rather than passed in.
     */
    public static ChooseAddressFragment newInstance() {
        ChooseAddressFragment fragment = new ChooseAddressFragment();
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Label matches the onPageEnd label in onPause so the two calls pair up.
        MobclickAgent.onPageStart("接种地址选择");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("接种地址选择");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_choose_address, container, false);

        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_245));
        presenter = new BbChooseAddressPresenter(new BbChooseAddressRequest(this,_mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).
                statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The fetch starts only once the enter transition has finished, not while the view is
        // being built.
        presenter.getAddressInfo();
    }

    @OnClick(R.id.back)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Stops the presenter before popping; returning true marks the back press as handled.
        presenter.stop();
        pop();
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String errMsg) {
        super.requestFailure(errMsg);

    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * entities is final because both anonymous classes below read it after this method returns; a
     * tag's position indexes straight into it.
     */
    @Override
    public void requestSuccess(final List<BabyChooseAddressEntity> entities) {
        flowLayout.setAdapter(new TagAdapter<BabyChooseAddressEntity>(entities) {
            @Override
            public View getView(FlowLayout parent, int position, BabyChooseAddressEntity entity) {
                // Inflated against flowLayout with attachToRoot false, so layout params come from
                // the flow layout while the adapter's caller adds the view.
                View view = LayoutInflater.from(_mActivity).inflate(R.layout.item_list_baby_choose_address, flowLayout, false);
                TextView textView = (TextView) view.findViewById(R.id.textView1);
                textView.setText(entity.getArea());
                return view;
            }

        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
               // The picker list follows the tapped area's nested results in order; an area whose
               // results are centers A and B yields [A, B].
               List<String> list=new ArrayList<>();
                for (BabyChooseAddressEntity entity: entities.get(position).getResult() ) {
                    list.add(entity.getSERVICE_CENTER_NAME());
                }
                getWheelValue (list);//弹出选择器
                return true;
            }
        });

    }

    /**
     * Builds a one-level picker over list; options1 is the chosen row index into list, while
     * option2 and options3 go unused because no second or third level is set.
     */
    private void getWheelValue(final List<String> list) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
              //发送值
               EventBus.getDefault().post(new PopPassValueEvent(list.get(options1)));
               // Only confirming a row posts a value and leaves the page; cancelling the picker
               // keeps this page open with no event sent.
               pop();
            }
        }).setContentTextSize(20)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        // A single list gives one wheel column; show then displays it over this page.
        pvOptions.setPicker(list);
        pvOptions.show();
    }


}
