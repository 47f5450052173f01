/*
 * Fills the twelve view fields of a CdkStockSellViewBinder.ViewHolder from an inflated row and
 * releases them on demand. The constructor resolves each id against the source view and writes the
 * result into the holder. unbind nulls the same fields and refuses a second call.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public class CdkStockSellViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private CdkStockSellViewBinder.ViewHolder target;

  @UiThread
  public CdkStockSellViewBinder$ViewHolder_ViewBinding(CdkStockSellViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // An absent id or a view of another class makes the lookup throw, and the field description
    // names which field failed.
    target.frameSelect = Utils.findRequiredViewAsType(source, R.id.frame_select, "field 'frameSelect'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", SimpleRoundImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    // Bound without a class argument, so any View type is accepted for viewRight.
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkStockSellViewBinder.ViewHolder target = this.target;
    // Guards against double unbinding: the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, leaving this object unable to reach
    // the holder afterwards.
    this.target = null;

    // Clearing each field lets the row's views be released while the holder itself may still be
    // referenced.
    target.frameSelect = null;
    target.tvName = null;
    target.tvState = null;
    target.ivBack = null;
    target.tvVersion = null;
    target.tvSend = null;
    target.tvPrice = null;
    target.tvFee = null;
    target.tvStock = null;
    target.iv_detail = null;
    target.viewRight = null;
    target.ivState = null;
  }
}
