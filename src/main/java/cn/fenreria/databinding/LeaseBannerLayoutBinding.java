/*
 * Binds the lease_banner_layout tree, whose root is a SimpleRoundLayout holding one required
 * image. inflate creates the tree and bind resolves that single child, either returning the
 * binding or throwing with the child's resource name.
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

public final class LeaseBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView leaseBannerImage;

  private LeaseBannerLayoutBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView leaseBannerImage) {
    this.rootView = rootView;
    this.leaseBannerImage = leaseBannerImage;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    // The return type is narrowed to SimpleRoundLayout, so callers get the rounded layout without
    // casting.
    return rootView;
  }

  @NonNull
  public static LeaseBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides LayoutParams only. Attaching happens in the next step and requires
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.lease_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseBannerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // With a single required child, a failed lookup always reports lease_banner_image.
    missingId: {
      id = R.id.lease_banner_image;
      ImageView leaseBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (leaseBannerImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SimpleRoundLayout, otherwise it throws
      // ClassCastException.
      return new LeaseBannerLayoutBinding((SimpleRoundLayout) rootView, leaseBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
