/*
 * Shows lab test results as a two-level list whose groups are always open. The host screen passes
 * a Bundle whose "list" entry holds serialized result entities. onCreate keeps those arguments;
 * onCreateView binds the views and flattens each entity's report rows into string maps for
 * CheckResultAssayAdapter. When there are no arguments at all, a blank placeholder page is drawn
 * over the list instead.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CheckResultAssayAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.CheckResultAssayEntity;
import hvst.guojianquan.com.widget.BlankPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:化验fragment
 */

public class AssayFragment extends BaseFragment {

    /**
     * Set by AssayFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and cleared
     * again on unbind.
     */
    @BindView(R.id.expandableList)
    ExpandableListView expandableList;
    private Bundle args;

    /**
     * args may be null; CheckResultFragment passes null when the response has no lab results, and
     * that leads to the blank page in onCreateView.
     */
    public static AssayFragment newInstance(Bundle args) {
        AssayFragment fragment = new AssayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_result_assay, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (args != null) {
            // An unchecked cast; the "list" key must match the key the sender used with
            // putSerializable.
            List<CheckResultAssayEntity> list = (List<CheckResultAssayEntity>) args.getSerializable("list");
            if (list != null && list.size() > 0) {
                initList(list);
            }
        } else {//空提示页面
            new BlankPage(_mActivity, expandableList, null);
        }
        return view;
    }

    /**
     * Builds two parallel lists: groupData[i] and childData[i] describe the same report, which is
     * how the adapter pairs headers with rows. Each header comes from the report's first lisRep
     * row, so every entry needs at least one row or get(0) throws.
     */
    private void initList(List<CheckResultAssayEntity> list) {
        List<HashMap<String, String>> groupData = new ArrayList<HashMap<String, String>>();
        List<List<HashMap<String, String>>> childData = new ArrayList<List<HashMap<String, String>>>();
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("specimenName", list.get(i).getLisRep().get(0).getSAMPLE_ITEMS());
            map.put("sjDate", "送检日期" + list.get(i).getLisRep().get(0).getREQ_DT());
            map.put("bgDate", "报告日期" + list.get(i).getLisRep().get(0).getREPORT_DT());
            groupData.add(map);

            List<CheckResultAssayEntity> itemList = list.get(i).getLisRep();
            List<HashMap<String, String>> son = new ArrayList<>();
            for (int k = 0; k < itemList.size(); k++) {
                HashMap<String, String> son_map = new HashMap<>();
                son_map.put("RPTCODE", itemList.get(k).getRPTCODE());
                son_map.put("RPT_ITEMNAME", itemList.get(k).getRPT_ITEMNAME());
                son_map.put("RESULT_STR", itemList.get(k).getRESULT_STR());
                son_map.put("RESULT_UNIT", itemList.get(k).getRESULT_UNIT());
                son_map.put("RESULT_REF", itemList.get(k).getRESULT_REF());
                // The adapter receives the result flag under the key "flag", not under RESULT_FLAG
                // like the other fields.
                son_map.put("flag", itemList.get(k).getRESULT_FLAG());
                son.add(son_map);
            }
            childData.add(son);

        }

        CheckResultAssayAdapter adapter = new CheckResultAssayAdapter(_mActivity, groupData, childData);
        expandableList.setAdapter(adapter);
        expandableList.setGroupIndicator(null);
        // No group is expanded yet, so the flat item count equals the number of groups.
        int groupCount = expandableList.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandableList.expandGroup(i);
        }
        // Returning true consumes every group click, so the user cannot collapse a report once it
        // is expanded.
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
    }
}
