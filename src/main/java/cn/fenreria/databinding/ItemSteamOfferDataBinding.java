/*
 * Binds an item that holds three image views, two text views and one view of the project's
 * SimpleRoundImageView type, all under a LinearLayout root. It follows the same path as the other
 * item holders: inflate builds the tree and delegates to bind. bind resolves every child by id in
 * declaration order and calls the private constructor only after all six are found. On the first
 * absent child it throws instead, naming that child's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSteamOfferDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three image slots are separate fields suffixed 0 to 2 rather than an array, so code that
   * fills them by position must map each index to the matching field by hand.
   */
  @NonNull
  public final ImageView goodsImageView0;

  @NonNull
  public final ImageView goodsImageView1;

  @NonNull
  public final ImageView goodsImageView2;

  @NonNull
  public final TextView offerTimeView;

  @NonNull
  public final TextView registerDateView;

  @NonNull
  public final SimpleRoundImageView steamHeadView;

  private ItemSteamOfferDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsImageView0, @NonNull ImageView goodsImageView1,
      @NonNull ImageView goodsImageView2, @NonNull TextView offerTimeView,
      @NonNull TextView registerDateView, @NonNull SimpleRoundImageView steamHeadView) {
    this.rootView = rootView;
    this.goodsImageView0 = goodsImageView0;
    this.goodsImageView1 = goodsImageView1;
    this.goodsImageView2 = goodsImageView2;
    this.offerTimeView = offerTimeView;
    this.registerDateView = registerDateView;
    this.steamHeadView = steamHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamOfferDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamOfferDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields correct layout params without attaching; the
    // optional addView below keeps the returned root the item itself.
    View root = inflater.inflate(R.layout.item_steam_offer_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamOfferDataBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups stop at the first absent view. For example, if goodsImageView1 is missing,
    // goodsImageView2 and the later views are never searched, and the message names
    // goodsImageView1.
    missingId: {
      id = R.id.goodsImageView0;
      ImageView goodsImageView0 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView0 == null) {
        break missingId;
      }

      id = R.id.goodsImageView1;
      ImageView goodsImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView1 == null) {
        break missingId;
      }

      id = R.id.goodsImageView2;
      ImageView goodsImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView2 == null) {
        break missingId;
      }

      id = R.id.offerTimeView;
      TextView offerTimeView = ViewBindings.findChildViewById(rootView, id);
      if (offerTimeView == null) {
        break missingId;
      }

      id = R.id.registerDateView;
      TextView registerDateView = ViewBindings.findChildViewById(rootView, id);
      if (registerDateView == null) {
        break missingId;
      }

      id = R.id.steamHeadView;
      // findChildViewById is generic, so a view with this id that is not a SimpleRoundImageView
      // surfaces as a ClassCastException at this assignment rather than as a missing-id error.
      SimpleRoundImageView steamHeadView = ViewBindings.findChildViewById(rootView, id);
      if (steamHeadView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ItemSteamOfferDataBinding((LinearLayout) rootView, goodsImageView0, goodsImageView1,
          goodsImageView2, offerTimeView, registerDateView, steamHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
