/*
 * Wraps the activity_purchase_detail layout, whose root must be a LinearLayout, and holds typed
 * references to 24 of its child views. Both inflate overloads build the view tree and pass it to
 * bind. bind is the only place an instance is created: it resolves every child by id and calls the
 * private constructor only after all of them are found. After that the instance never changes,
 * because each field is final and is set exactly once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPurchaseDetailBinding implements ViewBinding {
  /**
   * The layout's root is the same object bind received, cast to LinearLayout, and it is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conditionView;

  @NonNull
  public final TextView goodsTypeTitleView;

  @NonNull
  public final TextView goodsTypeView;

  @NonNull
  public final LinearLayout linearDetail;

  @NonNull
  public final TextView numTitleView;

  @NonNull
  public final TextView purchaseDetailMaxPriceTv;

  @NonNull
  public final ImageView purchaseDetailProductIv;

  @NonNull
  public final TextView purchaseDetailProductNameTv;

  @NonNull
  public final RecyclerView purchaseDetailRecyclerView;

  @NonNull
  public final SmartRefreshLayout purchaseDetailSmartRefresh;

  @NonNull
  public final TextView purchaseInfoView;

  @NonNull
  public final RelativeLayout purchaseRecordLayout;

  @NonNull
  public final TextView sendTypeTitleView;

  @NonNull
  public final TextView sendTypeView;

  @NonNull
  public final Button stopPurchaseView;

  @NonNull
  public final TextView styleView;

  @NonNull
  public final TextView totalNoView;

  @NonNull
  public final TextView totalPriceTitleView;

  @NonNull
  public final TextView totalPriceUnitTitleView;

  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView unitPriceTitleView;

  @NonNull
  public final TextView unitPriceView;

  @NonNull
  public final TextView wearTitleView;

  @NonNull
  public final TextView wearValueView;

  /**
   * Private, so the only way to get an instance is through bind, which means every argument has
   * already been checked for null. Arguments arrive in the order bind passes them. Most share the
   * type TextView, so swapping two parameters here or at the call site would silently mix up views
   * with no compile error.
   */
  private ActivityPurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conditionView, @NonNull TextView goodsTypeTitleView,
      @NonNull TextView goodsTypeView, @NonNull LinearLayout linearDetail,
      @NonNull TextView numTitleView, @NonNull TextView purchaseDetailMaxPriceTv,
      @NonNull ImageView purchaseDetailProductIv, @NonNull TextView purchaseDetailProductNameTv,
      @NonNull RecyclerView purchaseDetailRecyclerView,
      @NonNull SmartRefreshLayout purchaseDetailSmartRefresh, @NonNull TextView purchaseInfoView,
      @NonNull RelativeLayout purchaseRecordLayout, @NonNull TextView sendTypeTitleView,
      @NonNull TextView sendTypeView, @NonNull Button stopPurchaseView, @NonNull TextView styleView,
      @NonNull TextView totalNoView, @NonNull TextView totalPriceTitleView,
      @NonNull TextView totalPriceUnitTitleView, @NonNull TextView totalPriceView,
      @NonNull TextView unitPriceTitleView, @NonNull TextView unitPriceView,
      @NonNull TextView wearTitleView, @NonNull TextView wearValueView) {
    this.rootView = rootView;
    this.conditionView = conditionView;
    this.goodsTypeTitleView = goodsTypeTitleView;
    this.goodsTypeView = goodsTypeView;
    this.linearDetail = linearDetail;
    this.numTitleView = numTitleView;
    this.purchaseDetailMaxPriceTv = purchaseDetailMaxPriceTv;
    this.purchaseDetailProductIv = purchaseDetailProductIv;
    this.purchaseDetailProductNameTv = purchaseDetailProductNameTv;
    this.purchaseDetailRecyclerView = purchaseDetailRecyclerView;
    this.purchaseDetailSmartRefresh = purchaseDetailSmartRefresh;
    this.purchaseInfoView = purchaseInfoView;
    this.purchaseRecordLayout = purchaseRecordLayout;
    this.sendTypeTitleView = sendTypeTitleView;
    this.sendTypeView = sendTypeView;
    this.stopPurchaseView = stopPurchaseView;
    this.styleView = styleView;
    this.totalNoView = totalNoView;
    this.totalPriceTitleView = totalPriceTitleView;
    this.totalPriceUnitTitleView = totalPriceUnitTitleView;
    this.totalPriceView = totalPriceView;
    this.unitPriceTitleView = unitPriceTitleView;
    this.unitPriceView = unitPriceView;
    this.wearTitleView = wearTitleView;
    this.wearValueView = wearValueView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot create LayoutParams from the root's layout attributes,
   * so those attributes take effect only once the view is added to a container with its own
   * params.
   */
  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build LayoutParams that match the
    // parent type without attaching yet. It also returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required child is missing, the tree is already in
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one from inflate. The root must be a LinearLayout
   * and must contain all 24 ids, or this throws.
   */
  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks past the return with id still holding the failing resource id.
    // Leaving the block without returning is only possible through a break. The label and the
    // String missingId below share a name without conflict, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.conditionView;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast at this assignment, so a view that has this id but is of another class throws
      // ClassCastException here instead of being reported as missing.
      ImageView conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.goodsTypeTitleView;
      TextView goodsTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTitleView == null) {
        break missingId;
      }

      id = R.id.goodsTypeView;
      TextView goodsTypeView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeView == null) {
        break missingId;
      }

      id = R.id.linear_detail;
      LinearLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearDetail == null) {
        break missingId;
      }

      id = R.id.numTitleView;
      TextView numTitleView = ViewBindings.findChildViewById(rootView, id);
      if (numTitleView == null) {
        break missingId;
      }

      id = R.id.purchase_detail_max_price_tv;
      TextView purchaseDetailMaxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailMaxPriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_detail_product_iv;
      ImageView purchaseDetailProductIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailProductIv == null) {
        break missingId;
      }

      id = R.id.purchase_detail_product_name_tv;
      TextView purchaseDetailProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailProductNameTv == null) {
        break missingId;
      }

      id = R.id.purchase_detail_recyclerView;
      RecyclerView purchaseDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.purchase_detail_smart_refresh;
      SmartRefreshLayout purchaseDetailSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailSmartRefresh == null) {
        break missingId;
      }

      id = R.id.purchaseInfoView;
      TextView purchaseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoView == null) {
        break missingId;
      }

      id = R.id.purchaseRecordLayout;
      RelativeLayout purchaseRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecordLayout == null) {
        break missingId;
      }

      id = R.id.sendTypeTitleView;
      TextView sendTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeTitleView == null) {
        break missingId;
      }

      id = R.id.sendTypeView;
      TextView sendTypeView = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeView == null) {
        break missingId;
      }

      id = R.id.stopPurchaseView;
      Button stopPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (stopPurchaseView == null) {
        break missingId;
      }

      id = R.id.styleView;
      TextView styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.totalNoView;
      TextView totalNoView = ViewBindings.findChildViewById(rootView, id);
      if (totalNoView == null) {
        break missingId;
      }

      id = R.id.totalPriceTitleView;
      TextView totalPriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitleView == null) {
        break missingId;
      }

      id = R.id.totalPriceUnitTitleView;
      TextView totalPriceUnitTitleView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceUnitTitleView == null) {
        break missingId;
      }

      id = R.id.totalPriceView;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.unitPriceTitleView;
      TextView unitPriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTitleView == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      TextView unitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceView == null) {
        break missingId;
      }

      id = R.id.wearTitleView;
      TextView wearTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wearTitleView == null) {
        break missingId;
      }

      id = R.id.wearValueView;
      TextView wearValueView = ViewBindings.findChildViewById(rootView, id);
      if (wearValueView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The root cast comes last, so a tree with every
      // child present but a root that is not a LinearLayout fails with ClassCastException, not the
      // missing-view message.
      return new ActivityPurchaseDetailBinding((LinearLayout) rootView, conditionView,
          goodsTypeTitleView, goodsTypeView, linearDetail, numTitleView, purchaseDetailMaxPriceTv,
          purchaseDetailProductIv, purchaseDetailProductNameTv, purchaseDetailRecyclerView,
          purchaseDetailSmartRefresh, purchaseInfoView, purchaseRecordLayout, sendTypeTitleView,
          sendTypeView, stopPurchaseView, styleView, totalNoView, totalPriceTitleView,
          totalPriceUnitTitleView, totalPriceView, unitPriceTitleView, unitPriceView, wearTitleView,
          wearValueView);
    }
    // Control reaches this line only through a break, so id is the first missing view in lookup
    // order. Example: if conditionView is found but goodsTypeTitleView is not, id is
    // R.id.goodsTypeTitleView, and getResourceName returns a full name of the form
    // package:id/goodsTypeTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull contract. Lookups after the
    // first gap never run, so only one missing id is reported even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
