/*
 * Binds the item_lease_service layout, whose root is a RelativeLayout, to ten final child
 * references. inflate inflates the layout and defers to bind. bind looks up each child by id in
 * field order and passes them to the private constructor. The first absent id ends the lookup with
 * a NullPointerException naming it, so a returned binding never holds a null view.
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

/**
 * Instances exist only through bind, so every public field is non-null and fixed for the binding's
 * lifetime.
 */
public final class ItemLeaseServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyPremiumView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView maxPremiumTipView;

  @NonNull
  public final TextView maxPremiumView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView poptipIconView;

  /**
   * Typed as plain View, so the layout may use any view class under this id; bind checks only that
   * it exists.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final ImageView stateView;

  private ItemLeaseServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyPremiumView, @NonNull TextView descView, @NonNull ImageView iconView,
      @NonNull LinearLayout itemLayout, @NonNull TextView maxPremiumTipView,
      @NonNull TextView maxPremiumView, @NonNull TextView nameView,
      @NonNull ImageView poptipIconView, @NonNull View spaceView, @NonNull ImageView stateView) {
    this.rootView = rootView;
    this.dailyPremiumView = dailyPremiumView;
    this.descView = descView;
    this.iconView = iconView;
    this.itemLayout = itemLayout;
    this.maxPremiumTipView = maxPremiumTipView;
    this.maxPremiumView = maxPremiumView;
    this.nameView = nameView;
    this.poptipIconView = poptipIconView;
    this.spaceView = spaceView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. Attaching, when
    // requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lease_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If dailyPremiumView and descView exist but
      // iconView does not, id is R.id.iconView when the block is left, and the message names
      // iconView.
      id = R.id.dailyPremiumView;
      TextView dailyPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPremiumView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.maxPremiumTipView;
      TextView maxPremiumTipView = ViewBindings.findChildViewById(rootView, id);
      if (maxPremiumTipView == null) {
        break missingId;
      }

      id = R.id.maxPremiumView;
      TextView maxPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (maxPremiumView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.poptipIconView;
      ImageView poptipIconView = ViewBindings.findChildViewById(rootView, id);
      if (poptipIconView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // Any view found under this id satisfies the check, since the target type is View.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.stateView;
      ImageView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new ItemLeaseServiceBinding((RelativeLayout) rootView, dailyPremiumView, descView,
          iconView, itemLayout, maxPremiumTipView, maxPremiumView, nameView, poptipIconView,
          spaceView, stateView);
    }
    // Reached only by a break. id then names the failed lookup, and getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
