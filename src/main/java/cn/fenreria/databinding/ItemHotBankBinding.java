/*
 * Binds the item_hot_bank layout, a ConstraintLayout root holding one text view, hot_bank_tv,
 * reached through the hotBankTv field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemHotBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind returns; when the ID is absent, bind throws instead of building an
   * instance.
   */
  @NonNull
  public final TextView hotBankTv;

  private ItemHotBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hotBankTv) {
    this.rootView = rootView;
    this.hotBankTv = hotBankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, only supplies layout params. addView
    // follows only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hot_bank_tv;
      TextView hotBankTv = ViewBindings.findChildViewById(rootView, id);
      if (hotBankTv == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the root is of
      // another type.
      return new ItemHotBankBinding((ConstraintLayout) rootView, hotBankTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
