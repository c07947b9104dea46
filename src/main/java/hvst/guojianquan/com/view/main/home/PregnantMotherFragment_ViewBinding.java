/*
 * Connects a PregnantMotherFragment to the views of its inflated layout, then disconnects it
 * later. The constructor looks up each view by id under the given root and writes the typed view
 * into a field of the fragment. For clickable views it also installs a DebouncingOnClickListener
 * that calls a no-argument method on the same fragment, and keeps that view in a private field of
 * this binder. unbind() reverses this: it drops the fragment reference, nulls the same fragment
 * fields and clears the listener on each kept view. The constructor must finish before unbind() is
 * called, and unbind() may run only once, because a second call throws.
 */
package hvst.guojianquan.com.view.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.quxiantu.CxChart;
import hvst.guojianquan.com.view.main.home.quxiantu.LineChartView;
import hvst.guojianquan.com.widget.CircleImageView;

/**
 * Implements butterknife's Unbinder, so whoever holds this object as an Unbinder can call unbind()
 * to undo everything the constructor did. It keeps two kinds of state: the fragment it wrote into,
 * and the views it attached listeners to.
 */
public class PregnantMotherFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind(). unbind() sets it to null and treats that null
     * as the marker that the binding is already cleared.
     */
    private PregnantMotherFragment target;

    /**
     * Each field in this run holds one view that received a click listener in the constructor, so
     * unbind() can find it again and detach the listener. Views that are only copied into fragment
     * fields, with no click method, have no entry here. Each field is set in the constructor next
     * to the listener it tracks and is set back to null in unbind().
     */
    private View view2131821203;
    private View view2131821212;
    private View view2131821364;
    private View view2131821385;
    private View view2131821389;
    private View view2131821393;
    private View view2131821205;
    private View view2131821206;
    private View view2131821207;
    private View view2131821213;
    private View view2131821214;
    private View view2131821215;
    private View view2131821426;
    private View view2131821428;
    /**
     * Holds the bar_chart_view chart; that view is also stored in the fragment's bar_chart_view
     * field.
     */
    private View view2131821012;
    private View view2131821415;
    private View view2131821418;
    /**
     * Holds the floatingBtn view; that view is also stored in the fragment's floatingBtn field.
     */
    private View view2131821016;
    private View view2131821407;
    private View view2131821411;
    /**
     * Holds the right_iv view. That view is looked up only for its listener and is not copied into
     * any fragment field, so this is the only reference to it that either object keeps.
     */
    private View view2131820651;
    /**
     * Holds the right_iv2 view, which is also bound for its listener only and has no fragment
     * field.
     */
    private View view2131821680;
    private View view2131821174;
    private View view2131821177;
    private View view2131821339;
    private View view2131821340;
    private View view2131821341;
    private View view2131821375;
    private View view2131821166;
    private View view2131821398;
    private View view2131821169;
    private View view2131821171;
    private View view2131821172;
    private View view2131821170;
    private View view2131821173;
    private View view2131821167;
    private View view2131821399;
    private View view2131821168;
    private View view2131821400;
    private View view2131821178;
    private View view2131821403;
    private View view2131821366;
    private View view2131821367;
    private View view2131821368;
    private View view2131821369;
    private View view2131821370;
    private View view2131821371;
    private View view2131821372;
    private View view2131821373;
    private View view2131821374;
    private View view2131821179;
    private View view2131821342;
    private View view2131821402;
    /**
     * Holds the view with id gengduo, whose click goes to the fragment method GengDuo.
     */
    private View view2131821025;
    private View view2131821175;
    private View view2131821181;
    private View view2131821184;
    private View view2131821292;
    private View view2131821290;
    private View view2131821356;
    private View view2131821343;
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
    private View view2131821384;
    private View view2131821051;
    private View view2131821388;
    private View view2131821392;
    private View view2131821396;
    private View view2131821377;
    private View view2131821406;
    private View view2131821380;
    private View view2131821405;
    private View view2131821409;
    private View view2131821420;
    /**
     * Last binder field, holding tizhongguanliGd1. Any new clickable view needs its own field
     * here, an assignment in the constructor and a clearing pair at the end of unbind().
     */
    private View view2131821423;

    /**
     * The annotation states that this runs on the UI thread, since it reads and changes views.
     * source is the root that every lookup searches; target receives the views found. Lookups run
     * top to bottom. A missing or wrongly typed view throws IllegalStateException from
     * butterknife's Utils. When that happens the fragment keeps whatever fields earlier lines
     * already set, and no binder object is returned on which unbind() could be called.
     */
    @UiThread
    public PregnantMotherFragment_ViewBinding(final PregnantMotherFragment target, View source) {
        // Stored before any lookup so unbind() can reach the fragment later. The anonymous
        // listeners below capture the final parameter of the same name, not this field. Clearing
        // the field in unbind() therefore does not stop them on its own, which is why unbind()
        // also removes each listener from its view.
        this.target = target;
        // Scratch variable reused by every block that needs both a field and a listener. It
        // carries one view from the lookup, through the cast, into a binder field and onto the
        // listener setup, before the next block overwrites it.
        View view;

        // findRequiredViewAsType finds the view under source by id and casts it to the given class
        // in one step. The quoted text is used only in the exception message when the view is
        // absent or of another type, so it names the fragment field being filled.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        // The five RecyclerView fields are bound the same way as the toolbar. None gets a click
        // listener here, so none has a binder field, and unbind() only nulls them on the fragment.
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'recyclerView5'", RecyclerView.class);
        // The following plain lookups use the same helper. tips and the img, play, suspend and
        // gengxin image views are only stored for the fragment to read or change, with no listener
        // attached in this class.
        target.tips=Utils.findRequiredViewAsType(source,R.id.tips,"field 'tips'", TextView.class);
        target.img1=Utils.findRequiredViewAsType(source,R.id.img1,"field 'img1'", ImageView.class);
        target.img2=Utils.findRequiredViewAsType(source,R.id.img2,"field 'img2'", ImageView.class);
        target.play1=Utils.findRequiredViewAsType(source,R.id.play1,"field 'play1'", ImageView.class);
        target.suspend1=Utils.findRequiredViewAsType(source,R.id.suspend1,"field 'suspend1'", ImageView.class);
        target.play2=Utils.findRequiredViewAsType(source,R.id.play2,"field 'play2'", ImageView.class);
        target.suspend2=Utils.findRequiredViewAsType(source,R.id.suspend2,"field 'suspend2'", ImageView.class);
        target.play3=Utils.findRequiredViewAsType(source,R.id.play3,"field 'play3'", ImageView.class);
        target.gengxin1=Utils.findRequiredViewAsType(source,R.id.gengxin1,"field 'gengxin1'", ImageView.class);
        target.gengxin2=Utils.findRequiredViewAsType(source,R.id.gengxin2,"field 'gengxin2'", ImageView.class);
        target.gengxin3=Utils.findRequiredViewAsType(source,R.id.gengxin3,"field 'gengxin3'", ImageView.class);
        target.suspend3=Utils.findRequiredViewAsType(source,R.id.suspend3,"field 'suspend3'", ImageView.class);
        // Views that need both a field and a click method take two steps. findRequiredView returns
        // the plain View, with a description naming both the field and the method for the error
        // text. castView then checks that the View is an ImageView before the fragment field is
        // set, throwing IllegalStateException if it is not.
        view = Utils.findRequiredView(source, R.id.Ggimage, "field 'Ggimage' and method 'Ggimage'");
        target.Ggimage=Utils.castView(view,R.id.Ggimage,"field 'Ggimage'", ImageView.class);
        // Saving the same View here lets unbind() remove this listener later. The fragment's
        // Ggimage field points at the same object but is nulled separately there.
        view2131821203=view;
        // DebouncingOnClickListener forwards a click to doClick only if no other debounced click
        // has been accepted since the last reset it posts to the view's message queue. Two taps
        // that land before that reset runs, on this view or on any other debounced view, call the
        // fragment method only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked View argument is ignored and the fragment method takes no
                // parameters. It cannot tell which view fired, so each view needs its own method.
                target.Ggimage();
            }
        });
        // Same pattern as Ggimage: one lookup, one cast to ImageView, one saved view and one
        // listener, this time calling Ggimage1.
        view = Utils.findRequiredView(source, R.id.Ggimage1, "field 'Ggimage1' and method 'Ggimage1'");
        target.Ggimage1=Utils.castView(view,R.id.Ggimage1,"field 'Ggimage1'", ImageView.class);
        view2131821212=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Ggimage1();
            }
        });
        // The three ttvMusics text views, the tiv pair and the Wdn and Wdz rows below are bound as
        // TextViews with no listeners.
        target.ttvMusics1=Utils.findRequiredViewAsType(source,R.id.ttvMusics1,"field 'ttvMusics1'", TextView.class);
        target.ttvMusics2=Utils.findRequiredViewAsType(source,R.id.ttvMusics2,"field 'ttvMusics2'", TextView.class);
        target.ttvMusics3=Utils.findRequiredViewAsType(source,R.id.ttvMusics3,"field 'ttvMusics3'", TextView.class);
        target.tiv1=Utils.findRequiredViewAsType(source,R.id.tiv1,"field 'tiv1'", TextView.class);
        target.tiv2=Utils.findRequiredViewAsType(source,R.id.tiv2,"field 'tiv2'", TextView.class);
        target.Wdn1=Utils.findRequiredViewAsType(source,R.id.Wdn1,"field 'Wdn1'", TextView.class);
        target.Wdn2=Utils.findRequiredViewAsType(source,R.id.Wdn2,"field 'Wdn2'", TextView.class);
        target.Wdn3=Utils.findRequiredViewAsType(source,R.id.Wdn3,"field 'Wdn3'", TextView.class);
        target.Wdz1=Utils.findRequiredViewAsType(source,R.id.Wdz1,"field 'Wdz1'", TextView.class);
        target.Wdz2=Utils.findRequiredViewAsType(source,R.id.Wdz2,"field 'Wdz2'", TextView.class);
        target.Wdz3=Utils.findRequiredViewAsType(source,R.id.Wdz3,"field 'Wdz3'", TextView.class);
        // meiyougengduo is a display-only TextView. The neighbouring dianjigengduo is clickable,
        // so it goes through the two-step lookup that also records the view for unbind().
        target.meiyougengduo=Utils.findRequiredViewAsType(source,R.id.meiyougengduo,"field 'meiyougengduo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dianjigengduo, "field 'dianjigengduo' and method 'dianjigengduo'");
        target.dianjigengduo= Utils.castView(view,R.id.dianjigengduo,"field 'dianjigengduo'", ImageView.class);
        view2131821364=view;
        // Calls the fragment's dianjigengduo method, the same name as the id and the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dianjigengduo();
            }
        });
        // The three Wdp views are cast to CircleImageView from this app's widget package. castView
        // fails with IllegalStateException if the layout holds a view of another class under the
        // id, even though the plain lookup succeeded.
        view=Utils.findRequiredView(source,R.id.Wdp1,"field 'Wdp1' and method 'Wdp1'");
        target.Wdp1=Utils.castView(view,R.id.Wdp1,"field 'Wdp1'", CircleImageView.class);
        view2131821385=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Wdp1();
            }
        });
        // Same shape as Wdp1. Only the id, the fragment field, the saved binder field and the
        // called method change.
        view=Utils.findRequiredView(source,R.id.Wdp2,"field 'Wdp2' and method 'Wdp2'");
        target.Wdp2=Utils.castView(view,R.id.Wdp2,"field 'Wdp2'", CircleImageView.class);
        view2131821389=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Wdp2();
            }
        });
        // Third of the Wdp group. The listener calls Wdp3, and its saved view is released in
        // unbind() with the other two.
        view=Utils.findRequiredView(source,R.id.Wdp3,"field 'Wdp3' and method 'Wdp3'");
        target.Wdp3=Utils.castView(view,R.id.Wdp3,"field 'Wdp3'", CircleImageView.class);
        view2131821393=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Wdp3();
            }
        });
        // The linlay layouts, the Jtname and textcx text views, the imagecx images and the
        // searcher_edit EditText are all field-only. In particular, this class attaches no
        // listener or text watcher to the EditText.
        target.linlay1=Utils.findRequiredViewAsType(source,R.id.linlay1,"field 'linlay1'", LinearLayout.class);
        target.linlay2=Utils.findRequiredViewAsType(source,R.id.linlay2,"field 'linlay2'", LinearLayout.class);
        target.linlay3=Utils.findRequiredViewAsType(source,R.id.linlay3,"field 'linlay3'", LinearLayout.class);
        target.linlay4=Utils.findRequiredViewAsType(source,R.id.linlay4,"field 'linlay4'", LinearLayout.class);
        target.Jtname=Utils.findRequiredViewAsType(source,R.id.Jtname,"field 'Jtname'", TextView.class);
        target.textcx1=Utils.findRequiredViewAsType(source,R.id.textcx1,"field 'textcx1'", TextView.class);
        target.textcx2=Utils.findRequiredViewAsType(source,R.id.textcx2,"field 'textcx2'", TextView.class);
        target.textcx3=Utils.findRequiredViewAsType(source,R.id.textcx3,"field 'textcx3'", TextView.class);
        target.textcx4=Utils.findRequiredViewAsType(source,R.id.textcx4,"field 'textcx4'", TextView.class);
        target.imagecx1=Utils.findRequiredViewAsType(source,R.id.imagecx1,"field 'imagecx1'", ImageView.class);
        target.imagecx2=Utils.findRequiredViewAsType(source,R.id.imagecx2,"field 'imagecx2'", ImageView.class);
        target.searcher_edit=Utils.findRequiredViewAsType(source,R.id.searcher_edit,"field 'searcher_edit'", EditText.class);
        // jchdimg1 to jchdimg3 and jchdimg11 to jchdimg33 each follow the field-plus-method
        // pattern. Each calls a fragment method with the same name as its id.
        view=Utils.findRequiredView(source,R.id.jchdimg1,"field 'jchdimg1' and method 'jchdimg1'");
        target.jchdimg1=Utils.castView(view,R.id.jchdimg1,"field 'jchdimg1'",ImageView.class);
        view2131821205=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg1();
            }
        });
        // Second of the first jchdimg trio. Its saved view is what unbind() uses to detach this
        // listener.
        view=Utils.findRequiredView(source,R.id.jchdimg2,"field 'jchdimg2' and method 'jchdimg2'");
        target.jchdimg2=Utils.castView(view,R.id.jchdimg2,"field 'jchdimg2'", ImageView.class);
        view2131821206=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg2();
            }
        });
        // Third of the first trio. As with the others, a layout without jchdimg3 makes the
        // constructor throw at this line.
        view=Utils.findRequiredView(source,R.id.jchdimg3,"field 'jchdimg3' and method 'jchdimg3'");
        target.jchdimg3=Utils.castView(view,R.id.jchdimg3,"field 'jchdimg3'", ImageView.class);
        view2131821207=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg3();
            }
        });
        // The doubled-digit ids jchdimg11, jchdimg22 and jchdimg33 are separate views with their
        // own fields and their own fragment methods. They do not share handlers with jchdimg1 to
        // jchdimg3.
        view=Utils.findRequiredView(source,R.id.jchdimg11,"field 'jchdimg11' and method 'jchdimg11'");
        target.jchdimg11=Utils.castView(view,R.id.jchdimg11,"field 'jchdimg11'", ImageView.class);
        view2131821213=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg11();
            }
        });
        // Binds jchdimg22 and routes its clicks to the fragment method jchdimg22.
        view=Utils.findRequiredView(source,R.id.jchdimg22,"field 'jchdimg22' and method 'jchdimg22'");
        target.jchdimg22=Utils.castView(view,R.id.jchdimg22,"field 'jchdimg22'", ImageView.class);
        view2131821214=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg22();
            }
        });

        // Last of the jchdimg views. After it, the lookups return to field-only text and image
        // views.
        view=Utils.findRequiredView(source,R.id.jchdimg33,"field 'jchdimg33' and method 'jchdimg33'");
        target.jchdimg33=Utils.castView(view,R.id.jchdimg33,"field 'jchdimg33'", ImageView.class);
        view2131821215=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdimg33();
            }
        });

        // The six cxtext views and the xly and ylxly image and text groups are all stored for the
        // fragment to fill. The clickable xly and ylxly containers are bound separately further
        // down, by method only.
        target.cxtext1=Utils.findRequiredViewAsType(source,R.id.cxtext1,"field 'cxtext1'", TextView.class);
        target.cxtext2=Utils.findRequiredViewAsType(source,R.id.cxtext2,"field 'cxtext2'", TextView.class);
        target.cxtext3=Utils.findRequiredViewAsType(source,R.id.cxtext3,"field 'cxtext3'", TextView.class);
        target.cxtext4=Utils.findRequiredViewAsType(source,R.id.cxtext4,"field 'cxtext4'", TextView.class);
        target.cxtext5=Utils.findRequiredViewAsType(source,R.id.cxtext5,"field 'cxtext5'", TextView.class);
        target.cxtext6=Utils.findRequiredViewAsType(source,R.id.cxtext6,"field 'cxtext6'", TextView.class);
        target.xlyimg1=Utils.findRequiredViewAsType(source,R.id.xlyimg1,"field 'xlyimg1'", ImageView.class);
        target.xlyimg2=Utils.findRequiredViewAsType(source,R.id.xlyimg2,"field 'xlyimg2'", ImageView.class);
        target.xlyimg3=Utils.findRequiredViewAsType(source,R.id.xlyimg3,"field 'xlyimg3'", ImageView.class);
        target.xlyttv1=Utils.findRequiredViewAsType(source,R.id.xlyttv1,"field 'xlyttv1'", TextView.class);
        target.xlyttv2=Utils.findRequiredViewAsType(source,R.id.xlyttv2,"field 'xlyttv2'", TextView.class);
        target.xlyttv3=Utils.findRequiredViewAsType(source,R.id.xlyttv3,"field 'xlyttv3'", TextView.class);
        target.xlyttv11=Utils.findRequiredViewAsType(source,R.id.xlyttv11,"field 'xlyttv11'", TextView.class);
        target.xlyttv22=Utils.findRequiredViewAsType(source,R.id.xlyttv22,"field 'xlyttv22'", TextView.class);
        target.xlyttv33=Utils.findRequiredViewAsType(source,R.id.xlyttv33,"field 'xlyttv33'", TextView.class);
        target.ylxlyimg1=Utils.findRequiredViewAsType(source,R.id.ylxlyimg1,"field 'ylxlyimg1'", ImageView.class);
        target.ylxlyimg2=Utils.findRequiredViewAsType(source,R.id.ylxlyimg2,"field 'ylxlyimg2'", ImageView.class);
        target.ylxlyimg3=Utils.findRequiredViewAsType(source,R.id.ylxlyimg3,"field 'ylxlyimg3'", ImageView.class);
        target.ylxlyttv1=Utils.findRequiredViewAsType(source,R.id.ylxlyttv1,"field 'ylxlyttv1'", TextView.class);
        target.ylxlyttv2=Utils.findRequiredViewAsType(source,R.id.ylxlyttv2,"field 'ylxlyttv2'", TextView.class);
        target.ylxlyttv3=Utils.findRequiredViewAsType(source,R.id.ylxlyttv3,"field 'ylxlyttv3'", TextView.class);
        target.ylxlyttv11=Utils.findRequiredViewAsType(source,R.id.ylxlyttv11,"field 'ylxlyttv11'", TextView.class);
        target.ylxlyttv22=Utils.findRequiredViewAsType(source,R.id.ylxlyttv22,"field 'ylxlyttv22'", TextView.class);
        target.ylxlyttv33=Utils.findRequiredViewAsType(source,R.id.ylxlyttv33,"field 'ylxlyttv33'", TextView.class);
        // The lin and linelat layouts are field-only, so showing or hiding them is left entirely
        // to the fragment.
        target.lin1=Utils.findRequiredViewAsType(source,R.id.lin1,"field 'lin1'", LinearLayout.class);
        target.lin2=Utils.findRequiredViewAsType(source,R.id.lin2,"field 'lin2'", LinearLayout.class);
        target.lin3=Utils.findRequiredViewAsType(source,R.id.lin3,"field 'lin3'", LinearLayout.class);
        target.linelat1=Utils.findRequiredViewAsType(source,R.id.linelat1,"field 'linelat1'", LinearLayout.class);
        target.linelat2=Utils.findRequiredViewAsType(source,R.id.linelat2,"field 'linelat2'", LinearLayout.class);
        target.linelat3=Utils.findRequiredViewAsType(source,R.id.linelat3,"field 'linelat3'", LinearLayout.class);
        // The id chart_view goes into the field lineChartView and is wired to the method
        // chart_view. The field name and the id differ: the description string carries the field
        // name, while the id argument alone decides which view is found.
        view=Utils.findRequiredView(source,R.id.chart_view,"field 'lineChartView' and method 'chart_view'");
        target.lineChartView=Utils.castView(view,R.id.chart_view,"field 'lineChartView'", LineChartView.class);
        view2131821426=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chart_view();
            }
        });
        // Same mapping for the second line chart: id chart_view1, field lineChartView1, method
        // chart_view1. The cast targets the LineChartView class from the quxiantu package.
        view=Utils.findRequiredView(source,R.id.chart_view1,"field 'lineChartView1' and method 'chart_view1'");
        target.lineChartView1=Utils.castView(view,R.id.chart_view1,"field 'lineChartView1'", LineChartView.class);
        view2131821428=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chart_view1();
            }
        });
        // The bar charts are CxChart views. The ids bar_chart_view, bar_chart_view1 and
        // bar_chart_view3 each map to a field and a method of the identical name.
        view=Utils.findRequiredView(source,R.id.bar_chart_view,"field 'bar_chart_view' and method 'bar_chart_view'");
        target.bar_chart_view=Utils.castView(view,R.id.bar_chart_view,"field 'bar_chart_view'", CxChart.class);
        view2131821012=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bar_chart_view();
            }
        });
        // Binds bar_chart_view1 and routes its clicks to the matching fragment method.
        view=Utils.findRequiredView(source,R.id.bar_chart_view1,"field 'bar_chart_view1' and method 'bar_chart_view1'");
        target.bar_chart_view1=Utils.castView(view,R.id.bar_chart_view1,"field 'bar_chart_view1'", CxChart.class);
        view2131821415=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bar_chart_view1();
            }
        });
        // Binds bar_chart_view3 the same way. Its saved view is cleared in unbind() after the
        // other two charts.
        view=Utils.findRequiredView(source,R.id.bar_chart_view3,"field 'bar_chart_view3' and method 'bar_chart_view3'");
        target.bar_chart_view3=Utils.castView(view,R.id.bar_chart_view3,"field 'bar_chart_view3'", CxChart.class);
        view2131821418=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bar_chart_view3();
            }
        });
        // The floating action button is cast to the support design library class and sends its
        // clicks to the fragment method floatingBtn.
        view=Utils.findRequiredView(source,R.id.floatingBtn,"field 'floatingBtn' and method 'floatingBtn'");
        target.floatingBtn=Utils.castView(view,R.id.floatingBtn,"field 'floatingBtn'", FloatingActionButton.class);
        view2131821016=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.floatingBtn();
            }
        });
        // Eb1 to Eb4 are LinearLayouts held as fields only.
        target.Eb1=Utils.findRequiredViewAsType(source,R.id.Eb1,"field 'Eb1'", LinearLayout.class);
        target.Eb2=Utils.findRequiredViewAsType(source,R.id.Eb2,"field 'Eb2'", LinearLayout.class);
        target.Eb3=Utils.findRequiredViewAsType(source,R.id.Eb3,"field 'Eb3'", LinearLayout.class);
        target.Eb4=Utils.findRequiredViewAsType(source,R.id.Eb4,"field 'Eb4'", LinearLayout.class);
        // The field BbAge is filled from the view with id BbAge1. Renaming either the id or the
        // field needs this line changed, because only the id decides which view is found.
        target.BbAge=Utils.findRequiredViewAsType(source,R.id.BbAge1,"field 'BbAge'", TextView.class);
        // ChImage is clickable. Its neighbour YqImage is not, so only ChImage gets a binder field.
        view=Utils.findRequiredView(source,R.id.ChImage,"field 'ChImage' and method 'ChImage'");
        target.ChImage=Utils.castView(view,R.id.ChImage,"field 'ChImage'", ImageView.class);
        view2131821407=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ChImage();
            }
        });

        // YqImage sits between the two clickable ChImage views and is bound as a field only.
        target.YqImage=Utils.findRequiredViewAsType(source,R.id.YqImage,"field 'YqImage'", ImageView.class);
        // Second clickable ChImage, calling ChImage1.
        view=Utils.findRequiredView(source,R.id.ChImage1,"field 'ChImage1' and method 'ChImage1'");
        target.ChImage1=Utils.castView(view,R.id.ChImage1,"field 'ChImage1'", ImageView.class);
        view2131821411=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ChImage1();
            }
        });
        // YqImage1, the Chttv text views and the ChLin layouts complete the field-only bindings.
        // Everything after this block is bound for clicks only.
        target.YqImage1=Utils.findRequiredViewAsType(source,R.id.YqImage1,"field 'YqImage1'", ImageView.class);
        target.Chttv1=Utils.findRequiredViewAsType(source,R.id.Chttv1,"field 'Chttv1'", TextView.class);
        target.Chttv2=Utils.findRequiredViewAsType(source,R.id.Chttv2,"field 'Chttv2'", TextView.class);
        target.Chttv3=Utils.findRequiredViewAsType(source,R.id.Chttv3,"field 'Chttv3'", TextView.class);
        target.ChLin1=Utils.findRequiredViewAsType(source,R.id.ChLin1,"field 'ChLin1'", LinearLayout.class);
        target.ChLin2=Utils.findRequiredViewAsType(source,R.id.ChLin2,"field 'ChLin2'", LinearLayout.class);
        // From here on, views are bound only for clicks. findRequiredView still throws if right_iv
        // is missing, but the view is not stored in any fragment field, so the binder field is the
        // only reference this class keeps to it.
        view=Utils.findRequiredView(source,R.id.right_iv,"method 'message'");
        view2131820651=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message();
            }
        });
        // right_iv2 forwards its clicks to the fragment's paizhen method. Here, too, the
        // description string mentions only the method.
        view=Utils.findRequiredView(source,R.id.right_iv2,"method 'paizhen'");
        view2131821680=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.paizhen();
            }
        });
        // The id BaoBaoYiMiao is wired to the method babyVaccine. When the id and the method name
        // differ, the quoted description names the method, so an error message shows which handler
        // lost its view.
        view=Utils.findRequiredView(source,R.id.BaoBaoYiMiao,"method 'babyVaccine'");
        view2131821174=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.babyVaccine();
            }
        });
        // The suffixed id BaoBaoYiMiao1 is a second, separate view, and it calls its own method
        // babyVaccine1.
        view=Utils.findRequiredView(source,R.id.BaoBaoYiMiao1,"method 'babyVaccine1'");
        view2131821177=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.babyVaccine1();
            }
        });
        // YuYueZhongXin calls the lower-case method yuyuezhongxin. Only the method's exact name
        // and signature in the fragment matter for this call.
        view=Utils.findRequiredView(source,R.id.YuYueZhongXin,"method 'yuyuezhongxin'");
        view2131821339=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yuyuezhongxin();
            }
        });
        // The id JianChaJieGuo is wired to checkResult.
        view=Utils.findRequiredView(source,R.id.JianChaJieGuo,"method 'checkResult'");
        view2131821340=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkResult();
            }
        });
        // The id FuChaJianYi is wired to reCheckSuggest. As with every listener here, the fragment
        // method runs on the main thread, inside the debounced click.
        view=Utils.findRequiredView(source,R.id.FuChaJianYi,"method 'reCheckSuggest'");
        view2131821341=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reCheckSuggest();
            }
        });
        // ShengMingYinHang calls shengmingyinhang.
        view=Utils.findRequiredView(source,R.id.ShengMingYinHang,"method 'shengmingyinhang'");
        view2131821375=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shengmingyinhang();
            }
        });
        // The id TiZhongGuanLi calls weightManage, and the next block binds TiZhongGuanLi1 to
        // weightManage1. Both views must exist in the layout, or the constructor throws.
        view=Utils.findRequiredView(source,R.id.TiZhongGuanLi,"method 'weightManage'");
        view2131821166=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weightManage();
            }
        });
        view=Utils.findRequiredView(source,R.id.TiZhongGuanLi1,"method 'weightManage1'");
        view2131821398=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weightManage1();
            }
        });
        // The ids ShuTaiDong, JiGongSuo, KanDongBCaoDan, YunQiShiPu and BaoBaoShuiGuoTu each call
        // a fragment method spelled exactly like the id.
        view=Utils.findRequiredView(source,R.id.ShuTaiDong,"method 'ShuTaiDong'");
        view2131821169=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShuTaiDong();
            }
        });
        // Binds JiGongSuo to the method JiGongSuo.
        view=Utils.findRequiredView(source,R.id.JiGongSuo,"method 'JiGongSuo'");
        view2131821171=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JiGongSuo();
            }
        });
        // Binds KanDongBCaoDan to the method KanDongBCaoDan.
        view=Utils.findRequiredView(source,R.id.KanDongBCaoDan,"method 'KanDongBCaoDan'");
        view2131821172=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.KanDongBCaoDan();
            }
        });
        // Binds YunQiShiPu to the method YunQiShiPu.
        view=Utils.findRequiredView(source,R.id.YunQiShiPu,"method 'YunQiShiPu'");
        view2131821170=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YunQiShiPu();
            }
        });
        // Binds BaoBaoShuiGuoTu to the method BaoBaoShuiGuoTu.
        view=Utils.findRequiredView(source,R.id.BaoBaoShuiGuoTu,"method 'BaoBaoShuiGuoTu'");
        view2131821173=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BaoBaoShuiGuoTu();
            }
        });
        // ChanJianJiHua and ChanJianJiHua1 are separate views calling separate methods. The same
        // holds for the FenMianJiHua and BaoBaoFuShi pairs that follow.
        view=Utils.findRequiredView(source,R.id.ChanJianJiHua,"method 'ChanJianJiHua'");
        view2131821167=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ChanJianJiHua();
            }
        });
        view=Utils.findRequiredView(source,R.id.ChanJianJiHua1,"method 'ChanJianJiHua1'");
        view2131821399=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ChanJianJiHua1();
            }
        });
        // FenMianJiHua, then FenMianJiHua1 in the next block, each get their own saved view and
        // listener.
        view=Utils.findRequiredView(source,R.id.FenMianJiHua,"method 'FenMianJiHua'");
        view2131821168=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.FenMianJiHua();
            }
        });

        view=Utils.findRequiredView(source,R.id.FenMianJiHua1,"method 'FenMianJiHua1'");
        view2131821400=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.FenMianJiHua1();
            }
        });
        // BaoBaoFuShi and BaoBaoFuShi1 complete the paired views.
        view=Utils.findRequiredView(source,R.id.BaoBaoFuShi,"method 'BaoBaoFuShi'");
        view2131821178=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BaoBaoFuShi();
            }
        });
        view=Utils.findRequiredView(source,R.id.BaoBaoFuShi1,"method 'BaoBaoFuShi1'");
        view2131821403=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BaoBaoFuShi1();
            }
        });
        // The nine ids from chankemenzhen to chanhoujiankang each call a fragment method of the
        // same lower-case name. Each block is independent, so one can be removed without touching
        // the others, as long as its binder field and its two lines in unbind() go with it.
        view=Utils.findRequiredView(source,R.id.chankemenzhen,"method 'chankemenzhen'");
        view2131821366=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chankemenzhen();
            }
        });
        // Binds fukemenzhen to the method fukemenzhen.
        view=Utils.findRequiredView(source,R.id.fukemenzhen,"method 'fukemenzhen'");
        view2131821367=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fukemenzhen();
            }
        });
        // Binds erke to the method erke.
        view=Utils.findRequiredView(source,R.id.erke,"method 'erke'");
        view2131821368=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.erke();
            }
        });
        // Binds tijianzhongxin to the method tijianzhongxin.
        view=Utils.findRequiredView(source,R.id.tijianzhongxin,"method 'tijianzhongxin'");
        view2131821369=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tijianzhongxin();
            }
        });
        // Binds yuezizhongxin to the method yuezizhongxin.
        view=Utils.findRequiredView(source,R.id.yuezizhongxin,"method 'yuezizhongxin'");
        view2131821370=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yuezizhongxin();
            }
        });
        // Binds jiafangyuyue to the method jiafangyuyue.
        view=Utils.findRequiredView(source,R.id.jiafangyuyue,"method 'jiafangyuyue'");
        view2131821371=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jiafangyuyue();
            }
        });
        // The id fucha42tian contains digits but is used as a plain name. Its listener calls the
        // method of the same name.
        view=Utils.findRequiredView(source,R.id.fucha42tian,"method 'fucha42tian'");
        view2131821372=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fucha42tian();
            }
        });
        // Binds ertongbaojian to the method ertongbaojian.
        view=Utils.findRequiredView(source,R.id.ertongbaojian,"method 'ertongbaojian'");
        view2131821373=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ertongbaojian();
            }
        });
        // Last of the nine, binding chanhoujiankang to its method.
        view=Utils.findRequiredView(source,R.id.chanhoujiankang,"method 'chanhoujiankang'");
        view2131821374=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chanhoujiankang();
            }
        });
        // YueZiCanBaoDian calls the method of the same name.
        view=Utils.findRequiredView(source,R.id.YueZiCanBaoDian,"method 'YueZiCanBaoDian'");
        view2131821179=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YueZiCanBaoDian();
            }
        });
        // ShenGaoTiZhongJiLu and ShenGaoTiZhongJiLu1 are bound to matching methods.
        view=Utils.findRequiredView(source,R.id.ShenGaoTiZhongJiLu,"method 'ShenGaoTiZhongJiLu'");
        view2131821342=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShenGaoTiZhongJiLu();
            }
        });
        view=Utils.findRequiredView(source,R.id.ShenGaoTiZhongJiLu1,"method 'ShenGaoTiZhongJiLu1'");
        view2131821402=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShenGaoTiZhongJiLu1();
            }
        });
        // The lower-case id gengduo is wired to the capitalised method GengDuo. Ids and method
        // names are matched only by these explicit lines, never by spelling.
        view=Utils.findRequiredView(source,R.id.gengduo,"method 'GengDuo'");
        view2131821025=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GengDuo();
            }
        });
        // GengDuoGongJu and GengDuoGongJu1 are two views with two handlers.
        view=Utils.findRequiredView(source,R.id.GengDuoGongJu,"method 'GengDuoGongJu'");
        view2131821175=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GengDuoGongJu();
            }
        });
        view=Utils.findRequiredView(source,R.id.GengDuoGongJu1,"method 'GengDuoGongJu1'");
        view2131821181=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GengDuoGongJu1();
            }
        });
        // JtChaKanGengDuo calls the method of the same name.
        view=Utils.findRequiredView(source,R.id.JtChaKanGengDuo,"method 'JtChaKanGengDuo'");
        view2131821184=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JtChaKanGengDuo();
            }
        });
        // The three llayt views call llayt1, llayt2 and llayt3 respectively.
        view=Utils.findRequiredView(source,R.id.llayt1,"method 'llayt1'");
        view2131821292=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llayt1();
            }
        });
        // Binds llayt2 and routes its clicks to llayt2.
        view=Utils.findRequiredView(source,R.id.llayt2,"method 'llayt2'");
        view2131821290=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llayt2();
            }
        });
        // Binds llayt3 and routes its clicks to llayt3.
        view=Utils.findRequiredView(source,R.id.llayt3,"method 'llayt3'");
        view2131821356=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llayt3();
            }
        });
        // gengduo_dt calls the method of the same name.
        view=Utils.findRequiredView(source,R.id.gengduo_dt,"method 'gengduo_dt'");
        view2131821343=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gengduo_dt();
            }
        });
        // jchdquanbu and jchdquanbu1 are click targets separate from the jchdimg image fields
        // bound earlier.
        view=Utils.findRequiredView(source,R.id.jchdquanbu,"method 'jchdquanbu'");
        view2131821201=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdquanbu();
            }
        });
        view=Utils.findRequiredView(source,R.id.jchdquanbu1,"method 'jchdquanbu1'");
        view2131821210=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jchdquanbu1();
            }
        });
        // The xly1 to xly3 views are clickable here, while the xlyimg and xlyttv views inside the
        // same groups were bound earlier as plain fields. Clicks go to xly1, xly2 and xly3.
        view=Utils.findRequiredView(source,R.id.xly1,"method 'xly1'");
        view2131821220=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xly1();
            }
        });
        // Binds xly2 and routes its clicks to xly2.
        view=Utils.findRequiredView(source,R.id.xly2,"method 'xly2'");
        view2131821224=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xly2();
            }
        });
        // Binds xly3 and routes its clicks to xly3.
        view=Utils.findRequiredView(source,R.id.xly3,"method 'xly3'");
        view2131821228=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xly3();
            }
        });
        // The ylxly1 to ylxly3 views follow the same arrangement as the xly trio, each with its
        // own fragment method.
        view=Utils.findRequiredView(source,R.id.ylxly1,"method 'ylxly1'");
        view2131821235=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ylxly1();
            }
        });
        // Binds ylxly2 and routes its clicks to ylxly2.
        view=Utils.findRequiredView(source,R.id.ylxly2,"method 'ylxly2'");
        view2131821239=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ylxly2();
            }
        });
        // Binds ylxly3 and routes its clicks to ylxly3.
        view=Utils.findRequiredView(source,R.id.ylxly3,"method 'ylxly3'");
        view2131821243=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ylxly3();
            }
        });

        // rmxlyquanbu and rmxlyquanbu1 call their like-named methods.
        view=Utils.findRequiredView(source,R.id.rmxlyquanbu,"method 'rmxlyquanbu'");
        view2131821218=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rmxlyquanbu();
            }
        });
        view=Utils.findRequiredView(source,R.id.rmxlyquanbu1,"method 'rmxlyquanbu1'");
        view2131821234=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rmxlyquanbu1();
            }
        });
        // kbquanbu and kbquanbu1 call their like-named methods.
        view=Utils.findRequiredView(source,R.id.kbquanbu,"method 'kbquanbu'");
        view2131821249=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kbquanbu();
            }
        });
        view=Utils.findRequiredView(source,R.id.kbquanbu1,"method 'kbquanbu1'");
        view2131821252=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kbquanbu1();
            }
        });
        // gengduo_wd and gengduo_rm call their like-named methods.
        view=Utils.findRequiredView(source,R.id.gengduo_wd,"method 'gengduo_wd'");
        view2131821384=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gengduo_wd();
            }
        });
        view=Utils.findRequiredView(source,R.id.gengduo_rm,"method 'gengduo_rm'");
        view2131821051=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gengduo_rm();
            }
        });
        // The Wdd1 to Wdd3 views are clickable, while the Wdn, Wdz and Wdp views of the same rows
        // were bound earlier. Each Wdd view calls its own method.
        view=Utils.findRequiredView(source,R.id.Wdd1,"method 'Wdd1'");
        view2131821388=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Wdd1();
            }
        });
        // Binds Wdd2 and routes its clicks to Wdd2.
        view=Utils.findRequiredView(source,R.id.Wdd2,"method 'Wdd2'");
        view2131821392=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Wdd2();
            }
        });
        // Binds Wdd3 and routes its clicks to Wdd3.
        view=Utils.findRequiredView(source,R.id.Wdd3,"method 'Wdd3'");
        view2131821396=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Wdd3();
            }
        });
        // YiYuanBaiKe calls the method of the same name.
        view=Utils.findRequiredView(source,R.id.YiYuanBaiKe,"method 'YiYuanBaiKe'");
        view2131821377=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YiYuanBaiKe();
            }
        });
        // AddBaoBao calls the method of the same name.
        view=Utils.findRequiredView(source,R.id.AddBaoBao,"method 'AddBaoBao'");
        view2131821406=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AddBaoBao();
            }
        });
        // BanLiZhiNan calls the method of the same name.
        view=Utils.findRequiredView(source,R.id.BanLiZhiNan,"method 'BanLiZhiNan'");
        view2131821380=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BanLiZhiNan();
            }
        });
        // chengzhangjiluGd and chengzhangjiluGd1 call their like-named methods.
        view=Utils.findRequiredView(source,R.id.chengzhangjiluGd,"method 'chengzhangjiluGd'");
        view2131821405=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chengzhangjiluGd();
            }
        });
        view=Utils.findRequiredView(source,R.id.chengzhangjiluGd1,"method 'chengzhangjiluGd1'");
        view2131821409=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chengzhangjiluGd1();
            }
        });
        // tizhongguanliGd and tizhongguanliGd1 are the last two listener views. After the final
        // block the fragment holds every field, and each binder field holds its view.
        view=Utils.findRequiredView(source,R.id.tizhongguanliGd,"method 'tizhongguanliGd'");
        view2131821420=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tizhongguanliGd();
            }
        });
        view=Utils.findRequiredView(source,R.id.tizhongguanliGd1,"method 'tizhongguanliGd1'");
        view2131821423=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tizhongguanliGd1();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied into a local first, because the field is cleared two lines down while the rest of
        // the method still writes through the fragment.
        PregnantMotherFragment target = this.target;
        // A second unbind() finds null and throws IllegalStateException instead of clearing twice,
        // so callers must not unbind the same binder more than once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the per-field work means the binder stops holding the
        // fragment even if a later step throws. It also sets up the null check above for any
        // further call.
        this.target = null;

        // Each fragment view field assigned in the constructor is reset to null, so the fragment
        // drops its references to views of the layout. A field added to the constructor needs a
        // matching line here.
        target.mToolbar = null;
        target.banner = null;
        target.swipeRefresh = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.recyclerView4 = null;
        target.recyclerView5 = null;
        target.tips=null;
        target.img1=null;
        target.img2=null;
        target.play1=null;
        target.suspend1=null;
        target.play2=null;
        target.suspend2=null;
        target.play3=null;
        target.gengxin1=null;
        target.gengxin2=null;
        target.gengxin3=null;
        target.suspend3=null;
        target.Ggimage=null;
        target.Ggimage1=null;
        target.ttvMusics1=null;
        target.ttvMusics2=null;
        target.ttvMusics3=null;
        target.tiv1=null;
        target.tiv2=null;
        target.Wdn1=null;
        target.Wdn2=null;
        target.Wdn3=null;
        target.Wdz1=null;
        target.Wdz2=null;
        target.Wdz3=null;
        target.meiyougengduo=null;
        // The clickable image fields are nulled here on the fragment. Their listeners are detached
        // separately below, through the binder's own saved views.
        target.dianjigengduo=null;
        target.Wdp1=null;
        target.Wdp2=null;
        target.Wdp3=null;
        target.linlay1=null;
        target.linlay2=null;
        target.linlay3=null;
        target.linlay4=null;
        target.Jtname=null;
        target.textcx1=null;
        target.textcx2=null;
        target.textcx3=null;
        target.textcx4=null;
        target.imagecx1=null;
        target.imagecx2=null;
        target.searcher_edit=null;
        target.jchdimg1=null;
        target.jchdimg2=null;
        target.jchdimg3=null;
        target.jchdimg11=null;
        target.jchdimg22=null;
        target.jchdimg33=null;
        target.cxtext1=null;
        target.cxtext2=null;
        target.cxtext3=null;
        target.cxtext4=null;
        target.cxtext5=null;
        target.cxtext6=null;
        target.xlyimg1=null;
        target.xlyimg2=null;
        target.xlyimg3=null;
        target.xlyttv1=null;
        target.xlyttv2=null;
        target.xlyttv3=null;
        target.xlyttv11=null;
        target.xlyttv22=null;
        target.xlyttv33=null;
        target.ylxlyimg1=null;
        target.ylxlyimg2=null;
        target.ylxlyimg3=null;
        target.ylxlyttv1=null;
        target.ylxlyttv2=null;
        target.ylxlyttv3=null;
        target.ylxlyttv11=null;
        target.ylxlyttv22=null;
        target.ylxlyttv33=null;
        target.lin1=null;
        target.lin2=null;
        target.lin3=null;
        target.linelat1=null;
        target.linelat2=null;
        target.linelat3=null;
        // The chart fields are nulled under their field names, not their ids. lineChartView here
        // is the view found under chart_view.
        target.lineChartView=null;
        target.lineChartView1=null;
        target.bar_chart_view=null;
        target.bar_chart_view1=null;
        target.bar_chart_view3=null;
        target.floatingBtn=null;
        target.Eb1=null;
        target.Eb2=null;
        target.Eb3=null;
        target.Eb4=null;
        // BbAge is cleared by field name, whatever id it was read from.
        target.BbAge=null;
        target.ChImage=null;
        target.YqImage=null;
        target.ChImage1=null;
        target.YqImage1=null;
        target.Chttv1=null;
        target.Chttv2=null;
        target.Chttv3=null;
        target.ChLin1=null;
        target.ChLin2=null;
        // Each saved view gets a null listener, which detaches the anonymous
        // DebouncingOnClickListener along with its captured reference to the fragment. The binder
        // field itself is then nulled. Each pair touches only one view, so the order of the pairs
        // does not matter.
        view2131821203.setOnClickListener(null);
        view2131821203 = null;
        view2131821212.setOnClickListener(null);
        view2131821212 = null;
        view2131821364.setOnClickListener(null);
        view2131821364 = null;
        view2131821385.setOnClickListener(null);
        view2131821385 = null;
        view2131821389.setOnClickListener(null);
        view2131821389 = null;
        view2131821393.setOnClickListener(null);
        view2131821393 = null;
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
        view2131821426.setOnClickListener(null);
        view2131821426 = null;
        view2131821428.setOnClickListener(null);
        view2131821428 = null;
        view2131821012.setOnClickListener(null);
        view2131821012 = null;
        view2131821415.setOnClickListener(null);
        view2131821415 = null;
        view2131821418.setOnClickListener(null);
        view2131821418 = null;
        view2131821016.setOnClickListener(null);
        view2131821016 = null;
        view2131821407.setOnClickListener(null);
        view2131821407 = null;
        view2131821411.setOnClickListener(null);
        view2131821411 = null;
        // right_iv has no fragment field, so this pair is the only cleanup it gets. Dropping it
        // would leave the listener, and through it the fragment, reachable from that view.
        view2131820651.setOnClickListener(null);
        view2131820651 = null;
        // Same for right_iv2, which also exists only as a binder field.
        view2131821680.setOnClickListener(null);
        view2131821680 = null;
        view2131821174.setOnClickListener(null);
        view2131821174 = null;
        view2131821177.setOnClickListener(null);
        view2131821177 = null;
        view2131821339.setOnClickListener(null);
        view2131821339 = null;
        view2131821340.setOnClickListener(null);
        view2131821340 = null;
        view2131821341.setOnClickListener(null);
        view2131821341 = null;
        view2131821375.setOnClickListener(null);
        view2131821375 = null;
        view2131821166.setOnClickListener(null);
        view2131821166 = null;
        view2131821398.setOnClickListener(null);
        view2131821398 = null;
        view2131821169.setOnClickListener(null);
        view2131821169 = null;
        view2131821171.setOnClickListener(null);
        view2131821171 = null;
        view2131821172.setOnClickListener(null);
        view2131821172 = null;
        view2131821170.setOnClickListener(null);
        view2131821170 = null;
        view2131821173.setOnClickListener(null);
        view2131821173 = null;
        view2131821167.setOnClickListener(null);
        view2131821167 = null;
        view2131821399.setOnClickListener(null);
        view2131821399 = null;
        view2131821168.setOnClickListener(null);
        view2131821168 = null;
        view2131821400.setOnClickListener(null);
        view2131821400 = null;
        view2131821178.setOnClickListener(null);
        view2131821178 = null;
        view2131821403.setOnClickListener(null);
        view2131821403 = null;
        view2131821366.setOnClickListener(null);
        view2131821366 = null;
        view2131821367.setOnClickListener(null);
        view2131821367 = null;
        view2131821368.setOnClickListener(null);
        view2131821368 = null;
        view2131821369.setOnClickListener(null);
        view2131821369 = null;
        view2131821370.setOnClickListener(null);
        view2131821370 = null;
        view2131821371.setOnClickListener(null);
        view2131821371 = null;
        view2131821372.setOnClickListener(null);
        view2131821372 = null;
        view2131821373.setOnClickListener(null);
        view2131821373 = null;
        view2131821374.setOnClickListener(null);
        view2131821374 = null;
        view2131821179.setOnClickListener(null);
        view2131821179 = null;
        view2131821342.setOnClickListener(null);
        view2131821342 = null;
        view2131821402.setOnClickListener(null);
        view2131821402 = null;
        // gengduo's saved view is cleared like the others, even though its handler has a
        // capitalised name.
        view2131821025.setOnClickListener(null);
        view2131821025 = null;
        view2131821175.setOnClickListener(null);
        view2131821175 = null;
        view2131821181.setOnClickListener(null);
        view2131821181 = null;
        view2131821184.setOnClickListener(null);
        view2131821184 = null;
        view2131821292.setOnClickListener(null);
        view2131821292 = null;
        view2131821290.setOnClickListener(null);
        view2131821290 = null;
        view2131821356.setOnClickListener(null);
        view2131821356 = null;
        view2131821343.setOnClickListener(null);
        view2131821343 = null;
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
        view2131821384.setOnClickListener(null);
        view2131821384 = null;
        view2131821051.setOnClickListener(null);
        view2131821051 = null;
        view2131821388.setOnClickListener(null);
        view2131821388 = null;
        view2131821392.setOnClickListener(null);
        view2131821392 = null;
        view2131821396.setOnClickListener(null);
        view2131821396 = null;
        view2131821377.setOnClickListener(null);
        view2131821377 = null;
        view2131821406.setOnClickListener(null);
        view2131821406 = null;
        view2131821380.setOnClickListener(null);
        view2131821380 = null;
        view2131821405.setOnClickListener(null);
        view2131821405 = null;
        view2131821409.setOnClickListener(null);
        view2131821409 = null;
        view2131821420.setOnClickListener(null);
        view2131821420 = null;
        // Last listener view. After this the binder holds no views and no fragment, so a repeat
        // call can only reach the exception at the top of the method.
        view2131821423.setOnClickListener(null);
        view2131821423 = null;
    }
}
