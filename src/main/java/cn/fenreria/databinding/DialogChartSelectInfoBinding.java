/*
 * Binds the dialog_chart_select_info layout: a FrameLayout root holding a money text and a percent
 * text. inflate creates the views and passes the root to bind, which finds both texts in order.
 * bind either returns a binding of the root and the two texts or throws naming the first id it
 * could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogChartSelectInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView percentView;

  private DialogChartSelectInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView moneyView, @NonNull TextView percentView) {
    this.rootView = rootView;
    this.moneyView = moneyView;
    this.percentView = percentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartSelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChartSelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.dialog_chart_select_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChartSelectInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so if both views are missing the error names
    // moneyView.
    missingId: {
      id = R.id.moneyView;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      return new DialogChartSelectInfoBinding((FrameLayout) rootView, moneyView, percentView);
    }
    // Reached only via a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
