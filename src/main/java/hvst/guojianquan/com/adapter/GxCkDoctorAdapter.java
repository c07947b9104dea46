package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.view.main.home.order.TimeFragment1;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * CzDoctorAdapter for the Gx hospital: a day opens TimeFragment1 with the doctor's args (docId,
 * hosId, orderMoney, dept) and the chosen day under "time".
 */
public class GxCkDoctorAdapter extends CzDoctorAdapter {
    private Bundle args;

    public GxCkDoctorAdapter(Context context, List<CkOrderDateChooseEntity> list, String money, Bundle args) {
        super(context, list, money);
        this.args = args;
    }

    @Override
    protected void onDateClick(CkOrderDateChooseEntity entity) {
        args.putString("time", entity.getWorkDate());
        args.putString("dateWeek", entity.getWeekday());
        EventBus.getDefault().post(new StartBrotherEvent(TimeFragment1.newInstance(args)));
    }
}
