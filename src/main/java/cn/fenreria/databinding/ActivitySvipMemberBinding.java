/*
 * Wraps the activity_svip_member layout, whose root must be a LinearLayout, in 18 typed
 * references. One of them is itself a binding: the svip_toolbar child is wrapped by
 * ToolbarSvipBinding instead of being stored as a view. inflate builds the tree and hands it to
 * bind. bind checks each id in order, builds the nested toolbar binding partway through, and calls
 * the private constructor only when every lookup has succeeded.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySvipMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyReadTv;

  @NonNull
  public final LinearLayout constraintUser;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView expireDaysTv;

  @NonNull
  public final TextView expirePromptTv;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView oldMemberExpireDateTv;

  @NonNull
  public final LinearLayout oldYearCardLayout;

  @NonNull
  public final Button paymentBtn;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView remainCountTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Holds a binding rather than a View, so the toolbar's own children are reached through
   * svipToolbar and are never looked up by this class.
   */
  @NonNull
  public final ToolbarSvipBinding svipToolbar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView vipCrownView;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Parameter order matches the argument order in bind. svipToolbar receives the nested binding
   * built there, not the raw included view.
   */
  private ActivitySvipMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView buyReadTv,
      @NonNull LinearLayout constraintUser, @NonNull RecyclerView contentRecyclerView,
      @NonNull TextView expireDaysTv, @NonNull TextView expirePromptTv,
      @NonNull FrameLayout headLayout, @NonNull CircleImageView headView,
      @NonNull TextView oldMemberExpireDateTv, @NonNull LinearLayout oldYearCardLayout,
      @NonNull Button paymentBtn, @NonNull TextView productNameTv, @NonNull TextView productPriceTv,
      @NonNull TextView remainCountTv, @NonNull TextView ruleTv, @NonNull ToolbarSvipBinding svipToolbar,
      @NonNull TextView userNameTv, @NonNull ImageView vipCrownView, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.buyReadTv = buyReadTv;
    this.constraintUser = constraintUser;
    this.contentRecyclerView = contentRecyclerView;
    this.expireDaysTv = expireDaysTv;
    this.expirePromptTv = expirePromptTv;
    this.headLayout = headLayout;
    this.headView = headView;
    this.oldMemberExpireDateTv = oldMemberExpireDateTv;
    this.oldYearCardLayout = oldYearCardLayout;
    this.paymentBtn = paymentBtn;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.remainCountTv = remainCountTv;
    this.ruleTv = ruleTv;
    this.svipToolbar = svipToolbar;
    this.userNameTv = userNameTv;
    this.vipCrownView = vipCrownView;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes produce no LayoutParams until the view is
   * added to a container.
   */
  @NonNull
  public static ActivitySvipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySvipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while
    // parent still supplies the matching LayoutParams type.
    View root = inflater.inflate(R.layout.activity_svip_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree. It fails with ClassCastException when the root is not a
   * LinearLayout, and with NullPointerException when an id is absent.
   */
  @NonNull
  public static ActivitySvipMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves the block with id set to the lookup that just failed, skipping the return.
    // Falling out of the block is only possible through a break.
    missingId: {
      id = R.id.buy_read_tv;
      // The generic result is cast at this assignment. A view with a matching id but another class
      // throws ClassCastException here instead of being reported as missing.
      TextView buyReadTv = ViewBindings.findChildViewById(rootView, id);
      if (buyReadTv == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      LinearLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.expire_days_tv;
      TextView expireDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDaysTv == null) {
        break missingId;
      }

      id = R.id.expire_prompt_tv;
      TextView expirePromptTv = ViewBindings.findChildViewById(rootView, id);
      if (expirePromptTv == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.oldMemberExpireDateTv;
      TextView oldMemberExpireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (oldMemberExpireDateTv == null) {
        break missingId;
      }

      id = R.id.old_year_card_layout;
      LinearLayout oldYearCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldYearCardLayout == null) {
        break missingId;
      }

      id = R.id.payment_btn;
      Button paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.remainCountTv;
      TextView remainCountTv = ViewBindings.findChildViewById(rootView, id);
      if (remainCountTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.svip_toolbar;
      // Found as a plain View, because only its presence matters at this point before it is
      // wrapped.
      View svipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (svipToolbar == null) {
        break missingId;
      }
      // The nested binding is built immediately, before user_name_tv and the later ids are
      // checked. Anything ToolbarSvipBinding.bind throws therefore surfaces ahead of a
      // missing-view report for those ids.
      ToolbarSvipBinding binding_svipToolbar = ToolbarSvipBinding.bind(svipToolbar);

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The root cast happens only after all 18 lookups succeed.
      return new ActivitySvipMemberBinding((LinearLayout) rootView, buyReadTv, constraintUser,
          contentRecyclerView, expireDaysTv, expirePromptTv, headLayout, headView,
          oldMemberExpireDateTv, oldYearCardLayout, paymentBtn, productNameTv, productPriceTv,
          remainCountTv, ruleTv, binding_svipToolbar, userNameTv, vipCrownView, vipLayout);
    }
    // Example: if every view up to rule_tv exists but svip_toolbar does not, id is
    // R.id.svip_toolbar and ToolbarSvipBinding.bind is never called. Only the first missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
