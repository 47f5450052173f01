/*
 * Holds typed references to the item_svip_voucher_content layout: a LinearLayout root with four
 * required text views. Both inflate overloads create the tree and pass its root to bind. bind
 * looks each view up by id in order and throws NullPointerException naming the first missing one.
 * Since bind is the only caller of the private constructor, every instance has all four views.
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

public final class ItemSvipVoucherContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView voucherAmountTv;

  @NonNull
  public final TextView voucherNameTv;

  @NonNull
  public final TextView voucherStatusTv;

  private ItemSvipVoucherContentBinding(@NonNull LinearLayout rootView, @NonNull TextView rmbTv,
      @NonNull TextView voucherAmountTv, @NonNull TextView voucherNameTv,
      @NonNull TextView voucherStatusTv) {
    this.rootView = rootView;
    this.rmbTv = rmbTv;
    this.voucherAmountTv = voucherAmountTv;
    this.voucherNameTv = voucherNameTv;
    this.voucherStatusTv = voucherStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipVoucherContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipVoucherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the new root. Inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_svip_voucher_content, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipVoucherContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id holding the failed lookup. For example, if voucher_name_tv is missing,
    // rmbTv and voucher_amount_tv are found and the error names voucher_name_tv.
    missingId: {
      id = R.id.rmbTv;
      TextView rmbTv = ViewBindings.findChildViewById(rootView, id);
      if (rmbTv == null) {
        break missingId;
      }

      // The three voucher fields are bound from underscore ids, while rmbTv uses a camel-case id.
      // Each lookup must match the id spelling used in the layout.
      id = R.id.voucher_amount_tv;
      TextView voucherAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountTv == null) {
        break missingId;
      }

      id = R.id.voucher_name_tv;
      TextView voucherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameTv == null) {
        break missingId;
      }

      id = R.id.voucher_status_tv;
      TextView voucherStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSvipVoucherContentBinding((LinearLayout) rootView, rmbTv, voucherAmountTv,
          voucherNameTv, voucherStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
