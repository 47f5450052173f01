/*
 * Binds the item_decoration_shop_sale layout to typed final fields. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and calls bind. Bind finds twelve
 * child views in a fixed order and builds nested bindings for the two included layouts before it
 * constructs the object. Several ids here are snake_case (relative_image, tv_price, tv_remark,
 * tv_send) while their fields are camelCase, so the id named in a failure message may not match
 * the field name.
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
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemDecorationShopSaleBinding implements ViewBinding {
  /**
   * The same root View that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout linearCart;

  @NonNull
  public final ImageView recommendView;

  @NonNull
  public final SimpleRoundLayout relativeImage;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSend;

  /**
   * A nested binding built from the child with id wearStickerLayout, not the View itself.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * A nested binding built from the child with id widgetPendantTemplate.
   */
  @NonNull
  public final WidgetPendantTemplateBinding widgetPendantTemplate;

  private ItemDecorationShopSaleBinding(@NonNull LinearLayout rootView, @NonNull TextView buyView,
      @NonNull ImageView imageView, @NonNull ImageView ivCart, @NonNull LinearLayout linearCart,
      @NonNull ImageView recommendView, @NonNull SimpleRoundLayout relativeImage,
      @NonNull TagLayout tagLayout, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvSend,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout,
      @NonNull WidgetPendantTemplateBinding widgetPendantTemplate) {
    this.rootView = rootView;
    this.buyView = buyView;
    this.imageView = imageView;
    this.ivCart = ivCart;
    this.linearCart = linearCart;
    this.recommendView = recommendView;
    this.relativeImage = relativeImage;
    this.tagLayout = tagLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSend = tvSend;
    this.wearStickerLayout = wearStickerLayout;
    this.widgetPendantTemplate = widgetPendantTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationShopSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call throws
   * NullPointerException. The view is added before binding, so a bind failure leaves it attached.
   */
  @NonNull
  public static ItemDecorationShopSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decoration_shop_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and reports only the first missing id, as a
   * NullPointerException naming the full resource, for example "cn.fenreria:id/tv_send". A root that
   * is not a LinearLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ItemDecorationShopSaleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Control leaves this block only by a break, which keeps id set to the lookup that failed. For
    // example, if the first four children are found but recommendView is not, id is
    // R.id.recommendView.
    missingId: {
      id = R.id.buyView;
      // The generic return is cast to TextView, so a view with this id but another class throws
      // ClassCastException rather than reaching the null check.
      TextView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.linear_cart;
      LinearLayout linearCart = ViewBindings.findChildViewById(rootView, id);
      if (linearCart == null) {
        break missingId;
      }

      id = R.id.recommendView;
      ImageView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.relative_image;
      SimpleRoundLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates at once, so the widgetPendantTemplate
      // lookup never runs.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      id = R.id.widgetPendantTemplate;
      View widgetPendantTemplate = ViewBindings.findChildViewById(rootView, id);
      if (widgetPendantTemplate == null) {
        break missingId;
      }
      WidgetPendantTemplateBinding binding_widgetPendantTemplate = WidgetPendantTemplateBinding.bind(widgetPendantTemplate);

      // The arguments must stay in the constructor's parameter order. tvName, tvPrice, tvRemark
      // and tvSend share a type, so a swap among them would compile silently.
      return new ItemDecorationShopSaleBinding((LinearLayout) rootView, buyView, imageView, ivCart,
          linearCart, recommendView, relativeImage, tagLayout, tvName, tvPrice, tvRemark, tvSend,
          binding_wearStickerLayout, binding_widgetPendantTemplate);
    }
    // The failing int id is turned back into its full resource name through the root's resources
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
