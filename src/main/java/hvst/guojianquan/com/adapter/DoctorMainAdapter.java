/*
 * Maps each answered question to three row strings, decoding title and answer with
 * StringUnicode.unicodeToString while the date is shown as stored. A row click posts a
 * StartBrotherEvent opening WenTiXiangQingFragment with the problem id and flag "0".
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.DoctorMainEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Questions the doctor answered: question, answer and date. A click opens the question.
 */
public class DoctorMainAdapter extends TextRowAdapter<DoctorMainEntity> {

    public DoctorMainAdapter(Context context, List<DoctorMainEntity> list) {
        super(context, list, R.layout.item_doctor_main_adapter);
        // Set after the super call, pairing with the onRowClick override below.
        clickable = true;
    }

    @Override
    protected String[] texts(DoctorMainEntity item) {
        return new String[]{
                StringUnicode.unicodeToString(item.getTitle()),
                StringUnicode.unicodeToString(item.getAnswerTitle()),
                item.getCreateDate()
        };
    }

    @Override
    protected void onRowClick(DoctorMainEntity item, int position) {
        Bundle b = new Bundle();
        // The key "proplemId" is used exactly as spelled; changing it here alone changes which key
        // the fragment's arguments carry.
        b.putString("proplemId", getList().get(position).getProblemId());
        b.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(b)));
    }
}
