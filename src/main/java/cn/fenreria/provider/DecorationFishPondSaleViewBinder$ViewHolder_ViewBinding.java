/*
 * Binds a DecorationFishPondSaleViewBinder.ViewHolder to the views of one inflated row, the object
 * ButterKnife.bind returns when the holder is built. The constructor looks up each annotated
 * field's view by id under the row's root and assigns it to the holder. unbind reverses this by
 * nulling the same fields. It may run only once per binding instance.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DecorationFishPondSaleViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder's fields; it is set to null there, which marks the
   * binding as cleared.
   */
  private DecorationFishPondSaleViewBinder.ViewHolder target;

  /**
   * Each lookup searches the source view's hierarchy for the id and casts it to the field's type.
   * A missing view or a wrong type fails with an exception whose message uses the quoted field
   * description, so a layout change that drops or retypes an id shows up here the first time a row
   * is created.
   */
  public DecorationFishPondSaleViewBinder$ViewHolder_ViewBinding(DecorationFishPondSaleViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.ivGoodsBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_back, "field 'ivGoodsBack'", SimpleRoundImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.linearIcon = Utils.findRequiredViewAsType(source, R.id.linear_icon, "field 'linearIcon'", LinearLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPaint = Utils.findRequiredViewAsType(source, R.id.tv_paint, "field 'tvPaint'", TextView.class);
    target.linearWear = Utils.findRequiredViewAsType(source, R.id.linear_wear, "field 'linearWear'", LinearLayout.class);
    target.ivWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'ivWear'", ImageView.class);
    target.constraintShop = Utils.findRequiredViewAsType(source, R.id.constraint_shop, "field 'constraintShop'", ConstraintLayout.class);
    target.linearShop = Utils.findRequiredViewAsType(source, R.id.linear_shop, "field 'linearShop'", RelativeLayout.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvDibNumber = Utils.findRequiredViewAsType(source, R.id.tv_dib_number, "field 'tvDibNumber'", TextView.class);
    target.ivInspect = Utils.findRequiredViewAsType(source, R.id.iv_inspect, "field 'ivInspect'", RelativeLayout.class);
    target.tagListLl = Utils.findRequiredViewAsType(source, R.id.tag_list_ll, "field 'tagListLl'", LinearLayout.class);
    // viewSticker is declared as a plain View, so the untyped lookup is used and no cast is
    // needed.
    target.viewSticker = Utils.findRequiredView(source, R.id.view_sticker, "field 'viewSticker'");
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so this.target can be cleared before the fields are. A
    // second call then finds null and throws, rather than silently nulling an already-released
    // holder.
    DecorationFishPondSaleViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer references the
    // row's view tree after unbinding.
    target.tv_send = null;
    target.tvLock = null;
    target.ivGoodsBack = null;
    target.tvPrice = null;
    target.tvWear = null;
    target.linearIcon = null;
    target.ivCart = null;
    target.tvRemark = null;
    target.tvPaint = null;
    target.linearWear = null;
    target.ivWear = null;
    target.constraintShop = null;
    target.linearShop = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.ivAuth = null;
    target.tvBuy = null;
    target.tvDibNumber = null;
    target.ivInspect = null;
    target.tagListLl = null;
    target.viewSticker = null;
    target.tvMarketName = null;
    target.frame = null;
  }
}
