/*
 * Binds the linear_steam_stock_hanging tree: a LinearLayout with five required text views. The
 * inflate overloads create the tree and delegate to bind, which looks up every child in a fixed
 * order. The binding is returned only if all five are found, and otherwise a NullPointerException
 * names the first absent ID. The lookups cover only this tree, so IDs shared with other layouts,
 * such as tv_number, cannot match views outside it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LinearSteamStockHangingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllCheckHanging;

  @NonNull
  public final TextView tvCancleHanging;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvDown;

  /**
   * Holds the view with R.id.tv_number found inside this layout's own tree, separate from any
   * other view that uses the same ID elsewhere.
   */
  @NonNull
  public final TextView tvNumber;

  private LinearSteamStockHangingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllCheckHanging, @NonNull TextView tvCancleHanging,
      @NonNull TextView tvChangePrice, @NonNull TextView tvDown, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvAllCheckHanging = tvAllCheckHanging;
    this.tvCancleHanging = tvCancleHanging;
    this.tvChangePrice = tvChangePrice;
    this.tvDown = tvDown;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSteamStockHangingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSteamStockHangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate fitting LayoutParams without attaching. The
    // explicit addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.linear_steam_stock_hanging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSteamStockHangingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Order matters for the message. Example: if tv_change_price and tv_down are both missing, the
    // third lookup breaks first, so only tv_change_price is reported.
    missingId: {
      id = R.id.tv_all_check_hanging;
      TextView tvAllCheckHanging = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheckHanging == null) {
        break missingId;
      }

      id = R.id.tv_cancle_hanging;
      TextView tvCancleHanging = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleHanging == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. If it is not a ViewGroup, the first lookup
      // already returns null and the throw path is taken instead.
      return new LinearSteamStockHangingBinding((LinearLayout) rootView, tvAllCheckHanging,
          tvCancleHanging, tvChangePrice, tvDown, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
