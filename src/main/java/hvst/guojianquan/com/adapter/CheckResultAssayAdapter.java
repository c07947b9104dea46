/*
 * Backs an ExpandableListView of lab results from two parallel lists. groupData has one map per
 * specimen, and childData at the same index holds that specimen's result maps. Group rows show the
 * specimen name and two dates. Child rows show item name, result with unit, reference and flag. No
 * listeners are set and isChildSelectable returns false.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import hvst.guojianquan.com.R;

import java.util.HashMap;
import java.util.List;

/**
 * Lab (LIS) results: one group per specimen (specimenName, sjDate, bgDate), one child per item
 * (RPT_ITEMNAME, RESULT_STR, RESULT_UNIT, RESULT_REF and the abnormal mark "flag").
 */
public class CheckResultAssayAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<HashMap<String, String>> groupData;
    /**
     * Parallel to groupData: childData.get(i) must exist for every group index i.
     */
    private List<List<HashMap<String, String>>> childData;

    public CheckResultAssayAdapter(Context context, List<HashMap<String, String>> groupData, List<List<HashMap<String, String>>> childData) {
        this.context = context;
        this.groupData = groupData;
        this.childData = childData;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds is false, so the list does not keep them
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when given. Otherwise it inflates the group layout without attaching
        // it, because the list attaches the row itself.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_result_assay_adapter_group, parent, false);
        HashMap<String, String> map = groupData.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.textView1)).setText(map.get("specimenName"));
        ((TextView) convertView.findViewById(R.id.textView2)).setText(map.get("sjDate"));
        ((TextView) convertView.findViewById(R.id.textView3)).setText(map.get("bgDate"));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_result_assay_adapter, parent, false);
        HashMap<String, String> map = childData.get(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.textView1)).setText(map.get("RPT_ITEMNAME"));
        ((TextView) convertView.findViewById(R.id.textView2)).setText(map.get("RESULT_STR") + " " + map.get("RESULT_UNIT"));
        ((TextView) convertView.findViewById(R.id.textView3)).setText(map.get("RESULT_REF"));
        ((TextView) convertView.findViewById(R.id.textView4)).setText(map.get("flag"));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so tapping a result does nothing.
        return false;
    }
}
