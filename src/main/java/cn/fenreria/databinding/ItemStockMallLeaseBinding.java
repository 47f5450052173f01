/*
 * Binds the item_stock_mall_lease layout, whose root is a ConstraintLayout, to typed final fields
 * for its section containers, lease price texts, tag layout and image views. inflate inflates the
 * layout without attaching, optionally adds the root to a parent, then calls bind. bind checks
 * nineteen required children in a fixed order and throws on the first missing one, naming its
 * resource. The sticker child is an included layout bound through
 * WidgetHorizontalWearStickerBinding, the same nested binding ItemStockMallBinding uses.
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
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

/**
 * Every field is final and assigned once in the private constructor, so one binding always refers
 * to the same view instances for its whole life.
 */
public final class ItemStockMallLeaseBinding implements ViewBinding {
  /**
   * Returned only through getRoot, which is typed as ConstraintLayout to match the cast done in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonSection;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  /**
   * Typed as SimpleRoundImageView, unlike the ImageView field for the same ID in
   * ItemStockMallBinding. The lookup casts to this type, so the layout must declare that view
   * class under iv_goods_back.
   */
  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  @NonNull
  public final LinearLayout llLongLayout;

  @NonNull
  public final TextView longRentalOriginalPriceTv;

  @NonNull
  public final TextView longRentalView;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final ImageView rebateChargeView;

  @NonNull
  public final TextView rentalOriginalPriceTv;

  @NonNull
  public final TextView rentalView;

  @NonNull
  public final TextView securityDepositView;

  @NonNull
  public final LinearLayout shortLeaseLayout;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvConf;

  @NonNull
  public final TextView tvRentalView;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final LinearLayout valueSection;

  /**
   * A nested binding rather than a view. It wraps the child found under the wearStickerLayout ID
   * so that widget's own children are reachable.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemStockMallLeaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonSection, @NonNull SimpleRoundLayout imageLayout,
      @NonNull SimpleRoundImageView ivGoodsBack, @NonNull LinearLayout llLongLayout,
      @NonNull TextView longRentalOriginalPriceTv, @NonNull TextView longRentalView,
      @NonNull LinearLayout priceSection, @NonNull ImageView rebateChargeView,
      @NonNull TextView rentalOriginalPriceTv, @NonNull TextView rentalView,
      @NonNull TextView securityDepositView, @NonNull LinearLayout shortLeaseLayout,
      @NonNull TagLayout tagLayout, @NonNull TextView tvConf, @NonNull TextView tvRentalView,
      @NonNull TextView tvSub, @NonNull LinearLayout valueSection,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.buttonSection = buttonSection;
    this.imageLayout = imageLayout;
    this.ivGoodsBack = ivGoodsBack;
    this.llLongLayout = llLongLayout;
    this.longRentalOriginalPriceTv = longRentalOriginalPriceTv;
    this.longRentalView = longRentalView;
    this.priceSection = priceSection;
    this.rebateChargeView = rebateChargeView;
    this.rentalOriginalPriceTv = rentalOriginalPriceTv;
    this.rentalView = rentalView;
    this.securityDepositView = securityDepositView;
    this.shortLeaseLayout = shortLeaseLayout;
    this.tagLayout = tagLayout;
    this.tvConf = tvConf;
    this.tvRentalView = tvRentalView;
    this.tvSub = tvSub;
    this.valueSection = valueSection;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockMallLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockMallLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that container while
    // keeping the returned view as the layout root, which bind requires.
    View root = inflater.inflate(R.layout.item_stock_mall_lease, parent, false);
    // Attaching is done separately after inflating. A true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockMallLeaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.buttonSection;
      LinearLayout buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      // The lookup result is cast to SimpleRoundImageView. A view of another class under this ID
      // fails with ClassCastException, not with the missing-view message.
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.llLongLayout;
      LinearLayout llLongLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLongLayout == null) {
        break missingId;
      }

      id = R.id.longRentalOriginalPriceTv;
      TextView longRentalOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (longRentalOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.longRentalView;
      TextView longRentalView = ViewBindings.findChildViewById(rootView, id);
      if (longRentalView == null) {
        break missingId;
      }

      id = R.id.priceSection;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.rebateChargeView;
      ImageView rebateChargeView = ViewBindings.findChildViewById(rootView, id);
      if (rebateChargeView == null) {
        break missingId;
      }

      id = R.id.rentalOriginalPriceTv;
      TextView rentalOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.rentalView;
      TextView rentalView = ViewBindings.findChildViewById(rootView, id);
      if (rentalView == null) {
        break missingId;
      }

      id = R.id.securityDepositView;
      TextView securityDepositView = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositView == null) {
        break missingId;
      }

      id = R.id.shortLeaseLayout;
      LinearLayout shortLeaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortLeaseLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvConf;
      TextView tvConf = ViewBindings.findChildViewById(rootView, id);
      if (tvConf == null) {
        break missingId;
      }

      id = R.id.tvRentalView;
      TextView tvRentalView = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalView == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.valueSection;
      LinearLayout valueSection = ViewBindings.findChildViewById(rootView, id);
      if (valueSection == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Looked up as a plain View, because only its ID is needed here before the nested binding
      // takes over.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The nested bind checks the sticker widget's own children and can throw before this binding
      // is built.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // Reached only when all nineteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemStockMallLeaseBinding((ConstraintLayout) rootView, buttonSection, imageLayout,
          ivGoodsBack, llLongLayout, longRentalOriginalPriceTv, longRentalView, priceSection,
          rebateChargeView, rentalOriginalPriceTv, rentalView, securityDepositView, shortLeaseLayout,
          tagLayout, tvConf, tvRentalView, tvSub, valueSection, binding_wearStickerLayout);
    }
    // The resource name of the first missing ID, for example one ending in id/buttonSection when
    // that lookup fails, is appended to the message. Later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
