/*
 * Shows each consultation as a text row of question and time through TextRowAdapter, and adds an
 * accept button to every row. A row click calls ConsultationFragment.Statu with the item's id,
 * then posts a StartBrotherEvent with InquiriesFragment, passing flag "1" and the whole entity
 * under "entity". The button's visibility is worked out again on each bind from the answer list
 * and the status.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.view.main.home.onlineinquiry.ConsultationFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.InquiriesFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's consultations: question and time. A click marks it read and opens the conversation;
 * 采纳, shown on an answered row not yet accepted, accepts the answer.
 */
public class ConsultationAdapter extends TextRowAdapter<ConsultationEntity> {

    public ConsultationAdapter(Context context, List<ConsultationEntity> list) {
        super(context, list, R.layout.item_consultation_adapter);
        // Set after the super call, pairing with the onRowClick override below.
        clickable = true;
    }

    @Override
    protected String[] texts(ConsultationEntity item) {
        // Two strings per row: the question content, then the time.
        return new String[]{
                item.getProblemContent(),
                item.getProblemTime()
        };
    }

    @Override
    protected void onRowClick(ConsultationEntity item, int position) {
        // Called before the event is posted, with the id of the tapped item.
        ConsultationFragment.Statu(item.getId());
        Bundle bundle = new Bundle();
        bundle.putString("flag", "1");
        // The entity must implement Serializable, since putSerializable takes a Serializable
        // value.
        bundle.putSerializable("entity", getList().get(position));
        EventBus.getDefault().post(new StartBrotherEvent(InquiriesFragment.newInstance(bundle)));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // super binds the texts and the row click first; the button is then set up on the same row
        // view.
        super.onBindViewHolder(holder, position);
        final ConsultationEntity entity = getList().get(position);
        View adopt = holder.itemView.findViewById(R.id.button1);
        boolean answered = entity.getAnswerList() != null && !entity.getAnswerList().isEmpty();
        // Example: a non-empty answer list with status "2" shows the button; status "1", or a null
        // or empty answer list, hides it with GONE so it takes no space.
        adopt.setVisibility(answered && !"1".equals(entity.getStatus()) ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, replacing the one left by a recycled row, even while
        // the button is hidden.
        adopt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultationFragment.Adopt(entity.getId());
            }
        });
    }
}
