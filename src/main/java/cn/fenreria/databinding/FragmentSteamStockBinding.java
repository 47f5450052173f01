/*
 * Gives typed, non-null references to the views of the fragment_steam_stock layout, so callers do
 * not repeat id lookups. Either inflate overload inflates that layout and passes the new root to
 * bind. bind looks up twelve child views by id in a fixed order and hands them, with the root, to
 * the private constructor. bind can also be called directly on a view inflated elsewhere, as long
 * as its root is a RelativeLayout. A binding holds only these final references, so each instance
 * belongs to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSteamStockBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPreLeaseUp;

  @NonNull
  public final TextView tvPreSaleUp;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private FragmentSteamStockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUp,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView saleRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAllCheck,
      @NonNull TextView tvCancle, @NonNull TextView tvLease, @NonNull TextView tvNumber,
      @NonNull TextView tvPreLeaseUp, @NonNull TextView tvPreSaleUp, @NonNull TextView tvPrivate,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.linearBottom = linearBottom;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvLease = tvLease;
    this.tvNumber = tvNumber;
    this.tvPreLeaseUp = tvPreLeaseUp;
    this.tvPreSaleUp = tvPreSaleUp;
    this.tvPrivate = tvPrivate;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteamStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteamStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // attaching is done by hand below. Without this, inflate would return the parent instead of
    // the layout's own root, and bind would be run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_steam_stock, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteamStockBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // The lookups run in this order, and once one fails the rest are skipped. For example, if
      // both tv_number and tv_up are absent, only tv_number is reported.
      id = R.id.iv_up;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvLease;
      TextView tvLease = ViewBindings.findChildViewById(rootView, id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pre_lease_up;
      TextView tvPreLeaseUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPreLeaseUp == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_up;
      TextView tvPreSaleUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleUp == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentSteamStockBinding((RelativeLayout) rootView, ivUp, linearBottom,
          saleRecyclerView, smartRefreshLayout, tvAllCheck, tvCancle, tvLease, tvNumber,
          tvPreLeaseUp, tvPreSaleUp, tvPrivate, tvUp);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than a null field, so every public field
    // of a built binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
