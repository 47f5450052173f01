/*
 * Binds R.layout.activity_cash_deposit_payment, whose eight required views include an EditText, an
 * ImageView, a RecyclerView, three TextViews and two container layouts under a LinearLayout root.
 * Either inflate overload builds the tree and delegates to bind, which fetches the eight ids in
 * order and stops at the first missing one. The ids here are camelCase and match the field names
 * exactly.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ActivityCashDepositPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountView;

  @NonNull
  public final ImageView closeView;

  /**
   * Container views are looked up by id like any other view. bind searches every id from the root,
   * so how views are nested inside these containers does not affect lookup.
   */
  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final TextView payView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rmbView;

  @NonNull
  public final TextView titleLayout;

  private ActivityCashDepositPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountView, @NonNull ImageView closeView,
      @NonNull RelativeLayout editLayout, @NonNull FrameLayout payLayout,
      @NonNull TextView payView, @NonNull RecyclerView recyclerView, @NonNull TextView rmbView,
      @NonNull TextView titleLayout) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.closeView = closeView;
    this.editLayout = editLayout;
    this.payLayout = payLayout;
    this.payView = payView;
    this.recyclerView = recyclerView;
    this.rmbView = rmbView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_deposit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDepositPaymentBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    // If, say, closeView is absent, amountView has already been found and the break leaves id at
    // R.id.closeView, so the message names closeView. editLayout and the later ids are then not
    // checked.
    missingId: {
      id = R.id.amountView;
      EditText amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.payLayout;
      FrameLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payView;
      TextView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The declared RecyclerView type is applied to the view that is found. An element with this
      // id of another class therefore throws ClassCastException rather than taking the null path.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rmbView;
      TextView rmbView = rootView.findViewById(id);
      if (rmbView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is separate from the lookups, so a root of another
      // type still fails here even when all eight views exist.
      return new ActivityCashDepositPaymentBinding((LinearLayout) rootView, amountView, closeView,
          editLayout, payLayout, payView, recyclerView, rmbView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
