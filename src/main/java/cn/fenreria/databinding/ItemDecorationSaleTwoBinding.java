/*
 * Binds the item_decoration_sale_two layout and holds its 14 required children as final fields.
 * inflate creates the view and hands it to bind. bind checks each id in a fixed order and throws
 * an exception naming the first missing one; otherwise it returns a holder whose fields are all
 * non-null. The root must be a LinearLayout, and getRoot returns it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

/**
 * Only bind calls the private constructor, so every field of an instance refers to a view that was
 * present at bind time.
 */
public final class ItemDecorationSaleTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  /**
   * Must be the app's SimpleRoundImageView in this layout; a plain ImageView at that id would fail
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  @NonNull
  public final RelativeLayout ivInspect;

  @NonNull
  public final RelativeLayout linearCart;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout reputeIconLl;

  @NonNull
  public final LinearLayout tagListLl;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDibNumber;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  /**
   * A plain View, so the layout may place any view type at view_dib.
   */
  @NonNull
  public final View viewDib;

  /**
   * Assigns without checks, because bind guarantees that none of the arguments is null.
   */
  private ItemDecorationSaleTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull SimpleRoundImageView ivGoodsBack, @NonNull RelativeLayout ivInspect,
      @NonNull RelativeLayout linearCart, @NonNull LinearLayout linearIcon,
      @NonNull LinearLayout reputeIconLl, @NonNull LinearLayout tagListLl, @NonNull TextView tvBuy,
      @NonNull TextView tvDibNumber, @NonNull TextView tvLock, @NonNull TextView tvPaint,
      @NonNull TextView tvPrice, @NonNull TextView tvSend, @NonNull View viewDib) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivGoodsBack = ivGoodsBack;
    this.ivInspect = ivInspect;
    this.linearCart = linearCart;
    this.linearIcon = linearIcon;
    this.reputeIconLl = reputeIconLl;
    this.tagListLl = tagListLl;
    this.tvBuy = tvBuy;
    this.tvDibNumber = tvDibNumber;
    this.tvLock = tvLock;
    this.tvPaint = tvPaint;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.viewDib = viewDib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationSaleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root receives no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationSaleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // attachment happens below.
    View root = inflater.inflate(R.layout.item_decoration_sale_two, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so callers that attach must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationSaleTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks to the statements after this block, while a complete set returns from
    // inside it.
    missingId: {
      // id always holds the id of the most recent lookup, which is the one the error message
      // reports.
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_inspect;
      RelativeLayout ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      id = R.id.linear_cart;
      RelativeLayout linearCart = ViewBindings.findChildViewById(rootView, id);
      if (linearCart == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.repute_icon_ll;
      LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
      if (reputeIconLl == null) {
        break missingId;
      }

      id = R.id.tag_list_ll;
      LinearLayout tagListLl = ViewBindings.findChildViewById(rootView, id);
      if (tagListLl == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_dib_number;
      TextView tvDibNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDibNumber == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This is the last of the 14 checks, so reaching the return below means every view was
      // found.
      id = R.id.view_dib;
      View viewDib = ViewBindings.findChildViewById(rootView, id);
      if (viewDib == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDecorationSaleTwoBinding((LinearLayout) rootView, ivCart, ivGoodsBack,
          ivInspect, linearCart, linearIcon, reputeIconLl, tagListLl, tvBuy, tvDibNumber, tvLock,
          tvPaint, tvPrice, tvSend, viewDib);
    }
    // Converts the int id to its resource name; for example, a missing tv_send yields a message
    // ending in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
