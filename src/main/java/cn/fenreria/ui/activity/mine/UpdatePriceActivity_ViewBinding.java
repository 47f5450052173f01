/*
 * Connects UpdatePriceActivity's annotated fields to views in its layout and routes both buttons'
 * clicks to its onViewClicked. The constructor looks up each view by id and fails if a view is
 * missing or of the wrong type. unbind later clears those fields and detaches the listeners, and
 * it may run only once.
 */
package cn.fenreria.ui.activity.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class UpdatePriceActivity_ViewBinding implements Unbinder {
  private UpdatePriceActivity target;

  /**
   * Kept so that unbind can detach this button's click listener after the target's fields are
   * cleared.
   */
  private View viewConfirmButton;

  private View viewForAllButton;

  @UiThread
  public UpdatePriceActivity_ViewBinding(final UpdatePriceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The required lookup's description names both the field and the click method, so a missing
    // view reports both in its error.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    viewConfirmButton = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.for_all_button, "field 'forAllButton' and method 'onViewClicked'");
    target.forAllButton = Utils.castView(view, R.id.for_all_button, "field 'forAllButton'", Button.class);
    viewForAllButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePriceActivity target = this.target;
    // target is nulled before any field is cleared, so a second call throws instead of acting on
    // already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.recyclerView = null;
    target.confirmButton = null;
    target.tvTip = null;
    target.forAllButton = null;
    target.tvNumber = null;
    target.tvMoney = null;

    // Removing the listeners stops the buttons from keeping a reference back to the activity after
    // unbinding.
    viewConfirmButton.setOnClickListener(null);
    viewConfirmButton = null;
    viewForAllButton.setOnClickListener(null);
    viewForAllButton = null;
  }
}
