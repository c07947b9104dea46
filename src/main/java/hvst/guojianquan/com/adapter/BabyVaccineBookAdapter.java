/*
 * Backs an ExpandableListView of a baby's vaccine book from two parallel lists. groupList holds
 * one map per age, and childList at the same index holds that age's vaccine maps. Group rows show
 * the age. Child rows show name, count and vaccinated status; a click posts a StartBrotherEvent
 * that opens VaccineSubmitFragment with the vaccine's ids and its group and child positions.
 * getChildList hands out the same nested list, so a caller reaches the very maps the rows are
 * bound to.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.view.main.home.baby.VaccineSubmitFragment;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Vaccine book: one group per age ("age"), one child per vaccine (id, name, intro, count, status,
 * date, babyId, serviceCenterName). A child click opens VaccineSubmitFragment, which reports back
 * by group and child position.
 */
public class BabyVaccineBookAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<HashMap<String, String>> groupList;
    /**
     * Parallel to groupList: childList.get(i) must exist for every group index i, or
     * getChildrenCount and getChildView throw.
     */
    private List<List<HashMap<String, String>>> childList;

    public BabyVaccineBookAdapter(Context context, List<HashMap<String, String>> groupList, List<List<HashMap<String, String>>> childList) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
    }

    /**
     * Returns the live nested list, not a copy. Edits to its maps show up once the rows are bound
     * again.
     */
    public List<List<HashMap<String, String>>> getChildList() {
        return childList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds is false, so the list does not rely on them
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
        // Inflates only when the list gives no recycled row to reuse.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_baby_vaccine_book_adapter_group, parent, false);
        ((TextView) convertView.findViewById(R.id.textView1)).setText(groupList.get(groupPosition).get("age"));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_baby_vaccine_book_adapter, parent, false);
        // The map is captured as final for the listener below. The listener is replaced on every
        // bind, so a recycled row never opens the vaccine it showed before.
        final HashMap<String, String> map = childList.get(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.textView1)).setText(map.get("name"));
        ((TextView) convertView.findViewById(R.id.textView2)).setText(map.get("count"));
        // status "1" is set once the vaccination was submitted.
        ((TextView) convertView.findViewById(R.id.textView3)).setText("1".equals(map.get("status")) ? "已接种" : "未接种");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", map.get("id"));
                bundle.putString("babyId", map.get("babyId"));
                bundle.putString("serviceCenterName", map.get("serviceCenterName"));
                // The positions are the ones at bind time, captured as final parameters.
                bundle.putInt("groupPosition", groupPosition);
                bundle.putInt("childPosition", childPosition);
                EventBus.getDefault().post(new StartBrotherEvent(VaccineSubmitFragment.newInstance(bundle)));
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows count as selectable. The clicks themselves come from the listener set on each
        // child view.
        return true;
    }
}
