/*
 * Binds the show_order_msg_dialog_link layout: a LinearLayout root holding five TextViews and the
 * LinearLayout linkLinear. inflate creates the tree and hands its root to bind, which resolves all
 * six children by ID in a fixed order and stores them in final fields. Instances exist only
 * through bind because the constructor is private. If any child is absent, no binding is built and
 * a NullPointerException names the missing ID.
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

public final class ShowOrderMsgDialogLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftView;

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

  private ShowOrderMsgDialogLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView leftView,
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
  public static ShowOrderMsgDialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowOrderMsgDialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.show_order_msg_dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowOrderMsgDialogLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run leftView, link_linear, link_tv, msgView, rightView, titleView, and id is
      // updated before each. A break leaves id on the first ID not found, e.g. R.id.link_tv when
      // only the first two exist.
      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.link_linear;
      LinearLayout linkLinear = ViewBindings.findChildViewById(rootView, id);
      if (linkLinear == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ShowOrderMsgDialogLinkBinding((LinearLayout) rootView, leftView, linkLinear,
          linkTv, msgView, rightView, titleView);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
