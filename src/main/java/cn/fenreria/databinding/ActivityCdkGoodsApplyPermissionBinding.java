/*
 * Wraps the activity_cdk_goods_apply_permission layout, whose root is a ConstraintLayout, and
 * exposes its seven required children as public final fields. Either inflate overload creates the
 * tree and hands it to bind, the only code path that reaches the private constructor. bind
 * resolves the children one at a time in declaration order and builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first id it could not find. No
 * views are looked up again after construction.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCdkGoodsApplyPermissionBinding implements ViewBinding {
  /**
   * Root view, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkView;

  /**
   * Both footLayout and inReviewLayout are LinearLayout containers, so callers can change their
   * visibility or children as whole groups.
   */
  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final LinearLayout inReviewLayout;

  @NonNull
  public final TextView nameTipView;

  /**
   * The only Button field, so callers attach their click handling here.
   */
  @NonNull
  public final Button submitView;

  @NonNull
  public final TextView tipView;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityCdkGoodsApplyPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkView, @NonNull LinearLayout footLayout,
      @NonNull TextView goodsNameView, @NonNull LinearLayout inReviewLayout,
      @NonNull TextView nameTipView, @NonNull Button submitView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.footLayout = footLayout;
    this.goodsNameView = goodsNameView;
    this.inReviewLayout = inReviewLayout;
    this.nameTipView = nameTipView;
    this.submitView = submitView;
    this.tipView = tipView;
  }

  /**
   * Returns the ConstraintLayout root, a narrower type than ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkGoodsApplyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkGoodsApplyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-suited layout params; the
    // manual addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cdk_goods_apply_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root either way, because the inflater call never attaches.
    return bind(root);
  }

  @NonNull
  public static ActivityCdkGoodsApplyPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.footLayout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.goodsNameView;
      TextView goodsNameView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameView == null) {
        break missingId;
      }

      id = R.id.inReviewLayout;
      LinearLayout inReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (inReviewLayout == null) {
        break missingId;
      }

      id = R.id.nameTipView;
      TextView nameTipView = ViewBindings.findChildViewById(rootView, id);
      if (nameTipView == null) {
        break missingId;
      }

      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Runs only once all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityCdkGoodsApplyPermissionBinding((ConstraintLayout) rootView, checkView,
          footLayout, goodsNameView, inReviewLayout, nameTipView, submitView, tipView);
    }
    // The id of the failed lookup remains in id; for example, a missing submitView yields a
    // message ending with its package:id/submitView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
