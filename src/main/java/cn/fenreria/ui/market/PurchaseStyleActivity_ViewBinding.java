/*
 * Binds the title, toolbar, ok view and list of PurchaseStyleActivity by id, and routes ok view
 * clicks to the activity's onClick. unbind nulls the fields and detaches the click listener. It
 * may run only once.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PurchaseStyleActivity_ViewBinding implements Unbinder {
  private PurchaseStyleActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View okClickView;

  @UiThread
  public PurchaseStyleActivity_ViewBinding(final PurchaseStyleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ok_view, "field 'okView' and method 'onClick'");
    target.okView = Utils.castView(view, R.id.ok_view, "field 'okView'", TextView.class);
    okClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly. A double
    // tap therefore does not call onClick, and so setResult and finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseStyleActivity target = this.target;
    // this.target is nulled next, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.okView = null;
    target.recyclerView = null;

    // Detaching the listener drops the view's reference to the anonymous class that holds the
    // activity.
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
