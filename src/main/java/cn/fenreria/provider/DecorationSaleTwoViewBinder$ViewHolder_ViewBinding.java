/*
 * Binds the views of one list-row holder to their layout ids and later clears them. The
 * constructor looks up each id under the given source view and stores the view, cast to the
 * field's type, in the matching holder field. unbind nulls those same fields and drops the holder
 * reference, so each binding can be unbound once. The holder's constructor creates this object
 * through ButterKnife.bind(this, view).
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public class DecorationSaleTwoViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private DecorationSaleTwoViewBinder.ViewHolder target;

  public DecorationSaleTwoViewBinder$ViewHolder_ViewBinding(
      DecorationSaleTwoViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted field name goes into that error. The row layout must therefore contain
    // every id below.
    target.ivGoodsBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_back, "field 'ivGoodsBack'", SimpleRoundImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.linearIcon = Utils.findRequiredViewAsType(source, R.id.linear_icon, "field 'linearIcon'", LinearLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvDibNumber = Utils.findRequiredViewAsType(source, R.id.tv_dib_number, "field 'tvDibNumber'", TextView.class);
    target.tvPaint = Utils.findRequiredViewAsType(source, R.id.tv_paint, "field 'tvPaint'", TextView.class);
    target.linearCart = Utils.findRequiredViewAsType(source, R.id.linear_cart, "field 'linearCart'", RelativeLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.ivInspect = Utils.findRequiredViewAsType(source, R.id.iv_inspect, "field 'ivInspect'", RelativeLayout.class);
    target.wearLayout = Utils.findRequiredViewAsType(source, R.id.wearLayout, "field 'wearLayout'", LinearLayout.class);
    // viewDib is declared as a plain View, so no cast is needed.
    target.viewDib = Utils.findRequiredView(source, R.id.view_dib, "field 'viewDib'");
    target.tagListLl = Utils.findRequiredViewAsType(source, R.id.tag_list_ll, "field 'tagListLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DecorationSaleTwoViewBinder.ViewHolder target = this.target;
    // A second call fails here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsBack = null;
    target.tvPrice = null;
    target.tvWear = null;
    target.linearIcon = null;
    target.ivCart = null;
    target.tvDibNumber = null;
    target.tvPaint = null;
    target.linearCart = null;
    target.tvBuy = null;
    target.tv_send = null;
    target.ivInspect = null;
    target.wearLayout = null;
    target.viewDib = null;
    target.tagListLl = null;
  }
}
