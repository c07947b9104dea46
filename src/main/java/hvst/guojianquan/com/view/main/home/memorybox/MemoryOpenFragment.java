/*
 * Shows the photos returned for the logged-in user name as a list of 600-pixel-high image rows and
 * opens a tapped photo in PreviewChildFragment. Layout, title and presenter come from the
 * BaseListFragment hooks, and onCreateView then adds an item click handler to the inherited
 * listView. The photo request starts after the enter animation. Its reply is parsed here and
 * either shows the server message or builds an adapter of path strings. A tap posts a
 * StartBrotherEvent that carries the path under "path", the key PreviewChildFragment reads.
 */
package hvst.guojianquan.com.view.main.home.memorybox;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseListFragment;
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
public class MemoryOpenFragment extends BaseListFragment<MemoryBabyPicContract.Presenter> implements MemoryBabyPicContract.View {

    public static MemoryOpenFragment newInstance() {
        return new MemoryOpenFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_memory_open;
    }

    @Override
    protected String title() {
        return "记忆盒子";
    }

    @Override
    protected MemoryBabyPicContract.Presenter createPresenter() {
        // The request and the presenter both get this fragment as their view, so the reply returns
        // to requestBabyPicListSuccess.
        return new MemoryBabyPicPresenter(new MemoryBabyPicRequest(this, _mActivity), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super builds the view first, so listView exists before the listener is attached.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Bundle bundle = new Bundle();
                // The adapter items are the path strings, so getItemAtPosition can be cast to
                // String.
                bundle.putString("path", (String) parent.getItemAtPosition(position));
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Photos are looked up by the user name SharedUtil holds for the activity.
        presenter.getBabyPicList(SharedUtil.getUserName(_mActivity));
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
            // Example: data ["a.jpg", {"path":"b.jpg"}] gives paths ["a.jpg", "b.jpg"]; each entry
            // may be a bare string or an object holding "path".
            paths.add(element.isJsonObject() ? element.getAsJsonObject().get("path").getAsString() : element.getAsString());
        }
        // Resource id 0 is never inflated, because getView is overridden and builds its own
        // ImageView.
        listView.setAdapter(new ArrayAdapter<String>(_mActivity, 0, paths) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // A recycled row is reused as an ImageView; otherwise a new one is created.
                ImageView imageView = convertView == null ? new ImageView(_mActivity) : (ImageView) convertView;
                // Each row fills the width at 600 pixels high, and CENTER_CROP crops the photo to
                // fill that box.
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(_mActivity).load(getItem(position)).into(imageView);
                return imageView;
            }
        });
    }
}
