/*
 * Wraps the show_msg_dialog_link layout: a LinearLayout root with five TextViews and a nested
 * LinearLayout, held as final typed fields. inflate creates the tree and calls bind, which finds
 * the six children by ID in a fixed order. bind either constructs the binding or throws a
 * NullPointerException naming the first ID it could not find.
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

import cn.fenreria.R;

public final class ShowMsgDialogLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftView;

  /**
   * The only child field that is not a TextView; link_tv is looked up separately, so it can be
   * reached without going through this container.
   */
  @NonNull
  public final LinearLayout linkLinear;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  private ShowMsgDialogLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView leftView,
      @NonNull LinearLayout linkLinear, @NonNull TextView linkTv, @NonNull TextView msgView,
      @NonNull TextView rightView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.linkLinear = linkLinear;
    this.linkTv = linkTv;
    this.msgView = msgView;
    this.rightView = rightView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMsgDialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMsgDialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent's layout params apply without attaching;
    // attachment is done explicitly below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.show_msg_dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMsgDialogLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its ID in id before the lookup, so a break carries it to the error path;
    // e.g. a layout lacking rightView passes the first four lookups and fails naming rightView.
    missingId: {
      id = R.id.leftView;
      TextView leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.link_linear;
      LinearLayout linkLinear = rootView.findViewById(id);
      if (linkLinear == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only if all six lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ShowMsgDialogLinkBinding((LinearLayout) rootView, leftView, linkLinear, linkTv,
          msgView, rightView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
