/*
 * Exposes the ten views of the balance detail layout, one of which is an included item wrapped in
 * its own binding. bind checks each id in declaration order. It passes the included header's root
 * to ItemSteamBalanceBinding.bind and constructs the instance only after every lookup succeeds.
 * The first null result ends the search with a NullPointerException carrying that id's resource
 * name. Fields are final and non-null once built.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivitySteamBalanceInfoBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout; any other root class causes a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconView;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final ImageView bgLayout2;

  @NonNull
  public final LinearLayout dataSyncLayout;

  @NonNull
  public final TextView feeRateView;

  /**
   * Nested binding of the included header, built from the view found under headLayout.
   */
  @NonNull
  public final ItemSteamBalanceBinding headLayout;

  @NonNull
  public final TextView incomeAmountView;

  @NonNull
  public final TextView saleMinAmount;

  @NonNull
  public final LinearLayout tokenMangerLayout;

  @NonNull
  public final LinearLayout unbindLayout;

  /**
   * Private; bind is the only caller, and it supplies the nested header binding, not its root
   * view.
   */
  private ActivitySteamBalanceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconView, @NonNull TextView backTextView,
      @NonNull ImageView bgLayout2, @NonNull LinearLayout dataSyncLayout,
      @NonNull TextView feeRateView, @NonNull ItemSteamBalanceBinding headLayout,
      @NonNull TextView incomeAmountView, @NonNull TextView saleMinAmount,
      @NonNull LinearLayout tokenMangerLayout, @NonNull LinearLayout unbindLayout) {
    this.rootView = rootView;
    this.backIconView = backIconView;
    this.backTextView = backTextView;
    this.bgLayout2 = bgLayout2;
    this.dataSyncLayout = dataSyncLayout;
    this.feeRateView = feeRateView;
    this.headLayout = headLayout;
    this.incomeAmountView = incomeAmountView;
    this.saleMinAmount = saleMinAmount;
    this.tokenMangerLayout = tokenMangerLayout;
    this.unbindLayout = unbindLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteamBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteamBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_steam_balance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run from backIconView through unbindLayout. If feeRateView and unbindLayout are
   * both absent, the exception names only feeRateView, since the block is left at the first null.
   */
  @NonNull
  public static ActivitySteamBalanceInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIconView;
      ImageView backIconView = ViewBindings.findChildViewById(rootView, id);
      if (backIconView == null) {
        break missingId;
      }

      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.bgLayout2;
      ImageView bgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout2 == null) {
        break missingId;
      }

      id = R.id.dataSyncLayout;
      LinearLayout dataSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncLayout == null) {
        break missingId;
      }

      id = R.id.feeRateView;
      TextView feeRateView = ViewBindings.findChildViewById(rootView, id);
      if (feeRateView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // Runs before incomeAmountView and the later ids are checked, so a failure inside the header
      // surfaces first.
      ItemSteamBalanceBinding binding_headLayout = ItemSteamBalanceBinding.bind(headLayout);

      id = R.id.incomeAmountView;
      TextView incomeAmountView = ViewBindings.findChildViewById(rootView, id);
      if (incomeAmountView == null) {
        break missingId;
      }

      id = R.id.saleMinAmount;
      TextView saleMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (saleMinAmount == null) {
        break missingId;
      }

      id = R.id.tokenMangerLayout;
      LinearLayout tokenMangerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenMangerLayout == null) {
        break missingId;
      }

      id = R.id.unbindLayout;
      LinearLayout unbindLayout = ViewBindings.findChildViewById(rootView, id);
      if (unbindLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so the constructor receives no null
      // views.
      return new ActivitySteamBalanceInfoBinding((ConstraintLayout) rootView, backIconView,
          backTextView, bgLayout2, dataSyncLayout, feeRateView, binding_headLayout,
          incomeAmountView, saleMinAmount, tokenMangerLayout, unbindLayout);
    }
    // The resource name is read from rootView's resources, so the message names the id rather than
    // printing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
