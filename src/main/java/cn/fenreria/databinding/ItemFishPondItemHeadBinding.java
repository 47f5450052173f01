/*
 * Binds the item_fish_pond_item_head layout: a LinearLayout root with fifteen children found by
 * id, plus the root itself exposed as itemLayout. inflate builds the layout and passes the root to
 * bind. ItemFishPondEliteHeadBinding also calls bind directly, on the view it finds under its
 * fishPondLayout id. bind fills each field in a fixed order and either returns a complete instance
 * or throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemFishPondItemHeadBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView actionView;

  /**
   * Held as a RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView isGifView;

  /**
   * Same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView onSaleView;

  @NonNull
  public final ImageView reportView;

  @NonNull
  public final TextView shopDescView;

  @NonNull
  public final TextView shopNameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView zanIconView;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNoView;

  /**
   * Takes the root and every child in field order; only bind calls it, after all null checks have
   * passed.
   */
  private ItemFishPondItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageView actionView,
      @NonNull RecyclerView gridView, @NonNull SimpleRoundImageView headView,
      @NonNull ImageView imageView, @NonNull TextView isGifView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView onSaleView,
      @NonNull ImageView reportView, @NonNull TextView shopDescView,
      @NonNull TextView shopNameView, @NonNull TextView statusView, @NonNull TextView titleView,
      @NonNull ImageView zanIconView, @NonNull LinearLayout zanLayout,
      @NonNull TextView zanNoView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionView = actionView;
    this.gridView = gridView;
    this.headView = headView;
    this.imageView = imageView;
    this.isGifView = isGifView;
    this.itemLayout = itemLayout;
    this.onSaleView = onSaleView;
    this.reportView = reportView;
    this.shopDescView = shopDescView;
    this.shopNameView = shopNameView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.zanIconView = zanIconView;
    this.zanLayout = zanLayout;
    this.zanNoView = zanNoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes its layout params from the layout alone and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_fish_pond_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondItemHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // When this bind is called from ItemFishPondEliteHeadBinding, a failure here propagates out
      // of that class's bind, carrying this class's missing id.
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionView;
      ImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.headView;
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.isGifView;
      TextView isGifView = ViewBindings.findChildViewById(rootView, id);
      if (isGifView == null) {
        break missingId;
      }

      // The root is reused here instead of looked up. The cast throws ClassCastException if the
      // root is not a LinearLayout, and that also applies when this bind runs on a nested view.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.onSaleView;
      ImageView onSaleView = ViewBindings.findChildViewById(rootView, id);
      if (onSaleView == null) {
        break missingId;
      }

      id = R.id.reportView;
      ImageView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.shopDescView;
      TextView shopDescView = ViewBindings.findChildViewById(rootView, id);
      if (shopDescView == null) {
        break missingId;
      }

      id = R.id.shopNameView;
      TextView shopNameView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zanIconView;
      ImageView zanIconView = ViewBindings.findChildViewById(rootView, id);
      if (zanIconView == null) {
        break missingId;
      }

      id = R.id.zanLayout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zanNoView;
      TextView zanNoView = ViewBindings.findChildViewById(rootView, id);
      if (zanNoView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views, so every field is non-null as
      // annotated.
      return new ItemFishPondItemHeadBinding((LinearLayout) rootView, actionLayout, actionView,
          gridView, headView, imageView, isGifView, itemLayout, onSaleView, reportView,
          shopDescView, shopNameView, statusView, titleView, zanIconView, zanLayout, zanNoView);
    }
    // id is the value last assigned before the break, which belongs to the failing lookup;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
