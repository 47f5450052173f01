/*
 * Binds the dialog's list, goto label and money label into its fields, and sends clicks on the
 * goto label to the dialog's onViewClicked. The constructor sets the fields and the listener;
 * unbind nulls the fields, removes the listener and may be called only once.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DibGotoAcceptDialog_ViewBinding implements Unbinder {
  private DibGotoAcceptDialog target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View tvGotoView;

  public DibGotoAcceptDialog_ViewBinding(DibGotoAcceptDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DibGotoAcceptDialog_ViewBinding(final DibGotoAcceptDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler. castView then throws
    // IllegalStateException if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'onViewClicked'");
    target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    tvGotoView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    DibGotoAcceptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_goto = null;
    target.tvMoney = null;

    // The anonymous listener captures the final target, so removing it drops the last reference
    // this binding holds to the dialog.
    tvGotoView.setOnClickListener(null);
    tvGotoView = null;
  }
}
