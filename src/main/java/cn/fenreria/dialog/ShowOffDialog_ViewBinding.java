/*
 * Looks up fourteen views of the dialog (layouts, images and text labels) and stores them in its
 * fields. No click listeners are set, so unbind only nulls the fields. The constructor resolves
 * every view eagerly, and the dialog's layout must contain all fourteen ids with matching types or
 * construction fails.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ShowOffDialog_ViewBinding implements Unbinder {
  private ShowOffDialog target;

  /**
   * The window's decor view is the search root, so setContentView must already have run on the
   * dialog.
   */
  public ShowOffDialog_ViewBinding(ShowOffDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException if its id is missing or the view
   * is not of the given class. The quoted field name is only for that message.
   */
  public ShowOffDialog_ViewBinding(ShowOffDialog target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing id is the one reported.
    target.descLl = Utils.findRequiredViewAsType(source, R.id.desc_ll, "field 'descLl'", LinearLayout.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", ImageView.class);
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
    target.linearPocket = Utils.findRequiredViewAsType(source, R.id.linear_pocket, "field 'linearPocket'", LinearLayout.class);
    target.ivWuyi = Utils.findRequiredViewAsType(source, R.id.iv_wuyi, "field 'ivWuyi'", ImageView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvQrDownload = Utils.findRequiredViewAsType(source, R.id.tv_qr_download, "field 'tvQrDownload'", TextView.class);
    target.tvQrDesc = Utils.findRequiredViewAsType(source, R.id.tv_qr_desc, "field 'tvQrDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowOffDialog target = this.target;
    // target is nulled before the fields, so calling unbind again throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added above must also be
    // cleared here.
    target.descLl = null;
    target.tvDownload = null;
    target.linearContent = null;
    target.ivBack = null;
    target.ivCode = null;
    target.tvMine = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvMoneyUnit = null;
    target.linearPocket = null;
    target.ivWuyi = null;
    target.tvTicket = null;
    target.tvQrDownload = null;
    target.tvQrDesc = null;
  }
}
