/*
 * Connects eight clickable views of AccountSteamActivity to a single target.onViewClicked handler
 * through debounced listeners. The constructor stores each view so unbind can detach it later. No
 * target fields are filled here. unbind clears the target reference first and throws if called a
 * second time.
 */
package cn.fenreria.ui.personal.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class AccountSteamActivity_ViewBinding implements Unbinder {
  private AccountSteamActivity target;

  private View bindSteamView;

  private View getLinkView;

  private View getApikeyView;

  private View goSteamSetView;

  private View goCustomerHelpView;

  private View goShowHelpView;

  private View onekeySteamView;

  private View botLevelView;

  public AccountSteamActivity_ViewBinding(AccountSteamActivity target) {
    // Delegates with the window's decor view as the root in which all eight ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSteamActivity_ViewBinding(final AccountSteamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so every one of these eight ids must exist in
    // the layout. The quoted text only names the handler in that error.
    view = Utils.findRequiredView(source, R.id.bind_steam_tv, "method 'onViewClicked'");
    bindSteamView = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so rapid taps
    // call onViewClicked once. All eight listeners share that handler, which must tell the views
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_link_tv, "method 'onViewClicked'");
    getLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_apikey_tv, "method 'onViewClicked'");
    getApikeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_steam_set_tv, "method 'onViewClicked'");
    goSteamSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_customer_help, "method 'onViewClicked'");
    goCustomerHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_show_help, "method 'onViewClicked'");
    goShowHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.onekey_steam_layout, "method 'onViewClicked'");
    onekeySteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last binding uses the id botLevelTv, and like the others it forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.botLevelTv, "method 'onViewClicked'");
    botLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSteamActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each stored view has its listener removed before the field is cleared, so no anonymous
    // listener keeps the activity reachable.
    bindSteamView.setOnClickListener(null);
    bindSteamView = null;
    getLinkView.setOnClickListener(null);
    getLinkView = null;
    getApikeyView.setOnClickListener(null);
    getApikeyView = null;
    goSteamSetView.setOnClickListener(null);
    goSteamSetView = null;
    goCustomerHelpView.setOnClickListener(null);
    goCustomerHelpView = null;
    goShowHelpView.setOnClickListener(null);
    goShowHelpView = null;
    onekeySteamView.setOnClickListener(null);
    onekeySteamView = null;
    botLevelView.setOnClickListener(null);
    botLevelView = null;
  }
}
