/*
 * Binds the pay_item_lease_goods layout, a LinearLayout root with sixteen named children: image
 * and text views, nested layouts, a CouponView, a TagLayout and one included sub-layout. inflate
 * creates the root detached, adds it to a parent when asked, and calls bind. bind looks up every
 * child in a fixed order and stops at the first missing one. The included wearStickerLayout is not
 * stored as a raw view; its root is passed to WidgetHorizontalWearStickerBinding.bind and that
 * nested binding is what the field holds. The private constructor only stores references, so all
 * lookup and failure handling lives in bind.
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

import yyydjk.com.library.CouponView;

public final class PayItemLeaseGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final ImageView continueLeaseIv;

  @NonNull
  public final CouponView couponView;

  /**
   * A SimpleRoundLayout container, held separately from imageView, which is looked up as its own
   * id.
   */
  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView leaseCardView;

  @NonNull
  public final TextView leaseShortView;

  /**
   * longRentalLayout is a container, held apart from the longRentalView text below, so both can be
   * reached directly.
   */
  @NonNull
  public final LinearLayout longRentalLayout;

  @NonNull
  public final TextView longRentalView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView rentalView;

  @NonNull
  public final TextView securityDepositView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final LinearLayout wearLayout;

  /**
   * Holds a nested binding rather than a view; the sticker's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  private PayItemLeaseGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIconView,
      @NonNull TextView appNameView, @NonNull ImageView continueLeaseIv,
      @NonNull CouponView couponView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull ImageView leaseCardView,
      @NonNull TextView leaseShortView, @NonNull LinearLayout longRentalLayout,
      @NonNull TextView longRentalView, @NonNull TextView nameView, @NonNull TextView rentalView,
      @NonNull TextView securityDepositView, @NonNull TagLayout tagLayout,
      @NonNull LinearLayout wearLayout,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.appNameView = appNameView;
    this.continueLeaseIv = continueLeaseIv;
    this.couponView = couponView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.leaseCardView = leaseCardView;
    this.leaseShortView = leaseShortView;
    this.longRentalLayout = longRentalLayout;
    this.longRentalView = longRentalView;
    this.nameView = nameView;
    this.rentalView = rentalView;
    this.securityDepositView = securityDepositView;
    this.tagLayout = tagLayout;
    this.wearLayout = wearLayout;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLeaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLeaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root, which bind searches; attaching to
    // the parent happens afterwards and only when requested.
    View root = inflater.inflate(R.layout.pay_item_lease_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLeaseGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appIconView;
      ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.appNameView;
      TextView appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.continueLeaseIv;
      ImageView continueLeaseIv = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseIv == null) {
        break missingId;
      }

      // The resource is named coupon_view while the field is couponView; the lookup depends only
      // on the resource id.
      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      // The lookup is typed as SimpleRoundLayout; a view of another class under imageLayout fails
      // with ClassCastException instead of reaching the missing-id path.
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

      id = R.id.leaseCardView;
      ImageView leaseCardView = ViewBindings.findChildViewById(rootView, id);
      if (leaseCardView == null) {
        break missingId;
      }

      id = R.id.leaseShortView;
      TextView leaseShortView = ViewBindings.findChildViewById(rootView, id);
      if (leaseShortView == null) {
        break missingId;
      }

      id = R.id.longRentalLayout;
      LinearLayout longRentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (longRentalLayout == null) {
        break missingId;
      }

      id = R.id.longRentalView;
      TextView longRentalView = ViewBindings.findChildViewById(rootView, id);
      if (longRentalView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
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

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.wearLayout;
      LinearLayout wearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearLayout == null) {
        break missingId;
      }

      // The included sub-layout's root is found as a plain View because the next step, not this
      // lookup, gives it its type.
      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // Runs only after the include root is known to exist; an exception thrown inside the nested
      // bind propagates from this method and does not go through the missing-id message below.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // Reached only when all sixteen lookups have succeeded and the nested binding has been
      // built; the root cast requires a LinearLayout.
      return new PayItemLeaseGoodsBinding((LinearLayout) rootView, appIconView, appNameView,
          continueLeaseIv, couponView, imageLayout, imageView, leaseCardView, leaseShortView,
          longRentalLayout, longRentalView, nameView, rentalView, securityDepositView, tagLayout,
          wearLayout, binding_wearStickerLayout);
    }
    // id holds whichever of the sixteen ids failed first; an absent appIconView, for example, is
    // reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
