/*
 * Binds the item_forecast_goods layout, whose root must be a FrameLayout, to final typed
 * references for its 13 child views found by id. Both inflate overloads end in bind, which can
 * also be called on a view inflated elsewhere. bind checks each id in turn and constructs the
 * binding only when all are present; otherwise it throws, naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemForecastGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPointsHint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUserPoints;

  /**
   * Held as a plain View, so the id may sit on a view of any class without a cast failure in bind.
   */
  @NonNull
  public final View vLeftBg;

  @NonNull
  public final View vRightBg;

  /**
   * Reached only from bind once all 13 lookups have succeeded; it stores the references and checks
   * nothing.
   */
  private ItemForecastGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDuration, @NonNull TextView tvGoodsPoints, @NonNull TextView tvMark,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvPointsHint,
      @NonNull TextView tvState, @NonNull TextView tvTypeName, @NonNull TextView tvUserPoints,
      @NonNull View vLeftBg, @NonNull View vRightBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.progressBar = progressBar;
    this.tvDuration = tvDuration;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvMark = tvMark;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPointsHint = tvPointsHint;
    this.tvState = tvState;
    this.tvTypeName = tvTypeName;
    this.tvUserPoints = tvUserPoints;
    this.vLeftBg = vLeftBg;
    this.vRightBg = vRightBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, which after inflate is the new layout root, not the
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemForecastGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so the returned root is
    // always the inflated layout and bind receives it. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_forecast_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: a missing id throws NullPointerException, a found view of the wrong class
   * throws ClassCastException at its assignment, and a root that is not a FrameLayout throws
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ItemForecastGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw with id still set to the failed lookup; for
    // example, with cl_content and progress_bar present but tv_duration absent, the message names
    // tv_duration.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_goods_points;
      TextView tvGoodsPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPoints == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_points_hint;
      TextView tvPointsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHint == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_user_points;
      TextView tvUserPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPoints == null) {
        break missingId;
      }

      id = R.id.v_left_bg;
      View vLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBg == null) {
        break missingId;
      }

      id = R.id.v_right_bg;
      View vRightBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightBg == null) {
        break missingId;
      }

      // The root cast runs only after all 13 lookups pass, so a missing child is reported ahead of
      // a wrong root type.
      return new ItemForecastGoodsBinding((FrameLayout) rootView, clContent, progressBar,
          tvDuration, tvGoodsPoints, tvMark, tvMoney, tvMoneyUnit, tvPointsHint, tvState,
          tvTypeName, tvUserPoints, vLeftBg, vRightBg);
    }
    // getResourceName gives the id's full resource name for the message, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
