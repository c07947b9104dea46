package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.view.main.home.onlineinquiry.InquiriesFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's consultations: question and time. A click opens the conversation.
 */
public class ConsultationAdapter extends TextRowAdapter<ConsultationEntity> {

    public ConsultationAdapter(Context context, List<ConsultationEntity> list) {
        super(context, list, R.layout.item_consultation_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(ConsultationEntity item) {
        return new String[]{
                item.getProblemContent(),
                item.getProblemTime()
        };
    }

    @Override
    protected void onRowClick(ConsultationEntity item, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "1");
        bundle.putSerializable("entity", getList().get(position));
        EventBus.getDefault().post(new StartBrotherEvent(InquiriesFragment.newInstance(bundle)));
    }
}
