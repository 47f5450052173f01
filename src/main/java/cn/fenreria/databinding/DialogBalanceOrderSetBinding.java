/*
 * Binds a dialog layout whose LinearLayout root holds eleven named children: seven TextViews, two
 * EditTexts, an ImageView and a SeekBar. Both inflate methods produce the view tree and pass it to
 * bind. bind walks the eleven ids in a fixed order and stops at the first missing one, so only a
 * fully resolved set reaches the private constructor. The object keeps no state beyond these
 * references, so binding the same root again gives a second binding over the same views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Instances are immutable holders of view references; nothing in this class reads or changes the
 * views themselves.
 */
public final class DialogBalanceOrderSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeSaleView;

  @NonNull
  public final TextView downSaleView;

  @NonNull
  public final TextView feeRateView;

  @NonNull
  public final TextView lowestSaleAmountView;

  @NonNull
  public final TextView onSaleView;

  @NonNull
  public final ImageView readAgreementIconView;

  @NonNull
  public final TextView readAgreementTextView;

  @NonNull
  public final EditText saleAmountView;

  @NonNull
  public final EditText saleMinAmountView;

  @NonNull
  public final TextView salePercentView;

  @NonNull
  public final SeekBar seekBarView;

  /**
   * Parameters follow the field order, which is alphabetical by id. Many of them share the
   * TextView type, so a transposed argument in the call inside bind would compile and silently
   * swap two views.
   */
  private DialogBalanceOrderSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeSaleView, @NonNull TextView downSaleView,
      @NonNull TextView feeRateView, @NonNull TextView lowestSaleAmountView,
      @NonNull TextView onSaleView, @NonNull ImageView readAgreementIconView,
      @NonNull TextView readAgreementTextView, @NonNull EditText saleAmountView,
      @NonNull EditText saleMinAmountView, @NonNull TextView salePercentView,
      @NonNull SeekBar seekBarView) {
    this.rootView = rootView;
    this.changeSaleView = changeSaleView;
    this.downSaleView = downSaleView;
    this.feeRateView = feeRateView;
    this.lowestSaleAmountView = lowestSaleAmountView;
    this.onSaleView = onSaleView;
    this.readAgreementIconView = readAgreementIconView;
    this.readAgreementTextView = readAgreementTextView;
    this.saleAmountView = saleAmountView;
    this.saleMinAmountView = saleMinAmountView;
    this.salePercentView = salePercentView;
    this.seekBarView = seekBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceOrderSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceOrderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params; addView then
    // attaches it when that is requested.
    View root = inflater.inflate(R.layout.dialog_balance_order_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceOrderSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The eleven lookups run top to bottom; e.g. with feeRateView and seekBarView both missing,
    // the throw names feeRateView, because the third lookup breaks out before the eleventh is
    // tried.
    missingId: {
      id = R.id.changeSaleView;
      TextView changeSaleView = ViewBindings.findChildViewById(rootView, id);
      if (changeSaleView == null) {
        break missingId;
      }

      id = R.id.downSaleView;
      TextView downSaleView = ViewBindings.findChildViewById(rootView, id);
      if (downSaleView == null) {
        break missingId;
      }

      id = R.id.feeRateView;
      TextView feeRateView = ViewBindings.findChildViewById(rootView, id);
      if (feeRateView == null) {
        break missingId;
      }

      id = R.id.lowestSaleAmountView;
      TextView lowestSaleAmountView = ViewBindings.findChildViewById(rootView, id);
      if (lowestSaleAmountView == null) {
        break missingId;
      }

      id = R.id.onSaleView;
      TextView onSaleView = ViewBindings.findChildViewById(rootView, id);
      if (onSaleView == null) {
        break missingId;
      }

      id = R.id.readAgreementIconView;
      ImageView readAgreementIconView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementIconView == null) {
        break missingId;
      }

      id = R.id.readAgreementTextView;
      TextView readAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementTextView == null) {
        break missingId;
      }

      id = R.id.saleAmountView;
      // findChildViewById casts to the declared type at assignment, so an id that belongs to a
      // different widget class fails with ClassCastException, not with the missing-view error.
      EditText saleAmountView = ViewBindings.findChildViewById(rootView, id);
      if (saleAmountView == null) {
        break missingId;
      }

      id = R.id.saleMinAmountView;
      EditText saleMinAmountView = ViewBindings.findChildViewById(rootView, id);
      if (saleMinAmountView == null) {
        break missingId;
      }

      id = R.id.salePercentView;
      TextView salePercentView = ViewBindings.findChildViewById(rootView, id);
      if (salePercentView == null) {
        break missingId;
      }

      id = R.id.seekBarView;
      // The SeekBar is the last lookup, so it is reported as missing only when all ten earlier
      // views exist.
      SeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      // Arguments go in constructor order, and the root is cast to LinearLayout only here, after
      // every child lookup has succeeded.
      return new DialogBalanceOrderSetBinding((LinearLayout) rootView, changeSaleView, downSaleView,
          feeRateView, lowestSaleAmountView, onSaleView, readAgreementIconView,
          readAgreementTextView, saleAmountView, saleMinAmountView, salePercentView, seekBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
