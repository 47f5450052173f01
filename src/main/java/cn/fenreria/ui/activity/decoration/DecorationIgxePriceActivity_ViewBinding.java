/*
 * Connects DecorationIgxePriceActivity to its layout. The constructor finds the toolbar, the title
 * and right-side texts, the list, the tip, count and money texts and the two buttons in the source
 * view, and stores them in the activity's fields. Clicks on both buttons are sent to the
 * activity's onViewClicked through debouncing listeners. unbind undoes this once, using the
 * activity and button references kept here, so it must run after the constructor and only once.
 */
package cn.fenreria.ui.activity.decoration;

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

public class DecorationIgxePriceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DecorationIgxePriceActivity target;

  /**
   * Kept beside target.confirmButton so unbind can still detach the click listener after the
   * activity's field has been cleared.
   */
  private View confirmButtonView;

  private View forAllButtonView;

  @UiThread
  public DecorationIgxePriceActivity_ViewBinding(final DecorationIgxePriceActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails with the quoted description if the id is not in the layout, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.for_all_button, "field 'forAllButton' and method 'onViewClicked'");
    target.forAllButton = Utils.castView(view, R.id.for_all_button, "field 'forAllButton'", Button.class);
    forAllButtonView = view;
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
    DecorationIgxePriceActivity target = this.target;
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

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    forAllButtonView.setOnClickListener(null);
    forAllButtonView = null;
  }
}
