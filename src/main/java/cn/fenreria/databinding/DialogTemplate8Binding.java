/*
 * Binds the dialog_template8 layout, which has a LinearLayout root holding linkLinear, linkTv and
 * msgView. inflate builds the tree and passes the root to bind. bind finds the three children in
 * order and returns a binding only if all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class DialogTemplate8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a LinearLayout container inside the root, separate from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout linkLinear;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView msgView;

  private DialogTemplate8Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linkLinear, @NonNull TextView linkTv, @NonNull TextView msgView) {
    this.rootView = rootView;
    this.linkLinear = linkLinear;
    this.linkTv = linkTv;
    this.msgView = msgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplate8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplate8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplate8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ids use underscores (link_linear, link_tv), and the fields use camel case
      // (linkLinear, linkTv). msgView keeps the same spelling in both.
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

      // This line runs only when all three lookups returned views. The root must be a LinearLayout
      // for the cast to succeed.
      return new DialogTemplate8Binding((LinearLayout) rootView, linkLinear, linkTv, msgView);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
