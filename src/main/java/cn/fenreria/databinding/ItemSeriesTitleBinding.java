/*
 * Wraps an inflated item_series_title layout with a LinearLayout root and exposes its title text,
 * extra title text and hint image. bind looks up the children that need a search and throws with
 * the first missing ID's resource name. The root itself is also exposed under a second field name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * View Binding类
 */
public final class ItemSeriesTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView extraTitleView;

  public final ImageView ivHintImg;

  /**
   * Holds the same object as rootView, so it can never be reported as missing.
   */
  public final LinearLayout rootLayout;

  public final TextView titleView;

  private ItemSeriesTitleBinding(LinearLayout rootView, TextView extraTitleView,
      ImageView ivHintImg, LinearLayout rootLayout, TextView titleView) {
    this.rootView = rootView;
    this.extraTitleView = extraTitleView;
    this.ivHintImg = ivHintImg;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSeriesTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSeriesTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached; attaching, if asked, happens separately, and a null parent then fails
    // at addView.
    View root = inflater.inflate(R.layout.item_series_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSeriesTitleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // On a failed lookup, id keeps the failing ID for the message after the block, e.g.
    // R.id.iv_hint_img when only the hint image is absent.
    missingId: {
      id = R.id.extraTitleView;
      TextView extraTitleView = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleView == null) {
        break missingId;
      }

      id = R.id.iv_hint_img;
      ImageView ivHintImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHintImg == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this cast throws ClassCastException before
      // titleView is checked if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemSeriesTitleBinding((LinearLayout) rootView, extraTitleView, ivHintImg,
          rootLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
