/*
 * Wires CdkApplyRefundDialog's view fields and its click handler to views found in the dialog's
 * content. The constructor looks up each view by id and fails if one is missing or of the wrong
 * type. It routes both button clicks to onViewClicked, which tells them apart by id. unbind
 * reverses all of this and may run only once.
 */
package cn.fenreria.ui.order.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkApplyRefundDialog_ViewBinding implements Unbinder {
  private CdkApplyRefundDialog target;

  private View view2131300732;

  private View view2131300833;

  public CdkApplyRefundDialog_ViewBinding(CdkApplyRefundDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CdkApplyRefundDialog_ViewBinding(final CdkApplyRefundDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'leftTv' and method 'onViewClicked'");
    target.leftTv = Utils.castView(view, R.id.tv_left, "field 'leftTv'", TextView.class);
    view2131300732 = view;
    // The debouncing listener drops quick repeated taps before they reach the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.tv_right, "field 'rightTv'", TextView.class);
    view2131300833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CdkApplyRefundDialog target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;
    target.contentTv = null;
    target.titleTv = null;

    // Removes the listeners so the views no longer call back into the dialog.
    view2131300732.setOnClickListener(null);
    view2131300732 = null;
    view2131300833.setOnClickListener(null);
    view2131300833 = null;
  }
}
