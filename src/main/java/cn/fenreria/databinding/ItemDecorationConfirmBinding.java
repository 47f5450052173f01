/*
 * Binds a confirmation row showing one decoration item: image, name, paint, wear, sale price,
 * service charge, income price, sticker and tag areas, held in a detail block under a LinearLayout
 * root. inflate parses the layout and hands the root to bind. bind looks up all twelve children by
 * id in a fixed order and constructs the binding only once every one is found. The first id that
 * yields null stops the lookups and is reported in a NullPointerException naming the resource, so
 * a layout that drops a view fails as soon as a row is bound.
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
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemDecorationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailLl;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView incomePriceView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView paintView;

  @NonNull
  public final TextView salePriceTitleView;

  @NonNull
  public final TextView salePriceView;

  @NonNull
  public final TextView serviceChargeView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView wearView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDecorationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailLl, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull TextView incomePriceView, @NonNull TextView nameView,
      @NonNull TextView paintView, @NonNull TextView salePriceTitleView,
      @NonNull TextView salePriceView, @NonNull TextView serviceChargeView,
      @NonNull LinearLayout stickerLayout, @NonNull TagLayout tagLayout,
      @NonNull TextView wearView) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.incomePriceView = incomePriceView;
    this.nameView = nameView;
    this.paintView = paintView;
    this.salePriceTitleView = salePriceTitleView;
    this.salePriceView = salePriceView;
    this.serviceChargeView = serviceChargeView;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params. A caller that adds the root later gets the container's defaults unless it sets
    // params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added by addView only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationConfirmBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported.
    int id;
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was absent.
    missingId: {
      // Lookups run in field order. If both detail_ll and wearView are absent, only detail_ll is
      // reported, because the break happens at the first null.
      id = R.id.detail_ll;
      RelativeLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.incomePriceView;
      TextView incomePriceView = ViewBindings.findChildViewById(rootView, id);
      if (incomePriceView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.paintView;
      TextView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.salePriceTitleView;
      TextView salePriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceTitleView == null) {
        break missingId;
      }

      id = R.id.salePriceView;
      TextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      id = R.id.serviceChargeView;
      TextView serviceChargeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      // findChildViewById returns the view with this id cast to the declared type. If that id sits
      // on a view that is not a TagLayout, the result is a ClassCastException rather than the
      // missing-id exception.
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast to LinearLayout only
      // here, so a differently typed root fails after every child was found.
      return new ItemDecorationConfirmBinding((LinearLayout) rootView, detailLl, imageLayout,
          imageView, incomePriceView, nameView, paintView, salePriceTitleView, salePriceView,
          serviceChargeView, stickerLayout, tagLayout, wearView);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing wearView
    // gives a message ending in id/wearView. An id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
