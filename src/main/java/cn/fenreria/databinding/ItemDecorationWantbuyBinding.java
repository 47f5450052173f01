/*
 * Binds the item_decoration_wantbuy layout, whose root is a RelativeLayout, to eight typed child
 * fields. Inflate calls bind on the new root. Bind finds each child in a fixed order, stops at the
 * first one missing, and builds the object only when all are present. Unlike the shop bindings,
 * this layout has no included sub-layouts, so every field is a plain View.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemDecorationWantbuyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom SimpleRoundImageView, so the lookup in bind casts to that class.
   */
  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCool;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView wearView;

  private ItemDecorationWantbuyBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundImageView imageView, @NonNull TextView tvAuto, @NonNull TextView tvCool,
      @NonNull TextView tvNumber, @NonNull TextView tvPaint, @NonNull TextView tvPrice,
      @NonNull TextView tvSupply, @NonNull TextView wearView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvAuto = tvAuto;
    this.tvCool = tvCool;
    this.tvNumber = tvNumber;
    this.tvPaint = tvPaint;
    this.tvPrice = tvPrice;
    this.tvSupply = tvSupply;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationWantbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * The view is attached before bind runs.
   */
  @NonNull
  public static ItemDecorationWantbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decoration_wantbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationWantbuyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Only a break leaves this block without returning, so id then names the missing child. For
    // example, if tv_cool is absent, id is R.id.tv_cool and the later lookups are skipped.
    missingId: {
      id = R.id.imageView;
      // The result is cast to SimpleRoundImageView, so a plain ImageView under this id throws
      // ClassCastException.
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_cool;
      TextView tvCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCool == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      id = R.id.tv_supply;
      TextView tvSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvSupply == null) {
        break missingId;
      }

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // Seven of the eight children are TextViews, so their argument order must match the
      // constructor's parameters exactly; a swap would compile.
      return new ItemDecorationWantbuyBinding((RelativeLayout) rootView, imageView, tvAuto, tvCool,
          tvNumber, tvPaint, tvPrice, tvSupply, wearView);
    }
    // Turns the failed int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
