/*
 * Binds the activity_capture_login layout, whose LinearLayout root holds a text view, a button and
 * an included toolbar, into typed fields. inflate creates the tree and passes it to bind, which
 * finds the three children by ID, wraps the toolbar in ToolbarLayoutBinding, and throws if any
 * child is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCaptureLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleLogin;

  @NonNull
  public final Button confirmLoginBtn;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityCaptureLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleLogin, @NonNull Button confirmLoginBtn,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.cancleLogin = cancleLogin;
    this.confirmLoginBtn = confirmLoginBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout parameters suited to that parent,
    // while the view returned is still the layout root.
    View root = inflater.inflate(R.layout.activity_capture_login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that failed, so the code after the block can name
    // it.
    missingId: {
      id = R.id.cancleLogin;
      TextView cancleLogin = ViewBindings.findChildViewById(rootView, id);
      if (cancleLogin == null) {
        break missingId;
      }

      id = R.id.confirmLoginBtn;
      Button confirmLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoginBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's own children are resolved here; a view missing inside it makes
      // ToolbarLayoutBinding.bind throw.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityCaptureLoginBinding((LinearLayout) rootView, cancleLogin, confirmLoginBtn,
          binding_toolbarLayout);
    }
    // For example, if the layout lacks confirmLoginBtn, bind breaks out after the cancleLogin
    // check and the message names id/confirmLoginBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
