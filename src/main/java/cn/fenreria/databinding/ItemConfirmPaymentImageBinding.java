/*
 * Wraps the item_confirm_payment_image layout, whose root is a lone ImageView, and gives callers
 * that view typed through getRoot. Nothing below the root is looked up, so bind comes down to a
 * null check and a cast.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemConfirmPaymentImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemConfirmPaymentImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmPaymentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmPaymentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_payment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmPaymentImageBinding bind(@NonNull View rootView) {
    // Throws with the message rootView even though the parameter is marked non-null, so a null
    // passed from Java fails here and not at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemConfirmPaymentImageBinding((ImageView) rootView);
  }
}
