/*
 * Gives typed access to the item_qa_bet_odds layout: a ConstraintLayout root holding five text
 * views, a nested ConstraintLayout and two plain Views. Both inflate overloads build the tree and
 * pass it to bind. bind resolves eight children in field order and stops at the first absent one.
 * The exception then names that child's resource, so a returned binding never holds a null field.
 * Callers set texts and visibility through the fields, and getRoot provides the view to place in a
 * container.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemQaBetOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBgHint;

  @NonNull
  public final TextView tvBgTitle;

  @NonNull
  public final TextView tvBgUnit;

  @NonNull
  public final ConstraintLayout tvLayout;

  @NonNull
  public final TextView tvMelt;

  @NonNull
  public final TextView tvMeltDesc;

  @NonNull
  public final View vBackBg;

  @NonNull
  public final View vGray;

  private ItemQaBetOddsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBgHint,
      @NonNull TextView tvBgTitle, @NonNull TextView tvBgUnit,
      @NonNull ConstraintLayout tvLayout, @NonNull TextView tvMelt, @NonNull TextView tvMeltDesc,
      @NonNull View vBackBg, @NonNull View vGray) {
    this.rootView = rootView;
    this.tvBgHint = tvBgHint;
    this.tvBgTitle = tvBgTitle;
    this.tvBgUnit = tvBgUnit;
    this.tvLayout = tvLayout;
    this.tvMelt = tvMelt;
    this.tvMeltDesc = tvMeltDesc;
    this.vBackBg = vBackBg;
    this.vGray = vGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaBetOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBetOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only contributes layout parameters
    // and the root stays the returned view.
    View root = inflater.inflate(R.layout.item_qa_bet_odds, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBetOddsBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this labeled block by break skips the constructor and goes to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.tvBgHint;
      TextView tvBgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBgHint == null) {
        break missingId;
      }

      id = R.id.tvBgTitle;
      TextView tvBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTitle == null) {
        break missingId;
      }

      id = R.id.tvBgUnit;
      TextView tvBgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBgUnit == null) {
        break missingId;
      }

      // This nested ConstraintLayout is a separate view found by id, not the root, even though
      // both have the same type.
      id = R.id.tvLayout;
      ConstraintLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tvMelt;
      TextView tvMelt = ViewBindings.findChildViewById(rootView, id);
      if (tvMelt == null) {
        break missingId;
      }

      id = R.id.tvMeltDesc;
      TextView tvMeltDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMeltDesc == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget class with this id satisfies the lookup.
      id = R.id.vBackBg;
      View vBackBg = ViewBindings.findChildViewById(rootView, id);
      if (vBackBg == null) {
        break missingId;
      }

      id = R.id.vGray;
      View vGray = ViewBindings.findChildViewById(rootView, id);
      if (vGray == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemQaBetOddsBinding((ConstraintLayout) rootView, tvBgHint, tvBgTitle, tvBgUnit,
          tvLayout, tvMelt, tvMeltDesc, vBackBg, vGray);
    }
    // For example, if vGray were absent, all seven earlier lookups would pass, and the message
    // would end with the resource name for id/vGray.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
