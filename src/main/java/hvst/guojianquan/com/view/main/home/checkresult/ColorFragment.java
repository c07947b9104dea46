package hvst.guojianquan.com.view.main.home.checkresult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CaiChaoListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.widget.BlankPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:彩超fragment
 */
public class ColorFragment extends BaseFragment {

    private ListView listView;
    private Bundle args;

    /**
     * args may be null when the result has no ultrasound. Otherwise it holds ITEM_NAME, CheckTime
     * and PdfUrl, and for a second report the same keys suffixed "1".
     */
    public static ColorFragment newInstance(Bundle args) {
        ColorFragment fragment = new ColorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_color, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        if (args != null) {
            List<JsonObject> list = new ArrayList<>();
            String[] suffixes = {"", "1"};
            for (String suffix : suffixes) {
                if (args.getString("ITEM_NAME" + suffix) != null) {
                    JsonObject report = new JsonObject();
                    report.addProperty("ITEM_NAME", args.getString("ITEM_NAME" + suffix));
                    report.addProperty("CheckTime", args.getString("CheckTime" + suffix));
                    report.addProperty("PdfUrl", args.getString("PdfUrl" + suffix));
                    list.add(report);
                }
            }
            listView.setAdapter(new CaiChaoListAdapter(args, _mActivity, list));
        } else {//空提示页面
            new BlankPage(_mActivity, listView, null);
        }
        return view;
    }
}
