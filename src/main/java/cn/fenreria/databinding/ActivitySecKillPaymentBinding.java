/*
 * Binds the seven required children of the activity_sec_kill_payment layout, under a LinearLayout
 * root, to typed fields. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up the snake_case resource ids in field order, fills the camelCase fields with the
 * views found, and throws naming the first id that is absent. No state beyond these final
 * references is kept.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * All fields are final and non-null once constructed, because the private constructor is reached
 * only after every lookup succeeds.
 */
public final class ActivitySecKillPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmPaymentCommitBtn;

  @NonNull
  public final TextView confirmPaymentGoodsCountTv;

  @NonNull
  public final RecyclerView confirmPaymentGoodsRecycler;

  @NonNull
  public final RelativeLayout confirmPaymentServiceChargeRl;

  @NonNull
  public final TextView confirmPaymentServiceChargeTv;

  @NonNull
  public final FrameLayout confirmPaymentTotalPriceFl;

  @NonNull
  public final TextView confirmPaymentTotalPriceTv;

  private ActivitySecKillPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmPaymentCommitBtn, @NonNull TextView confirmPaymentGoodsCountTv,
      @NonNull RecyclerView confirmPaymentGoodsRecycler,
      @NonNull RelativeLayout confirmPaymentServiceChargeRl,
      @NonNull TextView confirmPaymentServiceChargeTv,
      @NonNull FrameLayout confirmPaymentTotalPriceFl,
      @NonNull TextView confirmPaymentTotalPriceTv) {
    this.rootView = rootView;
    this.confirmPaymentCommitBtn = confirmPaymentCommitBtn;
    this.confirmPaymentGoodsCountTv = confirmPaymentGoodsCountTv;
    this.confirmPaymentGoodsRecycler = confirmPaymentGoodsRecycler;
    this.confirmPaymentServiceChargeRl = confirmPaymentServiceChargeRl;
    this.confirmPaymentServiceChargeTv = confirmPaymentServiceChargeTv;
    this.confirmPaymentTotalPriceFl = confirmPaymentTotalPriceFl;
    this.confirmPaymentTotalPriceTv = confirmPaymentTotalPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecKillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecKillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // needs. Attaching is done afterwards and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sec_kill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecKillPaymentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the failed lookup's id, and falling out of
    // the block is the only path to the throw below. Example: if confirm_payment_service_charge_rl
    // were missing, the first three lookups would succeed and id would be set to that id. The
    // message would then name it without the remaining three being checked.
    missingId: {
      // Resource ids use snake_case and fields use camelCase, so renaming an id in the layout
      // means updating the matching R.id reference here.
      id = R.id.confirm_payment_commit_btn;
      Button confirmPaymentCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentCommitBtn == null) {
        break missingId;
      }

      id = R.id.confirm_payment_goods_count_tv;
      TextView confirmPaymentGoodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentGoodsCountTv == null) {
        break missingId;
      }

      id = R.id.confirm_payment_goods_recycler;
      RecyclerView confirmPaymentGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.confirm_payment_service_charge_rl;
      RelativeLayout confirmPaymentServiceChargeRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentServiceChargeRl == null) {
        break missingId;
      }

      id = R.id.confirm_payment_service_charge_tv;
      TextView confirmPaymentServiceChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentServiceChargeTv == null) {
        break missingId;
      }

      id = R.id.confirm_payment_total_price_fl;
      FrameLayout confirmPaymentTotalPriceFl = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentTotalPriceFl == null) {
        break missingId;
      }

      id = R.id.confirm_payment_total_price_tv;
      TextView confirmPaymentTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentTotalPriceTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivitySecKillPaymentBinding((LinearLayout) rootView, confirmPaymentCommitBtn,
          confirmPaymentGoodsCountTv, confirmPaymentGoodsRecycler, confirmPaymentServiceChargeRl,
          confirmPaymentServiceChargeTv, confirmPaymentTotalPriceFl, confirmPaymentTotalPriceTv);
    }
    // getResourceName gives the readable package:type/name form for the message instead of the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
