/*
 * Connects GeRenYuErFragment to its layout. The constructor finds each required view in the source
 * view, assigns it to the fragment's bound fields, and adds click listeners that forward to
 * relativeLayout2, relativeLayout3, relativeLayout4, button1 and back. Each clickable view is kept
 * in a field so that unbind can detach its listener. unbind clears the target and every field, and
 * a second call throws IllegalStateException.
 */
package hvst.guojianquan.com.view.login.zhuangtai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class GeRenYuErFragment_ViewBinding implements Unbinder {
     /**
      * Held until unbind; null means the bindings are already cleared.
      */
     private GeRenYuErFragment target;
     /**
      * These five fields hold the clickable views only so that unbind can remove their listeners.
      */
     private View view2131820640;
     private View view2131820641;
     private View view2131820642;
     private View view2131820554;
     private View view2131820601;

    @UiThread
       public GeRenYuErFragment_ViewBinding(final GeRenYuErFragment target, View source) {
     this.target = target;
     View view;
     // The quoted description names the field in the error raised when the view is missing or has
     // the wrong type.
     target.mToolbar=Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
     target.titleTv=Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
     target.editText1=Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
     target.textView2=Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
     target.textView3=Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
     target.textView4=Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
     view=Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
     view2131820640=view;
     // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession.
     view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.relativeLayout2();
        }
       });
     view=Utils.findRequiredView(source, R.id.relativeLayout3, "method 'relativeLayout3'");
     view2131820641=view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
       target.relativeLayout3();
          }
        });
      view=Utils.findRequiredView(source, R.id.relativeLayout4, "method 'relativeLayout4'");
      view2131820642=view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.relativeLayout4();
          }
         });
      view=Utils.findRequiredView(source, R.id.button1, "method 'button1'");
      view2131820554=view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
       public void doClick(View p0) {
        target.button1();
        }
       });
      view=Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
      view2131820601=view;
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
      GeRenYuErFragment target = this.target;
      // A repeated unbind fails here instead of dereferencing null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Target is cleared first, so any later call is caught by the check above.
      this.target = null;
      target.mToolbar = null;
      target.titleTv = null;
      target.editText1=null;
      target.textView2=null;
      target.textView3=null;
      target.textView4=null;
        // Removing the listeners matters because each anonymous listener captures target, and
        // would otherwise keep the fragment reachable from these views.
        view2131820640.setOnClickListener(null);
        view2131820640 = null;
           view2131820641.setOnClickListener(null);
           view2131820641 = null;
               view2131820642.setOnClickListener(null);
               view2131820642 = null;
                  view2131820554.setOnClickListener(null);
                  view2131820554 = null;
                 view2131820601.setOnClickListener(null);
                view2131820601 = null;
        }
}
