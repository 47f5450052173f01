/*
 * Wraps one inflated item_private_list layout, whose root must be a LinearLayout, and exposes
 * twelve of its child views as public final fields so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, and bind can also be called directly on a view that was
 * inflated elsewhere. bind resolves every child by ID in a fixed order and stops at the first one
 * that is missing, so a constructed instance never holds a null view reference.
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

public final class ItemPrivateListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  private final LinearLayout rootView;

  public final TextView goodsCountView;

  public final ImageView ivDelete;

  public final ImageView ivEdit;

  public final ImageView ivShare;

  public final LinearLayout layoutStatus1;

  public final TextView layoutStatus2;

  public final RecyclerView rv;

  public final TextView tvCreateTime;

  public final TextView tvMoney;

  public final TextView tvNumber;

  public final TextView tvShareStatus;

  public final View viewRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemPrivateListBinding(LinearLayout rootView, TextView goodsCountView, ImageView ivDelete,
      ImageView ivEdit, ImageView ivShare, LinearLayout layoutStatus1, TextView layoutStatus2,
      RecyclerView rv, TextView tvCreateTime, TextView tvMoney, TextView tvNumber,
      TextView tvShareStatus, View viewRight) {
    this.rootView = rootView;
    this.goodsCountView = goodsCountView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.layoutStatus1 = layoutStatus1;
    this.layoutStatus2 = layoutStatus2;
    this.rv = rv;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvShareStatus = tvShareStatus;
    this.viewRight = viewRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // always false so inflate returns the layout root rather than the parent. Attaching is done by
    // hand below, and attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_private_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and breaks out of
    // this labeled block, id therefore still names the view that was missing. The block is left
    // normally only through the return at its end.
    missingId: {
      id = R.id.goodsCountView;
      TextView goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutStatus1;
      LinearLayout layoutStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus1 == null) {
        break missingId;
      }

      id = R.id.layoutStatus2;
      TextView layoutStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The IDs tv_money, tv_number and view_right back the camel-case fields tvMoney, tvNumber
      // and viewRight.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvShareStatus;
      TextView tvShareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStatus == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ItemPrivateListBinding((LinearLayout) rootView, goodsCountView, ivDelete, ivEdit,
          ivShare, layoutStatus1, layoutStatus2, rv, tvCreateTime, tvMoney, tvNumber, tvShareStatus,
          viewRight);
    }
    // Reached only by break. If tvCreateTime is absent, id holds R.id.tvCreateTime, the seven
    // views found before it are discarded, and getResourceName gives a package:id/tvCreateTime
    // style name, so the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
