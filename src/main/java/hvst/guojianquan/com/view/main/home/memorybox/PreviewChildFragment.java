/*
 * Shows one picture full-size: the title reads 查看图片, and Glide loads the "path" argument into
 * imageView1. The static name helper does not depend on the screen and uses no fragment state.
 */
package hvst.guojianquan.com.view.main.home.memorybox;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Shows one picture, passed as "path", full-size.
 */
public class PreviewChildFragment extends BaseFragment {

    Toolbar mToolbar;

    /**
     * The Bundle becomes the fragment's arguments; "path" is the only key read.
     */
    public static PreviewChildFragment newInstance(Bundle args) {
        PreviewChildFragment fragment = new PreviewChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A picture file name made of the current time and four random letters or digits.
     */
    public static String getCharacterAndNumber() {
        // The name is a 14-digit yyyyMMddHHmmss timestamp in the default time zone followed by
        // four picks from the 36 letters and digits, 18 characters in all. Two names made in the
        // same second differ only in those four characters, one of 36^4 = 1,679,616 combinations.
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        for (int i = 0; i < 4; i++) {
            // random.nextInt(36) returns 0 to 35, so every index falls inside chars.
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_preview_child, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.title_tv)).setText("查看图片");
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // Glide is tied to _mActivity, so the load follows the activity's lifecycle.
        Glide.with(_mActivity).load(args.getString("path")).into((ImageView) view.findViewById(R.id.imageView1));
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow only pops, as onBackPressedSupport does for the back key.
                pop();
            }
        });
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
}
