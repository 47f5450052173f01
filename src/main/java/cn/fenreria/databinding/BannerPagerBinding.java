/*
 * Binds R.layout.banner_pager, a LinearLayout root holding a Banner, a ViewPager and a
 * MagicIndicator. bind finds the three children by id in that order and returns a binding only if
 * all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("all")
public final class BannerPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Banner bannerLayout;

  public final ViewPager contentPager;

  public final MagicIndicator magicIndicator;

  private BannerPagerBinding(LinearLayout rootView, Banner bannerLayout, ViewPager contentPager,
      MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.contentPager = contentPager;
    this.magicIndicator = magicIndicator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BannerPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root. attachToParent adds it
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerPagerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      Banner bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups, so a missing child is
      // reported before a root of the wrong type.
      return new BannerPagerBinding((LinearLayout) rootView, bannerLayout, contentPager,
          magicIndicator);
    }
    // Converts the failing id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
