/*
 * Binds the views of the up_confirm_dib_dialog layout to typed fields: seven TextViews, with no
 * priceView or unitView1 among them. Each inflate overload builds the view tree and then calls
 * bind, which resolves every id under the root and fails on the first one it cannot find. A
 * binding made by bind on an existing view works the same way as one made by inflate.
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

public final class UpConfirmDibDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualIncomeView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView unitView0;

  @NonNull
  public final TextView unitView2;

  /**
   * Reached only from bind, after every view has been found non-null.
   */
  private UpConfirmDibDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualIncomeView, @NonNull TextView numView, @NonNull TextView titleTv,
      @NonNull TextView tvCancle, @NonNull TextView tvConfirm, @NonNull TextView unitView0,
      @NonNull TextView unitView2) {
    this.rootView = rootView;
    this.actualIncomeView = actualIncomeView;
    this.numView = numView;
    this.titleTv = titleTv;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.unitView0 = unitView0;
    this.unitView2 = unitView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpConfirmDibDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpConfirmDibDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by LayoutInflater, which would return the parent
    // instead of this layout's root when attaching.
    View root = inflater.inflate(R.layout.up_confirm_dib_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpConfirmDibDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The checks go in the order actualIncomeView, numView, title_tv, tv_cancle, tv_confirm,
    // unitView0, unitView2; if both tv_cancle and unitView0 are absent, only tv_cancle is named.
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

      id = R.id.unitView2;
      TextView unitView2 = ViewBindings.findChildViewById(rootView, id);
      if (unitView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all seven lookups have
      // passed.
      return new UpConfirmDibDialogBinding((LinearLayout) rootView, actualIncomeView, numView,
          titleTv, tvCancle, tvConfirm, unitView0, unitView2);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
