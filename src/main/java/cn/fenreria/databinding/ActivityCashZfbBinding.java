/*
 * Wraps the activity_cash_zfb layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which resolves
 * each required child, wraps the toolbarLayout child in a ToolbarLayoutBinding, and only then
 * calls the private constructor. If any child is absent, bind throws a NullPointerException naming
 * that id and no instance is created. A finished instance keeps fixed references and does no
 * further lookups.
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

public final class ActivityCashZfbBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root to that class
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object built from the view found under R.id.toolbarLayout, not that
   * raw View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView viewDeposite;

  private ActivityCashZfbBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvApply, @NonNull TextView tvHistory,
      @NonNull ImageView viewDeposite) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.tvAccount = tvAccount;
    this.tvAccountBalance = tvAccountBalance;
    this.tvApply = tvApply;
    this.tvHistory = tvHistory;
    this.viewDeposite = viewDeposite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view; the add below happens only on request, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_cash_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashZfbBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.view_deposite;
      ImageView viewDeposite = ViewBindings.findChildViewById(rootView, id);
      if (viewDeposite == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout would throw
      // ClassCastException here.
      return new ActivityCashZfbBinding((LinearLayout) rootView, binding_toolbarLayout, tvAccount,
          tvAccountBalance, tvApply, tvHistory, viewDeposite);
    }
    // id still holds the failed lookup's id, so if tvApply is absent the message ends with that
    // resource's full name in package:id/tvApply form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
