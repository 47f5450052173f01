/*
 * Wires ChangePriceDialog's content text and two buttons from a source view into the dialog's
 * fields and hooks both buttons to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the click listeners, and a second call throws.
 */
package cn.fenreria.ui.sale.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ChangePriceDialog_ViewBinding implements Unbinder {
  private ChangePriceDialog target;

  private View btnLeftClickView;
  private View btnRightClickView;

  public ChangePriceDialog_ViewBinding(ChangePriceDialog target) {
    // Uses the window's decor view, so it must run after setContentView or the ids below cannot be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePriceDialog_ViewBinding(final ChangePriceDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so a renamed id fails at bind
    // time rather than later.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    // The button is kept so unbind can detach its listener.
    btnLeftClickView = view;
    // Debounced listener drops rapid repeat taps, so a double tap does not reach onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePriceDialog target = this.target;
    // Clearing target first marks the binding as spent; any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnLeft = null;
    target.btnRight = null;

    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    btnRightClickView.setOnClickListener(null);
    btnRightClickView = null;
  }
}
