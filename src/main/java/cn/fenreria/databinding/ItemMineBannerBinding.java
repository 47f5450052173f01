/*
 * Binds the item_mine_banner layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up three child views by id and passes them with the root to the
 * private constructor. The root is stored twice, as rootView for getRoot and as bannerLayout, so
 * both refer to one FrameLayout. A missing child stops bind with a NullPointerException naming the
 * absent id, so a binding object exists only with every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemMineBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final Banner homeFragBanner;

  @NonNull
  public final SimpleRoundLayout homeFragLoadLayout;

  @NonNull
  public final ImageView imageView;

  private ItemMineBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerLayout,
      @NonNull Banner homeFragBanner, @NonNull SimpleRoundLayout homeFragLoadLayout,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.homeFragBanner = homeFragBanner;
    this.homeFragLoadLayout = homeFragLoadLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params for that
    // parent while leaving the add to the next step; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mine_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as bannerLayout, with no lookup; this cast throws
      // ClassCastException if the layout's top view is not a FrameLayout, before any child is
      // checked.
      FrameLayout bannerLayout = (FrameLayout) rootView;

      id = R.id.homeFragBanner;
      Banner homeFragBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeFragBanner == null) {
        break missingId;
      }

      id = R.id.homeFragLoadLayout;
      SimpleRoundLayout homeFragLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragLoadLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemMineBannerBinding((FrameLayout) rootView, bannerLayout, homeFragBanner,
          homeFragLoadLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
