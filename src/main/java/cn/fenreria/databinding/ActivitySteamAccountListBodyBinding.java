/*
 * Exposes the two views of the account list body layout, whose root is a SimpleRoundLayout.
 * inflate hands the new root to bind, which requires okView and then recyclerView. It throws a
 * NullPointerException naming whichever is found missing first.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivitySteamAccountListBodyBinding implements ViewBinding {
  /**
   * bind casts the received view to SimpleRoundLayout; a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySteamAccountListBodyBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull TextView okView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.okView = okView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteamAccountListBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteamAccountListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_steam_account_list_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If okView is missing, the search stops there and recyclerView is never looked up.
   */
  @NonNull
  public static ActivitySteamAccountListBodyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySteamAccountListBodyBinding((SimpleRoundLayout) rootView, okView,
          recyclerView);
    }
    // id still holds the failed lookup's id, because every break leaves right after id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
