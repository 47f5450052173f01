/*
 * Wraps the activity_voucher layout, exposing its root LinearLayout, a TextView and a
 * RecyclerView. inflate builds the tree and calls bind, which looks up both children by id and
 * throws if either is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noUseVoucherTv;

  @NonNull
  public final RecyclerView voucherRecycler;

  private ActivityVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noUseVoucherTv, @NonNull RecyclerView voucherRecycler) {
    this.rootView = rootView;
    this.noUseVoucherTv = noUseVoucherTv;
    this.voucherRecycler = voucherRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The resource ids are snake_case, such as no_use_voucher_tv, while the fields are
      // camelCase. This assignment and the constructor call are the only link between the two
      // names.
      id = R.id.no_use_voucher_tv;
      TextView noUseVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (noUseVoucherTv == null) {
        break missingId;
      }

      id = R.id.voucher_recycler;
      RecyclerView voucherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecycler == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityVoucherBinding((LinearLayout) rootView, noUseVoucherTv, voucherRecycler);
    }
    // A missing voucher_recycler gives a message ending in id/voucher_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
