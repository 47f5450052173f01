/*
 * Finds the offer text, progress bar and confirm label of the dialog and stores them in its
 * fields. unbind nulls them, and no click handling is set up here.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class OfferDialog_ViewBinding implements Unbinder {
  private OfferDialog target;

  /**
   * The root is the window's decor view. Lookups run at once, so the layout must already be in
   * place or IllegalStateException is thrown.
   */
  public OfferDialog_ViewBinding(OfferDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferDialog_ViewBinding(OfferDialog target, View source) {
    this.target = target;

    target.offerContentTv = Utils.findRequiredViewAsType(source, R.id.offer_content_tv, "field 'offerContentTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferDialog target = this.target;
    // Because target is already null after the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerContentTv = null;
    target.progressBar = null;
    target.tvConfirm = null;
  }
}
