/*
 * Wraps the view tree of R.layout.item_cash_account_empty, whose LinearLayout root holds one
 * required FrameLayout found by the id frame_bank. The inflate overloads inflate the layout and
 * pass the root to bind. bind returns a binding holding both views, or throws an exception naming
 * frame_bank if that child is not found.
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

public final class ItemCashAccountEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null in any returned binding, since bind throws before construction when the
   * child is absent.
   */
  @NonNull
  public final FrameLayout frameBank;

  private ItemCashAccountEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameBank) {
    this.rootView = rootView;
    this.frameBank = frameBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAccountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies parent's layout params while returning the layout root.
    // Attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_account_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, the code below can name the missing
    // view.
    missingId: {
      id = R.id.frame_bank;
      FrameLayout frameBank = ViewBindings.findChildViewById(rootView, id);
      if (frameBank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCashAccountEmptyBinding((LinearLayout) rootView, frameBank);
    }
    // The resource name replaces the raw int id so the message points to the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
