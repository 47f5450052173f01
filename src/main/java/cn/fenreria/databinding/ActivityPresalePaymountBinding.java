/*
 * Holds typed references to the views of the activity_presale_paymount layout, so callers need no
 * per-view lookups. Both inflate overloads inflate the layout and pass its root to bind, and a
 * caller may also pass an already inflated view straight to bind. bind looks up each required
 * child by id in a fixed order, stops at the first one not found and throws with that id's
 * resource name. Otherwise it builds an instance whose public final fields expose each view, with
 * the wearStickerLayout view wrapped in its own binding first.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ActivityPresalePaymountBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout agreementLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView compensateMoneyBuyerView;

  @NonNull
  public final TextView compensateMoneyView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView readAgreementView;

  @NonNull
  public final TextView resaleAgreement;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView unitPriceView;

  @NonNull
  public final TextView unitVew;

  /**
   * Holds the binding that WidgetHorizontalWearStickerBinding.bind returned for the included view,
   * not the view itself, so that view's children are reached through this object.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private ActivityPresalePaymountBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout agreementLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView compensateMoneyBuyerView, @NonNull TextView compensateMoneyView,
      @NonNull Button confirmButton, @NonNull TextView dateView,
      @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView imageView,
      @NonNull TextView nameView, @NonNull TextView readAgreementView,
      @NonNull TextView resaleAgreement, @NonNull TextView ruleView, @NonNull TagLayout tagLayout,
      @NonNull TextView totalAmountView, @NonNull TextView totalView,
      @NonNull TextView unitPriceView, @NonNull TextView unitVew,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.bottomLayout = bottomLayout;
    this.compensateMoneyBuyerView = compensateMoneyBuyerView;
    this.compensateMoneyView = compensateMoneyView;
    this.confirmButton = confirmButton;
    this.dateView = dateView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.nameView = nameView;
    this.readAgreementView = readAgreementView;
    this.resaleAgreement = resaleAgreement;
    this.ruleView = ruleView;
    this.tagLayout = tagLayout;
    this.totalAmountView = totalAmountView;
    this.totalView = totalView;
    this.unitPriceView = unitPriceView;
    this.unitVew = unitVew;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresalePaymountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresalePaymountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent,
    // which bind needs; a non-null parent still supplies layout params for the root, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_presale_paymount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether freshly inflated here or
   * obtained elsewhere; the lookups search the views under rootView.
   */
  @NonNull
  public static ActivityPresalePaymountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both bottomLayout and ruleView
      // are missing, id still holds R.id.bottomLayout at the break, so only that one reaches the
      // message.
      id = R.id.agreementLayout;
      FrameLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.compensateMoneyBuyerView;
      TextView compensateMoneyBuyerView = ViewBindings.findChildViewById(rootView, id);
      if (compensateMoneyBuyerView == null) {
        break missingId;
      }

      id = R.id.compensateMoneyView;
      TextView compensateMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (compensateMoneyView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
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

      id = R.id.resaleAgreement;
      TextView resaleAgreement = ViewBindings.findChildViewById(rootView, id);
      if (resaleAgreement == null) {
        break missingId;
      }

      id = R.id.ruleView;
      TextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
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

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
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
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The included view is found as a plain View and handed to the nested binding's bind; any
      // exception that call throws propagates directly instead of going through the missingId path
      // below.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      return new ActivityPresalePaymountBinding((RelativeLayout) rootView, agreementLayout,
          bottomLayout, compensateMoneyBuyerView, compensateMoneyView, confirmButton, dateView,
          imageLayout, imageView, nameView, readAgreementView, resaleAgreement, ruleView, tagLayout,
          totalAmountView, totalView, unitPriceView, unitVew, binding_wearStickerLayout);
    }
    // Only a break reaches this line, so id names the first missing view; getResourceName gives
    // its package:type/entry name, e.g. one ending in id/dateView when dateView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at binding time as an unchecked exception, instead of leaving a
    // null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
