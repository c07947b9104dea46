/*
 * Backs an ExpandableListView of child-care records. Each group is a map whose "date" value is the
 * header. Each group's children are maps whose "typeId" picks both how "typeData" is shown and
 * which edit fragment opens on tap. The two lists are parallel, so childList must hold one inner
 * list per parentList entry, in the same order. A child tap first tells the JiLu listener the
 * typeId. It then posts a StartBrotherEvent on the default EventBus carrying the chosen fragment,
 * and whichever subscriber handles that event does the navigation.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.view.main.home.erbao.chouchou.ChouChouModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.fushi.FuShiModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.peifangnai.PeiFangNaiModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.pulu.PrjlModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.pwmr.PwMrModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.shuimian.ShuiMianModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.suiyiji.SuiYiJiModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.tiwen.EbTiWenModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.yongyao.YongYaoModifyFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.ShenGaoTiZhongFragment;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 儿保记录数据列表适配
 * ExpandableListView
 */
public class EbQbListAdapter extends BaseExpandableListAdapter {

    /**
     * Each map is read for "date" in the header, and for "babyId", "birthday" and "sex" when a
     * height/weight child is tapped.
     */
    private List<HashMap<String, String>> parentList;// 父级类表
    /**
     * Indexed by group position: inner list i holds the children of parentList entry i, so both
     * lists must stay the same length.
     */
    private List<List<HashMap<String, String>>> childList;// 子级列表


    /**
     * Must be set through setJLListener before the first child tap, because the click handler
     * calls it directly on every tap.
     */
    private EbQbListAdapter.JiLu JLListener;// 儿保记录监听

    public EbQbListAdapter.JiLu getJLListener() {
        return JLListener;
    }

    public void setJLListener(EbQbListAdapter.JiLu JLListener) {
        this.JLListener = JLListener;
    }

    private LayoutInflater inflater;

    /**
     * Both lists are kept by reference, and the inflater is taken from the context once and reused
     * for every row.
     */
    public EbQbListAdapter(Context context, List<HashMap<String, String>> parentList, List<List<HashMap<String, String>>> childList) {
        this.parentList = parentList;
        this.childList = childList;
        inflater = LayoutInflater.from(context);
    }

