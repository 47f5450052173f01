/*
 * Binds the twelve views of a CdkStockOnViewBinder.ViewHolder from its row layout and later clears
 * them. The constructor looks up each view by id in the source view and assigns it straight into
 * the holder's package-visible fields. unbind drops those references, and only the first call
 * succeeds.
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

public class CdkStockOnViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private CdkStockOnViewBinder.ViewHolder target;

  @UiThread
  public CdkStockOnViewBinder$ViewHolder_ViewBinding(CdkStockOnViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // quoted field description goes into that error message, so a layout change fails here rather
    // than later as a null pointer.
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
    // viewRight is bound as a plain View, so no type check is applied to it.
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkStockOnViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds a reference to the holder.
    this.target = null;

    // Nulling every field lets the row's views be released even while the holder object is still
    // referenced elsewhere.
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
