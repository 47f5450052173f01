/*
 * Wraps the inflated activity_lease_order_buyer_amortize layout in an object holding typed
 * references to its root LinearLayout and seven child views. Both inflate overloads lead into
 * bind, which looks up each child by id in a fixed order and stops at the first one it cannot
 * find. It throws a NullPointerException naming that id, so the private constructor runs only when
 * every lookup succeeds. Callers then read the public final fields or getRoot instead of calling
 * findViewById again.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivityLeaseOrderBuyerAmortizeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout advanceLayout;

  @NonNull
  public final LinearLayout amortizeLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView currAmountTv;

  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final SimpleRoundLayout instantlyLayout;

  /**
   * Private so that only bind creates instances, after each view has been checked for null; it
   * just stores the references.
   */
  private ActivityLeaseOrderBuyerAmortizeBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout advanceLayout, @NonNull LinearLayout amortizeLayout,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView currAmountTv,
      @NonNull TextView deadlineTv, @NonNull LinearLayout endLayout,
      @NonNull SimpleRoundLayout instantlyLayout) {
    this.rootView = rootView;
    this.advanceLayout = advanceLayout;
    this.amortizeLayout = amortizeLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.currAmountTv = currAmountTv;
    this.deadlineTv = deadlineTv;
    this.endLayout = endLayout;
    this.instantlyLayout = instantlyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseOrderBuyerAmortizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseOrderBuyerAmortizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attaching is forced off here. Attaching
    // happens below instead, so bind always gets the layout's own root and not the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_lease_order_buyer_amortize, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseOrderBuyerAmortizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    // Each break skips the return and goes to the error lines after this block, with id still set
    // to the failed lookup. For example, if both currAmountTv and endLayout were missing, the
    // error would name currAmountTv, since it is checked fourth and endLayout sixth.
    missingId: {
      id = R.id.advanceLayout;
      SimpleRoundLayout advanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceLayout == null) {
        break missingId;
      }

      id = R.id.amortizeLayout;
      LinearLayout amortizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (amortizeLayout == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.currAmountTv;
      TextView currAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (currAmountTv == null) {
        break missingId;
      }

      id = R.id.deadlineTv;
      TextView deadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTv == null) {
        break missingId;
      }

      id = R.id.endLayout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.instantlyLayout;
      SimpleRoundLayout instantlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (instantlyLayout == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityLeaseOrderBuyerAmortizeBinding((LinearLayout) rootView, advanceLayout,
          amortizeLayout, contentRecyclerView, currAmountTv, deadlineTv, endLayout,
          instantlyLayout);
    }
    // getResourceName returns the full package:type/entry form, ending in id/advanceLayout for
    // example, so the message names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
