/*
 * Wraps the item_forget_pwd_account layout, whose root is a single RadioButton with no child views
 * to look up, so the binding holds only the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemForgetPwdAccountBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemForgetPwdAccountBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forget_pwd_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForgetPwdAccountBinding bind(@NonNull View rootView) {
    // No id lookup dereferences rootView here, and casting null succeeds without error, so without
    // this check a null root would be stored and returned by getRoot().
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemForgetPwdAccountBinding((RadioButton) rootView);
  }
}
