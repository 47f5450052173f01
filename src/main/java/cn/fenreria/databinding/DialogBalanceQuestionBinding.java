/*
 * Binds a dialog layout whose RelativeLayout root holds eleven TextViews and a LinearLayout, each
 * exposed as a public field. inflate builds the view tree and hands it to bind, which resolves the
 * children in order and throws naming the first missing id. rootLayout, unlike the children, is
 * not looked up; it is the root itself, so the binding exposes the root twice, once as rootLayout
 * and once through getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * rootView and rootLayout always refer to the same RelativeLayout object, so any change made
 * through one is seen through the other.
 */
public final class DialogBalanceQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canAdvancedAmountDescView;

  @NonNull
  public final TextView canAdvancedAmountView;

  /**
   * frameLayout holds a LinearLayout, and that declared type is what the assignment in bind casts
   * to.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView igxeBalanceView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView orderCanAdvancedAmountDescView;

  @NonNull
  public final TextView orderCanAdvancedAmountView;

  @NonNull
  public final TextView orderPayBalanceView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView unitView00;

  @NonNull
  public final TextView unitView01;

  @NonNull
  public final TextView unitView10;

  @NonNull
  public final TextView unitView11;

  /**
   * Constructor parameters mirror the field order, and eleven of them are TextViews, so swapped
   * arguments would compile without complaint.
   */
  private DialogBalanceQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canAdvancedAmountDescView, @NonNull TextView canAdvancedAmountView,
      @NonNull LinearLayout frameLayout, @NonNull TextView igxeBalanceView,
      @NonNull TextView okView, @NonNull TextView orderCanAdvancedAmountDescView,
      @NonNull TextView orderCanAdvancedAmountView, @NonNull TextView orderPayBalanceView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView unitView00,
      @NonNull TextView unitView01, @NonNull TextView unitView10, @NonNull TextView unitView11) {
    this.rootView = rootView;
    this.canAdvancedAmountDescView = canAdvancedAmountDescView;
    this.canAdvancedAmountView = canAdvancedAmountView;
    this.frameLayout = frameLayout;
    this.igxeBalanceView = igxeBalanceView;
    this.okView = okView;
    this.orderCanAdvancedAmountDescView = orderCanAdvancedAmountDescView;
    this.orderCanAdvancedAmountView = orderCanAdvancedAmountView;
    this.orderPayBalanceView = orderPayBalanceView;
    this.rootLayout = rootLayout;
    this.unitView00 = unitView00;
    this.unitView01 = unitView01;
    this.unitView10 = unitView10;
    this.unitView11 = unitView11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's control while still letting parent supply layout params.
    View root = inflater.inflate(R.layout.dialog_balance_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups go through eight children, then take the root as rootLayout, then four unit views;
    // e.g. if only unitView10 is missing, every earlier step succeeds and the throw names
    // unitView10.
    missingId: {
      id = R.id.canAdvancedAmountDescView;
      TextView canAdvancedAmountDescView = ViewBindings.findChildViewById(rootView, id);
      if (canAdvancedAmountDescView == null) {
        break missingId;
      }

      id = R.id.canAdvancedAmountView;
      TextView canAdvancedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (canAdvancedAmountView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.igxeBalanceView;
      TextView igxeBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (igxeBalanceView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.orderCanAdvancedAmountDescView;
      TextView orderCanAdvancedAmountDescView = ViewBindings.findChildViewById(rootView, id);
      if (orderCanAdvancedAmountDescView == null) {
        break missingId;
      }

      id = R.id.orderCanAdvancedAmountView;
      TextView orderCanAdvancedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderCanAdvancedAmountView == null) {
        break missingId;
      }

      id = R.id.orderPayBalanceView;
      TextView orderPayBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBalanceView == null) {
        break missingId;
      }

      // rootLayout is taken from rootView itself rather than looked up, so it needs no null check;
      // this cast fails with ClassCastException if the root is not a RelativeLayout, before any
      // unit view is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.unitView00;
      TextView unitView00 = ViewBindings.findChildViewById(rootView, id);
      if (unitView00 == null) {
        break missingId;
      }

      id = R.id.unitView01;
      TextView unitView01 = ViewBindings.findChildViewById(rootView, id);
      if (unitView01 == null) {
        break missingId;
      }

      id = R.id.unitView10;
      TextView unitView10 = ViewBindings.findChildViewById(rootView, id);
      if (unitView10 == null) {
        break missingId;
      }

      id = R.id.unitView11;
      TextView unitView11 = ViewBindings.findChildViewById(rootView, id);
      if (unitView11 == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, and both casts yield the same object.
      return new DialogBalanceQuestionBinding((RelativeLayout) rootView, canAdvancedAmountDescView,
          canAdvancedAmountView, frameLayout, igxeBalanceView, okView, orderCanAdvancedAmountDescView,
          orderCanAdvancedAmountView, orderPayBalanceView, rootLayout, unitView00, unitView01,
          unitView10, unitView11);
    }
    // When a lookup fails, id still holds that lookup's resource id, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
