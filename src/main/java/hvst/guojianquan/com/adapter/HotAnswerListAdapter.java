/*
 * Maps each hot answer to four row strings, decoding the question and answer titles with
 * StringUnicode, and turns a row click into a StartBrotherEvent that carries a new
 * WenTiXiangQingFragment.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.HotAnswerListEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Popular answered questions: question, answer, doctor and date. A click opens the question.
 */
public class HotAnswerListAdapter extends TextRowAdapter<HotAnswerListEntity> {

    public HotAnswerListAdapter(Context context, List<HotAnswerListEntity> list) {
        super(context, list, R.layout.item_hot_answer_list_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(HotAnswerListEntity item) {
        // The title and the answer title pass through StringUnicode.unicodeToString; the doctor
        // name and creation date are used as returned.
        return new String[]{
                StringUnicode.unicodeToString(item.getTitle()),
                StringUnicode.unicodeToString(item.getAnswerTitle()),
                item.getDoctorName(),
                item.getCreateDate()
        };
    }

    @Override
    protected void onRowClick(HotAnswerListEntity item, int position) {
        Bundle b = new Bundle();
        // The problem id is read from getList() at the clicked position rather than from item, and
        // goes under the key proplemId; flag is fixed at "0".
        b.putString("proplemId", getList().get(position).getProblemId());
        b.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(b)));
    }
}
