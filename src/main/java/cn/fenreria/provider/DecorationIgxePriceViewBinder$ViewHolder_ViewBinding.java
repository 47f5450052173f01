/*
 * Connects the fourteen view fields of DecorationIgxePriceViewBinder.ViewHolder to the views
 * inside one inflated row, and disconnects them again. The constructor looks up each view by
 * resource id under source and assigns it, cast to the field's type. unbind nulls the same fields.
 * ViewHolder's constructor triggers this through ButterKnife.bind, so the lookups here must match
 * the @BindView annotations there.
 */
package cn.fenreria.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DecorationIgxePriceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards, which marks the binding as cleared.
   */
  private DecorationIgxePriceViewBinder.ViewHolder target;

  @UiThread
  public DecorationIgxePriceViewBinder$ViewHolder_ViewBinding(
      DecorationIgxePriceViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error message.
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.update_price_et, "field 'priceEt'", EditText.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.linearIcon = Utils.findRequiredViewAsType(source, R.id.linear_icon, "field 'linearIcon'", LinearLayout.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.wearOrEngravedTv = Utils.findRequiredViewAsType(source, R.id.wear_or_engraved_tv, "field 'wearOrEngravedTv'", TextView.class);
    target.dota2DegreeTv = Utils.findRequiredViewAsType(source, R.id.dota2_degree_tv, "field 'dota2DegreeTv'", TextView.class);
    target.dota2DegreeLl = Utils.findRequiredViewAsType(source, R.id.dota2_degree_ll, "field 'dota2DegreeLl'", LinearLayout.class);
    target.descCountTv = Utils.findRequiredViewAsType(source, R.id.desc_count_tv, "field 'descCountTv'", TextView.class);
    target.referencePriceTv = Utils.findRequiredViewAsType(source, R.id.reference_price_tv, "field 'referencePriceTv'", TextView.class);
    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.top_bar_ll, "field 'topBarLl'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled. A second unbind call therefore
    // hits the null check and throws instead of running twice.
    DecorationIgxePriceViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceEt = null;
    target.tvConsult = null;
    target.tvStep = null;
    target.etDesc = null;
    target.ivIcon = null;
    target.linearIcon = null;
    target.tvLock = null;
    target.wearOrEngravedTv = null;
    target.dota2DegreeTv = null;
    target.dota2DegreeLl = null;
    target.descCountTv = null;
    target.referencePriceTv = null;
    target.topBarLl = null;
    target.nameTv = null;
  }
}
