/*
 * Binds the item_account_steam_err layout, whose root is a SimpleRoundLayout holding a single
 * TextView, nameItemTv. inflate creates the tree and bind checks for that one child before
 * building the holder.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemAccountSteamErrBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final TextView nameItemTv;

  private ItemAccountSteamErrBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull TextView nameItemTv) {
    this.rootView = rootView;
    this.nameItemTv = nameItemTv;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSteamErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSteamErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_steam_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSteamErrBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path is reached only when nameItemTv is absent, so the
    // thrown message always names that id.
    missingId: {
      id = R.id.nameItemTv;
      TextView nameItemTv = ViewBindings.findChildViewById(rootView, id);
      if (nameItemTv == null) {
        break missingId;
      }

      // The root must be a SimpleRoundLayout. Another root type fails with a ClassCastException
      // even though the child lookup succeeded.
      return new ItemAccountSteamErrBinding((SimpleRoundLayout) rootView, nameItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
