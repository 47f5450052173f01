/*
 * Ties the views of the activity_rent_batch layout to typed final fields, with a RelativeLayout as
 * root. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * thirteen child views by ID in a fixed order, and treats two cases differently. The child found
 * under commonSmartRefreshLayout is wrapped in its own binding rather than stored as a view, and
 * linearContent is taken from the root itself without a lookup. Any view not found stops the
 * search with an exception that names its ID, so a returned binding has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityRentBatchBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a RelativeLayout, and it is the same object as linearContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a view: bind passes the child found under
   * R.id.commonSmartRefreshLayout to CommonSmartRefreshLayoutBinding.bind, so views of that
   * included layout are reached through this object.
   */
  @NonNull
  public final CommonSmartRefreshLayoutBinding commonSmartRefreshLayout;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Points to the same RelativeLayout as rootView, because bind assigns it from the root instead
   * of searching for it.
   */
  @NonNull
  public final RelativeLayout linearContent;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUp;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded.
   */
  private ActivityRentBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonSmartRefreshLayoutBinding commonSmartRefreshLayout,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout linearBottom,
      @NonNull RelativeLayout linearContent, @NonNull ImageView mallScreenIv,
      @NonNull ImageView searchIv, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull TextView tvAllCheck,
      @NonNull TextView tvCancle, @NonNull TextView tvDown, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.commonSmartRefreshLayout = commonSmartRefreshLayout;
    this.ivSwitch = ivSwitch;
    this.linearBottom = linearBottom;
    this.linearContent = linearContent;
    this.mallScreenIv = mallScreenIv;
    this.searchIv = searchIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvDown = tvDown;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root, which it later casts and
    // stores as linearContent; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_rent_batch, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its ID into id, so a break leaves id naming the view that was
    // missing and the code after the block can report it.
    missingId: {
      id = R.id.commonSmartRefreshLayout;
      View commonSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshLayout == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found; any exception from that inner
      // bind leaves this method before the remaining lookups run.
      CommonSmartRefreshLayoutBinding binding_commonSmartRefreshLayout = CommonSmartRefreshLayoutBinding.bind(commonSmartRefreshLayout);

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself serves as linearContent, so this step
      // never appears in the missing-view message, though the cast still needs the root to be a
      // RelativeLayout.
      RelativeLayout linearContent = (RelativeLayout) rootView;

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, and the root twice, once as rootView
      // and once as linearContent.
      return new ActivityRentBatchBinding((RelativeLayout) rootView, binding_commonSmartRefreshLayout,
          ivSwitch, linearBottom, linearContent, mallScreenIv, searchIv, titleLayout, titleTv,
          toolbar, tvAllCheck, tvCancle, tvDown, tvMoney, tvNumber, tvUp);
    }
    // For example, if every view up to tv_cancle is found but tv_down is not, id holds
    // R.id.tv_down at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
