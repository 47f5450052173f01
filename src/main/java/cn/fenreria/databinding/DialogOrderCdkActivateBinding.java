/*
 * Wraps the dialog_order_cdk_activate layout: a LinearLayout root with a FixedWebView for content,
 * a bottom layout, a title and two side texts. inflate builds the tree and bind finds the five
 * children by id, throwing on the first one missing, after which the constructor stores them.
 * Callers reach the views through the fields and the root through getRoot.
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
import cn.fenreria.view.FixedWebView;

public final class DialogOrderCdkActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id content_tv and held as a FixedWebView; a view of another type under that id fails
   * the assignment with ClassCastException.
   */
  @NonNull
  public final FixedWebView contentTv;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private DialogOrderCdkActivateBinding(@NonNull LinearLayout rootView,
      @NonNull FixedWebView contentTv, @NonNull LinearLayout linearBottom,
      @NonNull TextView titleView, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.linearBottom = linearBottom;
    this.titleView = titleView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCdkActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCdkActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does afterwards and requires a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.dialog_order_cdk_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCdkActivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the missing view; lookups
    // follow the field order and stop at the first failure.
    missingId: {
      id = R.id.content_tv;
      FixedWebView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // All five views were found; the root must be a LinearLayout for this cast.
      return new DialogOrderCdkActivateBinding((LinearLayout) rootView, contentTv, linearBottom,
          titleView, tvLeft, tvRight);
    }
    // Message holds the package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
