/*
 * Gives typed access to the LinearLayout root of contract_bottom_title and its five children, one
 * ImageView and four TextViews. bind resolves them in the order iv_arrow, tv_category, tv_cost,
 * tv_material, tv_quality. It calls the private constructor only after all are found, so the
 * public fields are never null. Either inflate path funnels into bind, so the same checks apply to
 * freshly inflated and existing trees.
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

public final class ContractBottomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvQuality;

  /**
   * Private so that bind, which checks every view first, is the only way to build an instance.
   */
  private ContractBottomTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCategory, @NonNull TextView tvCost, @NonNull TextView tvMaterial,
      @NonNull TextView tvQuality) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCategory = tvCategory;
    this.tvCost = tvCost;
    this.tvMaterial = tvMaterial;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only shapes layout params. The
    // addView below does the attaching and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.contract_bottom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractBottomTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If iv_arrow itself is missing, the break happens with id still equal to R.id.iv_arrow, so
      // later views are never looked up.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      return new ContractBottomTitleBinding((LinearLayout) rootView, ivArrow, tvCategory, tvCost,
          tvMaterial, tvQuality);
    }
    // Turns the numeric id into its resource name for the message, for example the tv_cost entry
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
