/*
 * Butter Knife binding for BuyerVerifyUpdateDoneActivity. The constructor looks up each annotated
 * view in the given root, assigns it to the activity's field, and wires both buttons to
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BuyerVerifyUpdateDoneActivity_ViewBinding implements Unbinder {
  private BuyerVerifyUpdateDoneActivity target;

  /**
   * Both button views are kept so that unbind can remove their click listeners.
   */
  private View sendVerifyView;

  private View updateDoneView;

  @UiThread
  public BuyerVerifyUpdateDoneActivity_ViewBinding(BuyerVerifyUpdateDoneActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout and the fields must agree.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyView = view;
    // DebouncingOnClickListener ignores clicks repeated in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update_done, "field 'buttonUpdateDone' and method 'onViewClicked'");
    target.buttonUpdateDone = Utils.castView(view, R.id.button_update_done, "field 'buttonUpdateDone'", Button.class);
    updateDoneView = view;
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
    BuyerVerifyUpdateDoneActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of acting on
    // fields that are already cleared.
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

    // The listeners are removed so that the views no longer call back into the activity.
    sendVerifyView.setOnClickListener(null);
    sendVerifyView = null;
    updateDoneView.setOnClickListener(null);
    updateDoneView = null;
  }
}
