/*
 * Backs a ListView of ultrasound report rows built from Gson JsonObjects. getView shows ITEM_NAME
 * and CheckTime. It also sets a click that opens PdfUrl in BrowserFragment by posting a
 * StartBrotherEvent on the default EventBus.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Ultrasound (RIS) reports of one visit, each a JsonObject with ITEM_NAME, CheckTime and PdfUrl.
 * A click opens the report in the browser.
 */
public class CaiChaoListAdapter extends BaseAdapter {
    private Bundle args;
    private Context context;
    private List<JsonObject> list;

    public CaiChaoListAdapter(Bundle args, Context context, List<JsonObject> list) {
        this.args = args;
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since size is called on it directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cai_chao_list_adapter, parent, false);
        // Each key is read with get(...).getAsString(). Every row object therefore needs
        // ITEM_NAME, CheckTime and PdfUrl: a missing key makes get return null, and the chained
        // call throws.
        final JsonObject jsonObject = list.get(position);
        ((TextView) convertView.findViewById(R.id.textView1)).setText(jsonObject.get("ITEM_NAME").getAsString());
        ((TextView) convertView.findViewById(R.id.textView2)).setText(jsonObject.get("CheckTime").getAsString());
        // A new listener is set on each bind, so a recycled view always opens the object of the
        // row it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("param_url", jsonObject.get("PdfUrl").getAsString());
                // Mode 1, as in BanLiZhiNanAdapter, with the item name as the page title.
                bundle.putInt("param_mode", 1);
                bundle.putString("title", jsonObject.get("ITEM_NAME").getAsString());
                bundle.putLong("clickTime", System.currentTimeMillis());
                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
            }
        });
        return convertView;
    }
}
