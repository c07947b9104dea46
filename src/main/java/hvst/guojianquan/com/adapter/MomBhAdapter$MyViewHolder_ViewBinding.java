/*
 * Connects the views of one inflated list row to the fields of a MomBhAdapter row holder, and
 * later disconnects them. The constructor finds each view by its resource id and stores it in the
 * holder field of the same name. unbind forgets the holder and sets those same fields to null.
 * ButterKnife.bind, called first in the holder's constructor, creates this object, so all fields
 * are filled before that constructor reads any of them.
 */
package hvst.guojianquan.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

public class MomBhAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * used up.
   */
  private MomBhAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread, because it reads the row's view hierarchy.
   */
  @UiThread
  public MomBhAdapter$MyViewHolder_ViewBinding(MomBhAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id, or if
    // the view is of another class. Every id below must therefore exist in item_list_mombh with
    // the stated type.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.lin1Title = Utils.findRequiredViewAsType(source, R.id.lin1Title, "field 'lin1Title'", TextView.class);
    target.lin2Title = Utils.findRequiredViewAsType(source, R.id.lin2Title, "field 'lin2Title'", TextView.class);
    target.GuanJIan1 = Utils.findRequiredViewAsType(source, R.id.GuanJIan1, "field 'GuanJIan1'", TextView.class);
    target.GuanJIan2 = Utils.findRequiredViewAsType(source, R.id.GuanJIan2, "field 'GuanJIan2'", TextView.class);
    target.GuanJIan3 = Utils.findRequiredViewAsType(source, R.id.GuanJIan3, "field 'GuanJIan3'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.TiZhongGuanLi = Utils.findRequiredViewAsType(source, R.id.TiZhongGuanLi, "field 'TiZhongGuanLi'", LinearLayout.class);
    target.ChanJianJiHua = Utils.findRequiredViewAsType(source, R.id.ChanJianJiHua, "field 'ChanJianJiHua'", LinearLayout.class);
    target.FenMianJiHua = Utils.findRequiredViewAsType(source, R.id.FenMianJiHua, "field 'FenMianJiHua'", LinearLayout.class);
    target.ShuTaiDong = Utils.findRequiredViewAsType(source, R.id.ShuTaiDong, "field 'ShuTaiDong'", LinearLayout.class);
    target.YunQiShiPu = Utils.findRequiredViewAsType(source, R.id.YunQiShiPu, "field 'YunQiShiPu'", LinearLayout.class);
    target.JiGongSuo = Utils.findRequiredViewAsType(source, R.id.JiGongSuo, "field 'JiGongSuo'", LinearLayout.class);
    target.KanDongBCaoDan = Utils.findRequiredViewAsType(source, R.id.KanDongBCaoDan, "field 'KanDongBCaoDan'", LinearLayout.class);
    target.BaoBaoShuiGuoTu = Utils.findRequiredViewAsType(source, R.id.BaoBaoShuiGuoTu, "field 'BaoBaoShuiGuoTu'", LinearLayout.class);
  }

  /**
   * Can succeed only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MomBhAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the holder's fields, so the used-up state is
    // recorded even if a later step fails.
    this.target = null;

    // Sets to null the same nineteen fields the constructor assigned, so the holder no longer
    // keeps this row's views alive.
    target.textView1 = null;
    target.textView2 = null;
    target.lin1Title = null;
    target.lin2Title = null;
    target.GuanJIan1 = null;
    target.GuanJIan2 = null;
    target.GuanJIan3 = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.banner = null;
    target.TiZhongGuanLi = null;
    target.ChanJianJiHua = null;
    target.FenMianJiHua = null;
    target.ShuTaiDong = null;
    target.YunQiShiPu = null;
    target.JiGongSuo = null;
    target.KanDongBCaoDan = null;
    target.BaoBaoShuiGuoTu = null;
  }
}
