/*
 * Binds the item_cdk_stock_on row layout. Its LinearLayout root holds twelve required views: a
 * RelativeLayout, a SimpleRoundImageView, two ImageViews, seven TextViews and a plain View.
 * inflate builds the tree and passes its root to bind, which resolves every child by ID and keeps
 * them as final public fields for callers to populate. Lookup stops at the first missing child,
 * and the failure is reported by name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemCdkStockOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with frame_select must be a RelativeLayout or subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout frameSelect;

  /**
   * iv_back must map to the project's SimpleRoundImageView or a subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final SimpleRoundImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvVersion;

  /**
   * Held as a plain View, so any view type under view_right satisfies the lookup.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so only bind creates instances, passing the root plus twelve non-null children.
   */
  private ItemCdkStockOnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frameSelect, @NonNull SimpleRoundImageView ivBack,
      @NonNull ImageView ivDetail, @NonNull ImageView ivState, @NonNull TextView tvFee,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSend,
      @NonNull TextView tvState, @NonNull TextView tvStock, @NonNull TextView tvVersion,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.frameSelect = frameSelect;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivState = ivState;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvState = tvState;
    this.tvStock = tvStock;
    this.tvVersion = tvVersion;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkStockOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkStockOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_cdk_stock_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkStockOnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If every view up to tv_price is found but tv_send is missing, the break leaves id at
    // R.id.tv_send, tv_state onward are never searched, and the message names tv_send.
    missingId: {
      id = R.id.frame_select;
      RelativeLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      SimpleRoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // tv_fee, tv_name, tv_price and tv_version also appear in the update-stock binding. Each
      // lookup searches only under this rootView, so the shared IDs do not pick up views from
      // another row.
      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCdkStockOnBinding((LinearLayout) rootView, frameSelect, ivBack, ivDetail,
          ivState, tvFee, tvName, tvPrice, tvSend, tvState, tvStock, tvVersion, viewRight);
    }
    // Converts the failing id into its resource name so the exception identifies the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
