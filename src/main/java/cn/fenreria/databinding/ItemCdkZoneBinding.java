/*
 * Binds the zone item: a LinearLayout root with a title container, a title TextView and a
 * ViewPager. inflate makes the tree, and bind resolves the three children in the order
 * titleLayout, titleView, viewPager, failing on the first one missing. The binding sets no adapter
 * on the ViewPager.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

public final class ItemCdkZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title container and the title text are separate fields, so each can be reached
   * independently.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind once all three children are found.
   */
  private ItemCdkZoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_cdk_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkZoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If titleLayout and titleView exist but viewPager does not, the break leaves id at
    // R.id.viewPager, and the message names that ID.
    missingId: {
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCdkZoneBinding((LinearLayout) rootView, titleLayout, titleView, viewPager);
    }
    // Turns the failing id into its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
