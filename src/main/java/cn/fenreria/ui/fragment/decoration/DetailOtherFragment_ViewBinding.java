/*
 * Wires DetailOtherFragment's eleven view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the result to the matching field.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, and the quoted
 * field name only labels that error. unbind nulls the same fields, so the fragment must not touch
 * its views afterwards.
 */
package cn.fenreria.ui.fragment.decoration;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SendCountLinearlayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailOtherFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private DetailOtherFragment target;

  @UiThread
  public DetailOtherFragment_ViewBinding(DetailOtherFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", CircleImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.btnGoBuy = Utils.findRequiredViewAsType(source, R.id.btn_go_buy, "field 'btnGoBuy'", Button.class);
    target.tvSendRate = Utils.findRequiredViewAsType(source, R.id.tv_send_rate, "field 'tvSendRate'", TextView.class);
    target.tvAvgTime = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'tvAvgTime'", TextView.class);
    target.tvNoSend = Utils.findRequiredViewAsType(source, R.id.tv_no_send, "field 'tvNoSend'", TextView.class);
    target.countLinear = Utils.findRequiredViewAsType(source, R.id.count_linear, "field 'countLinear'", SendCountLinearlayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailOtherFragment target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivDecoration = null;
    target.tvNowPrice = null;
    target.tvShopName = null;
    target.ivShop = null;
    target.tvDesc = null;
    target.btnGoBuy = null;
    target.tvSendRate = null;
    target.tvAvgTime = null;
    target.tvNoSend = null;
    target.countLinear = null;
  }
}
