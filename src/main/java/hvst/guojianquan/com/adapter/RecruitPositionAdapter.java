/*
 * Lists RecruitPositionEntity jobs in a RecyclerView using item_list_recruit rows. Binding writes
 * the job name, creation date, head count and a shortened work address into the row. A tap on the
 * row posts a StartBrotherEvent carrying a JobinformationFragment built with that entity's id.
 * getItemCount reads the list's size directly, so the list must stay non-null while the adapter is
 * attached.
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
import hvst.guojianquan.com.request.entity.RecruitPositionEntity;
import hvst.guojianquan.com.view.main.home.gohometowork.JobinformationFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecruitPositionAdapter extends RecyclerView.Adapter<RecruitPositionAdapter.MyViewHolder> {

    /**
     * Must be non-null while attached, because getItemCount calls size() without a check.
     */
    private List<RecruitPositionEntity> list;

    public List<RecruitPositionEntity> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter.
     */
    public void setList(List<RecruitPositionEntity> list) {
        this.list = list;
    }

    private Context context;

    public RecruitPositionAdapter(Context context, List<RecruitPositionEntity> list) {
        this.list = list;
        this.context = context;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_recruit, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Fetched once and made final, so the click listener keeps this exact entity rather than a
        // position.
        final RecruitPositionEntity entity = list.get(position);

        holder.Occupation.setText(entity.getJobName());  //岗位专业
        holder.Date.setText(entity.getCreatedate());//发布时间
        holder.Number.setText(entity.getCareerpeople());//招聘人数
        // Keeps only the text before the first space, so "Beijing Chaoyang" shows as "Beijing".
        // The test is greater than 0, so both a leading space (index 0) and no space (-1) leave
        // the address whole; " Beijing" is shown unchanged.
        String add = entity.getCareeraddr();//工作地点
        if(add.indexOf(" ")>0){
            add = add.substring(0,add.indexOf(" "));
            holder.Address.setText(add);
        }else{
            holder.Address.setText(add);
        }

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The entity's id goes to the new fragment under the key "id".
                b.putString("id",entity.getId());
                EventBus.getDefault().post(new StartBrotherEvent(JobinformationFragment.newInstance(b)));
            }
        });

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Fields are named for their content rather than their ids; for example, Number reads
     * textView4.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView1)
        TextView Occupation;
        @BindView(R.id.textView2)
        TextView Date;
        @BindView(R.id.textView4)
        TextView Number;
        @BindView(R.id.textView5)
        TextView Data1;
        @BindView(R.id.textView6)
        TextView Data2;
        @BindView(R.id.textView7)
        TextView Data3;
        @BindView(R.id.textView8)
        TextView Address;
        @BindView(R.id.relativeLayout1)
        RelativeLayout parentLayout;


        /**
         * ButterKnife.bind fills the fields through
         * RecruitPositionAdapter$MyViewHolder_ViewBinding and throws if the row lacks any of the
         * eight views.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
