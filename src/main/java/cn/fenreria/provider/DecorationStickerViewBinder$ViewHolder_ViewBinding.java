/*
 * Fills the fifteen view fields of DecorationStickerViewBinder.ViewHolder from a row view when the
 * holder is constructed, and nulls the same fifteen fields on unbind. Every lookup is required: a
 * missing id, or a view that is not of the listed class, makes ButterKnife throw with a message
 * naming the field. The holder's view field is not touched here. No click listeners are set here;
 * DecorationStickerViewBinder attaches them on each bind. Because the target is cleared first, a
 * second unbind throws IllegalStateException.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DecorationStickerViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DecorationStickerViewBinder.ViewHolder target;

  @UiThread
  public DecorationStickerViewBinder$ViewHolder_ViewBinding(DecorationStickerViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first failing lookup stops binding, so later fields stay
    // unset.
    target.ivGoodsBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_back, "field 'ivGoodsBack'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.linearIcon = Utils.findRequiredViewAsType(source, R.id.linear_icon, "field 'linearIcon'", LinearLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPaint = Utils.findRequiredViewAsType(source, R.id.tv_paint, "field 'tvPaint'", TextView.class);
    target.relativeImage = Utils.findRequiredViewAsType(source, R.id.relative_image, "field 'relativeImage'", RelativeLayout.class);
    // linear_cart must be a RelativeLayout or a subclass of it, because the cast checks against
    // that class.
    target.linearCart = Utils.findRequiredViewAsType(source, R.id.linear_cart, "field 'linearCart'", RelativeLayout.class);
    target.linearWear = Utils.findRequiredViewAsType(source, R.id.linear_wear, "field 'linearWear'", LinearLayout.class);
    target.ivWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'ivWear'", ImageView.class);
    target.constraintShop = Utils.findRequiredViewAsType(source, R.id.constraint_shop, "field 'constraintShop'", ConstraintLayout.class);
    // iv_shop must be a CircleImageView so that it can be stored in the ivShop field.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationStickerViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.ivGoodsBack = null;
    target.tvPrice = null;
    target.tvWear = null;
    target.linearIcon = null;
    target.ivCart = null;
    target.tv_send = null;
    target.tvRemark = null;
    target.tvPaint = null;
    target.relativeImage = null;
    target.linearCart = null;
    target.linearWear = null;
    target.ivWear = null;
    target.constraintShop = null;
    target.ivShop = null;
    target.tvShopName = null;
  }
}
