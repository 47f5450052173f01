/*
 * Binds the buyer's CDK refund screen, whose root is a LinearLayout, and keeps typed references to
 * its buttons, input field, layouts and refresh container. Either inflate overload builds the tree
 * and calls bind. bind resolves each id in a fixed order and breaks out at the first miss, then
 * reports that id by name. Two ids, content and head, are included layouts. bind checks each one
 * for null and then wraps it in its own binding class, so those fields hold nested bindings rather
 * than views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderCdkBuyerRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelRefundBtn;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final Button confirmRefundBtn;

  /**
   * Holds a nested binding built from the included view found under content; the view itself is
   * not stored.
   */
  @NonNull
  public final ItemCdkRefundContentBinding content;

  @NonNull
  public final OrderDetailCdkTopBinding head;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout orderBottomLl;

  /**
   * Typed as EditText despite the name, so it accepts typed input.
   */
  @NonNull
  public final EditText remindTv;

  /**
   * Unlike getRoot(), this is a child found by id under the root, so it is a separate view from
   * the root LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button sellerPickupBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View v;

  private ActivityOrderCdkBuyerRefundBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelRefundBtn, @NonNull LinearLayout chatLayout,
      @NonNull Button confirmRefundBtn, @NonNull ItemCdkRefundContentBinding content,
      @NonNull OrderDetailCdkTopBinding head, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout orderBottomLl, @NonNull EditText remindTv,
      @NonNull RelativeLayout rootLayout, @NonNull Button sellerPickupBtn,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View v) {
    this.rootView = rootView;
    this.cancelRefundBtn = cancelRefundBtn;
    this.chatLayout = chatLayout;
    this.confirmRefundBtn = confirmRefundBtn;
    this.content = content;
    this.head = head;
    this.linearBottom = linearBottom;
    this.orderBottomLl = orderBottomLl;
    this.remindTv = remindTv;
    this.rootLayout = rootLayout;
    this.sellerPickupBtn = sellerPickupBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCdkBuyerRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCdkBuyerRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attaching happens below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_cdk_buyer_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCdkBuyerRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed null check breaks out of this block, skipping the return, and leaves id holding the
    // id that was not found.
    missingId: {
      id = R.id.cancel_refund_btn;
      Button cancelRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundBtn == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.confirm_refund_btn;
      Button confirmRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmRefundBtn == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Wrapping follows the null check at once, so any failure inside
      // ItemCdkRefundContentBinding.bind surfaces before head and later ids are checked.
      ItemCdkRefundContentBinding binding_content = ItemCdkRefundContentBinding.bind(content);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // head is wrapped by OrderDetailCdkTopBinding, the same class that wraps top1 on the details
      // screen.
      OrderDetailCdkTopBinding binding_head = OrderDetailCdkTopBinding.bind(head);

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.order_bottom_ll;
      LinearLayout orderBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomLl == null) {
        break missingId;
      }

      id = R.id.remindTv;
      EditText remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seller_pickup_btn;
      Button sellerPickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerPickupBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Ids are checked in this order, so if smartRefreshLayout and this id are both missing, only
      // smart_refresh_layout's name, R.id.smartRefreshLayout, is reported.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast happens only after every lookup, so a root that is not a LinearLayout gets past
      // all the checks and then fails with ClassCastException.
      return new ActivityOrderCdkBuyerRefundBinding((LinearLayout) rootView, cancelRefundBtn,
          chatLayout, confirmRefundBtn, binding_content, binding_head, linearBottom, orderBottomLl,
          remindTv, rootLayout, sellerPickupBtn, smartRefreshLayout, v);
    }
    // The id is turned into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
