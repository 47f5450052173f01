/*
 * Binds the activity_login_pwd layout, a LinearLayout root whose only required child is a
 * FrameLayout found by R.id.fragment_container_login_pwd. Inflation goes through bind, which
 * either returns the binding or throws naming that id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child kept; any FrameLayout or subclass at that id is accepted.
   */
  @NonNull
  public final FrameLayout fragmentContainerLoginPwd;

  private ActivityLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerLoginPwd) {
    this.rootView = rootView;
    this.fragmentContainerLoginPwd = fragmentContainerLoginPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so bind receives the root itself and can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With only one lookup, a missing view here always reports fragment_container_login_pwd.
    missingId: {
      id = R.id.fragment_container_login_pwd;
      FrameLayout fragmentContainerLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLoginPwd == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ActivityLoginPwdBinding((LinearLayout) rootView, fragmentContainerLoginPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
