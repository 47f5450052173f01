/*
 * Wraps the activity_cdk_order_seller_details layout and exposes its seventeen required children
 * as public final fields under a LinearLayout root. Three of those children, customerHelpLayout,
 * info and top, are included layouts and are stored as nested bindings of their own types rather
 * than raw views. Either inflate overload creates the tree and passes it to bind, which checks the
 * children in declaration order and calls the private constructor only when every one is found. A
 * missing child stops bind with a NullPointerException that names the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

import com.google.android.material.internal.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCdkOrderSellerDetailsBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RelativeLayout cdkGoodsLayout;

  @NonNull
  public final SimpleRoundImageView cdkImageView;

  @NonNull
  public final TextView cdkNameView;

  @NonNull
  public final TextView cdkPackageNameView;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * A nested binding built from the customerHelpLayout child, giving typed access to that included
   * layout's views.
   */
  @NonNull
  public final ItemCustomerHelpBinding customerHelpLayout;

  @NonNull
  public final TextView deliveryNameView;

  /**
   * FlowLayout, which arranges its children in wrapping rows, is taken from the Material library's
   * internal package.
   */
  @NonNull
  public final FlowLayout flowVersion;

  @NonNull
  public final TextView gameSteamPriceTv;

  @NonNull
  public final LinearLayout hintLayout;

  /**
   * Although the name suggests a text view, this field is a WebView, so callers load content into
   * it rather than setting plain text.
   */
  @NonNull
  public final WebView hintTv;

  /**
   * A nested binding for the info child; the raw View found under R.id.info is not kept.
   */
  @NonNull
  public final OrderDetailCdkSellerShopBinding info;

  @NonNull
  public final Button processRefundTv;

  @NonNull
  public final Button refundRecordTv;

  /**
   * The SmartRefreshLayout found under R.id.smartRefreshLayout, exposed as is.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * top uses OrderDetailCdkTopBinding, the same nested binding class the buyer refund screen uses
   * for its head child.
   */
  @NonNull
  public final OrderDetailCdkTopBinding top;

  /**
   * Only bind calls this, passing references it has already checked and nested bindings it has
   * already built.
   */
  private ActivityCdkOrderSellerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull RelativeLayout cdkGoodsLayout,
      @NonNull SimpleRoundImageView cdkImageView, @NonNull TextView cdkNameView,
      @NonNull TextView cdkPackageNameView, @NonNull LinearLayout contentLl,
      @NonNull ItemCustomerHelpBinding customerHelpLayout, @NonNull TextView deliveryNameView,
      @NonNull FlowLayout flowVersion, @NonNull TextView gameSteamPriceTv,
      @NonNull LinearLayout hintLayout, @NonNull WebView hintTv,
      @NonNull OrderDetailCdkSellerShopBinding info, @NonNull Button processRefundTv,
      @NonNull Button refundRecordTv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull OrderDetailCdkTopBinding top) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.cdkGoodsLayout = cdkGoodsLayout;
    this.cdkImageView = cdkImageView;
    this.cdkNameView = cdkNameView;
    this.cdkPackageNameView = cdkPackageNameView;
    this.contentLl = contentLl;
    this.customerHelpLayout = customerHelpLayout;
    this.deliveryNameView = deliveryNameView;
    this.flowVersion = flowVersion;
    this.gameSteamPriceTv = gameSteamPriceTv;
    this.hintLayout = hintLayout;
    this.hintTv = hintTv;
    this.info = info;
    this.processRefundTv = processRefundTv;
    this.refundRecordTv = refundRecordTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
  }

  /**
   * Exposes the root as a LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkOrderSellerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root must be added to a parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkOrderSellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the manual addView below handles
    // attachment, so bind always gets the layout's own root, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cdk_order_seller_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkOrderSellerDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cdk_goods_layout;
      RelativeLayout cdkGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdkGoodsLayout == null) {
        break missingId;
      }

      id = R.id.cdkImageView;
      SimpleRoundImageView cdkImageView = ViewBindings.findChildViewById(rootView, id);
      if (cdkImageView == null) {
        break missingId;
      }

      id = R.id.cdkNameView;
      TextView cdkNameView = ViewBindings.findChildViewById(rootView, id);
      if (cdkNameView == null) {
        break missingId;
      }

      id = R.id.cdkPackageNameView;
      TextView cdkPackageNameView = ViewBindings.findChildViewById(rootView, id);
      if (cdkPackageNameView == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.customerHelpLayout;
      // Fetched as a plain View because only ItemCustomerHelpBinding.bind needs it.
      View customerHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerHelpLayout == null) {
        break missingId;
      }
      // Built during the lookup sequence, so the nested binding is created before the remaining
      // children are checked.
      ItemCustomerHelpBinding binding_customerHelpLayout = ItemCustomerHelpBinding.bind(customerHelpLayout);

      id = R.id.deliveryNameView;
      TextView deliveryNameView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNameView == null) {
        break missingId;
      }

      id = R.id.flow_version;
      FlowLayout flowVersion = ViewBindings.findChildViewById(rootView, id);
      if (flowVersion == null) {
        break missingId;
      }

      id = R.id.gameSteamPriceTv;
      TextView gameSteamPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (gameSteamPriceTv == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      // The lookup is generic, so the assignment target alone fixes the type to WebView.
      WebView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.info;
      // Like customerHelpLayout, this child is kept only as the nested binding made on the next
      // line.
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      OrderDetailCdkSellerShopBinding binding_info = OrderDetailCdkSellerShopBinding.bind(info);

      id = R.id.processRefundTv;
      Button processRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (processRefundTv == null) {
        break missingId;
      }

      id = R.id.refundRecordTv;
      Button refundRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (refundRecordTv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      // The last required child; once it is found, only the root cast can still fail.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Wraps the top child in an OrderDetailCdkTopBinding, so that included layout's views can be
      // reached through typed fields.
      OrderDetailCdkTopBinding binding_top = OrderDetailCdkTopBinding.bind(top);

      // All seventeen children have been found at this point; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCdkOrderSellerDetailsBinding((LinearLayout) rootView, bottomLl,
          cdkGoodsLayout, cdkImageView, cdkNameView, cdkPackageNameView, contentLl,
          binding_customerHelpLayout, deliveryNameView, flowVersion, gameSteamPriceTv, hintLayout,
          hintTv, binding_info, processRefundTv, refundRecordTv, smartRefreshLayout, binding_top);
    }
    // id keeps the failed lookup's id; if hint_tv were missing, the message would end with its
    // resource name in package:id/hint_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
