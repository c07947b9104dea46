/*
 * Connects MusicsListFragment to its layout. Each annotated field is looked up in the inflated
 * view and cast to its type, and each clickable view gets a listener that calls the matching
 * fragment method. The clickable views are also held here so unbind can detach their listeners,
 * and unbind then nulls every field so the fragment keeps no references to the old views.
 */
package hvst.guojianquan.com.view.main.home.radiostation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class MusicsListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target means the bindings have already been released.
   */
  private MusicsListFragment target;

  /**
   * The five view fields hold the clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131821108;

  private View view2131821130;

  private View view2131821132;

  private View view2131821131;

  private View view2131820601;

  @UiThread
  public MusicsListFragment_ViewBinding(final MusicsListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.musicsname = Utils.findRequiredViewAsType(source, R.id.musicsname, "field 'musicsname'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imgLaoShi = Utils.findRequiredViewAsType(source, R.id.imgLaoShi, "field 'imgLaoShi'", ImageView.class);
    target.LaoShiView = Utils.findRequiredView(source, R.id.LaoShiView, "field 'LaoShiView'");
    // musicsimg is both a field and a click target, so it is looked up once and the same view is
    // cast and given the listener.
    view = Utils.findRequiredView(source, R.id.musicsimg, "field 'musicsimg' and method 'progressLayout'");
    target.musicsimg = Utils.castView(view, R.id.musicsimg, "field 'musicsimg'", ImageView.class);
    view2131821108 = view;
    // DebouncingOnClickListener drops repeated clicks arriving in one quick burst, so a double tap
    // calls progressLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.progressLayout();
      }
    });
    target.music_seekbar = Utils.findRequiredViewAsType(source, R.id.music_seekbar, "field 'music_seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.jindustrat, "field 'jindustrat' and method 'jindustrat'");
    target.jindustrat = Utils.castView(view, R.id.jindustrat, "field 'jindustrat'", ImageView.class);
    view2131821130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jindustrat();
      }
    });
    view = Utils.findRequiredView(source, R.id.jinduend, "field 'jinduend' and method 'jinduend'");
    target.jinduend = Utils.castView(view, R.id.jinduend, "field 'jinduend'", ImageView.class);
    view2131821132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jinduend();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiayishou, "field 'xiayishou' and method 'xiayishou'");
    target.xiayishou = Utils.castView(view, R.id.xiayishou, "field 'xiayishou'", ImageView.class);
    view2131821131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiayishou();
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    // left_tv has no field; it is bound only to call back, which pops the fragment.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicsListFragment target = this.target;
    // A second call fails here instead of nulling the fields of an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to views that are gone.
    target.recyclerView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.musicsname = null;
    target.total_tv = null;
    target.imageView1 = null;
    target.imgLaoShi = null;
    target.LaoShiView = null;
    target.musicsimg = null;
    target.music_seekbar = null;
    target.jindustrat = null;
    target.jinduend = null;
    target.xiayishou = null;
    target.image1 = null;
    target.progressLayout = null;

    // Each listener captures target, so removing the listeners also drops those views' references
    // to the fragment.
    view2131821108.setOnClickListener(null);
    view2131821108 = null;
    view2131821130.setOnClickListener(null);
    view2131821130 = null;
    view2131821132.setOnClickListener(null);
    view2131821132 = null;
    view2131821131.setOnClickListener(null);
    view2131821131 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
