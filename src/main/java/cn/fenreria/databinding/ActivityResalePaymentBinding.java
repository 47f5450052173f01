/*
 * Binds the views of the activity_resale_payment layout to typed fields so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up twenty-seven required ids in field order and throws at the first one that
 * is absent, naming that id's resource. The wearStickerLayout id is fetched as a plain view and
 * passed to WidgetHorizontalWearStickerBinding.bind, so that field holds a nested binding rather
 * than a view. Once built, an instance only hands out the references it was given.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.TagLayout;

import yyydjk.com.library.CouponView;

/**
 * Every field is final and set once by the private constructor. Instances therefore come only from
 * inflate or bind, and none of the references they hold is null.
 */
public final class ActivityResalePaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout to match the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView cartTitle;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView continueLeaseContentTv;

  @NonNull
  public final LinearLayout continueLeaseLL;

  @NonNull
  public final TextView continueLeaseOpenVipRb;

  @NonNull
  public final LinearLayout continueLeaseVipLL;

  @NonNull
  public final TextView continueLeaseVipTitle;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView leaseAgreement;

  @NonNull
  public final TextView leaseCashPledgePriceView;

  @NonNull
  public final TextView leaseDayView;

  @NonNull
  public final TextView leasePriceView;

  @NonNull
  public final TextView leasedDaysView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView readAgreementView;

  @NonNull
  public final Button secResaleView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView totalRentView;

  @NonNull
  public final TextView unitPriceView;

  @NonNull
  public final TextView unitVew;

  /**
   * Nested binding for the included layout, not a View. Callers reach its views through this
   * object, and its own getRoot gives the included view itself.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Private so that an instance exists only after every lookup in bind has succeeded. Arguments
   * arrive in the same order as the fields and the lookups.
   */
  private ActivityResalePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull ImageView appIconView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView cartTitle,
      @NonNull TextView contentView, @NonNull TextView continueLeaseContentTv,
      @NonNull LinearLayout continueLeaseLL, @NonNull TextView continueLeaseOpenVipRb,
      @NonNull LinearLayout continueLeaseVipLL, @NonNull TextView continueLeaseVipTitle,
      @NonNull CouponView couponView, @NonNull ImageView imageView,
      @NonNull TextView leaseAgreement, @NonNull TextView leaseCashPledgePriceView,
      @NonNull TextView leaseDayView, @NonNull TextView leasePriceView,
      @NonNull TextView leasedDaysView, @NonNull TextView nameView,
      @NonNull TextView readAgreementView, @NonNull Button secResaleView,
      @NonNull TagLayout tagLayout, @NonNull TextView totalAmountView,
      @NonNull TextView totalPriceView, @NonNull TextView totalRentView,
      @NonNull TextView unitPriceView, @NonNull TextView unitVew,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.appIconView = appIconView;
    this.bottomLayout = bottomLayout;
    this.cartTitle = cartTitle;
    this.contentView = contentView;
    this.continueLeaseContentTv = continueLeaseContentTv;
    this.continueLeaseLL = continueLeaseLL;
    this.continueLeaseOpenVipRb = continueLeaseOpenVipRb;
    this.continueLeaseVipLL = continueLeaseVipLL;
    this.continueLeaseVipTitle = continueLeaseVipTitle;
    this.couponView = couponView;
    this.imageView = imageView;
    this.leaseAgreement = leaseAgreement;
    this.leaseCashPledgePriceView = leaseCashPledgePriceView;
    this.leaseDayView = leaseDayView;
    this.leasePriceView = leasePriceView;
    this.leasedDaysView = leasedDaysView;
    this.nameView = nameView;
    this.readAgreementView = readAgreementView;
    this.secResaleView = secResaleView;
    this.tagLayout = tagLayout;
    this.totalAmountView = totalAmountView;
    this.totalPriceView = totalPriceView;
    this.totalRentView = totalRentView;
    this.unitPriceView = unitPriceView;
    this.unitVew = unitVew;
    this.wearStickerLayout = wearStickerLayout;
  }

  /**
   * Returns the same view that was passed to bind, already cast to RelativeLayout, so callers need
   * no further cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityResalePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResalePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent is still used to build matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_resale_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: any required id not found beneath rootView ends the labelled block, and the method
   * throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityResalePaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the id of the failed lookup is still readable
    // after break. Each step assigns id before it looks the view up.
    int id;
    // Breaking out of this label skips the constructor and falls through to the exception below,
    // so a binding is returned only from inside the block. Example: if agreementLayout and
    // cartTitle were both absent, id would hold R.id.agreementLayout at the first break, and only
    // that name would be reported.
    missingId: {
      id = R.id.agreementLayout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.appIconView;
      ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cartTitle;
      TextView cartTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartTitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.continueLeaseContentTv;
      TextView continueLeaseContentTv = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseContentTv == null) {
        break missingId;
      }

      id = R.id.continueLeaseLL;
      LinearLayout continueLeaseLL = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseLL == null) {
        break missingId;
      }

      id = R.id.continueLeaseOpenVipRb;
      TextView continueLeaseOpenVipRb = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseOpenVipRb == null) {
        break missingId;
      }

      id = R.id.continueLeaseVipLL;
      LinearLayout continueLeaseVipLL = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseVipLL == null) {
        break missingId;
      }

      id = R.id.continueLeaseVipTitle;
      TextView continueLeaseVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseVipTitle == null) {
        break missingId;
      }

      // The resource id is coupon_view while the field is couponView. A rename of either the
      // layout id or this reference must keep the two in step.
      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leaseAgreement;
      TextView leaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreement == null) {
        break missingId;
      }

      id = R.id.leaseCashPledgePriceView;
      TextView leaseCashPledgePriceView = ViewBindings.findChildViewById(rootView, id);
      if (leaseCashPledgePriceView == null) {
        break missingId;
      }

      id = R.id.leaseDayView;
      TextView leaseDayView = ViewBindings.findChildViewById(rootView, id);
      if (leaseDayView == null) {
        break missingId;
      }

      id = R.id.leasePriceView;
      TextView leasePriceView = ViewBindings.findChildViewById(rootView, id);
      if (leasePriceView == null) {
        break missingId;
      }

      id = R.id.leasedDaysView;
      TextView leasedDaysView = ViewBindings.findChildViewById(rootView, id);
      if (leasedDaysView == null) {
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

      id = R.id.secResaleView;
      Button secResaleView = ViewBindings.findChildViewById(rootView, id);
      if (secResaleView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountView;
      TextView totalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountView == null) {
        break missingId;
      }

      id = R.id.totalPriceView;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.totalRentView;
      TextView totalRentView = ViewBindings.findChildViewById(rootView, id);
      if (totalRentView == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      TextView unitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceView == null) {
        break missingId;
      }

      id = R.id.unitVew;
      TextView unitVew = ViewBindings.findChildViewById(rootView, id);
      if (unitVew == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Fetched as a plain View and handed to the included layout's binding class, so the field
      // stores that binding instead of the view.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The cast requires the layout's root element to be a RelativeLayout. Any other root type
      // throws ClassCastException here, after all the lookups have passed.
      return new ActivityResalePaymentBinding((RelativeLayout) rootView, agreementLayout,
          appIconView, bottomLayout, cartTitle, contentView, continueLeaseContentTv,
          continueLeaseLL, continueLeaseOpenVipRb, continueLeaseVipLL, continueLeaseVipTitle,
          couponView, imageView, leaseAgreement, leaseCashPledgePriceView, leaseDayView,
          leasePriceView, leasedDaysView, nameView, readAgreementView, secResaleView, tagLayout,
          totalAmountView, totalPriceView, totalRentView, unitPriceView, unitVew,
          binding_wearStickerLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers that catch layout
    // errors should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
