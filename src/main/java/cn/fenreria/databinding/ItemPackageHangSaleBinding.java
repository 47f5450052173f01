/*
 * Holds typed references to the nine child views of the item_package_hang_sale layout and to its
 * LinearLayout root. Either inflate method creates the tree and passes it to bind. bind finds each
 * child by id in field order and hands them to the private constructor. If any id is absent, bind
 * throws with that id's resource name instead of building a binding. The fields are final, so a
 * binding keeps pointing at the same views.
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

public final class ItemPackageHangSaleBinding implements ViewBinding {
  /**
   * Root of the tree. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.iv_icon. Like the other public fields, it is set once by the constructor
   * after bind has confirmed it exists.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout linearIdb;

  /**
   * Found under R.id.tv_check. The binding only exposes this view and attaches no click handling
   * to it.
   */
  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDibQty;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWear;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ItemPackageHangSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearIcon, @NonNull LinearLayout linearIdb, @NonNull TextView tvCheck,
      @NonNull TextView tvDibQty, @NonNull TextView tvLock, @NonNull TextView tvLowPrice,
      @NonNull TextView tvName, @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearIcon = linearIcon;
    this.linearIdb = linearIdb;
    this.tvCheck = tvCheck;
    this.tvDibQty = tvDibQty;
    this.tvLock = tvLock;
    this.tvLowPrice = tvLowPrice;
    this.tvName = tvName;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root's layout_ attributes have no
   * container to turn them into layout params.
   */
  @NonNull
  public static ItemPackageHangSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ItemPackageHangSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and always inflates detached. Attaching, when asked
    // for, happens through the addView below.
    View root = inflater.inflate(R.layout.item_package_hang_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final return throws ClassCastException
   * once all lookups have passed.
   */
  @NonNull
  public static ItemPackageHangSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if iv_icon and linear_icon are found but linear_idb is not, id holds
    // R.id.linear_idb when the block is left, and tv_check through tv_wear are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.linear_idb;
      LinearLayout linearIdb = ViewBindings.findChildViewById(rootView, id);
      if (linearIdb == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_dib_qty;
      TextView tvDibQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDibQty == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ItemPackageHangSaleBinding((LinearLayout) rootView, ivIcon, linearIcon, linearIdb,
          tvCheck, tvDibQty, tvLock, tvLowPrice, tvName, tvWear);
    }
    // getResourceName turns the id left by the break into a name of the form package:id/entry, so
    // the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
