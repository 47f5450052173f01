/*
 * Binds the activity_shop_info_body layout, a LinearLayout root with eight required child views:
 * two ImageViews, a CircleImageView, two TextViews and three nested layouts. inflate produces a
 * detached tree, optionally adds it to parent, and calls bind. bind looks up the eight ids in
 * field order and either constructs the binding or throws naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShopInfoBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView nameArrowView;

  /**
   * A nested LinearLayout, distinct from the root; getRoot returns the root, not this one.
   */
  @NonNull
  public final LinearLayout shopDescLayout;

  @NonNull
  public final TextView shopDescView;

  /**
   * The containers are bound as their own fields, separate from the text and image views bound
   * alongside them, so both are reachable from the binding.
   */
  @NonNull
  public final RelativeLayout shopHeadLayout;

  /**
   * Typed as CircleImageView, the same class used for headView in the head body binding; the
   * layout's view under this id must match it.
   */
  @NonNull
  public final CircleImageView shopHeadView;

  @NonNull
  public final RelativeLayout shopNameLayout;

  @NonNull
  public final TextView shopNameView;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityShopInfoBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull ImageView nameArrowView,
      @NonNull LinearLayout shopDescLayout, @NonNull TextView shopDescView,
      @NonNull RelativeLayout shopHeadLayout, @NonNull CircleImageView shopHeadView,
      @NonNull RelativeLayout shopNameLayout, @NonNull TextView shopNameView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.nameArrowView = nameArrowView;
    this.shopDescLayout = shopDescLayout;
    this.shopDescView = shopDescView;
    this.shopHeadLayout = shopHeadLayout;
    this.shopHeadView = shopHeadView;
    this.shopNameLayout = shopNameLayout;
    this.shopNameView = shopNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInfoBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from that parent. With
    // attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.activity_shop_info_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfoBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. For example,
    // if only shopHeadView is missing, the first five lookups succeed and the message names
    // shopHeadView.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.nameArrowView;
      ImageView nameArrowView = ViewBindings.findChildViewById(rootView, id);
      if (nameArrowView == null) {
        break missingId;
      }

      id = R.id.shopDescLayout;
      LinearLayout shopDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopDescLayout == null) {
        break missingId;
      }

      id = R.id.shopDescView;
      TextView shopDescView = ViewBindings.findChildViewById(rootView, id);
      if (shopDescView == null) {
        break missingId;
      }

      id = R.id.shopHeadLayout;
      RelativeLayout shopHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadLayout == null) {
        break missingId;
      }

      id = R.id.shopHeadView;
      // A view of a different class under this id throws ClassCastException here, since the
      // generic lookup is cast on assignment.
      CircleImageView shopHeadView = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadView == null) {
        break missingId;
      }

      id = R.id.shopNameLayout;
      RelativeLayout shopNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLayout == null) {
        break missingId;
      }

      id = R.id.shopNameView;
      TextView shopNameView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ActivityShopInfoBodyBinding((LinearLayout) rootView, arrowView, nameArrowView,
          shopDescLayout, shopDescView, shopHeadLayout, shopHeadView, shopNameLayout, shopNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
