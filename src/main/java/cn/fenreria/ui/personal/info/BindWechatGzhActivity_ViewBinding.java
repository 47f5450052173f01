/*
 * Binds the toolbar, title, QR code images, tip text and save area of a screen for binding a
 * WeChat official account using ButterKnife. A debouncing listener on the download row forwards
 * clicks to the activity's onViewClicked. unbind later clears the fields and detaches that
 * listener once.
 */
package cn.fenreria.ui.personal.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BindWechatGzhActivity_ViewBinding implements Unbinder {
  private BindWechatGzhActivity target;

  /**
   * The download row has no activity field, so this is the only reference that lets unbind remove
   * its listener.
   */
  private View downloadQrClick;

  public BindWechatGzhActivity_ViewBinding(BindWechatGzhActivity target) {
    // Looks up views in the decor view, which holds the layout only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BindWechatGzhActivity_ViewBinding(final BindWechatGzhActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.qrBgView = Utils.findRequiredViewAsType(source, R.id.qrBgView, "field 'qrBgView'", ImageView.class);
    target.qrView = Utils.findRequiredViewAsType(source, R.id.qrView, "field 'qrView'", ImageView.class);
    // The tipView field is filled from the isNewestView id; the quoted description is what an
    // IllegalStateException reports if the view is missing.
    target.tipView = Utils.findRequiredViewAsType(source, R.id.isNewestView, "field 'tipView'", TextView.class);
    target.saveQr = Utils.findRequiredViewAsType(source, R.id.save_qr, "field 'saveQr'", RelativeLayout.class);
    // Bound only for clicks. Repeated taps that arrive before the debounce resets reach
    // onViewClicked once.
    view = Utils.findRequiredView(source, R.id.download_qr_ll, "method 'onViewClicked'");
    downloadQrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindWechatGzhActivity target = this.target;
    // Clearing target first makes any second unbind call throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleView = null;
    target.qrBgView = null;
    target.qrView = null;
    target.tipView = null;
    target.saveQr = null;

    // Removing the listener lets the activity be released from the download row.
    downloadQrClick.setOnClickListener(null);
    downloadQrClick = null;
  }
}
