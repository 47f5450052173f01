/*
 * Binds an item layout made of a RelativeLayout root and one required text child, addTv, reached
 * either by inflating the layout or by binding an existing view. A missing child makes bind throw,
 * and a holder is never left partly filled.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSteamAccountAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  private ItemSteamAccountAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv) {
    this.rootView = rootView;
    this.addTv = addTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the manual addView below keeps bind working on the
    // item root.
    View root = inflater.inflate(R.layout.item_steam_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamAccountAddBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the LinearLayout items in this package, the cast below expects a RelativeLayout root.
    // If addTv is missing, the break routes to the exception that names it.
    missingId: {
      id = R.id.addTv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      return new ItemSteamAccountAddBinding((RelativeLayout) rootView, addTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
