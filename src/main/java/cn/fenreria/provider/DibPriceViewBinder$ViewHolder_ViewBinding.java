/*
 * Fills the view fields of a DibPriceViewBinder.ViewHolder from its row layout and clears them
 * again. The constructor looks up eleven views by id in the source view and stores each one in the
 * matching holder field. unbind first drops the holder reference and then nulls the same eleven
 * fields. The binding is live between those two calls, and a second unbind throws.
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

/**
 * Connects one holder to one inflated row; the holder's ButterKnife.bind call creates this object.
 */
public class DibPriceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private DibPriceViewBinder.ViewHolder target;

  public DibPriceViewBinder$ViewHolder_ViewBinding(DibPriceViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has a different
    // class, and the message names the field, so a layout without one of these views fails when
    // the holder is built rather than on first use.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tvName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tvLowPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.priceDescLL = Utils.findRequiredViewAsType(source, R.id.item_price_desc_ll, "field 'priceDescLL'", LinearLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.item_price_desc_tv, "field 'descTv'", TextView.class);
    target.iFloatTv= Utils.findRequiredViewAsType(source, R.id.item_float_tv, "field 'iFloatTv'", TextView.class);
    target.iFloatCsgoTv= Utils.findRequiredViewAsType(source, R.id.item_float_csgo_tv, "field 'iFloatCsgoTv'", TextView.class);
    target.linearDetail= Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'linearDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DibPriceViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvQty = null;
    target.tvLowPrice = null;
    target.etPrice = null;
    target.etNumber = null;
    target.priceDescLL = null;
    target.descTv = null;
    target.iFloatTv = null;
    target.iFloatCsgoTv = null;
    target.linearDetail = null;
  }
}
