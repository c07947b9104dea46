/*
 * Connects a NewHomeFragment to the views of an inflated layout. The constructor looks up each
 * required view in the source tree and stores it into a field on the fragment. For clickable views
 * it attaches a ButterKnife DebouncingOnClickListener that forwards the tap to a no-argument
 * method on the fragment. Every view that gets a listener is also kept in one of this object's own
 * View fields, so that unbind can detach it later. The fragment is held in target from
 * construction until unbind, which nulls each fragment field the constructor filled, removes each
 * listener it set, and refuses a second call.
 */
package hvst.guojianquan.com.view.main.newhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object and call unbind to
 * release its view references. One instance serves one fragment and one inflated view tree.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, non-null from construction until unbind. unbind treats null here as the
     * sign that bindings are already cleared, so a second call throws instead of touching views
     * again.
     */
    private NewHomeFragment target;

    /**
     * One field per view that received a click listener, kept only so unbind can call
     * setOnClickListener(null) on it. Views bound as plain fields with no click method have no
     * entry here. Each field is assigned once in the constructor and nulled in unbind, so the
     * declaration, the assignment and the clear must all be kept in step when a listener is added
     * or removed.
     */
    private View view2131821677;
    private View view2131821163;
    private View view2131821157;
    private View view2131821159;
    private View view2131821161;
    private View view2131821205;
    private View view2131821206;
    private View view2131821207;
    private View view2131821213;
    private View view2131821214;
    private View view2131821215;
    private View view2131821203;
    private View view2131821212;
    private View view2131821186;
    private View view2131821190;
    private View view2131821194;
    /**
     * Holds the floatingBtn view. That view is also a fragment field, but unbind clears listeners
     * only through this reference.
     */
    private View view2131821016;
    private View view2131821184;
    /**
     * Holds the view found by R.id.YuErBenZhouYaoDian, which the fragment does not keep as a
     * field. This field is the only way unbind can reach that view.
     */
    private View view2131821152;
    /**
     * Holds the view found by R.id.imageView1, whose tap goes to YqBabyBh. The fragment has no
     * field for it.
     */
    private View view2131820584;
    /**
     * Holds the view found by R.id.right_iv, whose tap goes to message().
     */
    private View view2131820651;
    private View view2131821166;
    private View view2131821167;
    private View view2131821168;
    private View view2131821169;
    private View view2131821170;
    private View view2131821171;
    private View view2131821172;
    private View view2131821173;
    private View view2131821174;
    private View view2131821177;
    private View view2131821178;
    private View view2131821179;
    private View view2131821175;
    private View view2131821181;
    private View view2131821180;
    private View view2131821198;
    private View view2131821183;
    private View view2131820995;
    private View view2131820996;
    private View view2131820998;
    private View view2131820999;
    private View view2131821001;
    private View view2131821201;
    private View view2131821210;
    private View view2131821220;
    private View view2131821224;
    private View view2131821228;
    private View view2131821235;
    private View view2131821239;
    private View view2131821243;
    private View view2131821218;
    private View view2131821234;
    private View view2131821249;
    private View view2131821252;
    /**
     * Holds the TjGengDuo view. It is the last listener bound and the last one cleared.
     */
    private View view2131821185;

    @UiThread
    public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
        // The listeners below capture the parameter target, not this field. That is why unbind
        // must also detach them, rather than relying on nulling this.target.
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step. If R.id.toolbar is
        // absent from source, or is present but not a Toolbar, it throws IllegalStateException.
        // The message includes the quoted description, here field 'mToolbar', so the error names
        // the fragment field to check.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The view in the layout must be a SmartRefreshLayout or a subclass of it, or the cast
        // step throws even though the id was found.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        // A reused temporary for each view that needs a listener. Each block overwrites it, so its
        // value matters only until the matching view field copies it.
        View view;
        // This is the two-step form for views that are both fields and click targets.
        // findRequiredView throws with the combined 'field ... and method ...' description if the
        // id is missing, then castView checks the type with a field-only description. For example,
        // if R.id.tiv1 were an ImageView in the layout, the lookup would succeed and castView
        // would throw naming field 'tiv1'.
        view = Utils.findRequiredView(source, R.id.tiv1, "field 'tiv1' and method 'tiv1'");
        target.tiv1 = Utils.castView(view, R.id.tiv1, "field 'tiv1'", TextView.class);
        // Kept in this object rather than read back from target.tiv1, so unbind can detach it the
        // same way as the method-only views, which have no fragment field at all.
        view2131821677 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. A click
        // disables it and re-enables it by posting to the main thread. A second tap on this or any
        // other bound view before that post runs is dropped, so a rapid double tap does not enter
        // the handlers twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is not passed on. A handler that must know which view fired
                // needs its own method per view, as the numbered handlers below show.
                target.tiv1();
            }
        });
        // Plain field bindings like this one get no listener and no view field here, so unbind
        // only nulls the fragment field.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        // textView1 to textView3 are three separate required ids. Dropping any one of them from
        // the layout fails the whole binding.
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
        // tips11 is a LinearLayout, so the whole row is the click target. Its handler
        // target.tips11() shares the field's name, so renaming either one in NewHomeFragment means
        // changing the description string and the call together.
        view = Utils.findRequiredView(source, R.id.tips11, "field 'tips11' and method 'tips11'");
        target.tips11 = Utils.castView(view, R.id.tips11, "field 'tips11'", LinearLayout.class);
        view2131821163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tips11();
            }
        });
        // bbbh, mmbh and wyzn are TextViews bound for content only, with no click handling set
        // here.
        target.bbbh = Utils.findRequiredViewAsType(source, R.id.bbbh, "field 'bbbh'", TextView.class);
        target.mmbh = Utils.findRequiredViewAsType(source, R.id.mmbh, "field 'mmbh'", TextView.class);
        target.wyzn = Utils.findRequiredViewAsType(source, R.id.wyzn, "field 'wyzn'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.imageViewYr2 = Utils.findRequiredViewAsType(source, R.id.imageViewYr2, "field 'imageViewYr2'", ImageView.class);
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
        // frame1, frame2 and frame3 follow the same field-plus-listener pattern. Each needs its
        // own block and its own view field, because unbind detaches listeners one view at a time.
        view = Utils.findRequiredView(source, R.id.frame1, "field 'frame1' and method 'frame1'");
        target.frame1 = Utils.castView(view, R.id.frame1, "field 'frame1'", LinearLayout.class);
        view2131821157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.frame1();
            }
        });
        view = Utils.findRequiredView(source, R.id.frame2, "field 'frame2' and method 'frame2'");
        target.frame2 = Utils.castView(view, R.id.frame2, "field 'frame2'", LinearLayout.class);
        view2131821159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.frame2();
            }
        });
        // The handler for frame3 is ImageWeiYang, not a method named after the field. The
        // description string records that pairing, so it should be kept matching the call inside
        // doClick whenever either is renamed.
        view = Utils.findRequiredView(source, R.id.frame3, "field 'frame3' and method 'ImageWeiYang'");
        target.frame3 = Utils.castView(view, R.id.frame3, "field 'frame3'", LinearLayout.class);
        view2131821161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ImageWeiYang();
            }
        });
        // The scroll view, search box, banner and lists are bound without listeners. Nothing here
        // attaches scroll, text or item handling to them.
        target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HorizontalScrollView.class);
        // Must be an EditText or a subclass in the layout. Otherwise the cast in
        // findRequiredViewAsType throws with field 'searcher_edit' in the message.
        target.searcher_edit = Utils.findRequiredViewAsType(source, R.id.searcher_edit, "field 'searcher_edit'", EditText.class);
        // Banner is a third-party view class, and the layout's view at R.id.banner must be that
        // class or a subclass.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        // jchdimg1 to jchdimg3 and jchdimg11 to jchdimg33 are six separate image targets with
        // distinct ids. Each is routed to a handler of the same name and has its own stored view
        // field.
        view = Utils.findRequiredView(source, R.id.jchdimg1, "field 'jchdimg1' and method 'jchdimg1'");
        target.jchdimg1 = Utils.castView(view, R.id.jchdimg1, "field 'jchdimg1'", ImageView.class);
        view2131821205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg1();
            }
        });
        view = Utils.findRequiredView(source, R.id.jchdimg2, "field 'jchdimg2' and method 'jchdimg2'");
        target.jchdimg2 = Utils.castView(view, R.id.jchdimg2, "field 'jchdimg2'", ImageView.class);
        view2131821206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg2();
            }
        });
        view = Utils.findRequiredView(source, R.id.jchdimg3, "field 'jchdimg3' and method 'jchdimg3'");
        target.jchdimg3 = Utils.castView(view, R.id.jchdimg3, "field 'jchdimg3'", ImageView.class);
        view2131821207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg3();
            }
        });
        view = Utils.findRequiredView(source, R.id.jchdimg11, "field 'jchdimg11' and method 'jchdimg11'");
        target.jchdimg11 = Utils.castView(view, R.id.jchdimg11, "field 'jchdimg11'", ImageView.class);
        view2131821213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg11();
            }
        });
        view = Utils.findRequiredView(source, R.id.jchdimg22, "field 'jchdimg22' and method 'jchdimg22'");
        target.jchdimg22 = Utils.castView(view, R.id.jchdimg22, "field 'jchdimg22'", ImageView.class);
        view2131821214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg22();
            }
        });
        view = Utils.findRequiredView(source, R.id.jchdimg33, "field 'jchdimg33' and method 'jchdimg33'");
        target.jchdimg33 = Utils.castView(view, R.id.jchdimg33, "field 'jchdimg33'", ImageView.class);
        view2131821215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg33();
            }
        });
        // This long run of containers, text and image views is bound without listeners.
        // findRequiredViewAsType still requires every one of them to exist, so removing any from
        // the layout makes binding throw before the click handlers further down are attached.
        target.linearVn1 = Utils.findRequiredViewAsType(source, R.id.linearVn1, "field 'linearVn1'", LinearLayout.class);
        target.LinearVn2 = Utils.findRequiredViewAsType(source, R.id.LinearVn2, "field 'LinearVn2'", LinearLayout.class);
        target.LinearVn22 = Utils.findRequiredViewAsType(source, R.id.LinearVn22, "field 'LinearVn22'", LinearLayout.class);
        target.linearVn3 = Utils.findRequiredViewAsType(source, R.id.linearVn3, "field 'linearVn3'", LinearLayout.class);
        target.linearVn4 = Utils.findRequiredViewAsType(source, R.id.linearVn4, "field 'linearVn4'", LinearLayout.class);
        target.linearVn44 = Utils.findRequiredViewAsType(source, R.id.linearVn44, "field 'linearVn44'", LinearLayout.class);
        target.linearVn5 = Utils.findRequiredViewAsType(source, R.id.linearVn5, "field 'linearVn5'", LinearLayout.class);
        target.cxtext1 = Utils.findRequiredViewAsType(source, R.id.cxtext1, "field 'cxtext1'", TextView.class);
        target.cxtext2 = Utils.findRequiredViewAsType(source, R.id.cxtext2, "field 'cxtext2'", TextView.class);
        target.cxtext3 = Utils.findRequiredViewAsType(source, R.id.cxtext3, "field 'cxtext3'", TextView.class);
        target.cxtext4 = Utils.findRequiredViewAsType(source, R.id.cxtext4, "field 'cxtext4'", TextView.class);
        target.cxtext5 = Utils.findRequiredViewAsType(source, R.id.cxtext5, "field 'cxtext5'", TextView.class);
        target.cxtext6 = Utils.findRequiredViewAsType(source, R.id.cxtext6, "field 'cxtext6'", TextView.class);
        // The xly and ylxly image and text fields bound here carry no listeners. Their tappable
        // counterparts xly1 to xly3 and ylxly1 to ylxly3 are bound further down as method-only
        // targets.
        target.xlyimg1 = Utils.findRequiredViewAsType(source, R.id.xlyimg1, "field 'xlyimg1'", ImageView.class);
        target.xlyimg2 = Utils.findRequiredViewAsType(source, R.id.xlyimg2, "field 'xlyimg2'", ImageView.class);
        target.xlyimg3 = Utils.findRequiredViewAsType(source, R.id.xlyimg3, "field 'xlyimg3'", ImageView.class);
        target.xlyttv1 = Utils.findRequiredViewAsType(source, R.id.xlyttv1, "field 'xlyttv1'", TextView.class);
        target.xlyttv2 = Utils.findRequiredViewAsType(source, R.id.xlyttv2, "field 'xlyttv2'", TextView.class);
        target.xlyttv3 = Utils.findRequiredViewAsType(source, R.id.xlyttv3, "field 'xlyttv3'", TextView.class);
        target.xlyttv11 = Utils.findRequiredViewAsType(source, R.id.xlyttv11, "field 'xlyttv11'", TextView.class);
        target.xlyttv22 = Utils.findRequiredViewAsType(source, R.id.xlyttv22, "field 'xlyttv22'", TextView.class);
        target.xlyttv33 = Utils.findRequiredViewAsType(source, R.id.xlyttv33, "field 'xlyttv33'", TextView.class);
        target.ylxlyimg1 = Utils.findRequiredViewAsType(source, R.id.ylxlyimg1, "field 'ylxlyimg1'", ImageView.class);
        target.ylxlyimg2 = Utils.findRequiredViewAsType(source, R.id.ylxlyimg2, "field 'ylxlyimg2'", ImageView.class);
        target.ylxlyimg3 = Utils.findRequiredViewAsType(source, R.id.ylxlyimg3, "field 'ylxlyimg3'", ImageView.class);
        target.ylxlyttv1 = Utils.findRequiredViewAsType(source, R.id.ylxlyttv1, "field 'ylxlyttv1'", TextView.class);
        target.ylxlyttv2 = Utils.findRequiredViewAsType(source, R.id.ylxlyttv2, "field 'ylxlyttv2'", TextView.class);
        target.ylxlyttv3 = Utils.findRequiredViewAsType(source, R.id.ylxlyttv3, "field 'ylxlyttv3'", TextView.class);
        target.ylxlyttv11 = Utils.findRequiredViewAsType(source, R.id.ylxlyttv11, "field 'ylxlyttv11'", TextView.class);
        target.ylxlyttv22 = Utils.findRequiredViewAsType(source, R.id.ylxlyttv22, "field 'ylxlyttv22'", TextView.class);
        target.ylxlyttv33 = Utils.findRequiredViewAsType(source, R.id.ylxlyttv33, "field 'ylxlyttv33'", TextView.class);
        // lin1 to lin3 and linelat1 to linelat3 are six distinct LinearLayout ids, each required.
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
        target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
        target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
        target.linelat1 = Utils.findRequiredViewAsType(source, R.id.linelat1, "field 'linelat1'", LinearLayout.class);
        target.linelat2 = Utils.findRequiredViewAsType(source, R.id.linelat2, "field 'linelat2'", LinearLayout.class);
        target.linelat3 = Utils.findRequiredViewAsType(source, R.id.linelat3, "field 'linelat3'", LinearLayout.class);
        // recyclerView4 and recyclerView5 are bound like recyclerView1 and recyclerView2, with no
        // listener from this class.
        target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'recyclerView5'", RecyclerView.class);
        // Ggimage and Ggimage1 are clickable image fields with handlers of the same name. Each
        // keeps its own view field for unbind.
        view = Utils.findRequiredView(source, R.id.Ggimage, "field 'Ggimage' and method 'Ggimage'");
        target.Ggimage = Utils.castView(view, R.id.Ggimage, "field 'Ggimage'", ImageView.class);
        view2131821203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Ggimage();
            }
        });
        view = Utils.findRequiredView(source, R.id.Ggimage1, "field 'Ggimage1' and method 'Ggimage1'");
        target.Ggimage1 = Utils.castView(view, R.id.Ggimage1, "field 'Ggimage1'", ImageView.class);
        view2131821212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Ggimage1();
            }
        });
        // Each tjimg is clickable and is interleaved with its two text fields. Lookups are
        // independent, so the order of blocks only decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.tjimg1, "field 'tjimg1' and method 'tjimg1'");
        target.tjimg1 = Utils.castView(view, R.id.tjimg1, "field 'tjimg1'", ImageView.class);
        view2131821186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tjimg1();
            }
        });
        // tjttv1 and tjttv11 are separate ids bound only as fields. Taps on them are not routed
        // anywhere by this class.
        target.tjttv1 = Utils.findRequiredViewAsType(source, R.id.tjttv1, "field 'tjttv1'", TextView.class);
        target.tjttv11 = Utils.findRequiredViewAsType(source, R.id.tjttv11, "field 'tjttv11'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tjimg2, "field 'tjimg2' and method 'tjimg2'");
        target.tjimg2 = Utils.castView(view, R.id.tjimg2, "field 'tjimg2'", ImageView.class);
        view2131821190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tjimg2();
            }
        });
        target.tjttv2 = Utils.findRequiredViewAsType(source, R.id.tjttv2, "field 'tjttv2'", TextView.class);
        target.tjttv22 = Utils.findRequiredViewAsType(source, R.id.tjttv22, "field 'tjttv22'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tjimg3, "field 'tjimg3' and method 'tjimg3'");
        target.tjimg3 = Utils.castView(view, R.id.tjimg3, "field 'tjimg3'", ImageView.class);
        view2131821194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tjimg3();
            }
        });
        target.tjttv3 = Utils.findRequiredViewAsType(source, R.id.tjttv3, "field 'tjttv3'", TextView.class);
        target.tjttv33 = Utils.findRequiredViewAsType(source, R.id.tjttv33, "field 'tjttv33'", TextView.class);
        // YuErBabySr is a TextView bound for content only.
        target.YuErBabySr = Utils.findRequiredViewAsType(source, R.id.YuErBabySr, "field 'YuErBabySr'", TextView.class);
        // YuErRelat and YunQiRelat must be RelativeLayouts or subclasses of it in the layout, or
        // the cast throws.
        target.YuErRelat = Utils.findRequiredViewAsType(source, R.id.YuErRelat, "field 'YuErRelat'", RelativeLayout.class);
        target.YunQiRelat = Utils.findRequiredViewAsType(source, R.id.YunQiRelat, "field 'YunQiRelat'", RelativeLayout.class);
        target.linlay1 = Utils.findRequiredViewAsType(source, R.id.linlay1, "field 'linlay1'", LinearLayout.class);
        target.linlay2 = Utils.findRequiredViewAsType(source, R.id.linlay2, "field 'linlay2'", LinearLayout.class);
        target.LineChengZhangJiLu = Utils.findRequiredViewAsType(source, R.id.LineChengZhangJiLu, "field 'LineChengZhangJiLu'", LinearLayout.class);
        // This uses the support-library FloatingActionButton class. A layout using a different FAB
        // class would pass the lookup but fail this cast.
        view = Utils.findRequiredView(source, R.id.floatingBtn, "field 'floatingBtn' and method 'floatingBtn'");
        target.floatingBtn = Utils.castView(view, R.id.floatingBtn, "field 'floatingBtn'", FloatingActionButton.class);
        view2131821016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.floatingBtn();
            }
        });
        // This is a method-only binding. The description omits 'field' because the fragment keeps
        // no reference to this view, so the stored view field is the only way unbind can remove
        // the listener.
        view = Utils.findRequiredView(source, R.id.JtChaKanGengDuo, "method 'JtChaKanGengDuo'");
        view2131821184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JtChaKanGengDuo();
            }
        });
        // Another method-only target. A missing R.id.YuErBenZhouYaoDian throws with method
        // 'YuErBenZhouYaoDian' in the message.
        view = Utils.findRequiredView(source, R.id.YuErBenZhouYaoDian, "method 'YuErBenZhouYaoDian'");
        view2131821152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YuErBenZhouYaoDian();
            }
        });
        // The id and the handler name differ: R.id.imageView1 goes to YqBabyBh. No fragment field
        // named imageView1 is set here, so searching the fragment for imageView1 will not find
        // this click path.
        view = Utils.findRequiredView(source, R.id.imageView1, "method 'YqBabyBh'");
        view2131820584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YqBabyBh();
            }
        });
        // right_iv forwards to message(). When tracing a tap on this view, look for the handler
        // name, not the id.
        view = Utils.findRequiredView(source, R.id.right_iv, "method 'message'");
        view2131820651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message();
            }
        });
        // TiZhongGuanLi forwards to weightManage, another case where the handler name does not
        // follow the id.
        view = Utils.findRequiredView(source, R.id.TiZhongGuanLi, "method 'weightManage'");
        view2131821166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weightManage();
            }
        });
        // From here through YueZiCanBaoDian, each id calls a handler of the same name, except
        // BaoBaoYiMiao and BaoBaoYiMiao1, which call babyVaccine and babyVaccine1.
        view = Utils.findRequiredView(source, R.id.ChanJianJiHua, "method 'ChanJianJiHua'");
        view2131821167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ChanJianJiHua();
            }
        });
        // Method-only target. If FenMianJiHua is removed from the fragment, this call stops
        // compiling, so the handler and the layout id must be removed together.
        view = Utils.findRequiredView(source, R.id.FenMianJiHua, "method 'FenMianJiHua'");
        view2131821168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.FenMianJiHua();
            }
        });
        view = Utils.findRequiredView(source, R.id.ShuTaiDong, "method 'ShuTaiDong'");
        view2131821169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShuTaiDong();
            }
        });
        view = Utils.findRequiredView(source, R.id.YunQiShiPu, "method 'YunQiShiPu'");
        view2131821170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YunQiShiPu();
            }
        });
        view = Utils.findRequiredView(source, R.id.JiGongSuo, "method 'JiGongSuo'");
        view2131821171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JiGongSuo();
            }
        });
        // KanDongBCaoDan is a method-only target with a handler of the same name.
        view = Utils.findRequiredView(source, R.id.KanDongBCaoDan, "method 'KanDongBCaoDan'");
        view2131821172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.KanDongBCaoDan();
            }
        });
        view = Utils.findRequiredView(source, R.id.BaoBaoShuiGuoTu, "method 'BaoBaoShuiGuoTu'");
        view2131821173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BaoBaoShuiGuoTu();
            }
        });
        // The handler name differs from the id here. babyVaccine is reached only through
        // R.id.BaoBaoYiMiao.
        view = Utils.findRequiredView(source, R.id.BaoBaoYiMiao, "method 'babyVaccine'");
        view2131821174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.babyVaccine();
            }
        });
        // BaoBaoYiMiao1 is a distinct view with its own handler, babyVaccine1. The two vaccine
        // targets never share a listener.
        view = Utils.findRequiredView(source, R.id.BaoBaoYiMiao1, "method 'babyVaccine1'");
        view2131821177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.babyVaccine1();
            }
        });
        view = Utils.findRequiredView(source, R.id.BaoBaoFuShi, "method 'BaoBaoFuShi'");
        view2131821178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BaoBaoFuShi();
            }
        });
        view = Utils.findRequiredView(source, R.id.YueZiCanBaoDian, "method 'YueZiCanBaoDian'");
        view2131821179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YueZiCanBaoDian();
            }
        });
        // Ids with a 1 suffix, such as GengDuoGongJu1 below, are separate views with separate
        // handlers and separate view fields.
        view = Utils.findRequiredView(source, R.id.GengDuoGongJu, "method 'GengDuoGongJu'");
        view2131821175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GengDuoGongJu();
            }
        });
        view = Utils.findRequiredView(source, R.id.GengDuoGongJu1, "method 'GengDuoGongJu1'");
        view2131821181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GengDuoGongJu1();
            }
        });
        // YunYu60Miao is a method-only target with a handler of the same name.
        view = Utils.findRequiredView(source, R.id.YunYu60Miao, "method 'YunYu60Miao'");
        view2131821180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YunYu60Miao();
            }
        });
        // QzGengDuo and GengDuoCzjl each route to a handler of the same name.
        view = Utils.findRequiredView(source, R.id.QzGengDuo, "method 'QzGengDuo'");
        view2131821198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.QzGengDuo();
            }
        });
        view = Utils.findRequiredView(source, R.id.GengDuoCzjl, "method 'GengDuoCzjl'");
        view2131821183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GengDuoCzjl();
            }
        });
        // PuRu through ShenGaoTiZhong are five method-only targets, each calling a handler of the
        // same name.
        view = Utils.findRequiredView(source, R.id.PuRu, "method 'PuRu'");
        view2131820995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.PuRu();
            }
        });
        view = Utils.findRequiredView(source, R.id.PwMr, "method 'PwMr'");
        view2131820996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.PwMr();
            }
        });
        view = Utils.findRequiredView(source, R.id.ChouChou, "method 'ChouChou'");
        view2131820998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ChouChou();
            }
        });
        view = Utils.findRequiredView(source, R.id.ShuiMian, "method 'ShuiMian'");
        view2131820999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShuiMian();
            }
        });
        view = Utils.findRequiredView(source, R.id.ShenGaoTiZhong, "method 'ShenGaoTiZhong'");
        view2131821001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShenGaoTiZhong();
            }
        });
        // jchdquanbu, rmxlyquanbu and kbquanbu each have a twin with a 1 suffix. Each of the six
        // ids calls its own handler, so the twins can behave differently.
        view = Utils.findRequiredView(source, R.id.jchdquanbu, "method 'jchdquanbu'");
        view2131821201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdquanbu();
            }
        });
        view = Utils.findRequiredView(source, R.id.jchdquanbu1, "method 'jchdquanbu1'");
        view2131821210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdquanbu1();
            }
        });
        // xly1 to xly3 and ylxly1 to ylxly3 are the tap targets for the image and text groups
        // bound as fields above. Those fields carry no listeners, so taps are handled only through
        // these ids.
        view = Utils.findRequiredView(source, R.id.xly1, "method 'xly1'");
        view2131821220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xly1();
            }
        });
        view = Utils.findRequiredView(source, R.id.xly2, "method 'xly2'");
        view2131821224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xly2();
            }
        });
        view = Utils.findRequiredView(source, R.id.xly3, "method 'xly3'");
        view2131821228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xly3();
            }
        });
        view = Utils.findRequiredView(source, R.id.ylxly1, "method 'ylxly1'");
        view2131821235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ylxly1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ylxly2, "method 'ylxly2'");
        view2131821239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ylxly2();
            }
        });
        view = Utils.findRequiredView(source, R.id.ylxly3, "method 'ylxly3'");
        view2131821243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ylxly3();
            }
        });
        // rmxlyquanbu and rmxlyquanbu1 are distinct method-only views.
        view = Utils.findRequiredView(source, R.id.rmxlyquanbu, "method 'rmxlyquanbu'");
        view2131821218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rmxlyquanbu();
            }
        });
        view = Utils.findRequiredView(source, R.id.rmxlyquanbu1, "method 'rmxlyquanbu1'");
        view2131821234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rmxlyquanbu1();
            }
        });
        // kbquanbu and kbquanbu1 each keep their own view field, so unbind clears both.
        view = Utils.findRequiredView(source, R.id.kbquanbu, "method 'kbquanbu'");
        view2131821249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kbquanbu();
            }
        });
        view = Utils.findRequiredView(source, R.id.kbquanbu1, "method 'kbquanbu1'");
        view2131821252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kbquanbu1();
            }
        });
        // This is the last listener bound, and its view field is the last one cleared in unbind.
        // To add a listener, append a block like this, declare its view field above, and add a
        // matching clear at the end of unbind. Otherwise the new listener keeps holding the
        // fragment after unbind.
        view = Utils.findRequiredView(source, R.id.TjGengDuo, "method 'TjGengDuo'");
        view2131821185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.TjGengDuo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, so this.target can be nulled right away while the fragment's
        // fields are still cleared through the local.
        NewHomeFragment target = this.target;
        // For example, the first unbind finds target set, nulls this.target and clears everything.
        // A second unbind reads null here and throws IllegalStateException with 'Bindings already
        // cleared.' instead of calling setOnClickListener on view fields already nulled below,
        // which would raise NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any clearing, so if a later line throws, a retry fails at the check above
        // rather than repeating partial work.
        this.target = null;

        // Drops the fragment's references to views of this tree. After this, the fragment reading
        // any of these fields gets null until a new binding fills them again.
        target.mToolbar = null;
        target.swipeRefresh = null;
        target.tips = null;
        target.tiv1 = null;
        target.img1 = null;
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.tips1 = null;
        target.tips11 = null;
        target.bbbh = null;
        target.mmbh = null;
        target.wyzn = null;
        target.imageView2 = null;
        target.imageViewYr2 = null;
        target.linearLayout1 = null;
        target.frame1 = null;
        target.frame2 = null;
        target.frame3 = null;
        target.horizontalScrollView1 = null;
        target.searcher_edit = null;
        target.banner = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.jchdimg1 = null;
        target.jchdimg2 = null;
        target.jchdimg3 = null;
        target.jchdimg11 = null;
        target.jchdimg22 = null;
        target.jchdimg33 = null;
        target.linearVn1 = null;
        target.LinearVn2 = null;
        target.LinearVn22 = null;
        target.linearVn3 = null;
        target.linearVn4 = null;
        target.linearVn44 = null;
        target.linearVn5 = null;
        target.cxtext1 = null;
        target.cxtext2 = null;
        target.cxtext3 = null;
        target.cxtext4 = null;
        target.cxtext5 = null;
        target.cxtext6 = null;
        target.xlyimg1 = null;
        target.xlyimg2 = null;
        target.xlyimg3 = null;
        target.xlyttv1 = null;
        target.xlyttv2 = null;
        target.xlyttv3 = null;
        target.xlyttv11 = null;
        target.xlyttv22 = null;
        target.xlyttv33 = null;
        target.ylxlyimg1 = null;
        target.ylxlyimg2 = null;
        target.ylxlyimg3 = null;
        target.ylxlyttv1 = null;
        target.ylxlyttv2 = null;
        target.ylxlyttv3 = null;
        target.ylxlyttv11 = null;
        target.ylxlyttv22 = null;
        target.ylxlyttv33 = null;
        target.lin1 = null;
        target.lin2 = null;
        target.lin3 = null;
        target.linelat1 = null;
        target.linelat2 = null;
        target.linelat3 = null;
        target.recyclerView4 = null;
        target.recyclerView5 = null;
        target.Ggimage = null;
        target.Ggimage1 = null;
        target.tjimg1 = null;
        target.tjttv1 = null;
        target.tjttv11 = null;
        target.tjimg2 = null;
        target.tjttv2 = null;
        target.tjttv22 = null;
        target.tjimg3 = null;
        target.tjttv3 = null;
        target.tjttv33 = null;
        target.YuErBabySr = null;
        target.YuErRelat = null;
        target.YunQiRelat = null;
        target.linlay1 = null;
        target.linlay2 = null;
        target.LineChengZhangJiLu = null;
        // floatingBtn is the last fragment field. The method-only views have no fragment field and
        // are reached only through the view fields below.
        target.floatingBtn = null;

        // Each pair removes the listener and then drops this object's reference. The listener must
        // be removed because it captured the constructor's target parameter, so nulling
        // this.target alone would leave the view's listener holding the fragment.
        view2131821677.setOnClickListener(null);
        view2131821677 = null;
        view2131821163.setOnClickListener(null);
        view2131821163 = null;
        view2131821157.setOnClickListener(null);
        view2131821157 = null;
        view2131821159.setOnClickListener(null);
        view2131821159 = null;
        view2131821161.setOnClickListener(null);
        view2131821161 = null;
        view2131821205.setOnClickListener(null);
        view2131821205 = null;
        view2131821206.setOnClickListener(null);
        view2131821206 = null;
        view2131821207.setOnClickListener(null);
        view2131821207 = null;
        view2131821213.setOnClickListener(null);
        view2131821213 = null;
        view2131821214.setOnClickListener(null);
        view2131821214 = null;
        view2131821215.setOnClickListener(null);
        view2131821215 = null;
        view2131821203.setOnClickListener(null);
        view2131821203 = null;
        view2131821212.setOnClickListener(null);
        view2131821212 = null;
        view2131821186.setOnClickListener(null);
        view2131821186 = null;
        view2131821190.setOnClickListener(null);
        view2131821190 = null;
        view2131821194.setOnClickListener(null);
        view2131821194 = null;
        // floatingBtn's listener is cleared here even though target.floatingBtn was already nulled
        // above, because this object kept its own reference to the view.
        view2131821016.setOnClickListener(null);
        view2131821016 = null;
        // From here on the views are method-only targets. These view fields are this object's only
        // references to them.
        view2131821184.setOnClickListener(null);
        view2131821184 = null;
        view2131821152.setOnClickListener(null);
        view2131821152 = null;
        // Clears the imageView1 listener that routed to YqBabyBh.
        view2131820584.setOnClickListener(null);
        view2131820584 = null;
        view2131820651.setOnClickListener(null);
        view2131820651 = null;
        view2131821166.setOnClickListener(null);
        view2131821166 = null;
        view2131821167.setOnClickListener(null);
        view2131821167 = null;
        view2131821168.setOnClickListener(null);
        view2131821168 = null;
        view2131821169.setOnClickListener(null);
        view2131821169 = null;
        view2131821170.setOnClickListener(null);
        view2131821170 = null;
        view2131821171.setOnClickListener(null);
        view2131821171 = null;
        view2131821172.setOnClickListener(null);
        view2131821172 = null;
        view2131821173.setOnClickListener(null);
        view2131821173 = null;
        // Clears the two vaccine listeners, each through its own field.
        view2131821174.setOnClickListener(null);
        view2131821174 = null;
        view2131821177.setOnClickListener(null);
        view2131821177 = null;
        view2131821178.setOnClickListener(null);
        view2131821178 = null;
        view2131821179.setOnClickListener(null);
        view2131821179 = null;
        view2131821175.setOnClickListener(null);
        view2131821175 = null;
        view2131821181.setOnClickListener(null);
        view2131821181 = null;
        view2131821180.setOnClickListener(null);
        view2131821180 = null;
        view2131821198.setOnClickListener(null);
        view2131821198 = null;
        view2131821183.setOnClickListener(null);
        view2131821183 = null;
        // The PuRu through ShenGaoTiZhong listeners are cleared in the same order they were bound.
        view2131820995.setOnClickListener(null);
        view2131820995 = null;
        view2131820996.setOnClickListener(null);
        view2131820996 = null;
        view2131820998.setOnClickListener(null);
        view2131820998 = null;
        view2131820999.setOnClickListener(null);
        view2131820999 = null;
        view2131821001.setOnClickListener(null);
        view2131821001 = null;
        view2131821201.setOnClickListener(null);
        view2131821201 = null;
        view2131821210.setOnClickListener(null);
        view2131821210 = null;
        view2131821220.setOnClickListener(null);
        view2131821220 = null;
        view2131821224.setOnClickListener(null);
        view2131821224 = null;
        view2131821228.setOnClickListener(null);
        view2131821228 = null;
        view2131821235.setOnClickListener(null);
        view2131821235 = null;
        view2131821239.setOnClickListener(null);
        view2131821239 = null;
        view2131821243.setOnClickListener(null);
        view2131821243 = null;
        view2131821218.setOnClickListener(null);
        view2131821218 = null;
        view2131821234.setOnClickListener(null);
        view2131821234 = null;
        view2131821249.setOnClickListener(null);
        view2131821249 = null;
        view2131821252.setOnClickListener(null);
        view2131821252 = null;
        // This is the last clear, matching the TjGengDuo block at the end of the constructor.
        // After it, every view field is null, and only the null this.target stops a repeat call.
        view2131821185.setOnClickListener(null);
        view2131821185 = null;
    }
}
