/*
 * Binds the buyer's order-details screen for a CDK order, whose root is a LinearLayout, and keeps
 * typed references to its buttons, text and image views and layout sections. Either inflate
 * overload builds the tree and passes its root to bind. bind searches for each required id in a
 * fixed order and stops at the first one it cannot find, reporting that id by name. Three ids
 * point at included layouts. For each of these, bind finds the included view and then wraps it in
 * its own binding class, so those fields hold nested bindings rather than views. Only a fully
 * resolved set of references reaches the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderCdkBuyerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button againBuyOrderBtn;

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
   * Holds the binding that bind builds from the included view, not the view itself.
   */
  @NonNull
  public final ItemCustomerHelpBinding customerLayout;

  @NonNull
  public final Button deleteOrderBtn;

  @NonNull
  public final LinearLayout deliveryInfoLayout;

  @NonNull
  public final TextView deliveryNameView;

  @NonNull
  public final CircleImageView deliverySteamAvatarIv;

  @NonNull
  public final TextView deliverySteamInfoTv;

  @NonNull
  public final FlowLayout flowVersion;

  @NonNull
  public final LinearLayout hintLayout;

  /**
   * Typed as WebView even though the name reads like a text view, so code using it must treat it
   * as a WebView.
   */
  @NonNull
  public final WebView hintTv;

  @NonNull
  public final LinearLayout orderBottomLl;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final Button sellerCancelBtn;

  @NonNull
  public final Button sellerCancelRecordBtn;

  @NonNull
  public final Button sellerConfirmBtn;

  @NonNull
  public final Button sellerKillCancelBtn;

  @NonNull
  public final Button sellerPickupBtn;

  /**
   * Like top2 and customerLayout, this field holds a nested binding, built from the included view
   * found under the id of the same name.
   */
  @NonNull
  public final OrderDetailCdkTopBinding top1;

  @NonNull
  public final OrderDetailCdkShopBinding top2;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityOrderCdkBuyerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button againBuyOrderBtn, @NonNull RelativeLayout cdkGoodsLayout,
      @NonNull SimpleRoundImageView cdkImageView, @NonNull TextView cdkNameView,
      @NonNull TextView cdkPackageNameView, @NonNull LinearLayout contentLl,
      @NonNull ItemCustomerHelpBinding customerLayout, @NonNull Button deleteOrderBtn,
      @NonNull LinearLayout deliveryInfoLayout, @NonNull TextView deliveryNameView,
      @NonNull CircleImageView deliverySteamAvatarIv, @NonNull TextView deliverySteamInfoTv,
      @NonNull FlowLayout flowVersion, @NonNull LinearLayout hintLayout, @NonNull WebView hintTv,
      @NonNull LinearLayout orderBottomLl, @NonNull SmartRefreshLayout refreshOrder,
      @NonNull Button sellerCancelBtn, @NonNull Button sellerCancelRecordBtn,
      @NonNull Button sellerConfirmBtn, @NonNull Button sellerKillCancelBtn,
      @NonNull Button sellerPickupBtn, @NonNull OrderDetailCdkTopBinding top1,
      @NonNull OrderDetailCdkShopBinding top2) {
    this.rootView = rootView;
    this.againBuyOrderBtn = againBuyOrderBtn;
    this.cdkGoodsLayout = cdkGoodsLayout;
    this.cdkImageView = cdkImageView;
    this.cdkNameView = cdkNameView;
    this.cdkPackageNameView = cdkPackageNameView;
    this.contentLl = contentLl;
    this.customerLayout = customerLayout;
    this.deleteOrderBtn = deleteOrderBtn;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.deliveryNameView = deliveryNameView;
    this.deliverySteamAvatarIv = deliverySteamAvatarIv;
    this.deliverySteamInfoTv = deliverySteamInfoTv;
    this.flowVersion = flowVersion;
    this.hintLayout = hintLayout;
    this.hintTv = hintTv;
    this.orderBottomLl = orderBottomLl;
    this.refreshOrder = refreshOrder;
    this.sellerCancelBtn = sellerCancelBtn;
    this.sellerCancelRecordBtn = sellerCancelRecordBtn;
    this.sellerConfirmBtn = sellerConfirmBtn;
    this.sellerKillCancelBtn = sellerKillCancelBtn;
    this.sellerPickupBtn = sellerPickupBtn;
    this.top1 = top1;
    this.top2 = top2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCdkBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCdkBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create suitable layout parameters; attaching is done
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_cdk_buyer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCdkBuyerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and reaches the exception code with id set to
    // the id whose lookup failed.
    missingId: {
      // Ids are checked in this order, so the first missing one is the one reported: if
      // again_buy_order_btn and hint_tv are both absent, the error names again_buy_order_btn.
      id = R.id.again_buy_order_btn;
      Button againBuyOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (againBuyOrderBtn == null) {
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

      id = R.id.customerLayout;
      // The included view is fetched as a plain View and checked for null before wrapping, so a
      // missing include is reported under this id by this method.
      View customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }
      // The wrapping happens right after the lookup and before any later id is checked, so if
      // ItemCustomerHelpBinding.bind fails, that failure surfaces first and no later id here gets
      // named.
      ItemCustomerHelpBinding binding_customerLayout = ItemCustomerHelpBinding.bind(customerLayout);

      id = R.id.delete_order_btn;
      Button deleteOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrderBtn == null) {
        break missingId;
      }

      id = R.id.deliveryInfoLayout;
      LinearLayout deliveryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoLayout == null) {
        break missingId;
      }

      id = R.id.deliveryNameView;
      TextView deliveryNameView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNameView == null) {
        break missingId;
      }

      id = R.id.deliverySteamAvatarIv;
      CircleImageView deliverySteamAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (deliverySteamAvatarIv == null) {
        break missingId;
      }

      id = R.id.deliverySteamInfoTv;
      TextView deliverySteamInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverySteamInfoTv == null) {
        break missingId;
      }

      id = R.id.flow_version;
      FlowLayout flowVersion = ViewBindings.findChildViewById(rootView, id);
      if (flowVersion == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      // The field type must match the view the layout declares under hint_tv, because the result
      // is assigned to WebView.
      WebView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.order_bottom_ll;
      LinearLayout orderBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomLl == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.seller_cancel_btn;
      Button sellerCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerCancelBtn == null) {
        break missingId;
      }

      id = R.id.seller_cancel_record_btn;
      Button sellerCancelRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerCancelRecordBtn == null) {
        break missingId;
      }

      id = R.id.seller_confirm_btn;
      Button sellerConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerConfirmBtn == null) {
        break missingId;
      }

      id = R.id.seller_kill_cancel_btn;
      Button sellerKillCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerKillCancelBtn == null) {
        break missingId;
      }

      id = R.id.seller_pickup_btn;
      Button sellerPickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerPickupBtn == null) {
        break missingId;
      }

      id = R.id.top1;
      // Handled like customerLayout: a null check under this id comes first, then
      // OrderDetailCdkTopBinding.bind wraps the view.
      View top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }
      OrderDetailCdkTopBinding binding_top1 = OrderDetailCdkTopBinding.bind(top1);

      id = R.id.top2;
      View top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }
      // Here the wrapper is OrderDetailCdkShopBinding, a different binding class from top1's, even
      // though both ids follow the same naming pattern.
      OrderDetailCdkShopBinding binding_top2 = OrderDetailCdkShopBinding.bind(top2);

      // The root is cast to LinearLayout only here, after every lookup, so a root of another type
      // passes all the checks and then fails with ClassCastException.
      return new ActivityOrderCdkBuyerDetailsBinding((LinearLayout) rootView, againBuyOrderBtn,
          cdkGoodsLayout, cdkImageView, cdkNameView, cdkPackageNameView, contentLl,
          binding_customerLayout, deleteOrderBtn, deliveryInfoLayout, deliveryNameView,
          deliverySteamAvatarIv, deliverySteamInfoTv, flowVersion, hintLayout, hintTv,
          orderBottomLl, refreshOrder, sellerCancelBtn, sellerCancelRecordBtn, sellerConfirmBtn,
          sellerKillCancelBtn, sellerPickupBtn, binding_top1, binding_top2);
    }
    // The numeric id becomes its package-qualified resource name, so the exception names the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
