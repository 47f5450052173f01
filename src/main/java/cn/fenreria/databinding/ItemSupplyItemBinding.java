/*
 * Wraps the item_supply_item layout, a LinearLayout root with seven required children, including a
 * RecyclerView. Inflation goes through inflate, which passes the root to bind. Bind looks up each
 * id in order and either builds the binding or throws NullPointerException naming the first absent
 * id, so a constructed instance never holds a null view.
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

public final class ItemSupplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final LinearLayout linearPackage;

  @NonNull
  public final LinearLayout linearSelectAll;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvSelectAll;

  private ItemSupplyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull LinearLayout linearPackage, @NonNull LinearLayout linearSelectAll,
      @NonNull RecyclerView rvSub, @NonNull TextView tvNumber, @NonNull TextView tvPackageName,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.linearPackage = linearPackage;
    this.linearSelectAll = linearSelectAll;
    this.rvSub = rvSub;
    this.tvNumber = tvNumber;
    this.tvPackageName = tvPackageName;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left detached;
    // the caller supplies layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new LinearLayout root, not the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_supply_item, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.linear_package;
      LinearLayout linearPackage = ViewBindings.findChildViewById(rootView, id);
      if (linearPackage == null) {
        break missingId;
      }

      id = R.id.linear_select_all;
      LinearLayout linearSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      // The RecyclerView is stored as found; nothing in this binding gives it an adapter or layout
      // manager.
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when all
      // seven children were found.
      return new ItemSupplyItemBinding((LinearLayout) rootView, arrowRight, linearPackage,
          linearSelectAll, rvSub, tvNumber, tvPackageName, tvSelectAll);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
