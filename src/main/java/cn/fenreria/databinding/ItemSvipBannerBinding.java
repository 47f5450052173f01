/*
 * Holds an inflated banner item and exposes its rounded container and image child as typed fields.
 * Both inflate overloads end in bind, and callers with a view they already inflated can call bind
 * directly. bind checks that the required child is present and then builds the holder; if the
 * child is missing it throws instead of returning a partial binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemSvipBannerBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final SimpleRoundLayout bannerLayout;

  @NonNull
  public final ImageView imageView;

  private ItemSvipBannerBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull SimpleRoundLayout bannerLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can derive layout params for
    // the root without attaching it; attaching happens in the next step, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_svip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root itself serves as the banner layout, so bannerLayout and getRoot() are the same
      // object; a root of any other class makes this cast throw ClassCastException.
      SimpleRoundLayout bannerLayout = (SimpleRoundLayout) rootView;

      id = R.id.imageView;
      // findChildViewById searches the views below the root and not the root itself.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemSvipBannerBinding((SimpleRoundLayout) rootView, bannerLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
