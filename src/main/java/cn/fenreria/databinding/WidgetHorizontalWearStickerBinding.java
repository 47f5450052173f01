/*
 * Binds the widget_horizontal_wear_sticker layout, whose root is a ConstraintLayout holding two
 * text views, two image views and a LinearLayout. inflate creates the tree and passes it to bind.
 * bind looks up five children in order and stops at the first missing one. The root itself is also
 * published as wearStickerLayout, so that field and getRoot return the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class WidgetHorizontalWearStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paintView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final ImageView wearPointView;

  @NonNull
  public final ImageView wearScaleView;

  @NonNull
  public final ConstraintLayout wearStickerLayout;

  @NonNull
  public final TextView wearView;

  private WidgetHorizontalWearStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paintView, @NonNull LinearLayout stickerLayout,
      @NonNull ImageView wearPointView, @NonNull ImageView wearScaleView,
      @NonNull ConstraintLayout wearStickerLayout, @NonNull TextView wearView) {
    this.rootView = rootView;
    this.paintView = paintView;
    this.stickerLayout = stickerLayout;
    this.wearPointView = wearPointView;
    this.wearScaleView = wearScaleView;
    this.wearStickerLayout = wearStickerLayout;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHorizontalWearStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHorizontalWearStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_horizontal_wear_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHorizontalWearStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the child that was
      // not found.
      id = R.id.paintView;
      TextView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.wearPointView;
      ImageView wearPointView = ViewBindings.findChildViewById(rootView, id);
      if (wearPointView == null) {
        break missingId;
      }

      id = R.id.wearScaleView;
      ImageView wearScaleView = ViewBindings.findChildViewById(rootView, id);
      if (wearScaleView == null) {
        break missingId;
      }

      // wearStickerLayout is not searched for: the root view plays that role, so this step cannot
      // fail except by ClassCastException when the root is not a ConstraintLayout. It also leaves
      // id unchanged, so wearView's lookup is next to set it.
      ConstraintLayout wearStickerLayout = (ConstraintLayout) rootView;

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and it is the same object already
      // stored in wearStickerLayout.
      return new WidgetHorizontalWearStickerBinding((ConstraintLayout) rootView, paintView,
          stickerLayout, wearPointView, wearScaleView, wearStickerLayout, wearView);
    }
    // The missing child's numeric id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
