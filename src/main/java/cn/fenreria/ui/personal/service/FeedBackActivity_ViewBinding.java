/*
 * Connects FeedBackActivity to its layout using ButterKnife: each view is found by id, cast to its
 * widget type and assigned to the activity's fields. The complete button's clicks are forwarded to
 * the activity's onViewClicked, and that button is also kept here. unbind may run only once; it
 * nulls the fields and removes the listener so the button no longer holds the activity.
 */
package cn.fenreria.ui.personal.service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View completeBtnView;

  /**
   * Uses the decor view as the search root, so the activity's content view must be set before
   * binding or every required lookup fails.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.msgCountView = Utils.findRequiredViewAsType(source, R.id.msg_count_view, "field 'msgCountView'", TextView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backEt = Utils.findRequiredViewAsType(source, R.id.back_et, "field 'backEt'", EditText.class);
    target.backNumTv = Utils.findRequiredViewAsType(source, R.id.back_num_tv, "field 'backNumTv'", TextView.class);
    // One lookup serves both the field and the listener; a missing id or a cast to a type other
    // than Button throws here.
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
    completeBtnView = view;
    // Debouncing drops rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.msgCountView = null;
    target.msgLayout = null;
    target.toolbar = null;
    target.backEt = null;
    target.backNumTv = null;
    target.completeBtn = null;

    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
