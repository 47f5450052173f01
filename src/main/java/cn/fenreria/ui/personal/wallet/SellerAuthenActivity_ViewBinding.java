/*
 * Binds SellerAuthenActivity's view fields and wires three of its views to its onViewClicked
 * method. Each required view is looked up by id and cast to its field type. The change-phone,
 * bank-name and commit views also get debounced click listeners, and the binding keeps those views
 * so unbind can detach the listeners. unbind() nulls every field, removes the three listeners, and
 * fails if it is called twice.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SellerAuthenActivity_ViewBinding implements Unbinder {
  /**
   * target is nulled on the first unbind, which is how a repeat call is detected.
   */
  private SellerAuthenActivity target;

  /**
   * These three view references exist only so that unbind can remove the click listeners set in
   * the constructor.
   */
  private View changeBankPhoneView;

  private View bankNameView;

  private View commitView;

  @UiThread
  public SellerAuthenActivity_ViewBinding(final SellerAuthenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.bankPhoneTv = Utils.findRequiredViewAsType(source, R.id.bank_phone_tv, "field 'bankPhoneTv'", TextView.class);
    // The view is looked up untyped and then cast in a separate step. This keeps the raw view for
    // the listener and the field in one lookup.
    view = Utils.findRequiredView(source, R.id.change_bank_phone_tv, "field 'changeBankPhoneTv' and method 'onViewClicked'");
    target.changeBankPhoneTv = Utils.castView(view, R.id.change_bank_phone_tv, "field 'changeBankPhoneTv'", TextView.class);
    changeBankPhoneView = view;
    // DebouncingOnClickListener drops repeated clicks until it re-enables itself. All three
    // listeners forward to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // idCardEt is bound as a TextView to match its declared field type.
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", TextView.class);
    target.cardTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.card_type_title_tv, "field 'cardTypeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv' and method 'onViewClicked'");
    target.bankNameTv = Utils.castView(view, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bankCardEt = Utils.findRequiredViewAsType(source, R.id.bank_card_et, "field 'bankCardEt'", EditText.class);
    target.sellerAuthenExplainTv = Utils.findRequiredViewAsType(source, R.id.seller_authen_explain_tv, "field 'sellerAuthenExplainTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAuthenActivity target = this.target;
    // A second call fails here because the first call already cleared target.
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

    // Removing the listeners stops a click after unbind from calling onViewClicked on an activity
    // whose fields are already null.
    changeBankPhoneView.setOnClickListener(null);
    changeBankPhoneView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
