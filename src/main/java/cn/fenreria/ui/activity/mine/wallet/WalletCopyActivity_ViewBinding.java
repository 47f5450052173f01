/*
 * Connects a WalletCopyActivity to its inflated layout. The constructor finds all twenty @BindView
 * views under the given root and stores them in the activity's fields. On the twelve IDs listed in
 * the activity's @OnClick, it installs debouncing listeners that forward to onViewClicked. Each
 * clickable view is also kept in a private field so that unbind can detach its listener after the
 * activity's fields are nulled. unbind may run once, and any missing ID or wrong view class makes
 * the constructor throw before the remaining bindings are made.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class WalletCopyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private WalletCopyActivity target;

  /**
   * One private View per clickable ID, twelve in all, each the same object the matching activity
   * field receives.
   */
  private View balanceTvView;

  private View consumableTvView;

  private View canCashTvView;

  private View canCashLlView;

  private View rechargeRlView;

  private View cashRlView;

  private View paymentDetailsRlView;

  private View myAuthenticationRlView;

  private View sellerPermissionsTvView;

  private View balanceTransferRlView;

  private View canConsumableLlView;

  private View backIvView;

  @UiThread
  public WalletCopyActivity_ViewBinding(final WalletCopyActivity target, View source) {
    this.target = target;

    // Temporary for the clickable views: fetched untyped, cast into the field, stored for unbind,
    // then given the listener.
    View view;
    // The description names both the field and onViewClicked, so a missing view reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.wallet_balance_tv, "field 'balanceTv' and method 'onViewClicked'");
    target.balanceTv = Utils.castView(view, R.id.wallet_balance_tv, "field 'balanceTv'", TextView.class);
    balanceTvView = view;
    // After one click is handled, clicks on any debounced view are ignored until the main thread
    // re-enables them, so a double tap shows one dialog or sends one permission check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, so the activity stays reachable from this view until
        // unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumable_tv, "field 'consumableTv' and method 'onViewClicked'");
    target.consumableTv = Utils.castView(view, R.id.consumable_tv, "field 'consumableTv'", TextView.class);
    consumableTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.can_cash_tv, "field 'canCashTv' and method 'onViewClicked'");
    target.canCashTv = Utils.castView(view, R.id.can_cash_tv, "field 'canCashTv'", TextView.class);
    canCashTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four rows get only a field with no listener; showWallet hides them according to the
    // auth status.
    target.kczOffLl = Utils.findRequiredViewAsType(source, R.id.kcz_off_ll, "field 'kczOffLl'", LinearLayout.class);
    target.kxfOffLl = Utils.findRequiredViewAsType(source, R.id.kxf_off_ll, "field 'kxfOffLl'", LinearLayout.class);
    target.kcsOffLl = Utils.findRequiredViewAsType(source, R.id.kcs__off_ll, "field 'kcsOffLl'", LinearLayout.class);
    target.ktxOffLl = Utils.findRequiredViewAsType(source, R.id.ktx__off_ll, "field 'ktxOffLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wallet_balance_transfer_rl, "field 'balanceTransferRl' and method 'onViewClicked'");
    target.balanceTransferRl = Utils.castView(view, R.id.wallet_balance_transfer_rl, "field 'balanceTransferRl'", RelativeLayout.class);
    balanceTransferRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_rl, "field 'rechargeRl' and method 'onViewClicked'");
    target.rechargeRl = Utils.castView(view, R.id.recharge_rl, "field 'rechargeRl'", RelativeLayout.class);
    rechargeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_rl, "field 'cashRl' and method 'onViewClicked'");
    target.cashRl = Utils.castView(view, R.id.cash_rl, "field 'cashRl'", RelativeLayout.class);
    cashRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_rl, "field 'paymentDetailsRl' and method 'onViewClicked'");
    target.paymentDetailsRl = Utils.castView(view, R.id.payment_details_rl, "field 'paymentDetailsRl'", RelativeLayout.class);
    paymentDetailsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_authentication_rl, "field 'myAuthenticationRl' and method 'onViewClicked'");
    target.myAuthenticationRl = Utils.castView(view, R.id.my_authentication_rl, "field 'myAuthenticationRl'", RelativeLayout.class);
    myAuthenticationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.wallet_back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // permissionsExplainTv receives the open_permissions_explain_tv view, while the clickable
    // open_permissions_tv below goes to sellerPermissionsTv.
    target.permissionsExplainLl = Utils.findRequiredViewAsType(source, R.id.permissions_explain_ll, "field 'permissionsExplainLl'", LinearLayout.class);
    target.permissionsExplainTv = Utils.findRequiredViewAsType(source, R.id.open_permissions_explain_tv, "field 'permissionsExplainTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_permissions_tv, "field 'sellerPermissionsTv' and method 'onViewClicked'");
    target.sellerPermissionsTv = Utils.castView(view, R.id.open_permissions_tv, "field 'sellerPermissionsTv'", TextView.class);
    sellerPermissionsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.notAnyPermissTv = Utils.findRequiredViewAsType(source, R.id.not_any_permissions_tv, "field 'notAnyPermissTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.can_cash_ll, "field 'canCashLl' and method 'onViewClicked'");
    target.canCashLl = Utils.castView(view, R.id.can_cash_ll, "field 'canCashLl'", LinearLayout.class);
    canCashLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.can_consumable_ll, "field 'canConsumableLl' and method 'onViewClicked'");
    target.canConsumableLl = Utils.castView(view, R.id.can_consumable_ll, "field 'canConsumableLl'", LinearLayout.class);
    canConsumableLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, like the other plain fields, and cleared in unbind.
    target.cashCountLl = Utils.findRequiredViewAsType(source, R.id.my_cash_count_ll, "field 'cashCountLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCopyActivity target = this.target;
    // A second unbind fails loudly here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    // Nulling the activity's fields stops it from referencing views after unbind.
    target.balanceTv = null;
    target.consumableTv = null;
    target.canCashTv = null;
    target.kczOffLl = null;
    target.kxfOffLl = null;
    target.kcsOffLl = null;
    target.ktxOffLl = null;
    target.balanceTransferRl = null;
    target.rechargeRl = null;
    target.cashRl = null;
    target.paymentDetailsRl = null;
    target.myAuthenticationRl = null;
    target.backIv = null;
    target.permissionsExplainLl = null;
    target.permissionsExplainTv = null;
    target.sellerPermissionsTv = null;
    target.notAnyPermissTv = null;
    target.canCashLl = null;
    target.canConsumableLl = null;
    target.cashCountLl = null;

    // Removing the listeners drops the anonymous classes that captured the activity; the views are
    // then nulled so this binding holds none of them.
    balanceTvView.setOnClickListener(null);
    balanceTvView = null;
    consumableTvView.setOnClickListener(null);
    consumableTvView = null;
    canCashTvView.setOnClickListener(null);
    canCashTvView = null;
    balanceTransferRlView.setOnClickListener(null);
    balanceTransferRlView = null;
    rechargeRlView.setOnClickListener(null);
    rechargeRlView = null;
    cashRlView.setOnClickListener(null);
    cashRlView = null;
    paymentDetailsRlView.setOnClickListener(null);
    paymentDetailsRlView = null;
    myAuthenticationRlView.setOnClickListener(null);
    myAuthenticationRlView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    sellerPermissionsTvView.setOnClickListener(null);
    sellerPermissionsTvView = null;
    canCashLlView.setOnClickListener(null);
    canCashLlView = null;
    canConsumableLlView.setOnClickListener(null);
    canConsumableLlView = null;
  }
}
