/*
 * Binds the activity_cdk_seller_refund layout, whose RelativeLayout root holds buttons, layouts,
 * an EditText, a SmartRefreshLayout and two included sub-layouts. bind looks each view up by id in
 * field order. The two includes, content and head, are found as plain Views and then wrapped by
 * the bind methods of ItemCdkRefundContentBinding and OrderDetailCdkTopBinding, so an exception
 * from those stops the walk before later ids are checked. The root itself is exposed twice,
 * through getRoot and through the rootLayout field.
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

public final class ActivityCdkSellerRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * Typed access to the included content sub-layout; its own views are reached through this nested
   * binding.
   */
  @NonNull
  public final ItemCdkRefundContentBinding content;

  @NonNull
  public final LinearLayout handleBtnLayout;

  /**
   * 头部组件
   */
  @NonNull
  public final OrderDetailCdkTopBinding head;

  @NonNull
  public final Button refuseView;

  @NonNull
  public final EditText remindTv;

  /**
   * The same object as rootView, taken from the root in bind rather than found by id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View v;

  @NonNull
  public final Button viewGoodsInfoView;

  private ActivityCdkSellerRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreeView, @NonNull LinearLayout bottomLl, @NonNull LinearLayout chatLayout,
      @NonNull ItemCdkRefundContentBinding content, @NonNull LinearLayout handleBtnLayout,
      @NonNull OrderDetailCdkTopBinding head, @NonNull Button refuseView,
      @NonNull EditText remindTv, @NonNull RelativeLayout rootLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View v,
      @NonNull Button viewGoodsInfoView) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.bottomLl = bottomLl;
    this.chatLayout = chatLayout;
    this.content = content;
    this.handleBtnLayout = handleBtnLayout;
    this.head = head;
    this.refuseView = refuseView;
    this.remindTv = remindTv;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.v = v;
    this.viewGoodsInfoView = viewGoodsInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkSellerRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkSellerRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root, which bind needs, while a
    // non-null parent still shapes the root's layout params. attachToParent true calls addView on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cdk_seller_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkSellerRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agreeView;
      Button agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.content;
      // Held as a plain View until it is wrapped below. Any exception from
      // ItemCdkRefundContentBinding.bind propagates unchanged and skips this method's own
      // missing-view message.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ItemCdkRefundContentBinding contentBinding = ItemCdkRefundContentBinding.bind(content);

      id = R.id.handleBtnLayout;
      LinearLayout handleBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleBtnLayout == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      OrderDetailCdkTopBinding headBinding = OrderDetailCdkTopBinding.bind(head);

      id = R.id.refuseView;
      Button refuseView = ViewBindings.findChildViewById(rootView, id);
      if (refuseView == null) {
        break missingId;
      }

      id = R.id.remindTv;
      EditText remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      // No lookup is made for the root, because findChildViewById searches only rootView's
      // children. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from the com.scwang.smart.refresh library; a view with this id
      // but of another class fails the assignment with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.viewGoodsInfoView;
      Button viewGoodsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsInfoView == null) {
        break missingId;
      }

      return new ActivityCdkSellerRefundBinding((RelativeLayout) rootView, agreeView, bottomLl,
          chatLayout, contentBinding, handleBtnLayout, headBinding, refuseView, remindTv, rootLayout,
          smartRefreshLayout, v, viewGoodsInfoView);
    }
    // Example: with head present but refuseView absent, id holds R.id.refuseView and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
