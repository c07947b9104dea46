/*
 * Connects a PersonalFragment to the views of its layout and later removes those connections. The
 * constructor looks up each required view in the source hierarchy by resource id and writes typed
 * references into the fragment's fields. It also attaches debounced click listeners that forward
 * taps to fragment methods. Every view that gets a listener is also kept in a private field here,
 * so unbind can detach it later. The constructor runs once after the layout exists, and unbind
 * runs once when the views are discarded; a second unbind throws.
 */
package hvst.guojianquan.com.view.main.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

/**
 * Implements Unbinder so the owner can hold a single handle and release every binding with one
 * call. Each instance binds one fragment to one view hierarchy and is used only once.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Once unbind sets it to null, that null marks the
   * bindings as already cleared.
   */
  private PersonalFragment target;

  /**
   * Each view field from here down holds one view that received a click listener, declared in the
   * order the constructor attaches them. The fragment has no field for most of these views, so
   * these fields are the only way unbind can reach them.
   */
  private View view2131820702;

  private View view2131820692;

  private View view2131820647;

  private View view2131821297;

  private View view2131821299;

  private View view2131821304;

  private View view2131821309;

  private View view2131821318;

  private View view2131821319;

  private View view2131820636;

  private View view2131821321;

  private View view2131820637;

  private View view2131820638;

  private View view2131820639;

  private View view2131821298;

  private View view2131820651;

  private View view2131820642;

  private View view2131820644;

  private View view2131820634;

  private View view2131820641;

  private View view2131820645;

  private View view2131820643;

  private View view2131820635;

  private View view2131821320;

  private View view2131820652;

  /**
   * Must run on the main thread because it reads and changes views. If an id is missing from
   * source, or a view has the wrong class, the lookup throws IllegalStateException naming the
   * field or method in its description string. A layout change that drops or retypes one of these
   * ids therefore fails at bind time, not later with a null reference.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs a listener; each findRequiredView call
    // below overwrites it.
    View view;
    // Plain field bindings like this one only look up and cast the view and attach nothing.
    // Cleanup for them is just nulling the field in unbind.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.barCode = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'barCode'", ImageView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'code'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    // Two-step lookup for a view that needs both a field and a handler. findRequiredView fetches
    // the untyped view once, then castView checks its type, so the same instance is stored and
    // wired. The description names both the field and login, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'login'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    view2131820702 = view;
    // The debounced listener ignores a further click that arrives before the previous one has been
    // handled on the main thread, so a quick double tap calls login once. The anonymous class
    // captures the final constructor parameter target, not this.target, so it keeps the fragment
    // reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    // Same two-step pattern as textView2. Here a tap calls scanBar, and the view is stored in its
    // own field so its listener can be removed separately.
    view = Utils.findRequiredView(source, R.id.textView10, "field 'textView10' and method 'scanBar'");
    target.textView10 = Utils.castView(view, R.id.textView10, "field 'textView10'", TextView.class);
    view2131820692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanBar();
      }
    });
    // The header field is typed as CircleImageView. The imageView1 element in the layout must be
    // that widget class, or the cast inside the lookup throws.
    target.header = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'header'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout9, "field 'relativeLayout9' and method 'mymodify'");
    target.relativeLayout9 = Utils.castView(view, R.id.relativeLayout9, "field 'relativeLayout9'", RelativeLayout.class);
    view2131820647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mymodify();
      }
    });
    // The handler name gerenzhuyeanniu differs from the view name gerenzhuye. Renaming the
    // fragment method means changing this call, not the id.
    view = Utils.findRequiredView(source, R.id.gerenzhuye, "field 'gerenzhuye' and method 'gerenzhuyeanniu'");
    target.gerenzhuye = Utils.castView(view, R.id.gerenzhuye, "field 'gerenzhuye'", RelativeLayout.class);
    view2131821297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gerenzhuyeanniu();
      }
    });
    // The following fields are typed lookups with no handlers. The class passed in each call must
    // match the layout element, or binding stops with an exception.
    target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layoutNotice, "field 'layoutNotice'", LinearLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.noticeText, "field 'noticeText'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // Banner comes from a third-party library. The cast checks against that class, so the layout
    // must declare that widget, not a plain view.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.YunQi, "field 'YunQi' and method 'YunQi'");
    target.YunQi = Utils.castView(view, R.id.YunQi, "field 'YunQi'", RelativeLayout.class);
    view2131821299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YunQi();
      }
    });
    // YunQiXz is bound without a listener, unlike YunQi just above. Only views that get a listener
    // also receive a private field here.
    target.YunQiXz = Utils.findRequiredViewAsType(source, R.id.YunQiXz, "field 'YunQiXz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.Baby, "field 'Baby' and method 'Baby'");
    target.Baby = Utils.castView(view, R.id.Baby, "field 'Baby'", RelativeLayout.class);
    view2131821304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Baby();
      }
    });
    // Baby and Baby1 call separate handlers and are stored in separate fields, so each listener is
    // detached on its own in unbind.
    view = Utils.findRequiredView(source, R.id.Baby1, "field 'Baby1' and method 'Baby1'");
    target.Baby1 = Utils.castView(view, R.id.Baby1, "field 'Baby1'", RelativeLayout.class);
    view2131821309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Baby1();
      }
    });
    target.BabyXz = Utils.findRequiredViewAsType(source, R.id.BabyXz, "field 'BabyXz'", RelativeLayout.class);
    target.BabyXz1 = Utils.findRequiredViewAsType(source, R.id.BabyXz1, "field 'BabyXz1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.AddZhuangTai, "field 'AddZhuangTai' and method 'AddZhuangTai'");
    target.AddZhuangTai = Utils.castView(view, R.id.AddZhuangTai, "field 'AddZhuangTai'", RelativeLayout.class);
    view2131821318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddZhuangTai();
      }
    });
    // These text fields and the Cx and babyid fields after them are display-only. The constructor
    // only looks them up, and unbind nulls each one.
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text31 = Utils.findRequiredViewAsType(source, R.id.text31, "field 'text31'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text41 = Utils.findRequiredViewAsType(source, R.id.text41, "field 'text41'", TextView.class);
    target.textViewCx1 = Utils.findRequiredViewAsType(source, R.id.textViewCx1, "field 'textViewCx1'", TextView.class);
    target.textViewCx2 = Utils.findRequiredViewAsType(source, R.id.textViewCx2, "field 'textViewCx2'", TextView.class);
    target.textViewCx3 = Utils.findRequiredViewAsType(source, R.id.textViewCx3, "field 'textViewCx3'", TextView.class);
    target.textViewCx31 = Utils.findRequiredViewAsType(source, R.id.textViewCx31, "field 'textViewCx31'", TextView.class);
    target.textViewCx4 = Utils.findRequiredViewAsType(source, R.id.textViewCx4, "field 'textViewCx4'", TextView.class);
    target.textViewCx41 = Utils.findRequiredViewAsType(source, R.id.textViewCx41, "field 'textViewCx41'", TextView.class);
    target.Textbabyid1 = Utils.findRequiredViewAsType(source, R.id.Textbabyid1, "field 'Textbabyid1'", TextView.class);
    target.Textbabyid2 = Utils.findRequiredViewAsType(source, R.id.Textbabyid2, "field 'Textbabyid2'", TextView.class);
    target.Textbabyid3 = Utils.findRequiredViewAsType(source, R.id.Textbabyid3, "field 'Textbabyid3'", TextView.class);
    // XiuGaiYcqBbSr is a TextView that is also clickable. It is the last view bound with both a
    // fragment field and a handler; every binding after it has only a handler.
    view = Utils.findRequiredView(source, R.id.XiuGaiYcqBbSr, "field 'XiuGaiYcqBbSr' and method 'XiuGaiYcqBbSr'");
    target.XiuGaiYcqBbSr = Utils.castView(view, R.id.XiuGaiYcqBbSr, "field 'XiuGaiYcqBbSr'", TextView.class);
    view2131821319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.XiuGaiYcqBbSr();
      }
    });
    // From here on the bindings are handler-only. The view is found without a cast because only
    // setOnClickListener is called on it, and no fragment field receives it. The description names
    // only the MyPost method, so a missing relativeLayout11 is reported against that handler.
    view = Utils.findRequiredView(source, R.id.relativeLayout11, "method 'MyPost'");
    view2131820636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyPost();
      }
    });
    // The id MyShouC and the handler MyShouc differ only in case. The id must match the layout
    // resource and the method must match the fragment, so neither can be renamed to match the
    // other alone.
    view = Utils.findRequiredView(source, R.id.MyShouC, "method 'MyShouc'");
    view2131821321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyShouc();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout12, "method 'SanDaiRenJiYi'");
    view2131820637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SanDaiRenJiYi();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout13, "method 'GuaHaoDingDan'");
    view2131820638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GuaHaoDingDan();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout14, "method 'wodefenxiang'");
    view2131820639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wodefenxiang();
      }
    });
    // huiyuanBT uses the same name for its id and its handler. The stored view is declared among
    // the earlier fields but assigned here, in attach order.
    view = Utils.findRequiredView(source, R.id.huiyuanBT, "method 'huiyuanBT'");
    view2131821298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuanBT();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'message'");
    view2131820651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    // The ids numbered relativeLayout1 to relativeLayout14 are not bound in numeric order. Each id
    // is tied to its handler only by this call, so moving a handler means editing its pairing
    // here.
    view = Utils.findRequiredView(source, R.id.relativeLayout4, "method 'PregnancyConsultant'");
    view2131820642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PregnancyConsultant();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout6, "method 'MyHospitalization'");
    view2131820644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyHospitalization();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "method 'MyBeforehand'");
    view2131820634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyBeforehand();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout3, "method 'AttendingDoctor'");
    view2131820641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AttendingDoctor();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout7, "method 'HisTory'");
    view2131820645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HisTory();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout5, "method 'Classroom'");
    view2131820643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Classroom();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout10, "method 'consultation'");
    view2131820635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultation();
      }
    });
    view = Utils.findRequiredView(source, R.id.wodewenda, "method 'wodewenda'");
    view2131821320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wodewenda();
      }
    });
    // This is the last binding. If any earlier lookup throws, the constructor stops before
    // reaching here and the caller never receives an instance. The listeners already attached then
    // stay in place, because no unbind handle exists for them.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'setup'");
    view2131820652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared at once while the fragment's fields stay
    // reachable through the local variable.
    PersonalFragment target = this.target;
    // This guard makes unbind single-use. A second call fails here, before any field or listener
    // is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the discarded hierarchy be collected even if the
    // fragment instance survives. After this, the fragment must not use these fields until a new
    // binding is made.
    target.mToolbar = null;
    target.barCode = null;
    target.code = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.textView10 = null;
    target.header = null;
    target.relativeLayout9 = null;
    target.gerenzhuye = null;
    target.layoutNotice = null;
    target.layoutMain = null;
    target.noticeText = null;
    target.tips = null;
    target.banner = null;
    target.YunQi = null;
    target.YunQiXz = null;
    target.Baby = null;
    target.Baby1 = null;
    target.BabyXz = null;
    target.BabyXz1 = null;
    target.AddZhuangTai = null;
    target.text3 = null;
    target.text31 = null;
    target.text4 = null;
    target.text41 = null;
    target.textViewCx1 = null;
    target.textViewCx2 = null;
    target.textViewCx3 = null;
    target.textViewCx31 = null;
    target.textViewCx4 = null;
    target.textViewCx41 = null;
    target.Textbabyid1 = null;
    target.Textbabyid2 = null;
    target.Textbabyid3 = null;
    target.XiuGaiYcqBbSr = null;

    // Clearing each listener breaks the link from the view to the fragment held by the captured
    // target; nulling the field then drops this object's own reference to the view. The order
    // matches the constructor's attach order. Each of these fields is non-null whenever the
    // constructor completed, so no null checks are needed.
    view2131820702.setOnClickListener(null);
    view2131820702 = null;
    view2131820692.setOnClickListener(null);
    view2131820692 = null;
    view2131820647.setOnClickListener(null);
    view2131820647 = null;
    view2131821297.setOnClickListener(null);
    view2131821297 = null;
    view2131821299.setOnClickListener(null);
    view2131821299 = null;
    view2131821304.setOnClickListener(null);
    view2131821304 = null;
    view2131821309.setOnClickListener(null);
    view2131821309 = null;
    view2131821318.setOnClickListener(null);
    view2131821318 = null;
    view2131821319.setOnClickListener(null);
    view2131821319 = null;
    // The handler-only views from here down are reachable only through these fields, since the
    // fragment has no field for them.
    view2131820636.setOnClickListener(null);
    view2131820636 = null;
    view2131821321.setOnClickListener(null);
    view2131821321 = null;
    view2131820637.setOnClickListener(null);
    view2131820637 = null;
    view2131820638.setOnClickListener(null);
    view2131820638 = null;
    view2131820639.setOnClickListener(null);
    view2131820639 = null;
    view2131821298.setOnClickListener(null);
    view2131821298 = null;
    view2131820651.setOnClickListener(null);
    view2131820651 = null;
    view2131820642.setOnClickListener(null);
    view2131820642 = null;
    view2131820644.setOnClickListener(null);
    view2131820644 = null;
    view2131820634.setOnClickListener(null);
    view2131820634 = null;
    view2131820641.setOnClickListener(null);
    view2131820641 = null;
    view2131820645.setOnClickListener(null);
    view2131820645 = null;
    view2131820643.setOnClickListener(null);
    view2131820643 = null;
    view2131820635.setOnClickListener(null);
    view2131820635 = null;
    view2131821320.setOnClickListener(null);
    view2131821320 = null;
    // After the final field is cleared, the object holds no references and cannot bind again. A
    // fresh binding needs a new instance from the constructor.
    view2131820652.setOnClickListener(null);
    view2131820652 = null;
  }
}
