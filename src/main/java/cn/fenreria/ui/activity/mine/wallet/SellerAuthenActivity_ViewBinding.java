/*
 * Binds SellerAuthenActivity's view fields and routes taps on three of its views to onViewClicked.
 * The constructor looks up each id in the source view. For the change-phone text, the bank-name
 * text and the commit button, it also keeps the view in a field of its own and installs a
 * debouncing click listener that calls back into the activity. unbind nulls the activity's fields,
 * then removes those three listeners and drops the views. It may run only once.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SellerAuthenActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SellerAuthenActivity target;

  /**
   * Kept, like the two view fields below, so unbind can detach the listener it set on this view.
   */
  private View changeBankPhoneView;

  private View bankNameView;

  private View commitBtnView;

  @UiThread
  public SellerAuthenActivity_ViewBinding(final SellerAuthenActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into the activity field, stored, then given its
    // listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.authentication_name_tv, "field 'nameTv'", TextView.class);
    target.bankPhoneTv = Utils.findRequiredViewAsType(source, R.id.bank_phone_tv, "field 'bankPhoneTv'", TextView.class);
    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // field's type; the description names both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.change_bank_phone_tv, "field 'changeBankPhoneTv' and method 'onViewClicked'");
    target.changeBankPhoneTv = Utils.castView(view, R.id.change_bank_phone_tv, "field 'changeBankPhoneTv'", TextView.class);
    changeBankPhoneView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click's
    // reset has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, which onViewClicked tells apart by its id.
        target.onViewClicked(v);
      }
    });
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", TextView.class);
    target.cardTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.card_type_title_tv, "field 'cardTypeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seller_authen_bank_name_tv, "field 'bankNameTv' and method 'onViewClicked'");
    target.bankNameTv = Utils.castView(view, R.id.seller_authen_bank_name_tv, "field 'bankNameTv'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bankCardEt is cast to EditText while idCardEt above is cast to TextView, matching each
    // field's declared type.
    target.bankCardEt = Utils.findRequiredViewAsType(source, R.id.bank_card_et, "field 'bankCardEt'", EditText.class);
    target.sellerAuthenExplainTv = Utils.findRequiredViewAsType(source, R.id.seller_authen_explain_tv, "field 'sellerAuthenExplainTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authen_commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.authen_commit_btn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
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
    SellerAuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.nameTv = null;
    target.bankPhoneTv = null;
    target.changeBankPhoneTv = null;
    target.idCardEt = null;
    target.cardTypeTitleTv = null;
    target.bankNameTv = null;
    target.bankCardEt = null;
    target.sellerAuthenExplainTv = null;
    target.commitBtn = null;

    // Listeners are removed before the references are dropped, so these views no longer hold a
    // callback that reaches the cleared activity.
    changeBankPhoneView.setOnClickListener(null);
    changeBankPhoneView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
