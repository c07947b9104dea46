package hvst.guojianquan.com.view.main.home.memorybox;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MemoryBabyPicContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.MemoryBabyPicPresenter;
import hvst.guojianquan.com.request.MemoryBabyPicRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Memory box: the family photos of the logged-in phone, one per row. A photo opens full-size in
 * PreviewChildFragment.
 */
public class MemoryOpenFragment extends BaseFragment implements MemoryBabyPicContract.View {

    Toolbar mToolbar;
    ListView listView;

    private MemoryBabyPicContract.Presenter presenter;

    public static MemoryOpenFragment newInstance() {
        return new MemoryOpenFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_memory_open, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        listView = (ListView) view.findViewById(R.id.listView);
        ((TextView) view.findViewById(R.id.title_tv)).setText("记忆盒子");
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new MemoryBabyPicPresenter(new MemoryBabyPicRequest(this, _mActivity), this);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("path", (String) parent.getItemAtPosition(position));
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.getBabyPicList(SharedUtil.getUserName(_mActivity));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("记忆盒子");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("记忆盒子");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * {"success":..,"message":..,"data":[path or {"path":..}, ...]}
     */
    @Override
    public void requestBabyPicListSuccess(JsonObject jsonObject) {
        if (!jsonObject.get("success").getAsBoolean()) {
            requestFailure(jsonObject.get("message").getAsString());
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (JsonElement element : jsonObject.getAsJsonArray("data")) {
            paths.add(element.isJsonObject() ? element.getAsJsonObject().get("path").getAsString() : element.getAsString());
        }
        listView.setAdapter(new ArrayAdapter<String>(_mActivity, 0, paths) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                ImageView imageView = convertView == null ? new ImageView(_mActivity) : (ImageView) convertView;
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(_mActivity).load(getItem(position)).into(imageView);
                return imageView;
            }
        });
    }
}
