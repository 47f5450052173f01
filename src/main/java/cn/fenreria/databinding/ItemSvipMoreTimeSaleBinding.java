/*
 * Holds typed references to the fourteen views of the item_svip_more_time_sale layout, under a
 * FrameLayout root. The views are image views, text views, layout containers and one ProgressBar.
 * Both inflate overloads build the tree and delegate to bind. bind resolves every child by id in a
 * fixed order and stops at the first one it cannot find. Because the constructor is private and
 * only bind calls it, every instance holds all fourteen views, and callers can fill them in
 * without null checks.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSvipMoreTimeSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnBgLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final LinearLayout salePriceLayout;

  @NonNull
  public final TextView timeStatus2Tv;

  @NonNull
  public final TextView timeStatusTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView unitPriceMoneyTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView usedNoteTv;

  @NonNull
  public final ProgressBar usedRateProgress;

  @NonNull
  public final TextView voucherNameTv;

  /**
   * This is reachable only from bind, which passes a view here only after checking that its lookup
   * returned non-null.
   */
  private ItemSvipMoreTimeSaleBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnBgLayout, @NonNull ImageView imageView,
      @NonNull TextView originPriceTv, @NonNull ImageView productImageView,
      @NonNull TextView productNameTv, @NonNull LinearLayout salePriceLayout,
      @NonNull TextView timeStatus2Tv, @NonNull TextView timeStatusTv, @NonNull TextView timerTv,
      @NonNull TextView unitPriceMoneyTv, @NonNull TextView unitPriceTv,
      @NonNull TextView usedNoteTv, @NonNull ProgressBar usedRateProgress,
      @NonNull TextView voucherNameTv) {
    this.rootView = rootView;
    this.btnBgLayout = btnBgLayout;
    this.imageView = imageView;
    this.originPriceTv = originPriceTv;
    this.productImageView = productImageView;
    this.productNameTv = productNameTv;
    this.salePriceLayout = salePriceLayout;
    this.timeStatus2Tv = timeStatus2Tv;
    this.timeStatusTv = timeStatusTv;
    this.timerTv = timerTv;
    this.unitPriceMoneyTv = unitPriceMoneyTv;
    this.unitPriceTv = unitPriceTv;
    this.usedNoteTv = usedNoteTv;
    this.usedRateProgress = usedRateProgress;
    this.voucherNameTv = voucherNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipMoreTimeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not build layout params from the root's layout
    // attributes. A caller that later adds the root to a container must therefore supply its own
    // params, or accept that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipMoreTimeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because inflate with attach true
    // returns the parent rather than the new root. The new root is what bind must receive.
    View root = inflater.inflate(R.layout.item_svip_more_time_sale, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipMoreTimeSaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The id variable is reassigned before each lookup, so on a break it identifies the failed
    // view. For example, if productNameTv is absent, the four earlier lookups succeed, id is
    // R.id.productNameTv at the break, and salePriceLayout onward is never searched.
    missingId: {
      id = R.id.btnBgLayout;
      RelativeLayout btnBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBgLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.originPriceTv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.salePriceLayout;
      LinearLayout salePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (salePriceLayout == null) {
        break missingId;
      }

      id = R.id.timeStatus2Tv;
      TextView timeStatus2Tv = ViewBindings.findChildViewById(rootView, id);
      if (timeStatus2Tv == null) {
        break missingId;
      }

      id = R.id.timeStatusTv;
      TextView timeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStatusTv == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.unitPriceMoneyTv;
      TextView unitPriceMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceMoneyTv == null) {
        break missingId;
      }

      id = R.id.unitPriceTv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.usedNoteTv;
      TextView usedNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (usedNoteTv == null) {
        break missingId;
      }

      // usedRateProgress is the only ProgressBar in the layout. A view with this id but a
      // different widget type would fail the typed lookup result rather than return null.
      id = R.id.usedRateProgress;
      ProgressBar usedRateProgress = ViewBindings.findChildViewById(rootView, id);
      if (usedRateProgress == null) {
        break missingId;
      }

      id = R.id.voucherNameTv;
      TextView voucherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type
      // after all fourteen lookups have already run.
      return new ItemSvipMoreTimeSaleBinding((FrameLayout) rootView, btnBgLayout, imageView,
          originPriceTv, productImageView, productNameTv, salePriceLayout, timeStatus2Tv,
          timeStatusTv, timerTv, unitPriceMoneyTv, unitPriceTv, usedNoteTv, usedRateProgress,
          voucherNameTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view, for example ending in id/timerTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
