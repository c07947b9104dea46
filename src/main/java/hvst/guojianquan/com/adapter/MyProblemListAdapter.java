/*
 * Shows each question's decoded title, creation time and a fixed 删除 label. A row click opens
 * WenTiXiangQingFragment through a StartBrotherEvent, and a tap on the textView3 view calls the
 * static MyProblemListFragment.delete with the problem id.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.MyProblemListEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.wenda.MyProblemListFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

/**
 * 我的提问: a row opens the question, the delete button removes it.
 */
public class MyProblemListAdapter extends TextRowAdapter<MyProblemListEntity> {

    public MyProblemListAdapter(Context context, List<MyProblemListEntity> list) {
        super(context, list, R.layout.item_my_problem_list_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(MyProblemListEntity item) {
        return new String[]{
                StringUnicode.unicodeToString(item.getTitle()),
                item.getCreateTime(),
                "删除"
        };
    }

    @Override
    protected void onRowClick(MyProblemListEntity item, int position) {
        Bundle bundle = new Bundle();
        // The problem id is taken from the clicked item and passed under proplemId, with flag
        // fixed at "0".
        bundle.putString("proplemId", item.getProblemId());
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // super binds the row first; afterwards the delete listener is set again on each bind with
        // this row's entity, so a recycled view deletes the question it now shows.
        super.onBindViewHolder(holder, position);
        final MyProblemListEntity entity = getList().get(position);
        holder.itemView.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyProblemListFragment.delete(entity.getProblemId());
            }
        });
    }
}
