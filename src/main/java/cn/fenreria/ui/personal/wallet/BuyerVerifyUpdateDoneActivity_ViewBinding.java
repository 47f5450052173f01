/*
 * Binds the views of BuyerVerifyUpdateDoneActivity for ButterKnife: the constructor looks up each
 * required view by id in the given root, casts it and writes it into the activity's fields, and
 * gives the send and submit buttons click listeners that forward to onViewClicked. The two button
 * views are kept here so unbind can detach their listeners; unbind clears every field it set and
 * may run only once.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BuyerVerifyUpdateDoneActivity_ViewBinding implements Unbinder {
  private BuyerVerifyUpdateDoneActivity target;

  private View viewSendVerifyBtn;

  private View viewButtonUpdateDone;

  @UiThread
  public BuyerVerifyUpdateDoneActivity_ViewBinding(final BuyerVerifyUpdateDoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendVerifyBtn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.sendVerifyBtn, "field 'sendVerifyBtn'", Button.class);
    viewSendVerifyBtn = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update_done, "field 'buttonUpdateDone' and method 'onViewClicked'");
    target.buttonUpdateDone = Utils.castView(view, R.id.button_update_done, "field 'buttonUpdateDone'", Button.class);
    viewButtonUpdateDone = view;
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
    BuyerVerifyUpdateDoneActivity target = this.target;
    // A null target means unbind already ran; a second call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTip = null;
    target.tvName = null;
    target.tvPhone = null;
    target.etSms = null;
    target.sendVerifyBtn = null;
    target.buttonUpdateDone = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewSendVerifyBtn.setOnClickListener(null);
    viewSendVerifyBtn = null;
    viewButtonUpdateDone.setOnClickListener(null);
    viewButtonUpdateDone = null;
  }
}
