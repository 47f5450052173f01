/*
 * Connects the view fields of a HangSellViewBinder.ViewHolder to the views inside one inflated
 * on-sale row, and later releases them. The constructor resolves every field from the source view
 * at once, and unbind undoes that. The holder is kept in target only between those two calls, so
 * unbind can succeed once.
 */
package cn.fenreria.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class HangSellViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private HangSellViewBinder.ViewHolder target;

  @UiThread
  public HangSellViewBinder$ViewHolder_ViewBinding(HangSellViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife's
    // Utils fails with the quoted field description when the id is missing or the view type
    // differs, so the layout and the field types must stay in step.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.scaleTv = Utils.findRequiredViewAsType(source, R.id.scale_tv, "field 'scaleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.checkedTv = Utils.findRequiredViewAsType(source, R.id.onSale_check_tv, "field 'checkedTv'", TextView.class);
    target.saleProductIv = Utils.findRequiredViewAsType(source, R.id.sale_product_iv, "field 'saleProductIv'", ImageView.class);
    target.saleProductNameTv = Utils.findRequiredViewAsType(source, R.id.sale_product_name_tv, "field 'saleProductNameTv'", TextView.class);
    target.stickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recyclerView, "field 'stickerRecyclerView'", RecyclerView.class);
    target.wearTv = Utils.findRequiredViewAsType(source, R.id.wear_tv, "field 'wearTv'", TextView.class);
    target.saleLl = Utils.findRequiredViewAsType(source, R.id.sale_ll, "field 'saleLl'", LinearLayout.class);
    target.lockSpanTv = Utils.findRequiredViewAsType(source, R.id.sale_lock_span_tv, "field 'lockSpanTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.hang_status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so any second call hits the null check and throws
    // instead of passing silently.
    HangSellViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.priceTv = null;
    target.scaleTv = null;
    target.dateTv = null;
    target.checkedTv = null;
    target.saleProductIv = null;
    target.saleProductNameTv = null;
    target.stickerRecyclerView = null;
    target.wearTv = null;
    target.saleLl = null;
    target.lockSpanTv = null;
    target.statusTv = null;
  }
}
