/*
 * Connects VipConfirmPaymentActivity to its layout. Each view field is looked up by id and cast to
 * its type, and the close and pay views get debouncing click listeners that forward to the
 * activity's onClick. unbind undoes this exactly once, clearing the fields and detaching both
 * listeners.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class VipConfirmPaymentActivity_ViewBinding implements Unbinder {
  private VipConfirmPaymentActivity target;

  /**
   * Kept so that unbind can detach the listeners after the activity's own fields are cleared.
   */
  private View closeViewSource;

  private View payViewSource;

  @UiThread
  public VipConfirmPaymentActivity_ViewBinding(final VipConfirmPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes binding fail at once, with this description in the error.
    view = Utils.findRequiredView(source, R.id.closeView, "field 'closeView' and method 'onClick'");
    target.closeView = Utils.castView(view, R.id.closeView, "field 'closeView'", ImageView.class);
    closeViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goodsNameView, "field 'goodsNameView'", TextView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.noView, "field 'noView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.totalPriceView, "field 'totalPriceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payView, "field 'payView' and method 'onClick'");
    target.payView = Utils.castView(view, R.id.payView, "field 'payView'", TextView.class);
    payViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipConfirmPaymentActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.goodsNameView = null;
    target.noView = null;
    target.priceView = null;
    target.recyclerView = null;
    target.totalPriceView = null;
    target.payView = null;

    // Removing the listeners drops their references to the activity.
    closeViewSource.setOnClickListener(null);
    closeViewSource = null;
    payViewSource.setOnClickListener(null);
    payViewSource = null;
  }
}
