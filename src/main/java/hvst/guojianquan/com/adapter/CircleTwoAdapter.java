package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;

import java.util.List;

/**
 * The circle post list is the same list as TzAdapter's, with a follow control for each post's author: type "0" not
 * followed, "1" followed, any other (the reader's own post) none.
 */
public class CircleTwoAdapter extends TzAdapter {

    public CircleTwoAdapter(Context context, List<CircleTwoEntity> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CircleTwoEntity entity = getList().get(position);
        final boolean followed = "1".equals(entity.getType());
        TextView gz = (TextView) holder.itemView.findViewById(R.id.textViewGz);
        gz.setVisibility(followed || "0".equals(entity.getType()) ? View.VISIBLE : View.GONE);
        gz.setText(followed ? "已关注" : "关注");
        gz.setBackgroundResource(followed ? R.mipmap.cricleygz : R.mipmap.criclegz);
        gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the row's state, in the order SelectFirstNoteAdapter's rows hand it on.
                CircleTwoFragment.guanzhu(followed ? "0" : "1", SharedUtil.getID(v.getContext()), entity.getAppUserId());
            }
        });
    }
}
