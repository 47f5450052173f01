/*
 * Binds the item_lease_order_buyer_details layout: a LinearLayout root with a pending label, a
 * product image and name, a TagLayout and an included horizontal wear-sticker widget. bind looks
 * up the five children by id in order and returns an instance only if all are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing child. The
 * inflate overloads create the view tree and hand it to bind.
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
import cn.fenreria.view.TagLayout;

public final class ItemLeaseOrderBuyerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  /**
   * Custom tag container, located in bind by the id tagLayout.
   */
  @NonNull
  public final TagLayout tagLayout;

  /**
   * Holds the nested binding of the included sticker widget, not the included view itself.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  private ItemLeaseOrderBuyerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pendingTv, @NonNull ImageView productIv, @NonNull TextView productNameTv,
      @NonNull TagLayout tagLayout, @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.pendingTv = pendingTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.tagLayout = tagLayout;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseOrderBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseOrderBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, the root is added afterwards, and a
    // null parent would then fail at addView.
    View root = inflater.inflate(R.layout.item_lease_order_buyer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseOrderBuyerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in declaration order and break on the first null. If product_iv is missing,
    // pendingTv has already been found, and product_name_tv, tagLayout and wearStickerLayout are
    // never searched.
    missingId: {
      id = R.id.pendingTv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
        break missingId;
      }

      // The ids product_iv and product_name_tv are snake_case, although the fields built from them
      // are camelCase.
      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      // The generic lookup result is cast to the declared variable type at assignment, so a view
      // of another class under this id would raise a ClassCastException.
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The sticker include's root is found first and then wrapped by
      // WidgetHorizontalWearStickerBinding.bind.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // Every lookup succeeded; the root is cast to LinearLayout, which fails if the layout's root
      // is another class.
      return new ItemLeaseOrderBuyerDetailsBinding((LinearLayout) rootView, pendingTv, productIv,
          productNameTv, tagLayout, binding_wearStickerLayout);
    }
    // id still holds the lookup that broke out of the block, and its resource name makes the
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
