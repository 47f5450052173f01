/*
 * Wraps the pay_item_lease_rebate layout: inflate builds the view tree and always finishes in
 * bind. bind resolves five children by ID: two amount TextViews, descView, infoView and
 * symbolView. It keeps them with the LinearLayout root in final fields. Because bind stops at the
 * first ID it cannot find, an instance exists only when all five are present.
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

public final class PayItemLeaseRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountEndView;

  @NonNull
  public final TextView amountStartView;

  @NonNull
  public final ImageView descView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView symbolView;

  /**
   * Reached only from bind, after every argument has been looked up and found non-null.
   */
  private PayItemLeaseRebateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountEndView, @NonNull TextView amountStartView,
      @NonNull ImageView descView, @NonNull TextView infoView, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.amountEndView = amountEndView;
    this.amountStartView = amountStartView;
    this.descView = descView;
    this.infoView = infoView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLeaseRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLeaseRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it size the root, while the false argument defers attaching to
    // the explicit addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.pay_item_lease_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLeaseRebateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order amountEndView, amountStartView, descView, infoView, symbolView, and
    // id tracks the current one. If both infoView and symbolView are absent, only infoView is
    // reported, because the block is left at the first miss.
    missingId: {
      id = R.id.amountEndView;
      TextView amountEndView = ViewBindings.findChildViewById(rootView, id);
      if (amountEndView == null) {
        break missingId;
      }

      id = R.id.amountStartView;
      TextView amountStartView = ViewBindings.findChildViewById(rootView, id);
      if (amountStartView == null) {
        break missingId;
      }

      id = R.id.descView;
      ImageView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      // The cast of the root is unchecked, so a top view other than a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new PayItemLeaseRebateBinding((LinearLayout) rootView, amountEndView, amountStartView,
          descView, infoView, symbolView);
    }
    // Reached only through a break, so id is always the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
