/*
 * Wraps the pay_success_layout layout: a LinearLayout root with a result image and five TextViews.
 * inflate creates the tree and passes it to bind. bind looks up the six children by their
 * snake_case resource IDs and stores them in camelCase fields. The binding is built only when all
 * six are found. Otherwise it throws at the first absent ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PaySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.pay_result_fail_content_tv, even though the class and layout names refer to
   * success; the field name follows the ID.
   */
  @NonNull
  public final TextView payResultFailContentTv;

  @NonNull
  public final TextView payResultGoShoppingBottom;

  @NonNull
  public final TextView payResultGoShoppingTv;

  @NonNull
  public final ImageView payResultImage;

  @NonNull
  public final TextView payResultOrderOrWalletTv;

  @NonNull
  public final TextView payResultTitleTv;

  /**
   * Private; bind passes in the six views after each lookup has succeeded.
   */
  private PaySuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payResultFailContentTv, @NonNull TextView payResultGoShoppingBottom,
      @NonNull TextView payResultGoShoppingTv, @NonNull ImageView payResultImage,
      @NonNull TextView payResultOrderOrWalletTv, @NonNull TextView payResultTitleTv) {
    this.rootView = rootView;
    this.payResultFailContentTv = payResultFailContentTv;
    this.payResultGoShoppingBottom = payResultGoShoppingBottom;
    this.payResultGoShoppingTv = payResultGoShoppingTv;
    this.payResultImage = payResultImage;
    this.payResultOrderOrWalletTv = payResultOrderOrWalletTv;
    this.payResultTitleTv = payResultTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the explicit addView below attaches,
    // and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each of the six lookups, so after a break it names the first absent
    // view. For example, if pay_result_image is missing, the two TextViews after it are never
    // searched.
    missingId: {
      id = R.id.pay_result_fail_content_tv;
      TextView payResultFailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (payResultFailContentTv == null) {
        break missingId;
      }

      id = R.id.pay_result_go_shopping_bottom;
      TextView payResultGoShoppingBottom = ViewBindings.findChildViewById(rootView, id);
      if (payResultGoShoppingBottom == null) {
        break missingId;
      }

      id = R.id.pay_result_go_shopping_tv;
      TextView payResultGoShoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (payResultGoShoppingTv == null) {
        break missingId;
      }

      // This lookup resolves to an ImageView; a view with this ID of an incompatible type fails
      // the cast instead of counting as missing.
      id = R.id.pay_result_image;
      ImageView payResultImage = ViewBindings.findChildViewById(rootView, id);
      if (payResultImage == null) {
        break missingId;
      }

      id = R.id.pay_result_order_or_wallet_tv;
      TextView payResultOrderOrWalletTv = ViewBindings.findChildViewById(rootView, id);
      if (payResultOrderOrWalletTv == null) {
        break missingId;
      }

      id = R.id.pay_result_title_tv;
      TextView payResultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payResultTitleTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since four of the arguments
      // share the TextView type and would not be caught if swapped.
      return new PaySuccessLayoutBinding((LinearLayout) rootView, payResultFailContentTv,
          payResultGoShoppingBottom, payResultGoShoppingTv, payResultImage, payResultOrderOrWalletTv,
          payResultTitleTv);
    }
    // The ID is turned back into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