    /*
     * 返回父项的个数
     */
    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    /*
     * 返回每一个父项下面子项的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if childList has no inner list at groupPosition, which is why the two lists must
        // line up.
        return childList.get(groupPosition).size();
    }

    /*
     * 返回指定父项的数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    /*
     * 返回指定父项的指定子项的数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    /*
     * 父项的id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /*
     * 子项的id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only within one group;
        // hasStableIds returning false matches this.
        return childPosition;
    }

    /*
     * 设置子视图的id是否稳定，即是否每个子视图是唯一的
     * Whether the child and group IDs are stable across changes to the
     * underlying data.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /*
     * 获取指定父项的视图
     * (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        View view = null;
        EbQbListAdapter.ViewHolder holder = null;
        // A recycled header view already carries its ViewHolder in its tag, so only a first-time
        // row is inflated and searched for textView1.
        if (convertView == null) {
            holder = new EbQbListAdapter.ViewHolder();
            // With a null parent, the root layout params of eb_parent are not resolved against the
            // list.
            view = inflater.inflate(R.layout.eb_parent, null);
            holder.text1 = (TextView) view.findViewById(R.id.textView1);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (EbQbListAdapter.ViewHolder) view.getTag();
        }
        // The header shows only the group's "date" value.
        holder.text1.setText(parentList.get(groupPosition).get("date"));

        return view;
    }

    /*
     * 获取指定父项下的每一个子项的视图
     * (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildView(int, int, boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        EbQbListAdapter.ViewHolder holder = null;
        View view = null;
        // Same recycle pattern as the header; a child ViewHolder fills only lin1, text2 and text3.
        if (convertView == null) {
            holder = new EbQbListAdapter.ViewHolder();
            view = inflater.inflate(R.layout.eb_child, null);
            holder.lin1 = (LinearLayout) view.findViewById(R.id.lin1);
            holder.text2 = (TextView) view.findViewById(R.id.text1);
            holder.text3 = (TextView) view.findViewById(R.id.text2);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (EbQbListAdapter.ViewHolder) view.getTag();
        }
        // Held final so the click listener below reads the same record that was bound to this row.
        final HashMap<String, String> map = childList.get(groupPosition).get(childPosition);
        holder.text2.setText(map.get("typeName"));
        // typeId selects the unit or format for typeData. An id outside "0" to "9" leaves text3
        // with whatever a recycled view showed before.
        if (map.get("typeId").equals("0")) {//身高体重
            holder.text3.setText(map.get("typeData") + " cm");
        } else if (map.get("typeId").equals("1")) {
            // typeData is parsed as an integer at 60 to a minute. Values up to 60 show "1 分",
            // values below 3600 show whole minutes, and anything else shows hours plus leftover
            // minutes. For example, 90 gives 90 / 60 = "1 分". A non-numeric value throws
            // NumberFormatException.
            if (Integer.parseInt(map.get("typeData")) <= 60) {
                holder.text3.setText("1 分");
            } else if (60 < Integer.parseInt(map.get("typeData")) && Integer.parseInt(map.get("typeData")) < 3600) {
                holder.text3.setText(Integer.parseInt(map.get("typeData")) / 60 + " 分");
            } else {
                // Exactly 3600 lands here as "1 时0分". 3700 gives 3700 / 60 / 60 = 1 hour and 3700
                // / 60 % 60 = 1, so "1 时1分"; the % 60 keeps minutes within 0 to 59.
                holder.text3.setText(Integer.parseInt(map.get("typeData")) / 60 / 60 + " 时" + Integer.parseInt(map.get("typeData")) / 60 % 60 + "分");
            }
        } else if (map.get("typeId").equals("2")) {
            holder.text3.setText(map.get("typeData") + " 毫升");
        } else if (map.get("typeId").equals("3")) {//配方奶
            holder.text3.setText(map.get("typeData") + " 毫升");
        } else if (map.get("typeId").equals("4")) {//臭臭
            holder.text3.setText(map.get("typeData"));
        } else if (map.get("typeId").equals("5")) {//睡眠
            // Same integer formatting as type 1, applied to sleep records.
            if (Integer.parseInt(map.get("typeData")) <= 60) {
                holder.text3.setText("1 分");
            } else if (60 < Integer.parseInt(map.get("typeData")) && Integer.parseInt(map.get("typeData")) < 3600) {
                holder.text3.setText(Integer.parseInt(map.get("typeData")) / 60 + " 分");
            } else {
                holder.text3.setText(Integer.parseInt(map.get("typeData")) / 60 / 60 + " 时" + Integer.parseInt(map.get("typeData")) / 60 % 60 + "分");
            }
        } else if (map.get("typeId").equals("6")) {//体温
            holder.text3.setText(map.get("typeData") + " ℃");
        } else if (map.get("typeId").equals("7")) {//用药名称
            holder.text3.setText(map.get("typeData"));
        } else if (map.get("typeId").equals("8")) {//辅食名称
            holder.text3.setText(map.get("typeData"));
        } else if (map.get("typeId").equals("9")) {//随意记
            holder.text3.setText(map.get("typeData"));
        }

        // A new listener is set on each bind, replacing the one left from the row this view showed
        // before recycling.
        holder.lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears of every tap, including taps on a typeId that opens no
                // fragment.
                JLListener.onJiLuClick(map.get("typeId"));
                // Height/weight opens its fragment using the group's baby fields rather than the
                // record's dataId, and adds "tiaozhuan" set to "1".
                if (map.get("typeId").equals("0")) {//身高体重
                    Bundle args = new Bundle();
                    args.putString("babyId", parentList.get(groupPosition).get("babyId"));
                    args.putString("birthday", parentList.get(groupPosition).get("birthday"));
                    args.putString("sex", parentList.get(groupPosition).get("sex"));
                    args.putString("tiaozhuan", "1");
                    EventBus.getDefault().post(new StartBrotherEvent(ShenGaoTiZhongFragment.newInstance(args)));
                } else if (map.get("typeId").equals("1")) {
                    // Types 1 to 9 each pass only the record's dataId to their edit fragment.
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(PrjlModifyFragment.newInstance(args)));
                } else if (map.get("typeId").equals("2")) {
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(PwMrModifyFragment.newInstance(args)));
                } else if (map.get("typeId").equals("3")) {//配方奶
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(PeiFangNaiModifyFragment.newInstance(args)));
                } else if (map.get("typeId").equals("4")) {//臭臭
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(ChouChouModifyFragment.newInstance(args)));
                } else if (map.get("typeId").equals("5")) {//睡眠
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(ShuiMianModifyFragment.newInstance(args)));
                } else if (map.get("typeId").equals("6")) {//体温
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(EbTiWenModifyFragment.newInstance(args)));
                } else if (map.get("typeId").equals("7")) {//用药名称
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(YongYaoModifyFragment.newInstance(args)));
                } else if (map.get("typeId").equals("8")) {//辅食名称
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(FuShiModifyFragment.newInstance(args)));
                } else if (map.get("typeId").equals("9")) {//随意记
                    Bundle args = new Bundle();
                    args.putString("dataId", map.get("dataId"));
                    EventBus.getDefault().post(new StartBrotherEvent(SuiYiJiModifyFragment.newInstance(args)));
                }
            }
        });
        return view;
    }

    /*
     * 子项是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected by the list.
        return true;
    }

    /**
     * Shared by group and child rows: group rows fill only text1, and child rows fill lin1, text2
     * and text3. text4 and text5 are not assigned anywhere in this adapter.
     */
    public class ViewHolder {
        public TextView text1;//父级标题
        public LinearLayout lin1;//子集布局

        public TextView text2;//子集项目名称
        public TextView text3;//子集内容
        public TextView text4;
        public TextView text5;
    }

    /**
     * 记录项目名称点击监听接口
     */
    public interface JiLu {
        /**
         * Receives the typeId string of the tapped child, before the navigation event is posted.
         */
        void onJiLuClick(String id);
    }

    public List<HashMap<String, String>> getParentList() {
        return parentList;
    }

    /**
     * Swaps the reference only; rows already shown change only after the list is told its data
     * changed.
     */
    public void setParentList(List<HashMap<String, String>> parentList) {
        this.parentList = parentList;
    }

    public List<List<HashMap<String, String>>> getChildList() {
        return childList;
    }

    /**
     * The new list must line up with parentList, one inner list per group.
     */
    public void setChildList(List<List<HashMap<String, String>>> childList) {
        this.childList = childList;
    }
}
