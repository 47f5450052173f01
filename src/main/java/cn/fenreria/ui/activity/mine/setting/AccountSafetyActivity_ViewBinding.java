/*
 * Connects AccountSafetyActivity's annotated fields to views in its layout, routes clicks on the
 * listed ids to onViewClicked, and undoes both on unbind. The constructor looks up every id in the
 * source view. If an id is missing or has the wrong type, the lookup fails with the quoted field
 * description. Each clickable view is also kept in a private field so unbind can detach its
 * listener later. unbind works once: it clears the activity reference, nulls every bound field,
 * then removes the stored listeners.
 */
package cn.fenreria.ui.activity.mine.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null first thing in unbind; a second unbind finds null and throws.
   */
  private AccountSafetyActivity activity;

  /**
   * These fields are kept only so unbind can detach the click listeners. Each one holds the same
   * view that the matching activity field points to.
   */
  private View bindSteamView;
  private View getLinkView;
  private View emailView;
  private View phoneView;
  private View payPswView;
  private View shelfPswView;
  private View loginPswView;
  private View igxeAccountView;
  private View experienceView;
  private View getApikeyView;
  private View apikeyInputView;

  @UiThread
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity activity, View source) {
    this.activity = activity;

    // Reused for each clickable id: found untyped, cast into the activity field, stored, then
    // given a listener.
    View view;
    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    activity.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    activity.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    activity.experienceTv = Utils.findRequiredViewAsType(source, R.id.experience_tv, "field 'experienceTv'", TextView.class);
    activity.bindSteamTv = Utils.findRequiredViewAsType(source, R.id.bind_steam_tv, "field 'bindSteamTv'", TextView.class);
    // This description ends up in the exception message if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.bind_steam_ll, "field 'bindSteamLl' and method 'onViewClicked'");
    activity.bindSteamLl = Utils.castView(view, R.id.bind_steam_ll, "field 'bindSteamLl'", LinearLayout.class);
    bindSteamView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread post, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_link_tv, "field 'getLinkTv' and method 'onViewClicked'");
    activity.getLinkTv = Utils.castView(view, R.id.get_link_tv, "field 'getLinkTv'", TextView.class);
    getLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // No click listener here; the activity attaches this field's editor-action listener in
    // initView.
    activity.linkInputEt = Utils.findRequiredViewAsType(source, R.id.link_input_et, "field 'linkInputEt'", EditText.class);
    activity.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_ll, "field 'emailLl' and method 'onViewClicked'");
    activity.emailLl = Utils.castView(view, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'phoneLl' and method 'onViewClicked'");
    activity.phoneLl = Utils.castView(view, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.payPswTv = Utils.findRequiredViewAsType(source, R.id.pay_psw_tv, "field 'payPswTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_psw_ll, "field 'payPswLl' and method 'onViewClicked'");
    activity.payPswLl = Utils.castView(view, R.id.pay_psw_ll, "field 'payPswLl'", LinearLayout.class);
    payPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.shelfPswTv = Utils.findRequiredViewAsType(source, R.id.shelf_psw_tv, "field 'shelfPswTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shelf_psw_ll, "field 'shelfPswLl' and method 'onViewClicked'");
    activity.shelfPswLl = Utils.castView(view, R.id.shelf_psw_ll, "field 'shelfPswLl'", LinearLayout.class);
    shelfPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.loginPswTv = Utils.findRequiredViewAsType(source, R.id.login_psw_tv, "field 'loginPswTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_psw_ll, "field 'loginPswLl' and method 'onViewClicked'");
    activity.loginPswLl = Utils.castView(view, R.id.login_psw_ll, "field 'loginPswLl'", LinearLayout.class);
    loginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // Bound and clickable like the other rows, so its clicks are passed to onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.igxe_account_ll, "field 'igxeAccountLl' and method 'onViewClicked'");
    activity.igxeAccountLl = Utils.castView(view, R.id.igxe_account_ll, "field 'igxeAccountLl'", LinearLayout.class);
    igxeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.experience_ll, "field 'experienceLl' and method 'onViewClicked'");
    activity.experienceLl = Utils.castView(view, R.id.experience_ll, "field 'experienceLl'", LinearLayout.class);
    experienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_apikey_tv, "field 'getApikeyTv' and method 'onViewClicked'");
    activity.getApikeyTv = Utils.castView(view, R.id.get_apikey_tv, "field 'getApikeyTv'", TextView.class);
    getApikeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // The API key field gets both a field binding and a click listener, unlike the trade link
    // field.
    view = Utils.findRequiredView(source, R.id.apikey_input_et, "field 'apikeyInputEt' and method 'onViewClicked'");
    activity.apikeyInputEt = Utils.castView(view, R.id.apikey_input_et, "field 'apikeyInputEt'", EditText.class);
    apikeyInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // Bound for the field only, with no listener.
    activity.apiKeyLl = Utils.findRequiredViewAsType(source, R.id.api_key_ll, "field 'apiKeyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafetyActivity activity = this.activity;
    // The guard makes a repeated unbind fail at once rather than working on views that were
    // already cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Drops every view reference the activity holds, including the ones the activity's handlers
    // read.
    activity.toolbarTitle = null;
    activity.toolbarRightIb = null;
    activity.toolbarRightTv = null;
    activity.toolbar = null;
    activity.accountTv = null;
    activity.gradeTv = null;
    activity.experienceTv = null;
    activity.bindSteamTv = null;
    activity.bindSteamLl = null;
    activity.getLinkTv = null;
    activity.linkInputEt = null;
    activity.emailTv = null;
    activity.emailLl = null;
    activity.phoneTv = null;
    activity.phoneLl = null;
    activity.payPswTv = null;
    activity.payPswLl = null;
    activity.shelfPswTv = null;
    activity.shelfPswLl = null;
    activity.loginPswTv = null;
    activity.loginPswLl = null;
    activity.igxeAccountLl = null;
    activity.experienceLl = null;
    activity.getApikeyTv = null;
    activity.apikeyInputEt = null;
    activity.apiKeyLl = null;

    // Listeners are detached through the stored views, because the activity's fields are already
    // null at this point.
    bindSteamView.setOnClickListener(null);
    bindSteamView = null;
    getLinkView.setOnClickListener(null);
    getLinkView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    payPswView.setOnClickListener(null);
    payPswView = null;
    shelfPswView.setOnClickListener(null);
    shelfPswView = null;
    loginPswView.setOnClickListener(null);
    loginPswView = null;
    igxeAccountView.setOnClickListener(null);
    igxeAccountView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
    getApikeyView.setOnClickListener(null);
    getApikeyView = null;
    apikeyInputView.setOnClickListener(null);
    apikeyInputView = null;
  }
}
