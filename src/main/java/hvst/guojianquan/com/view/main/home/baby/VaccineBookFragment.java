/*
 * Shows a baby's vaccination record as an expandable list with one group per age and one row per
 * vaccine. The arguments bundle, read in onCreate, supplies the birthday and baby id for the
 * request started after the enter animation. requestSuccess turns the returned entities into map
 * lists for the adapter. A RefreshVaccCallBackEvent later marks one row as done in those maps and
 * redraws the list.
 */
package hvst.guojianquan.com.view.main.home.baby;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.BabyVaccineBookAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.BbVaccineBookContract;
import hvst.guojianquan.com.event.RefreshVaccCallBackEvent;
import hvst.guojianquan.com.presenter.BbVaccineBookPresenter;
import hvst.guojianquan.com.request.BbVaccineBookRequest;
import hvst.guojianquan.com.request.entity.BabyVaccineBookEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VaccineBookFragment extends BaseFragment implements BbVaccineBookContract.View {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.expandableList)
    ExpandableListView expandableList;

    /**
     * Null until requestSuccess gets a non-empty list; the refresh event handler reads its child
     * list.
     */
    private BabyVaccineBookAdapter adapter;
    private BbVaccineBookPresenter presenter;
    /**
     * Bundle given to newInstance, read for babyBirthday, babyId and serviceCenterName.
     */
    private Bundle args;



    public static VaccineBookFragment newInstance(Bundle args) {
        VaccineBookFragment vaccineBookFragment = new VaccineBookFragment();
        vaccineBookFragment.setArguments(args);
        return vaccineBookFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("接种本");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("接种本");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_vaccine_book, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(R.string.msg_546);

        presenter = new BbVaccineBookPresenter(new BbVaccineBookRequest(this, _mActivity), this);

        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so the pair must stay together.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The request runs only after the enter animation ends; results come back in requestSuccess.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.getVaccineBook(args.getString("babyBirthday"), args.getString("babyId"));
    }

    /**
     * value1 is the group index and value2 the row index within that group. The row's status
     * becomes "1" in the adapter's child map, and the list is redrawn. POSTING mode is what allows
     * cancelEventDelivery, which keeps lower-priority subscribers from getting the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefreshVaccCallBackEvent(RefreshVaccCallBackEvent event) {
        int value1 = event.getValue1();
        int value2 = event.getValue2();

        List<List<HashMap<String, String>>> childList1 = adapter.getChildList();
        HashMap<String, String> hashMap = childList1.get(value1).get(value2);
        hashMap.put("status", "1");
        adapter.notifyDataSetChanged();

        EventBus.getDefault().cancelEventDelivery(event);
    }

    @OnClick(R.id.back_imgbtn)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
     * With a null or empty list nothing changes and no adapter is set. Index i in groupList and
     * childList refers to the same age, which the adapter needs to pair groups with their rows.
     */
    @Override
    public void requestSuccess(List<BabyVaccineBookEntity> list) {
        if (list != null && list.size() > 0) {
            List<HashMap<String, String>> groupList = new ArrayList<>();
            List<List<HashMap<String, String>>> childList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                HashMap<String, String> groupMap = new HashMap<String, String>();
                groupMap.put("age", list.get(i).getAge());
                groupList.add(groupMap);

                List<BabyVaccineBookEntity> list1 = list.get(i).getVaccinationThisInfoList();
                List<HashMap<String, String>> hashMaps = new ArrayList<>();
                // Each row map copies the vaccine fields, the group's month as its date, and the
                // baby id and service center from the arguments, so every row carries those values
                // too.
                for (int j = 0; j < list1.size(); j++) {
                    HashMap<String, String> childMap = new HashMap<String, String>();
                    childMap.put("id", list1.get(j).getID());
                    childMap.put("name", list1.get(j).getV_NAME());
                    childMap.put("intro", list1.get(j).getV_INTRO());
                    childMap.put("count", list1.get(j).getV_COUNT());
                    childMap.put("status", list1.get(j).getInoculateStatus());
                    childMap.put("date", list.get(i).getMonth());
                    childMap.put("babyId", args.getString("babyId"));
                    childMap.put("serviceCenterName", args.getString("serviceCenterName"));

                    hashMaps.add(childMap);
                }
                childList.add(hashMaps);
            }

            adapter = new BabyVaccineBookAdapter(_mActivity, groupList, childList);
            expandableList.setAdapter(adapter);
            expandableList.setGroupIndicator(null);


            // The count is read before any group is expanded, when the list shows only groups, so
            // it equals the number of groups.
            int groupCount = expandableList.getCount();
            for (int j = 0; j < groupCount; j++) {
                expandableList.expandGroup(j);
            }

            // Returning true consumes group clicks, so the groups stay expanded and cannot be
            // collapsed by tapping.
            expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                            long id) {
                    return true;
                }
            });

        }
    }
}
