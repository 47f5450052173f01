/*
 * Wraps the item_forget_password_account layout, whose whole content is one RadioButton, so the
 * holder exposes only getRoot. inflate creates the button and bind casts it, with no child
 * lookups.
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

public final class ItemForgetPasswordAccountBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemForgetPasswordAccountBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForgetPasswordAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForgetPasswordAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forget_password_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForgetPasswordAccountBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail and casting null succeeds. Without this check, a null
    // root would yield a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RadioButton.
    return new ItemForgetPasswordAccountBinding((RadioButton) rootView);
  }
}
