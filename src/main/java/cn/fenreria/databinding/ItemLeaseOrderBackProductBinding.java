/*
 * Binds the item_lease_order_back_product layout: a FrameLayout root containing a selection frame,
 * a rounded selection layout, an included image widget, an item container and a name label. bind
 * resolves five children by id in the order frame_select, frame_select_layout, imageLayout,
 * itemLayout, tv_name. It wraps the imageLayout view in its own WidgetMarketImageBinding and stops
 * at the first missing child by throwing a NullPointerException. Both inflate overloads lead into
 * bind, so instances are created only after every lookup has succeeded.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemLeaseOrderBackProductBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final SimpleRoundLayout frameSelectLayout;

  /**
   * Holds the nested binding that wraps the child with id imageLayout, not that view itself.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvName;

  private ItemLeaseOrderBackProductBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSelect, @NonNull SimpleRoundLayout frameSelectLayout,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.imageLayout = imageLayout;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseOrderBackProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseOrderBackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens below only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_lease_order_back_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseOrderBackProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The lookups use the snake_case ids frame_select, frame_select_layout and tv_name, while the
    // fields use camelCase names. A break at any step leaves id set to the failed lookup.
    missingId: {
      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.frame_select_layout;
      SimpleRoundLayout frameSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The include is bound only after its root is found, so a missing imageLayout is reported
      // under its own id.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; any other root class raises a
      // ClassCastException here.
      return new ItemLeaseOrderBackProductBinding((FrameLayout) rootView, frameSelect,
          frameSelectLayout, binding_imageLayout, itemLayout, tvName);
    }
    // Reached only through a break; the resource name of id identifies which required child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
