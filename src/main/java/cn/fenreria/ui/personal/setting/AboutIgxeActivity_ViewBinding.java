/*
 * Connects AboutIgxeActivity to its layout. The constructor assigns seven views to the target's
 * fields and attaches debounced click listeners to three further views, each forwarding to
 * target.onViewClicked. unbind reverses both steps and can run only once.
 */
package cn.fenreria.ui.personal.setting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class AboutIgxeActivity_ViewBinding implements Unbinder {
  private AboutIgxeActivity target;

  private View igxeAgreementView;

  private View igxePolicyView;

  private View checkUpdateVersionView;

  public AboutIgxeActivity_ViewBinding(AboutIgxeActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AboutIgxeActivity_ViewBinding(final AboutIgxeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text only names the field in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versions_tv, "field 'versionTv'", TextView.class);
    target.versionStatusTv = Utils.findRequiredViewAsType(source, R.id.version_status_tv, "field 'versionStatusTv'", TextView.class);
    target.versionTextTv = Utils.findRequiredViewAsType(source, R.id.version_text_tv, "field 'versionTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igxe_agreement, "method 'onViewClicked'");
    igxeAgreementView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so a quick double tap reaches onViewClicked once. The clicked view is passed on so the
    // target can tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.igxe_policy, "method 'onViewClicked'");
    igxePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_update_version, "method 'onViewClicked'");
    checkUpdateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is cleared on the first call.
    AboutIgxeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.versionTv = null;
    target.versionStatusTv = null;
    target.versionTextTv = null;

    // Removing the listeners drops the anonymous classes' references to the activity before the
    // view fields are cleared.
    igxeAgreementView.setOnClickListener(null);
    igxeAgreementView = null;
    igxePolicyView.setOnClickListener(null);
    igxePolicyView = null;
    checkUpdateVersionView.setOnClickListener(null);
    checkUpdateVersionView = null;
  }
}
