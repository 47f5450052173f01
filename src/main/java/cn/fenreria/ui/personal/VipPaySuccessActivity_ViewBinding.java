/*
 * Wires the views of a VipPaySuccessActivity to its fields through ButterKnife and releases them
 * again. The constructor looks up six plain text views and two clickable ones by resource id. Taps
 * on checkView and goOnView both go through debouncing listeners to the activity's single
 * onClick(View) handler. The two clickable views are also held in this object so unbind() can
 * detach their listeners. After unbind() every bound field of the activity is null, and a second
 * call throws.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class VipPaySuccessActivity_ViewBinding implements Unbinder {
  private VipPaySuccessActivity target;

  /**
   * Held only so unbind() can remove the listener set in the constructor; the same view is also
   * stored in target.checkView.
   */
  private View checkClickView;

  private View goOnClickView;

  @UiThread
  public VipPaySuccessActivity_ViewBinding(VipPaySuccessActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPaySuccessActivity_ViewBinding(final VipPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'dateView'", TextView.class);
    target.ticketView0 = Utils.findRequiredViewAsType(source, R.id.ticketView0, "field 'ticketView0'", TextView.class);
    target.ticketTipView0 = Utils.findRequiredViewAsType(source, R.id.ticketTipView0, "field 'ticketTipView0'", TextView.class);
    target.ticketView1 = Utils.findRequiredViewAsType(source, R.id.ticketView1, "field 'ticketView1'", TextView.class);
    target.ticketTipView1 = Utils.findRequiredViewAsType(source, R.id.ticketTipView1, "field 'ticketTipView1'", TextView.class);
    // findRequiredView throws if the id is absent from source, so a layout without checkView fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.checkView, "field 'checkView' and method 'onClick'");
    target.checkView = Utils.castView(view, R.id.checkView, "field 'checkView'", TextView.class);
    checkClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goOnView, "field 'goOnView' and method 'onClick'");
    target.goOnView = Utils.castView(view, R.id.goOnView, "field 'goOnView'", TextView.class);
    goOnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPaySuccessActivity target = this.target;
    // A second unbind() finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.dateView = null;
    target.ticketView0 = null;
    target.ticketTipView0 = null;
    target.ticketView1 = null;
    target.ticketTipView1 = null;
    target.checkView = null;
    target.goOnView = null;

    checkClickView.setOnClickListener(null);
    checkClickView = null;
    goOnClickView.setOnClickListener(null);
    goOnClickView = null;
  }
}
