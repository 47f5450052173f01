/*
 * Binds the item_lease_order_continue layout: a LinearLayout root with arrow and content
 * containers, a date label, a hint image, an old-order label and a title. The public inflate
 * overloads inflate the layout and call bind. bind resolves the six children by id in a fixed
 * sequence and builds the binding only when every one exists. A missing child ends binding with a
 * NullPointerException naming that id.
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

public final class ItemLeaseOrderContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final TextView oldOrderTv;

  @NonNull
  public final TextView titleTv;

  private ItemLeaseOrderContinueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrowLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView dateTv, @NonNull ImageView hintIv, @NonNull TextView oldOrderTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.contentLayout = contentLayout;
    this.dateTv = dateTv;
    this.hintIv = hintIv;
    this.oldOrderTv = oldOrderTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseOrderContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseOrderContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lease_order_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseOrderContinueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed lookup breaks here with id still set. For example, if hintIv is missing,
    // arrowLayout, contentLayout and dateTv were found, the message names hintIv, and oldOrderTv
    // and titleTv are never searched.
    missingId: {
      id = R.id.arrowLayout;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hintIv;
      ImageView hintIv = ViewBindings.findChildViewById(rootView, id);
      if (hintIv == null) {
        break missingId;
      }

      id = R.id.oldOrderTv;
      TextView oldOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (oldOrderTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups; the cast needs the bound root to be a LinearLayout.
      return new ItemLeaseOrderContinueBinding((LinearLayout) rootView, arrowLayout, contentLayout,
          dateTv, hintIv, oldOrderTv, titleTv);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
