/*
 * Binds the dialog_bottom_patch layout: a LinearLayout root containing a RecyclerView, a TextView
 * and an ImageView. The inflate overloads create the view tree and hand it to bind, which can also
 * wrap an existing root. bind builds the binding only when all three children are found, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class DialogBottomPatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleView;

  /**
   * Filled from R.id.tv_clear, as rvList is filled from R.id.rv_list.
   */
  @NonNull
  public final ImageView tvClear;

  private DialogBottomPatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView titleView, @NonNull ImageView tvClear) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the LinearLayout root itself comes back. Attaching is left
    // to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run rv_list, titleView, tv_clear in that order. The break leaves id at the first
    // null one, so with the list and title both absent, rv_list is named.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new DialogBottomPatchBinding((LinearLayout) rootView, rvList, titleView, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
