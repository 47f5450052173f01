/*
 * Fills the holder's view fields from the item view when it is constructed, and sets them back to
 * null on unbind. The constructor looks up each view by id and casts it to the expected type.
 * Unbind can run only once; after it, this object no longer holds the holder.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkStockUpdateViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null once unbind has run, which is how a second unbind is
   * detected.
   */
  private CdkStockUpdateViewBinder.ViewHolder target;

  public CdkStockUpdateViewBinder$ViewHolder_ViewBinding(CdkStockUpdateViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.etUpdate = Utils.findRequiredViewAsType(source, R.id.et_update, "field 'etUpdate'", EditText.class);
    target.linearUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'linearUpdate'", LinearLayout.class);
    target.linearFee = Utils.findRequiredViewAsType(source, R.id.linear_fee, "field 'linearFee'", LinearLayout.class);
    target.linearLimit = Utils.findRequiredViewAsType(source, R.id.linear_limit, "field 'linearLimit'", LinearLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CdkStockUpdateViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above and throws.
    this.target = null;

    target.tvName = null;
    target.tvVersion = null;
    target.tvPrice = null;
    target.tvFee = null;
    target.etUpdate = null;
    target.linearUpdate = null;
    target.linearFee = null;
    target.linearLimit = null;
    target.tvLimit = null;
    target.tvUnit = null;
  }
}
