/*
 * Holds typed references to the views of R.layout.banner, whose root is a RelativeLayout that is
 * also exposed as bannerContainer. inflate builds the tree and passes it to bind. bind checks
 * eight child ids in a fixed order, including the BannerViewPager. It returns a binding only when
 * every one is found; otherwise it throws a NullPointerException that names the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.banner.view.BannerViewPager;

@SuppressWarnings("all")
public final class BannerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout bannerContainer;

  public final ImageView bannerDefaultImage;

  public final TextView bannerTitle;

  public final BannerViewPager bannerViewPager;

  public final LinearLayout circleIndicator;

  public final LinearLayout indicatorInside;

  public final TextView numIndicator;

  public final TextView numIndicatorInside;

  public final LinearLayout titleView;

  private BannerBinding(RelativeLayout rootView, RelativeLayout bannerContainer,
      ImageView bannerDefaultImage, TextView bannerTitle, BannerViewPager bannerViewPager,
      LinearLayout circleIndicator, LinearLayout indicatorInside, TextView numIndicator,
      TextView numIndicatorInside, LinearLayout titleView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerDefaultImage = bannerDefaultImage;
    this.bannerTitle = bannerTitle;
    this.bannerViewPager = bannerViewPager;
    this.circleIndicator = circleIndicator;
    this.indicatorInside = indicatorInside;
    this.numIndicator = numIndicator;
    this.numIndicatorInside = numIndicatorInside;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout attributes are not turned into layout params.
   */
  public static BannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root, not the parent; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.banner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // child id is checked. This is the reverse of the other bindings, where the root cast comes
      // last.
      RelativeLayout bannerContainer = (RelativeLayout) rootView;

      // id is stored before each search so that, after a break, the message names the view not
      // found. For example, with bannerTitle missing, id holds R.id.bannerTitle.
      id = R.id.bannerDefaultImage;
      ImageView bannerDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerDefaultImage == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      LinearLayout circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorInside;
      LinearLayout indicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInside == null) {
        break missingId;
      }

      id = R.id.numIndicator;
      TextView numIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numIndicator == null) {
        break missingId;
      }

      id = R.id.numIndicatorInside;
      TextView numIndicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (numIndicatorInside == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // bannerContainer and the root argument are the same object. All eight looked-up fields are
      // non-null here.
      return new BannerBinding((RelativeLayout) rootView, bannerContainer, bannerDefaultImage,
          bannerTitle, bannerViewPager, circleIndicator, indicatorInside, numIndicator,
          numIndicatorInside, titleView);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
