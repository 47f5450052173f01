/*
 * Fills the view fields of a DibUpdatePriceViewBinder.ViewHolder from its row layout and clears
 * them again. The constructor looks up ten views by id and stores each one in the matching holder
 * field. unbind drops the holder reference and then nulls the same ten fields. Unlike the
 * DibPriceViewBinder holder, it has no editable count field, and the name view goes to nameTv.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DibUpdatePriceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind finds null and throws.
   */
  private DibUpdatePriceViewBinder.ViewHolder target;

  public DibUpdatePriceViewBinder$ViewHolder_ViewBinding(DibUpdatePriceViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of the wrong class, throws here with the field name in the message,
    // so a mismatch between layout and holder shows up when the holder is built.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tvLowPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.priceDescLL = Utils.findRequiredViewAsType(source, R.id.item_price_desc_ll, "field 'priceDescLL'", LinearLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.item_price_desc_tv, "field 'descTv'", TextView.class);
    target.iFloatTv= Utils.findRequiredViewAsType(source, R.id.item_float_tv, "field 'iFloatTv'", TextView.class);
    target.iFloatCsgoTv= Utils.findRequiredViewAsType(source, R.id.item_float_csgo_tv, "field 'iFloatCsgoTv'", TextView.class);
    target.linearDetail= Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'linearDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DibUpdatePriceViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivIcon = null;
    target.nameTv = null;
    target.tvQty = null;
    target.tvLowPrice = null;
    target.etPrice = null;
    target.priceDescLL = null;
    target.descTv = null;
    target.iFloatTv = null;
    target.iFloatCsgoTv = null;
    target.linearDetail = null;
  }
}
