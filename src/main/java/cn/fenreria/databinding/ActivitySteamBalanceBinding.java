/*
 * Exposes the balance screen's views. Two of the included sub-layouts are wrapped in their own
 * binding classes instead of being held as plain views. bind finds each included root by id and
 * passes it to that class's bind, then checks the remaining LinearLayout. A missing id aborts the
 * whole binding with a NullPointerException naming that id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivitySteamBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, created from the view found under commonLayout, not the raw view.
   */
  @NonNull
  public final CommonSmartRefreshLayoutBinding commonLayout;

  @NonNull
  public final ItemSteamBalanceBinding emptyLayout;

  @NonNull
  public final LinearLayout steamLayout;

  private ActivitySteamBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSmartRefreshLayoutBinding commonLayout,
      @NonNull ItemSteamBalanceBinding emptyLayout, @NonNull LinearLayout steamLayout) {
    this.rootView = rootView;
    this.commonLayout = commonLayout;
    this.emptyLayout = emptyLayout;
    this.steamLayout = steamLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteamBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteamBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_steam_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySteamBalanceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonLayout;
      View commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked. Any exception it throws surfaces
      // even if steamLayout is also absent.
      CommonSmartRefreshLayoutBinding binding_commonLayout = CommonSmartRefreshLayoutBinding.bind(commonLayout);

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The empty state reuses the same item binding class as a list row.
      ItemSteamBalanceBinding binding_emptyLayout = ItemSteamBalanceBinding.bind(emptyLayout);

      id = R.id.steamLayout;
      LinearLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      return new ActivitySteamBalanceBinding((ConstraintLayout) rootView, binding_commonLayout,
          binding_emptyLayout, steamLayout);
    }
    // id is the one whose lookup returned null; an exception thrown inside a nested bind
    // propagates before this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
