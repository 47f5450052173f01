/*
 * Binds the dialog_patch_deliver layout, whose root is a RelativeLayout holding a LinearLayout, a
 * MaxHeightRecyclerView and two TextViews, to final typed fields. The inflate overloads create the
 * tree from that layout, attach it to a parent only on request and pass it to bind. bind checks
 * the four children in a fixed order and returns a complete holder or throws naming the first
 * absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot here returns a RelativeLayout, matching the
 * cast in bind.
 */
public final class DialogPatchDeliverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvState;

  private DialogPatchDeliverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull TextView rightView,
      @NonNull MaxHeightRecyclerView rvList, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.rightView = rightView;
    this.rvList = rvList;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatchDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatchDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives parent-based layout params without letting the
    // inflater attach the view.
    View root = inflater.inflate(R.layout.dialog_patch_deliver, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatchDeliverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked in the order linear_content, rightView, rvList, tv_state; when several are absent,
      // the earliest in this order is reported.
      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The generic lookup casts to MaxHeightRecyclerView on assignment, so a view of another
      // class under rvList throws ClassCastException.
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new DialogPatchDeliverBinding((RelativeLayout) rootView, linearContent, rightView,
          rvList, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
