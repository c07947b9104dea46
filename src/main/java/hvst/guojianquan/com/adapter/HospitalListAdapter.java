/*
 * Shows each hospital as a one-string text row and, on click, posts a StartBrotherEvent with
 * HospitalDoctorFragment, passing the hospital id under the key "id" in a fresh Bundle.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.HospitalListEntity;
import hvst.guojianquan.com.view.main.home.onlineinquiry.HospitalDoctorFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Hospitals. A click opens the hospital's doctor list by its id.
 */
public class HospitalListAdapter extends TextRowAdapter<HospitalListEntity> {

    public HospitalListAdapter(Context context, List<HospitalListEntity> list) {
        super(context, list, R.layout.item_hospital_list_adapter);
        // Set after the super call, pairing with the onRowClick override below.
        clickable = true;
    }

    @Override
    protected String[] texts(HospitalListEntity item) {
        return new String[]{
                item.getNAME()
        };
    }

    @Override
    protected void onRowClick(HospitalListEntity item, int position) {
        Bundle bundle = new Bundle();
        // The id is read through getList at tap time with the row's position, under the key "id".
        bundle.putString("id", getList().get(position).getID());
        EventBus.getDefault().post(new StartBrotherEvent(HospitalDoctorFragment.newInstance(bundle)));
    }
}
