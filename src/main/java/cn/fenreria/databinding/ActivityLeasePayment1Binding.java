/*
 * Wraps one inflated activity_lease_payment1 layout and exposes its LinearLayout root plus
 * twenty-nine fields as typed references. Twenty-eight fields are plain views, and tagLayout holds
 * a LayoutTagBinding built from the included view with that id. Either inflate overload builds the
 * tree and passes it to bind. bind looks up each id in a fixed order, wraps the tag view as soon
 * as it is found, and calls the private constructor only when nothing is missing. The first id not
 * found is reported by name through a NullPointerException.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import yyydjk.com.library.CouponView;

/**
 * Meets the ViewBinding contract through getRoot; the public fields are the rest of its surface.
 */
public final class ActivityLeasePayment1Binding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, so a layout with a different root
   * class fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPaymentView;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final Button confirmPaymentView;

  /**
   * Typed as CouponView from the yyydjk library, found under R.id.coupon_view; the field name
   * differs from the id, so searches by id must use the snake-case form.
   */
  @NonNull
  public final CouponView couponView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * This RecyclerView and recyclerView below have separate ids and are separate views, so adapters
   * set on one do not affect the other.
   */
  @NonNull
  public final RecyclerView itemShoppingCartGoodsRecycler;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final ImageView ivWearProgress;

  @NonNull
  public final TextView leaseAgreement;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final LinearLayout linearWearLeft;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final TextView maxLeaseDaysView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView readAgreementView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rentalDayView;

  @NonNull
  public final TextView rentalView;

  @NonNull
  public final TextView securityDepositView;

  /**
   * Holds a binding rather than a view, so the included views are reached through this object's
   * own fields, not through findViewById on the root.
   */
  @NonNull
  public final LayoutTagBinding tagLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView totalRentalView;

  @NonNull
  public final TextView totalSecurityDepositView;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvWear;

  @NonNull
  public final LinearLayout zhiMaCreditLayout;

  @NonNull
  public final TextView zhiMaCreditView;

  /**
   * Private, so every instance comes from bind, which passes each argument only after its null
   * check; tagLayout arrives already wrapped by LayoutTagBinding.bind.
   */
  private ActivityLeasePayment1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPaymentView, @NonNull ImageView appIconView,
      @NonNull TextView appNameView, @NonNull Button confirmPaymentView,
      @NonNull CouponView couponView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView itemShoppingCartGoodsRecycler,
      @NonNull ImageView ivWear, @NonNull ImageView ivWearProgress, @NonNull TextView leaseAgreement,
      @NonNull LinearLayout linearWear, @NonNull LinearLayout linearWearLeft,
      @NonNull FrameLayout listLayout, @NonNull TextView maxLeaseDaysView,
      @NonNull TextView nameView, @NonNull TextView readAgreementView,
      @NonNull RecyclerView recyclerView, @NonNull TextView rentalDayView,
      @NonNull TextView rentalView, @NonNull TextView securityDepositView,
      @NonNull LayoutTagBinding tagLayout, @NonNull TextView tipView,
      @NonNull TextView totalRentalView, @NonNull TextView totalSecurityDepositView,
      @NonNull TextView tvPaint, @NonNull TextView tvWear, @NonNull LinearLayout zhiMaCreditLayout,
      @NonNull TextView zhiMaCreditView) {
    this.rootView = rootView;
    this.actualPaymentView = actualPaymentView;
    this.appIconView = appIconView;
    this.appNameView = appNameView;
    this.confirmPaymentView = confirmPaymentView;
    this.couponView = couponView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.itemShoppingCartGoodsRecycler = itemShoppingCartGoodsRecycler;
    this.ivWear = ivWear;
    this.ivWearProgress = ivWearProgress;
    this.leaseAgreement = leaseAgreement;
    this.linearWear = linearWear;
    this.linearWearLeft = linearWearLeft;
    this.listLayout = listLayout;
    this.maxLeaseDaysView = maxLeaseDaysView;
    this.nameView = nameView;
    this.readAgreementView = readAgreementView;
    this.recyclerView = recyclerView;
    this.rentalDayView = rentalDayView;
    this.rentalView = rentalView;
    this.securityDepositView = securityDepositView;
    this.tagLayout = tagLayout;
    this.tipView = tipView;
    this.totalRentalView = totalRentalView;
    this.totalSecurityDepositView = totalSecurityDepositView;
    this.tvPaint = tvPaint;
    this.tvWear = tvWear;
    this.zhiMaCreditLayout = zhiMaCreditLayout;
    this.zhiMaCreditView = zhiMaCreditView;
  }

  /**
   * Hands back the same LinearLayout each time, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), giving a detached root with no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityLeasePayment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeasePayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_lease_payment1, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException. The root is
    // added before bind, so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeasePayment1Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the id left in "id" names it in the error.
    int id;
    // A break from any failed lookup skips the return and falls through to the error code below
    // the block.
    missingId: {
      id = R.id.actualPaymentView;
      // The generic result is assigned to the declared type, so a view with the right id but the
      // wrong class throws ClassCastException here rather than being reported as missing.
      TextView actualPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (actualPaymentView == null) {
        break missingId;
      }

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

      id = R.id.confirmPaymentView;
      Button confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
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

      id = R.id.item_shopping_cart_goods_recycler;
      RecyclerView itemShoppingCartGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.iv_wear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.iv_wear_progress;
      ImageView ivWearProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivWearProgress == null) {
        break missingId;
      }

      id = R.id.leaseAgreement;
      TextView leaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreement == null) {
        break missingId;
      }

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      id = R.id.linear_wear_left;
      LinearLayout linearWearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearWearLeft == null) {
        break missingId;
      }

      id = R.id.listLayout;
      FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.maxLeaseDaysView;
      TextView maxLeaseDaysView = ViewBindings.findChildViewById(rootView, id);
      if (maxLeaseDaysView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.readAgreementView;
      TextView readAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rentalDayView;
      TextView rentalDayView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDayView == null) {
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
      // Held as a plain View because LayoutTagBinding.bind takes a View; only presence is checked
      // here before it is wrapped.
      View tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything LayoutTagBinding.bind throws surfaces
      // before tipView and the later ids are looked up.
      LayoutTagBinding binding_tagLayout = LayoutTagBinding.bind(tagLayout);

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.totalRentalView;
      TextView totalRentalView = ViewBindings.findChildViewById(rootView, id);
      if (totalRentalView == null) {
        break missingId;
      }

      id = R.id.totalSecurityDepositView;
      TextView totalSecurityDepositView = ViewBindings.findChildViewById(rootView, id);
      if (totalSecurityDepositView == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      id = R.id.zhiMaCreditLayout;
      LinearLayout zhiMaCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaCreditLayout == null) {
        break missingId;
      }

      id = R.id.zhiMaCreditView;
      TextView zhiMaCreditView = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaCreditView == null) {
        break missingId;
      }

      // Only reached when all twenty-nine lookups succeeded. Order must match the constructor, and
      // adjacent TextView parameters would compile silently if swapped.
      return new ActivityLeasePayment1Binding((LinearLayout) rootView, actualPaymentView, appIconView,
          appNameView, confirmPaymentView, couponView, imageLayout, imageView,
          itemShoppingCartGoodsRecycler, ivWear, ivWearProgress, leaseAgreement, linearWear,
          linearWearLeft, listLayout, maxLeaseDaysView, nameView, readAgreementView, recyclerView,
          rentalDayView, rentalView, securityDepositView, binding_tagLayout, tipView,
          totalRentalView, totalSecurityDepositView, tvPaint, tvWear, zhiMaCreditLayout,
          zhiMaCreditView);
    }
    // Example: if every lookup through tagLayout succeeds but R.id.tipView is absent, id still
    // holds R.id.tipView, and its full resource name, ending in id/tipView, becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout lacking any listed id fails here before any
    // caller can use a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
