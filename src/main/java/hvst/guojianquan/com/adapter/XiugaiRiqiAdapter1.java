/*
 * Reuses the day and slot rows of XiugaiRiqiAdapter, but instead of the four Xiugai callbacks it
 * writes the chosen day and slot times into args and then calls Gb.onGb.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;

import java.util.List;

/**
 * 修改日期 (GXCK): the days of XiugaiRiqiAdapter; a chosen slot is written into args, then Gb
 * closes the screen.
 */
public class XiugaiRiqiAdapter1 extends XiugaiRiqiAdapter {
    /**
     * START and END are indexed by slot index: slot 2 writes startDate 12:30, endDate 14:30,
     * cxtime " 12:30" and amOrPm "1", since only slots 0 and 1 give "0".
     */
    private static final String[] START = {"08:00", "10:00", "12:30", "14:30"};
    private static final String[] END = {"10:00", "12:00", "14:30", "16:00"};
    private Bundle args;
    private Gb mXXListener;

    public void setmXXListener(Gb mXXListener) {
        this.mXXListener = mXXListener;
    }

    public XiugaiRiqiAdapter1(Context context, List<CkOrderDateChooseEntity> list, Bundle args) {
        super(context, list);
        this.args = args;
    }

    @Override
    protected void onSlotClick(CkOrderDateChooseEntity entity, int index) {
        args.putString("dateWeek", entity.getWorkDate() + " " + entity.getWeekday());
        args.putString("date", entity.getWorkDate());
        args.putString("cxtime", " " + START[index]);
        args.putString("startDate", START[index]);
        args.putString("endDate", END[index]);
        args.putString("amOrPm", index < 2 ? "0" : "1");
        // args is the same Bundle the caller passed in, so the values are in it when onGb runs;
        // this needs setmXXListener to have been called first.
        mXXListener.onGb();
    }

    public interface Gb {
        void onGb();
    }
}
