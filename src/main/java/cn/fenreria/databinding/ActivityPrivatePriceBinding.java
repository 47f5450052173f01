/*
 * Binds the activity_private_price layout: eleven child views, among them a Button, an EditText,
 * two LinearLayouts, a RecyclerView and several TextViews, under a LinearLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and throws naming the first id not found. When all are present it hands them to the
 * private constructor, which stores each in a final field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPrivatePriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a LinearLayout root a requirement.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText etUpdate;

  @NonNull
  public final TextView goodsCountView;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvFeePrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTip;

  private ActivityPrivatePriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull EditText etUpdate, @NonNull TextView goodsCountView,
      @NonNull LinearLayout llMarketPrice, @NonNull LinearLayout llUpdate,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAllPrice,
      @NonNull TextView tvFeePrice, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.etUpdate = etUpdate;
    this.goodsCountView = goodsCountView;
    this.llMarketPrice = llMarketPrice;
    this.llUpdate = llUpdate;
    this.recyclerView = recyclerView;
    this.tvAllPrice = tvAllPrice;
    this.tvFeePrice = tvFeePrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root rather than the parent because attachToRoot is false; a
    // non-null parent still supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_private_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Several ids here are snake case (confirm_button, tv_market_price, tv_tip) while their
      // fields are camel case, so the R.id name, not the field name, must match the layout.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.etUpdate;
      // Each lookup also fixes the view's type: a view with this id that is not an EditText fails
      // with ClassCastException at this assignment.
      EditText etUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etUpdate == null) {
        break missingId;
      }

      id = R.id.goodsCountView;
      TextView goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.llMarketPrice;
      LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMarketPrice == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvFeePrice;
      TextView tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityPrivatePriceBinding((LinearLayout) rootView, confirmButton, etUpdate,
          goodsCountView, llMarketPrice, llUpdate, recyclerView, tvAllPrice, tvFeePrice,
          tvMarketPrice, tvMoneyUnit, tvTip);
    }
    // Only a break gets here, so id names the first missing view; e.g. if tvFeePrice and tv_tip
    // are both absent, the message names tvFeePrice, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
