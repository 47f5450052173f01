/*
 * Binds the item_dib_sell_bean layout, a LinearLayout holding a product image and six text views.
 * bind looks up the seven children under the root, one after another, and returns a binding only
 * if none is missing. If one is missing, it throws with the resource name of the first absent id.
 * Both inflate overloads create the view and route it through bind. The public final fields give
 * callers direct access to each child.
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

@SuppressWarnings("ALL")
public final class ItemDibSellBeanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyConfirm;

  @NonNull
  public final TextView itemFloatBottomTv;

  @NonNull
  public final TextView itemFloatTv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPropertyTv;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView unitTv;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ItemDibSellBeanBinding(@NonNull LinearLayout rootView, @NonNull TextView buyConfirm,
      @NonNull TextView itemFloatBottomTv, @NonNull TextView itemFloatTv,
      @NonNull ImageView productImage, @NonNull TextView productPropertyTv,
      @NonNull TextView unitPrice, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.buyConfirm = buyConfirm;
    this.itemFloatBottomTv = itemFloatBottomTv;
    this.itemFloatTv = itemFloatTv;
    this.productImage = productImage;
    this.productPropertyTv = productPropertyTv;
    this.unitPrice = unitPrice;
    this.unitTv = unitTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDibSellBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDibSellBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The attach
    // step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dib_sell_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDibSellBeanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, so the first null decides
      // which id is reported even if later ones are also missing.
      id = R.id.buy_confirm;
      TextView buyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buyConfirm == null) {
        break missingId;
      }

      id = R.id.item_float_bottom_tv;
      TextView itemFloatBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatBottomTv == null) {
        break missingId;
      }

      id = R.id.item_float_tv;
      TextView itemFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatTv == null) {
        break missingId;
      }

      id = R.id.product_image;
      // If the view with this id is not an ImageView, the typed assignment throws
      // ClassCastException rather than reaching the null check.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_property_tv;
      TextView productPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (productPropertyTv == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a wrong root type fails
      // with ClassCastException and not with the missing-view message.
      return new ItemDibSellBeanBinding((LinearLayout) rootView, buyConfirm, itemFloatBottomTv,
          itemFloatTv, productImage, productPropertyTv, unitPrice, unitTv);
    }
    // For example, if product_image is absent, id holds R.id.product_image at the break and the
    // message ends in id/product_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
