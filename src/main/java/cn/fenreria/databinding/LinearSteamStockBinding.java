/*
 * Binds the linear_steam_stock tree: a LinearLayout with four required text views. Either inflate
 * overload creates the tree and calls bind. bind resolves the texts in order and returns a binding
 * only when all four exist, and otherwise throws with the resource name of the first missing one.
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

public final class LinearSteamStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUp;

  private LinearSteamStockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllCheck,
      @NonNull TextView tvCancle, @NonNull TextView tvNumber, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvNumber = tvNumber;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSteamStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSteamStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. It is attached afterwards when requested, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.linear_steam_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSteamStockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves the failing ID in place.
    // Example: with tv_number missing, tv_all_check and tv_cancle resolve, the third lookup
    // returns null, and the message names tv_number, while tv_up is never searched.
    missingId: {
      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // four texts are found.
      return new LinearSteamStockBinding((LinearLayout) rootView, tvAllCheck, tvCancle, tvNumber,
          tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
