/*
 * Feeds an expandable list whose groups come from parentList and whose children come from the
 * entry at the same index of childList, so both lists must have the same length. Groups and
 * children share one layout: a group shows its campus name and record count, and a child shows
 * visit time, department and doctor. Tapping a child passes its OUTP_NO and its group's hospId to
 * the ChaXun listener set through setChaXunListener.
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
 * 就诊记录 grouped by hospital (hospId ly, jk, gx); a visit row asks for its results through ChaXun.
 */
public class NewCheckResultAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<HashMap<String, String>> parentList;
    private List<List<HashMap<String, String>>> childList;
    private ChaXun chaXunListener;

    public NewCheckResultAdapter(Context context, List<HashMap<String, String>> parentList, List<List<HashMap<String, String>>> childList) {
        this.context = context;
        this.parentList = parentList;
        this.childList = childList;
    }

    public void setChaXunListener(ChaXun chaXunListener) {
        this.chaXunListener = chaXunListener;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions and are unique only within a group, which is why hasStableIds returns
        // false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_new_check_result_adapter, parent, false);
        // Any hospId other than "ly" or "jk", null included, shows as 高新院区; for example "gx" and
        // an absent key both fall through to the last branch.
        String hospId = parentList.get(groupPosition).get("hospId");
        ((TextView) view.findViewById(R.id.textView1)).setText("ly".equals(hospId) ? "绿园院区" : "jk".equals(hospId) ? "经开院区" : "高新院区");
        ((TextView) view.findViewById(R.id.textView2)).setText(childList.get(groupPosition).size() + "条记录");
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_new_check_result_adapter, parent, false);
        final HashMap<String, String> map = childList.get(groupPosition).get(childPosition);
        ((TextView) view.findViewById(R.id.textView1)).setText(map.get("REG_DATETIME") + "  " + map.get("REG_DEPT_NAME"));
        ((TextView) view.findViewById(R.id.textView2)).setText(map.get("REG_DOCTOR_NAME"));
        // The listener is set again on every bind, so a recycled view never keeps the map of the
        // row it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // groupPosition is read at click time against the current parentList; the listener
                // must already be set, because it is called without a null check.
                chaXunListener.onChaXunClick(map.get("OUTP_NO"), parentList.get(groupPosition).get("hospId"));
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface ChaXun {
        void onChaXunClick(String OUTP_NO, String hospId);
    }
}
