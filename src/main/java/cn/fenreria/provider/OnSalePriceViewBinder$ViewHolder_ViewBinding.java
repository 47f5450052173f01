/*
 * Binds each view field of an OnSalePriceViewBinder.ViewHolder to a child of the row view and
 * later clears those fields again. The constructor looks up every id under source and stores the
 * view in the holder field of the same name. Utils.findRequiredViewAsType fails when the id is
 * absent or the view has another class, so the layout must contain all of these ids. unbind nulls
 * the same fields so the holder no longer refers to the views, and it may be called only once per
 * binding.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class OnSalePriceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private OnSalePriceViewBinder.ViewHolder target;

  @UiThread
  public OnSalePriceViewBinder$ViewHolder_ViewBinding(OnSalePriceViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is passed in so a failed lookup reports which holder field
    // could not be bound.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivIconCsgo = Utils.findRequiredViewAsType(source, R.id.iv_icon_csgo, "field 'ivIconCsgo'", ImageView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.combineNumberTv = Utils.findRequiredViewAsType(source, R.id.combine_number_tv, "field 'combineNumberTv'", TextView.class);
    target.referencePriceTv = Utils.findRequiredViewAsType(source, R.id.reference_price_tv, "field 'referencePriceTv'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.wearTv = Utils.findRequiredViewAsType(source, R.id.item_price_wear_tv, "field 'wearTv'", TextView.class);
    target.wearIv = Utils.findRequiredViewAsType(source, R.id.item_price_wear_iv, "field 'wearIv'", ImageView.class);
    target.wearProgressIv = Utils.findRequiredViewAsType(source, R.id.item_price_wear_progress_iv, "field 'wearProgressIv'", ImageView.class);
    target.linearIcon = Utils.findRequiredViewAsType(source, R.id.linear_icon, "field 'linearIcon'", LinearLayout.class);
    target.csgoFeatureCl = Utils.findRequiredViewAsType(source, R.id.csgo_feature_ll, "field 'csgoFeatureCl'", LinearLayout.class);
    target.addDescTv = Utils.findRequiredViewAsType(source, R.id.item_price_add_desc_tv, "field 'addDescTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.item_price_desc_tv, "field 'descTv'", TextView.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.update_price_et, "field 'priceEt'", EditText.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.linearWear = Utils.findRequiredViewAsType(source, R.id.linear_wear, "field 'linearWear'", LinearLayout.class);
    target.iFloatTv = Utils.findRequiredViewAsType(source, R.id.item_price_float_tv, "field 'iFloatTv'", TextView.class);
    target.linearDetail = Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'linearDetail'", LinearLayout.class);
    // viewSticker is looked up without a class check, so any View under this id is accepted.
    target.viewSticker = Utils.findRequiredView(source, R.id.view_sticker, "field 'viewSticker'");
    target.tvPaint = Utils.findRequiredViewAsType(source, R.id.tv_paint, "field 'tvPaint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the holder.
    OnSalePriceViewBinder.ViewHolder target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, in the same order, so the released views are
    // not kept alive through the holder.
    target.ivIcon = null;
    target.ivIconCsgo = null;
    target.tvLock = null;
    target.nameTv = null;
    target.combineNumberTv = null;
    target.referencePriceTv = null;
    target.tvConsult = null;
    target.wearTv = null;
    target.wearIv = null;
    target.wearProgressIv = null;
    target.linearIcon = null;
    target.csgoFeatureCl = null;
    target.addDescTv = null;
    target.descTv = null;
    target.priceEt = null;
    target.tvStep = null;
    target.linearWear = null;
    target.iFloatTv = null;
    target.linearDetail = null;
    target.viewSticker = null;
    target.tvPaint = null;
  }
}
