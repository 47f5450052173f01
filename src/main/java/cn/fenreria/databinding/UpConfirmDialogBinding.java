/*
 * Binds the views of the up_confirm_dialog layout to typed fields, so callers can use them without
 * looking each one up. Both inflate overloads end in bind, which finds nine TextViews by id under
 * the root and passes them, with the root, to the private constructor. bind can also be called
 * directly on a view that is already inflated. Every field is final and set once, so a binding
 * always refers to the views that were present when it was made.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class UpConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualIncomeView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView unitView0;

  @NonNull
  public final TextView unitView1;

  @NonNull
  public final TextView unitView2;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check.
   */
  private UpConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualIncomeView, @NonNull TextView numView, @NonNull TextView priceView,
      @NonNull TextView titleTv, @NonNull TextView tvCancle, @NonNull TextView tvConfirm,
      @NonNull TextView unitView0, @NonNull TextView unitView1, @NonNull TextView unitView2) {
    this.rootView = rootView;
    this.actualIncomeView = actualIncomeView;
    this.numView = numView;
    this.priceView = priceView;
    this.titleTv = titleTv;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.unitView0 = unitView0;
    this.unitView1 = unitView1;
    this.unitView2 = unitView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only supplies layout params here. LayoutInflater
    // returns the parent instead of the layout's own top view when attaching, and bind needs that
    // top view.
    View root = inflater.inflate(R.layout.up_confirm_dialog, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must not be null when attachToParent is true, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only the first absent view is
    // reported; for example, if priceView and unitView1 are both missing, id holds R.id.priceView
    // when the block exits.
    missingId: {
      id = R.id.actualIncomeView;
      TextView actualIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (actualIncomeView == null) {
        break missingId;
      }

      id = R.id.numView;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.unitView0;
      TextView unitView0 = ViewBindings.findChildViewById(rootView, id);
      if (unitView0 == null) {
        break missingId;
      }

      id = R.id.unitView1;
      TextView unitView1 = ViewBindings.findChildViewById(rootView, id);
      if (unitView1 == null) {
        break missingId;
      }

      id = R.id.unitView2;
      TextView unitView2 = ViewBindings.findChildViewById(rootView, id);
      if (unitView2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException, even after all nine lookups succeed.
      return new UpConfirmDialogBinding((LinearLayout) rootView, actualIncomeView, numView,
          priceView, titleTv, tvCancle, tvConfirm, unitView0, unitView1, unitView2);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message names
    // the view (ending in id/title_tv when the title is missing) rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
