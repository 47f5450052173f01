/*
 * Wires SaleDetailCsgoFragment's eight view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source, and Utils.findRequiredViewAsType throws if a
 * view is missing or of another type. unbind nulls every one of those fields, including tvWear,
 * which the fragment itself never writes to.
 */
package cn.fenreria.ui.fragment.decoration;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SaleDetailCsgoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private SaleDetailCsgoFragment target;

  @UiThread
  public SaleDetailCsgoFragment_ViewBinding(SaleDetailCsgoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.game_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRarity = Utils.findRequiredViewAsType(source, R.id.tv_rarity, "field 'tvRarity'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.tvFraud = Utils.findRequiredViewAsType(source, R.id.tv_fraud, "field 'tvFraud'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDetailCsgoFragment target = this.target;
    // Calling unbind twice fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivDecoration = null;
    target.tvName = null;
    target.tvRarity = null;
    target.tvMarketPrice = null;
    target.tvNowPrice = null;
    target.tvWear = null;
    target.tvFraud = null;
  }
}
