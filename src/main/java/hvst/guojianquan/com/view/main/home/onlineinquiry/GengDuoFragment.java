/*
 * Builds a list screen from the serialized "dataGd" argument. onCreateView copies each department
 * name into a string list and shows it with a plain ArrayAdapter. A tap posts a StartBrotherEvent
 * carrying a DepartmentDoctorFragment whose bundle holds the tapped name. Both the toolbar's
 * left_tv and system back pop this fragment.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.OnlineInquiryEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * All departments of the reply passed as "dataGd"; a department opens its doctors.
 */
public class GengDuoFragment extends BaseFragment {

    /**
     * Found by id in onCreateView and used only for status bar padding.
     */
    Toolbar mToolbar;

    /**
     * args must contain "dataGd" for any rows to appear; otherwise the list is empty.
     */
    public static GengDuoFragment newInstance(Bundle args) {
        GengDuoFragment fragment = new GengDuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_geng_duo, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.title_tv)).setText("全部科室");
        // Offsets the toolbar so it sits below the status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        ArrayList<String> names = new ArrayList<>();
        // A missing "dataGd" gives null and leaves names empty, so the list shows no rows rather
        // than failing.
        OnlineInquiryEntity dataGd = (OnlineInquiryEntity) args.getSerializable("dataGd");
        if (dataGd != null) {
            // Names are added in list order, so row N shows the Nth department. Duplicate names
            // appear as separate rows that open the same department name.
            for (OnlineInquiryEntity depart : dataGd.getData().getDepartList()) {
                names.add(depart.getDEPARTMENT_NAME());
            }
        }
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(_mActivity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Bundle bundle = new Bundle();
                // The adapter holds only Strings, so the item at the tapped position casts
                // directly to the department name.
                bundle.putString("departName", (String) parent.getItemAtPosition(position));
                // The fragment is not started here; it is wrapped in an event on the default bus
                // for whichever subscriber handles StartBrotherEvent.
                EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
            }
        });
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied every time the fragment becomes visible, so dark status bar text returns after
        // another screen changes it.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true consumes back so it pops only this fragment.
        return true;
    }
}
