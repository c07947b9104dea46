/*
 * Shows the share link passed in the "url" argument as a 600-pixel square QR code, under a title
 * bar set up for the status bar. Both the toolbar's left view and the system back button pop the
 * fragment. Analytics page start and end events are paired in onResume and onPause under one page
 * name.
 */
package hvst.guojianquan.com.view.main.personal.wodefenxiang;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;

/**
 * Shows the user's share link, passed as "url", as a QR code.
 */
public class ErWeiMaFragment extends BaseFragment {

    Toolbar mToolbar;

    public static ErWeiMaFragment newInstance(Bundle args) {
        ErWeiMaFragment fragment = new ErWeiMaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_er_wei_ma, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.title_tv)).setText("我的二维码");
        // Makes room for the status bar above the toolbar content.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        ((ImageView) view.findViewById(R.id.imageView1)).setImageBitmap(createQRCode(args.getString("url"), 600));
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd so the two events pair up.
        MobclickAgent.onPageStart("我的二维码");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的二维码");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status bar icons are set again each time the fragment becomes visible, because the
        // status bar belongs to the activity window that other fragments share.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true reports the back press as handled here.
        return true;
    }

    /**
     * A size × size QR code of content; null if it cannot be encoded.
     */
    private Bitmap createQRCode(String content, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Pixels are stored row by row. For size 600, the cell at x 5, y 2 lands at
                    // index 2 * 600 + 5 = 1205. Set cells become black and all others white.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            // A null bitmap leaves the image view showing nothing.
            return null;
        }
    }
}
