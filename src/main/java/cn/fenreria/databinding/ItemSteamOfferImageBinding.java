/*
 * Binds the item_steam_offer_image layout, whose root is itself a SimpleRoundImageView with no
 * child views exposed. Both inflate overloads end in bind, which only checks the root for null and
 * casts it. getRoot() is the only way to reach the image view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSteamOfferImageBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundImageView rootView;

  private ItemSteamOfferImageBinding(@NonNull SimpleRoundImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleRoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamOfferImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamOfferImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_steam_offer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamOfferImageBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no ID to report, so a null root is rejected with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SimpleRoundImageView.
    return new ItemSteamOfferImageBinding((SimpleRoundImageView) rootView);
  }
}
