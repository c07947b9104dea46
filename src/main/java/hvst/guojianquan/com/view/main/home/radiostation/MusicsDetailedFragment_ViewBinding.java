/*
 * Connects a large detail-screen layout to its fragment. Plain lookups fill view fields, some
 * views are both stored and given click listeners, and five views only get listeners. Each
 * listener forwards a tap to one fragment method, and each such view is also kept in a field here
 * so unbind can detach it. The constructor runs on the UI thread against an inflated root view.
 * unbind must be called once, after which the fragment's view fields are null.
 */
package hvst.guojianquan.com.view.main.home.radiostation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class MusicsDetailedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to tell whether the bindings are
   * still live.
   */
  private MusicsDetailedFragment target;

  /**
   * This and the next twelve fields each keep one view that received a click listener, one per
   * forwarded method, so unbind can clear exactly those listeners.
   */
  private View view2131821668;

  private View view2131821749;

  private View view2131821750;

  private View view2131821641;

  private View view2131821838;

  private View view2131821845;

  private View view2131821851;

  private View view2131821852;

  private View view2131821853;

  private View view2131821854;

  private View view2131821855;

  private View view2131821856;

  private View view2131821857;

  @UiThread
  public MusicsDetailedFragment_ViewBinding(final MusicsDetailedFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so that a single lookup serves both the field assignment and
    // the listener.
    View view;
    // Every required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all of these ids.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.music_seekbar = Utils.findRequiredViewAsType(source, R.id.music_seekbar, "field 'music_seekbar'", SeekBar.class);
    // One lookup serves both purposes: the view is cast into imageView2 and also gets the listener
    // that calls back.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'back'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view2131821668 = view;
    // Debounced listener; the anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // imageView3 forwards to strat and imageView4 to end; each has its own field here so their
    // listeners are removed separately.
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3' and method 'strat'");
    target.imageView3 = Utils.castView(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view2131821749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strat();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'end'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    view2131821750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.end();
      }
    });
    // These get no listeners and are only stored on the fragment.
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    // linearLayout1 is looked up as a RelativeLayout, so the view with this id must be of that
    // type or the lookup throws.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // button1 forwards to fasong; the cast to Button fails if the layout holds another widget
    // under this id.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'fasong'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    view2131821641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fasong();
      }
    });
    // ima1 is stored as an ImageView, and its taps call addEmoji.
    view = Utils.findRequiredView(source, R.id.ima1, "field 'ima1' and method 'addEmoji'");
    target.ima1 = Utils.castView(view, R.id.ima1, "field 'ima1'", ImageView.class);
    view2131821838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmoji();
      }
    });
    target.gengduoname1 = Utils.findRequiredViewAsType(source, R.id.gengduoname1, "field 'gengduoname1'", TextView.class);
    target.gengduoname2 = Utils.findRequiredViewAsType(source, R.id.gengduoname2, "field 'gengduoname2'", TextView.class);
    target.gengduoname3 = Utils.findRequiredViewAsType(source, R.id.gengduoname3, "field 'gengduoname3'", TextView.class);
    target.gengduottv1 = Utils.findRequiredViewAsType(source, R.id.gengduottv1, "field 'gengduottv1'", TextView.class);
    target.gengduottv2 = Utils.findRequiredViewAsType(source, R.id.gengduottv2, "field 'gengduottv2'", TextView.class);
    target.gengduottv3 = Utils.findRequiredViewAsType(source, R.id.gengduottv3, "field 'gengduottv3'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    // wengao names both the stored field and the fragment method that its taps call.
    view = Utils.findRequiredView(source, R.id.wengao, "field 'wengao' and method 'wengao'");
    target.wengao = Utils.castView(view, R.id.wengao, "field 'wengao'", ImageView.class);
    view2131821845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wengao();
      }
    });
    target.ttv3 = Utils.findRequiredViewAsType(source, R.id.ttv3, "field 'ttv3'", TextView.class);
    // vv3 is kept as a plain View, so no type check is made on it.
    target.vv3 = Utils.findRequiredView(source, R.id.vv3, "field 'vv3'");
    target.kechengliangdian = Utils.findRequiredViewAsType(source, R.id.kechengliangdian, "field 'kechengliangdian'", TextView.class);
    target.kecheng = Utils.findRequiredViewAsType(source, R.id.kecheng, "field 'kecheng'", TextView.class);
    target.ttv1 = Utils.findRequiredViewAsType(source, R.id.ttv1, "field 'ttv1'", TextView.class);
    // ypdz and ypdz1 are TextViews that are stored on the fragment and forward taps to methods of
    // the same names.
    view = Utils.findRequiredView(source, R.id.ypdz, "field 'ypdz' and method 'ypdz'");
    target.ypdz = Utils.castView(view, R.id.ypdz, "field 'ypdz'", TextView.class);
    view2131821851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ypdz();
      }
    });
    view = Utils.findRequiredView(source, R.id.ypdz1, "field 'ypdz1' and method 'ypdz1'");
    target.ypdz1 = Utils.castView(view, R.id.ypdz1, "field 'ypdz1'", TextView.class);
    view2131821852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ypdz1();
      }
    });
    // From here on, the views are not stored on the fragment. Only the listener fields
    // view2131821853 to view2131821857 keep them, so cleanup can reach them only through those
    // fields.
    view = Utils.findRequiredView(source, R.id.gengduotuijian1, "method 'gengduotuijian1'");
    view2131821853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gengduotuijian1();
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduotuijian2, "method 'gengduotuijian2'");
    view2131821854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gengduotuijian2();
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduotuijian3, "method 'gengduotuijian3'");
    view2131821855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gengduotuijian3();
      }
    });
    // shangyishou and xiayishou follow the same pattern, each calling the fragment method of the
    // same name.
    view = Utils.findRequiredView(source, R.id.shangyishou, "method 'shangyishou'");
    view2131821856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shangyishou();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiayishou, "method 'xiayishou'");
    view2131821857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiayishou();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicsDetailedFragment target = this.target;
    // A second call throws; target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every stored view reference, including the clickable ones, so the fragment no longer
    // holds the view tree.
    target.swipeRefresh = null;
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.music_seekbar = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView10 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.linearLayout1 = null;
    target.recyclerView = null;
    target.button1 = null;
    target.ima1 = null;
    target.gengduoname1 = null;
    target.gengduoname2 = null;
    target.gengduoname3 = null;
    target.gengduottv1 = null;
    target.gengduottv2 = null;
    target.gengduottv3 = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.imageView8 = null;
    target.imageView9 = null;
    target.wengao = null;
    target.ttv3 = null;
    target.vv3 = null;
    target.kechengliangdian = null;
    target.kecheng = null;
    target.ttv1 = null;
    target.ypdz = null;
    target.ypdz1 = null;

    // Removing each listener drops the fragment that the listener captured from its view, and then
    // the field itself is nulled.
    view2131821668.setOnClickListener(null);
    view2131821668 = null;
    view2131821749.setOnClickListener(null);
    view2131821749 = null;
    view2131821750.setOnClickListener(null);
    view2131821750 = null;
    view2131821641.setOnClickListener(null);
    view2131821641 = null;
    view2131821838.setOnClickListener(null);
    view2131821838 = null;
    view2131821845.setOnClickListener(null);
    view2131821845 = null;
    view2131821851.setOnClickListener(null);
    view2131821851 = null;
    view2131821852.setOnClickListener(null);
    view2131821852 = null;
    view2131821853.setOnClickListener(null);
    view2131821853 = null;
    view2131821854.setOnClickListener(null);
    view2131821854 = null;
    view2131821855.setOnClickListener(null);
    view2131821855 = null;
    view2131821856.setOnClickListener(null);
    view2131821856 = null;
    view2131821857.setOnClickListener(null);
    view2131821857 = null;
  }
}
