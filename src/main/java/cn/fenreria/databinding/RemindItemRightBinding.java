/*
 * Holds typed references to the five child views of the remind_item_right layout and its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which finds
 * the children, casts the root and calls the private constructor. Because bind is the only caller
 * of that constructor, every instance has all fields set. A missing child ends in a
 * NullPointerException naming its resource id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RemindItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView operatorNickView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView timeView;

  /**
   * Private, so each instance comes from bind, after every child has been found.
   */
  private RemindItemRightBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headView,
      @NonNull RelativeLayout layout, @NonNull TextView operatorNickView,
      @NonNull TextView reasonView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.headView = headView;
    this.layout = layout;
    this.operatorNickView = operatorNickView;
    this.reasonView = reasonView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.remind_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindItemRightBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; break out with the id of the first one missing.
    int id;
    // Once a lookup fails, the lookups after it never run, and id still holds the value that was
    // just tried.
    missingId: {
      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new RemindItemRightBinding((LinearLayout) rootView, headView, layout,
          operatorNickView, reasonView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
