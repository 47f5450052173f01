/*
 * Binds the four child views of a CDK list row to the holder's fields by resource id, and clears
 * them again on unbind. The constructor looks up and casts each view from source, so a missing id
 * or a wrong view type fails as soon as the binding is built.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CdkListViewBinder.ViewHolder target;

  @UiThread
  public CdkListViewBinder$ViewHolder_ViewBinding(CdkListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'ivIcon'", ImageView.class);
    target.iNameTv = Utils.findRequiredViewAsType(source, R.id.item_goods_name_tv, "field 'iNameTv'", TextView.class);
    target.priceBottomTv = Utils.findRequiredViewAsType(source, R.id.goods_price_bottom_tv, "field 'priceBottomTv'", TextView.class);
    target.priceTopTv = Utils.findRequiredViewAsType(source, R.id.goods_price_top_tv, "field 'priceTopTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkListViewBinder.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views once the holder is
    // unbound.
    target.ivIcon = null;
    target.iNameTv = null;
    target.priceBottomTv = null;
    target.priceTopTv = null;
  }
}
