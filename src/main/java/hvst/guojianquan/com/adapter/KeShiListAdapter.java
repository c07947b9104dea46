/*
 * Renders OrderRegisterEntity rows from item_list_keshilist for one of three hospitals, chosen per
 * item by getFlagYq being "0", "1" or anything else. That flag picks the hospital-name getter that
 * fills textView1. It also picks the code ("ly", "jk" or "gx") that the guahao listener receives
 * when relativeLayout2 is tapped. It also picks the share name and title for a BrowserFragment,
 * which is posted through EventBus when yiyuanzhuye is tapped. getFlagCx shows or hides
 * relativeLayout1 together with view1. The list may be replaced through setList, and a null list
 * counts as empty.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KeShiListAdapter extends RecyclerView.Adapter<KeShiListAdapter.MyViewHolder>{
    private Context context;
    private List<OrderRegisterEntity> list;
    /**
     * Gets the guahao callbacks on relativeLayout2 taps; it must be set before a tap, because
     * onClick calls it directly.
     */
    private guahao mGhListener;

    public KeShiListAdapter.guahao getmGhListener() {
        return mGhListener;
    }

    public void setmGhListener(KeShiListAdapter.guahao mGhListener) {
        this.mGhListener = mGhListener;
    }

    public List<OrderRegisterEntity> getList() {
        return list;
    }

    public void setList(List<OrderRegisterEntity> list) {
        // Swaps only the reference; the caller must notify the adapter for rows to update.
        this.list = list;
    }

    public KeShiListAdapter(Context context, List<OrderRegisterEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_keshilist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each branch calls equals on getFlagYq, so every item needs a non-null flag. For example,
        // "1" shows getJkHospitalName, while "2" falls to the last branch and shows
        // getGxHospitalName.
        if (list.get(position).getFlagYq().equals("0")){
            holder.textView1.setText(list.get(position).getLyHospitalName());
        }else if (list.get(position).getFlagYq().equals("1")){
            holder.textView1.setText(list.get(position).getJkHospitalName());
        }else {
            holder.textView1.setText(list.get(position).getGxHospitalName());
        }
        // Only a FlagCx of exactly 0 shows relativeLayout1 and view1; any other value makes both
        // GONE, so they take no space. Both views are set on every bind, so a recycled row never
        // keeps the previous item's visibility.
        if(list.get(position).getFlagCx()==0){
            holder.relativeLayout1.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
        }else {
            holder.relativeLayout1.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
        }
        holder.textView2.setText(list.get(position).getNAME());
        // Rebuilt on each bind and capturing position, this listener re-reads FlagYq at tap time,
        // using the same three-way split as textView1.
        holder.relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.get(position).getFlagYq().equals("0")){
                    // Arguments map in order to keshi, departId, isSchedule and sec: getNAME,
                    // getCODE, getStatus, then the hospital code for this branch.
                    mGhListener.onGuaHaoClick(list.get(position).getNAME(),list.get(position).getCODE(),list.get(position).getStatus(),"ly");
                }else if(list.get(position).getFlagYq().equals("1")){
                    mGhListener.onGuaHaoClick(list.get(position).getNAME(),list.get(position).getCODE(),list.get(position).getStatus(),"jk");
                }else{
                    mGhListener.onGuaHaoClick(list.get(position).getNAME(),list.get(position).getCODE(),list.get(position).getStatus(),"gx");
                }
            }
        });
        // All three branches fill the same bundle keys and differ only in the share-name getter
        // and the title; param_url and wangzhi both carry that share name.
        holder.yiyuanzhuye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.get(position).getFlagYq().equals("0")){
                    Bundle bundle = new Bundle();
                    bundle.putString("param_url", list.get(position).getLyFxName());
                    bundle.putInt("param_mode", 1);
                    bundle.putString("title", "绿园医院");
                    // clickTime is the tap moment in epoch milliseconds; param_mode 1 and fx "1"
                    // are the same in every branch.
                    bundle.putLong("clickTime", System.currentTimeMillis());
                    bundle.putString("fx", "1");
                    bundle.putString("wangzhi", list.get(position).getLyFxName());
                    // The adapter does no navigation itself; it hands the new BrowserFragment to
                    // whichever EventBus subscriber handles StartBrotherEvent.
                    EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                }else if(list.get(position).getFlagYq().equals("1")){
                    Bundle bundle = new Bundle();
                    bundle.putString("param_url", list.get(position).getJkFxName());
                    bundle.putInt("param_mode", 1);
                    bundle.putString("title", "经开医院");
                    bundle.putLong("clickTime", System.currentTimeMillis());
                    bundle.putString("fx", "1");
                    bundle.putString("wangzhi", list.get(position).getJkFxName());
                    EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("param_url", list.get(position).getGxFxName());
                    bundle.putInt("param_mode", 1);
                    bundle.putString("title", "高新医院");
                    bundle.putLong("clickTime", System.currentTimeMillis());
                    bundle.putString("fx", "1");
                    bundle.putString("wangzhi", list.get(position).getGxFxName());
                    EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows instead of failing before data is set.
        if(list!=null){
            return list.size();
        }else {
            return 0;
        }

    }

    public interface guahao {

        /**
         * sec receives "ly", "jk" or "gx" depending on the tapped item's FlagYq, and departId
         * receives the item's getCODE.
         */
        void onGuaHaoClick(String keshi,String departId,String isSchedule,String sec);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.yiyuanzhuye)
        TextView yiyuanzhuye;
        /**
         * Declared as a plain View because it only has its visibility toggled, together with
         * relativeLayout1.
         */
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.relativeLayout1)
        RelativeLayout relativeLayout1;
        @BindView(R.id.relativeLayout2)
        RelativeLayout relativeLayout2;

        private MyViewHolder(View view) {
            super(view);
            // Binding here fills all six fields before onBindViewHolder sets text, visibility and
            // listeners on them.
            ButterKnife.bind(this, view);
        }
    }
}
