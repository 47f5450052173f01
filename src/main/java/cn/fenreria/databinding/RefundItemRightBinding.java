/*
 * Binds the refund_item_right layout. inflate loads it and hands the root to bind, which looks up
 * five child views by ID and stores them, with the RelativeLayout root, in final fields. A missing
 * ID makes bind throw rather than build the object, so no field of an instance is null. The
 * structure is the same as the refund_item_left binding; only the layout resource and type name
 * differ.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RefundItemRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView operationView;

  @NonNull
  public final TextView operatorNickView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView timeView;

  private RefundItemRightBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headView, @NonNull TextView operationView,
      @NonNull TextView operatorNickView, @NonNull TextView reasonView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.headView = headView;
    this.operationView = operationView;
    this.operatorNickView = operatorNickView;
    this.reasonView = reasonView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root, with LayoutParams taken
    // from parent; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.refund_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundItemRightBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it on the first ID that was not
    // found, and no later lookup runs.
    missingId: {
      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.operationView;
      TextView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.operatorNickView;
      TextView operatorNickView = ViewBindings.findChildViewById(rootView, id);
      if (operatorNickView == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all five children
      // were found.
      return new RefundItemRightBinding((RelativeLayout) rootView, headView, operationView,
          operatorNickView, reasonView, timeView);
    }
    // For example, if only timeView is absent, the first four lookups pass, id is left as
    // R.id.timeView, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
