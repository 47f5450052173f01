/*
 * Wraps a single-view row whose RelativeLayout root is exposed both as the root and as itemLayout.
 * There is no child lookup, so bind can only fail on a null root or on a root of the wrong type.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemBindSteamAccountAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  private ItemBindSteamAccountAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindSteamAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindSteamAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the row detached; when attachToParent is true, the non-null parent receives the
    // view through addView.
    View root = inflater.inflate(R.layout.item_bind_steam_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check gives an exception whose message is "rootView" rather than failing
   * inside the cast. A root that is not a RelativeLayout still throws ClassCastException.
   */
  @NonNull
  public static ItemBindSteamAccountAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout itemLayout = (RelativeLayout) rootView;

    return new ItemBindSteamAccountAddBinding((RelativeLayout) rootView, itemLayout);
  }
}
