/*
 * Displays one image whose URL arrives in the "tupianUrl" argument. onCreateView sets the title,
 * hands the URL to Glide for asynchronous loading into imageView1, and makes left_tv pop the
 * fragment. System back pops as well.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;

/**
 * Shows one picture, passed as "tupianUrl", full-size.
 */
public class TupianFragment extends BaseFragment {

    Toolbar mToolbar;

    /**
     * args must carry "tupianUrl"; the fragment is built only through this factory so the bundle
     * is set before creation.
     */
    public static TupianFragment newInstance(Bundle args) {
        TupianFragment fragment = new TupianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tupian, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.title_tv)).setText("查看图片");
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // Glide loads in the background and fills the view when done, so the screen appears before
        // the image.
        Glide.with(_mActivity).load(args.getString("tupianUrl")).into((ImageView) view.findViewById(R.id.imageView1));
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the fragment is shown so the status bar text stays dark.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Consumes back so only this fragment is popped.
        return true;
    }
}
