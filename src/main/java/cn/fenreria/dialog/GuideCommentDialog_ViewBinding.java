/*
 * ButterKnife binding for GuideCommentDialog. The constructor finds three required views in the
 * dialog's decor view, or in a given source view, and stores them in the dialog's fields. It gives
 * each view a debouncing click listener that calls onViewClicked and keeps a reference so that
 * unbind can remove the listener later. unbind clears the fields and listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class GuideCommentDialog_ViewBinding implements Unbinder {
  private GuideCommentDialog target;

  private View praiseView;

  private View subPraiseView;

  private View closeView;

  @UiThread
  public GuideCommentDialog_ViewBinding(GuideCommentDialog target) {
    // The decor view is used as the search root, so the dialog's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideCommentDialog_ViewBinding(final GuideCommentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_praise, "field 'btnPraise' and method 'onViewClicked'");
    target.btnPraise = Utils.castView(view, R.id.btn_praise, "field 'btnPraise'", Button.class);
    praiseView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subpraise, "field 'btnSubPraise' and method 'onViewClicked'");
    target.btnSubPraise = Utils.castView(view, R.id.btn_subpraise, "field 'btnSubPraise'", Button.class);
    subPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_close, "field 'linearClose' and method 'onViewClicked'");
    target.linearClose = Utils.castView(view, R.id.linear_close, "field 'linearClose'", LinearLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a repeated unbind hits the null check and
    // throws.
    GuideCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPraise = null;
    target.btnSubPraise = null;
    target.linearClose = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the dialog.
    praiseView.setOnClickListener(null);
    praiseView = null;
    subPraiseView.setOnClickListener(null);
    subPraiseView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
