/*
 * Binds PriceBuyBeanViewBinder.ViewHolder to its row layout through ButterKnife. The constructor
 * looks up the low and high price fields and the clear button and stores them on the holder, and
 * unbind clears those fields along with this object's target.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PriceBuyBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PriceBuyBeanViewBinder.ViewHolder target;

  @UiThread
  public PriceBuyBeanViewBinder$ViewHolder_ViewBinding(PriceBuyBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.iBuyEdtLow = Utils.findRequiredViewAsType(source, R.id.item_price_buy_edt_low, "field 'iBuyEdtLow'", EditText.class);
    target.iEdtHigh = Utils.findRequiredViewAsType(source, R.id.item_price_buy_edt_high, "field 'iEdtHigh'", EditText.class);
    target.clearPriceBtn = Utils.findRequiredViewAsType(source, R.id.clear_price_btn, "field 'clearPriceBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PriceBuyBeanViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iBuyEdtLow = null;
    target.iEdtHigh = null;
    target.clearPriceBtn = null;
  }
}
