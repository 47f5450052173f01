/*
 * Binds the pay_item_lease_easy layout, a LinearLayout root with three TextViews, an ImageView and
 * a RecyclerView. The inflate overloads inflate the layout detached, attach it to the parent only
 * on request, and call bind. bind resolves the five children by id in a fixed order and hands them
 * to the private constructor. The first lookup that returns null aborts construction, so a
 * returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayItemLeaseEasyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addServiceAmountView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView leaseRuleView;

  /**
   * Only the RecyclerView reference is stored; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PayItemLeaseEasyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addServiceAmountView, @NonNull ImageView iconView,
      @NonNull TextView keyView, @NonNull TextView leaseRuleView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addServiceAmountView = addServiceAmountView;
    this.iconView = iconView;
    this.keyView = keyView;
    this.leaseRuleView = leaseRuleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLeaseEasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLeaseEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind relies on receiving the layout's own root, which is why inflation never attaches to the
    // parent here.
    View root = inflater.inflate(R.layout.pay_item_lease_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLeaseEasyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.addServiceAmountView;
      TextView addServiceAmountView = ViewBindings.findChildViewById(rootView, id);
      if (addServiceAmountView == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so at any break id names exactly the view that
      // failed.
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.keyView;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.leaseRuleView;
      TextView leaseRuleView = ViewBindings.findChildViewById(rootView, id);
      if (leaseRuleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step and runs only once all five views have been
      // found.
      return new PayItemLeaseEasyBinding((LinearLayout) rootView, addServiceAmountView, iconView,
          keyView, leaseRuleView, recyclerView);
    }
    // getResourceName turns the stored id back into its resource name, such as
    // package:id/recyclerView if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
