/*
 * Binds the item_quotations_banner layout, a FrameLayout root wrapping a Banner view. bind finds
 * the banner by id and stores the root twice, as rootView and as bannerLayout. If the banner is
 * absent, it throws with that id's resource name instead.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;

public final class ItemQuotationsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  private ItemQuotationsBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when requested, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_quotations_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationsBannerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      // A view with id banner of another class makes this assignment throw ClassCastException; an
      // absent one yields null and leads to the error below.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      FrameLayout bannerLayout = (FrameLayout) rootView;

      return new ItemQuotationsBannerBinding((FrameLayout) rootView, banner, bannerLayout);
    }
    // banner is the only lookup, so this always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
