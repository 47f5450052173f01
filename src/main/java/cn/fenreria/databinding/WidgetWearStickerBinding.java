/*
 * Binds the widget_wear_sticker layout: a RelativeLayout root holding a LinearLayout, two image
 * views and a text view. Both inflate overloads hand the inflated root to bind. bind resolves the
 * four children by id in a fixed order and stores the root as wearStickerLayout. It builds the
 * binding only if every child is found; otherwise it throws naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class WidgetWearStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final ImageView wearPointView;

  @NonNull
  public final ImageView wearScaleView;

  /**
   * The root itself, identical to rootView.
   */
  @NonNull
  public final RelativeLayout wearStickerLayout;

  @NonNull
  public final TextView wearView;

  private WidgetWearStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout stickerLayout, @NonNull ImageView wearPointView,
      @NonNull ImageView wearScaleView, @NonNull RelativeLayout wearStickerLayout,
      @NonNull TextView wearView) {
    this.rootView = rootView;
    this.stickerLayout = stickerLayout;
    this.wearPointView = wearPointView;
    this.wearScaleView = wearScaleView;
    this.wearStickerLayout = wearStickerLayout;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWearStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWearStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always gets the layout root. Passing
    // parent still lets it supply layout params. addView needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.widget_wear_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWearStickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run stickerLayout, wearPointView, wearScaleView, wearView. Each sets id first, so
    // after a break id names the view that came back null. For example, a missing wearScaleView
    // leaves id equal to R.id.wearScaleView, and wearView is never checked.
    missingId: {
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

      // Cast rather than lookup, so id keeps the wearScaleView value. A root of another type
      // throws ClassCastException here.
      RelativeLayout wearStickerLayout = (RelativeLayout) rootView;

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new WidgetWearStickerBinding((RelativeLayout) rootView, stickerLayout, wearPointView,
          wearScaleView, wearStickerLayout, wearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
