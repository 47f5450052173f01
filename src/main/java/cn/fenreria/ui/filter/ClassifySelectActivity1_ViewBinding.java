/*
 * Binds the views of ClassifySelectActivity1 to its fields using ButterKnife helpers. The
 * constructor looks up each required view under a root view, assigns it to a target field, and
 * sends clicks on the reset and commit buttons to target.onClick through debouncing listeners.
 * unbind() clears those fields and listeners, and calling it a second time throws.
 */
package cn.fenreria.ui.filter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ClassifySelectActivity1_ViewBinding implements Unbinder {
  private ClassifySelectActivity1 target;

  private View screenResetView;

  private View screenCommitView;

  public ClassifySelectActivity1_ViewBinding(ClassifySelectActivity1 target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifySelectActivity1_ViewBinding(final ClassifySelectActivity1 target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the lookup throw. The quoted text names
    // the field in that error.
    target.backView = Utils.findRequiredViewAsType(source, R.id.backView, "field 'backView'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.screen_reset_btn, "field 'screenResetBtn' and method 'onClick'");
    target.screenResetBtn = Utils.castView(view, R.id.screen_reset_btn, "field 'screenResetBtn'", Button.class);
    // The raw view is kept so that unbind can remove its listener after the target field has been
    // set to null.
    screenResetView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_commit_btn, "field 'screenCommitBtn' and method 'onClick'");
    target.screenCommitBtn = Utils.castView(view, R.id.screen_commit_btn, "field 'screenCommitBtn'", Button.class);
    screenCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.screenLeftRecycler = Utils.findRequiredViewAsType(source, R.id.screenLeftRecycler, "field 'screenLeftRecycler'", RecyclerView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    // Looked up as a plain View, so no cast is checked.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override
  public void unbind() {
    ClassifySelectActivity1 target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.toolbarTitle = null;
    target.screenResetBtn = null;
    target.screenCommitBtn = null;
    target.screenLeftRecycler = null;
    target.frameContent = null;
    target.statusBarView = null;

    // Removing the listeners drops their references to the target, which would otherwise keep the
    // activity reachable from the views.
    screenResetView.setOnClickListener(null);
    screenResetView = null;
    screenCommitView.setOnClickListener(null);
    screenCommitView = null;
  }
}
