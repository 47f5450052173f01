/*
 * Binds the item_dib_trade_logo layout. inflate builds a LinearLayout-rooted tree and passes it to
 * bind. bind looks up eight children, one empty-state text, one nested LinearLayout and six text
 * fields, and keeps the first missing id so its error can name it. Only when every lookup succeeds
 * does it build the holder, which exposes the children as public final fields and the root through
 * getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemDibTradeLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dibEmptyTv;

  /**
   * This is a descendant found by lookup, not the root, because findChildViewById searches only
   * below the root.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTime;

  private ItemDibTradeLogoBinding(@NonNull LinearLayout rootView, @NonNull TextView dibEmptyTv,
      @NonNull LinearLayout linearContent, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvLock, @NonNull TextView tvPrice, @NonNull TextView tvQty,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dibEmptyTv = dibEmptyTv;
    this.linearContent = linearContent;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvLock = tvLock;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDibTradeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDibTradeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attach stays false so that adding the view is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.item_dib_trade_logo, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDibTradeLogoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The eight lookups run in field order. If dib_empty_tv and tv_price are both missing, the
      // error names dib_empty_tv.
      id = R.id.dib_empty_tv;
      TextView dibEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (dibEmptyTv == null) {
        break missingId;
      }

      id = R.id.linear_content;
      // findChildViewById is generic, so if this id belongs to a view that is not a LinearLayout,
      // the assignment throws ClassCastException instead of the named error.
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the root is not a LinearLayout.
      return new ItemDibTradeLogoBinding((LinearLayout) rootView, dibEmptyTv, linearContent,
          tvConfirm, tvDesc, tvLock, tvPrice, tvQty, tvTime);
    }
    // If the first six views exist but tv_qty does not, id holds R.id.tv_qty and the name reads
    // package:id/tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
