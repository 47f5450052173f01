/*
 * Binds views under a source view to fields of AccountInfoActivity and wires sixteen clickable
 * views to its onViewClicked(View). The constructor looks up each view by id, casts it to the
 * declared widget type, and then stores it on the activity, keeps it here for click handling, or
 * both; apiKeyInputEt and reputeIconLl get both. unbind releases everything once: it nulls the
 * activity's eighteen view fields, then detaches and forgets each listener, and a second call
 * throws.
 */
package cn.fenreria.ui.personal.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it first to detect a repeated call.
   */
  private AccountInfoActivity target;

  /**
   * The activity field apiKeyInputEt is nulled before this view's listener is removed, so this
   * separate reference keeps the view reachable for that step.
   */
  private View apiKeyInputEtView;

  private View reputeIconLlView;

  /**
   * From here down the views are click-only: the activity has no field for them, and unbind
   * reaches them only through these references.
   */
  private View bindDibLayoutView;

  private View exchangeRecordLayoutView;

  private View deliverLayoutView;

  private View openVipLayoutView;

  private View openPswLayoutView;

  private View setSteamTradeLayoutView;

  private View setNoAccountTransactionOptionLayoutView;

  private View exchangeFastWayLayoutView;

  private View earnLayoutView;

  private View nameLayoutView;

  private View exchangeHelpLayoutView;

  private View deliverHelpLayoutView;

  private View bindWechatLayoutView;

  private View bindWechatGzhLayoutView;

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, 2131232735, "field 'toolbarTitle'", TextView.class);
    // The refund bindings attach a click listener to this same id, but here it is only stored as
    // an ImageButton, with no click handling from this class.
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, 2131232732, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131232728, "field 'toolbar'", Toolbar.class);
    target.accountTv = Utils.findRequiredViewAsType(source, 2131230782, "field 'accountTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, 2131231474, "field 'gradeTv'", TextView.class);
    target.experienceTv = Utils.findRequiredViewAsType(source, 2131231369, "field 'experienceTv'", TextView.class);
    target.bindSteamTv = Utils.findRequiredViewAsType(source, 2131230904, "field 'bindSteamTv'", TextView.class);
    target.bindDibView = Utils.findRequiredViewAsType(source, 2131230896, "field 'bindDibView'", TextView.class);
    target.bindWechatGzhView = Utils.findRequiredViewAsType(source, 2131230899, "field 'bindWechatGzhView'", TextView.class);
    target.linkInputEt = Utils.findRequiredViewAsType(source, 2131231875, "field 'linkInputEt'", EditText.class);
    target.emailTv = Utils.findRequiredViewAsType(source, 2131231327, "field 'emailTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, 2131232174, "field 'phoneTv'", TextView.class);
    target.payPswTv = Utils.findRequiredViewAsType(source, 2131232145, "field 'payPswTv'", TextView.class);
    // An EditText given a click listener: taps on the field reach onViewClicked through the
    // debouncer, like every other listener here.
    view = Utils.findRequiredView(source, 2131230847, "field 'apiKeyInputEt' and method 'onViewClicked'");
    target.apiKeyInputEt = Utils.castView(view, 2131230847, "field 'apiKeyInputEt'", EditText.class);
    apiKeyInputEtView = view;
    // The debouncer ignores clicks until a re-enable it posts to the view has run, so rapid taps
    // on one or several of these views yield one onViewClicked call. The handler gets the tapped
    // view, its only way to tell the sixteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPassword = Utils.findRequiredViewAsType(source, 2131232770, "field 'tvPassword'", TextView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, 2131232037, "field 'mNickNameTv'", TextView.class);
    // A LinearLayout that is both stored and clickable, unlike the layouts further down, which are
    // clicked but never stored on the activity.
    view = Utils.findRequiredView(source, 2131232329, "field 'reputeIconLl' and method 'onViewClicked'");
    target.reputeIconLl = Utils.castView(view, 2131232329, "field 'reputeIconLl'", LinearLayout.class);
    reputeIconLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Switch is only stored; this class attaches no listener to it, so its changes are not
    // routed here.
    target.mHaggleOpenBox = Utils.findRequiredViewAsType(source, 2131231487, "field 'mHaggleOpenBox'", Switch.class);
    // The remaining lookups skip the cast, since setOnClickListener is declared on View and no
    // typed field needs filling.
    view = Utils.findRequiredView(source, 2131230903, "method 'onViewClicked'");
    bindDibLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231448, "method 'onViewClicked'");
    exchangeRecordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231326, "method 'onViewClicked'");
    deliverLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232171, "method 'onViewClicked'");
    openVipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232144, "method 'onViewClicked'");
    openPswLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232505, "method 'onViewClicked'");
    setSteamTradeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231908, "method 'onViewClicked'");
    setNoAccountTransactionOptionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231525, "method 'onViewClicked'");
    exchangeFastWayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231368, "method 'onViewClicked'");
    earnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232035, "method 'onViewClicked'");
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231447, "method 'onViewClicked'");
    exchangeHelpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231303, "method 'onViewClicked'");
    deliverHelpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bindWechatLayout and bindWechatGzhLayout are distinct ids that both end in onViewClicked;
    // only the second has a matching field on the activity, bindWechatGzhView.
    view = Utils.findRequiredView(source, 2131230895, "method 'onViewClicked'");
    bindWechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230898, "method 'onViewClicked'");
    bindWechatGzhLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind stops at the throw above rather than dereferencing the
    // click-view fields that this call nulls.
    this.target = null;

    // Nulls every activity field the constructor assigned, including apiKeyInputEt and
    // reputeIconLl, whose listeners are removed below.
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbar = null;
    target.accountTv = null;
    target.gradeTv = null;
    target.experienceTv = null;
    target.bindSteamTv = null;
    target.bindDibView = null;
    target.bindWechatGzhView = null;
    target.linkInputEt = null;
    target.emailTv = null;
    target.phoneTv = null;
    target.payPswTv = null;
    target.apiKeyInputEt = null;
    target.tvPassword = null;
    target.mNickNameTv = null;
    target.reputeIconLl = null;
    target.mHaggleOpenBox = null;

    // Each anonymous listener captures the activity; removing it and then the reference stops the
    // views and this object from keeping the activity reachable.
    apiKeyInputEtView.setOnClickListener(null);
    apiKeyInputEtView = null;
    reputeIconLlView.setOnClickListener(null);
    reputeIconLlView = null;
    bindDibLayoutView.setOnClickListener(null);
    bindDibLayoutView = null;
    exchangeRecordLayoutView.setOnClickListener(null);
    exchangeRecordLayoutView = null;
    deliverLayoutView.setOnClickListener(null);
    deliverLayoutView = null;
    openVipLayoutView.setOnClickListener(null);
    openVipLayoutView = null;
    openPswLayoutView.setOnClickListener(null);
    openPswLayoutView = null;
    setSteamTradeLayoutView.setOnClickListener(null);
    setSteamTradeLayoutView = null;
    setNoAccountTransactionOptionLayoutView.setOnClickListener(null);
    setNoAccountTransactionOptionLayoutView = null;
    exchangeFastWayLayoutView.setOnClickListener(null);
    exchangeFastWayLayoutView = null;
    earnLayoutView.setOnClickListener(null);
    earnLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    exchangeHelpLayoutView.setOnClickListener(null);
    exchangeHelpLayoutView = null;
    deliverHelpLayoutView.setOnClickListener(null);
    deliverHelpLayoutView = null;
    bindWechatLayoutView.setOnClickListener(null);
    bindWechatLayoutView = null;
    bindWechatGzhLayoutView.setOnClickListener(null);
    bindWechatGzhLayoutView = null;
  }
}
