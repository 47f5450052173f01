/*
 * Binds the six child views of a recommended-CDK row, including the price container and the extra
 * label, to the holder's fields by id, and clears them on unbind. Each lookup is required and
 * typed, so a layout without one of these ids fails when the binding is built.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkRecommandListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CdkRecommandListViewBinder.ViewHolder target;

  @UiThread
  public CdkRecommandListViewBinder$ViewHolder_ViewBinding(
      CdkRecommandListViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'ivIcon'", ImageView.class);
    target.iNameTv = Utils.findRequiredViewAsType(source, R.id.item_goods_name_tv, "field 'iNameTv'", TextView.class);
    target.priceBottomTv = Utils.findRequiredViewAsType(source, R.id.goods_price_bottom_tv, "field 'priceBottomTv'", TextView.class);
    target.priceTopTv = Utils.findRequiredViewAsType(source, R.id.goods_price_top_tv, "field 'priceTopTv'", TextView.class);
    target.tvWave = Utils.findRequiredViewAsType(source, R.id.tv_wave, "field 'tvWave'", TextView.class);
    // The price row is bound as a LinearLayout, so the view with this id must be one, or the cast
    // check fails.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkRecommandListViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.iNameTv = null;
    target.priceBottomTv = null;
    target.priceTopTv = null;
    target.tvWave = null;
    target.llPrice = null;
  }
}
