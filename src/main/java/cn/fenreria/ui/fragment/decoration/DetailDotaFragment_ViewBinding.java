/*
 * Binds and releases the view fields of DetailDotaFragment in the ButterKnife pattern. The
 * constructor looks up each view id in the inflated layout and assigns it to the matching field,
 * and unbind clears those same fields. Every lookup is required, so a layout missing any id, or
 * holding a view of another type, fails when binding with the quoted field name in the message.
 * Each binding can be unbound once; a second call throws.
 */
package cn.fenreria.ui.fragment.decoration;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SendCountLinearlayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailDotaFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks the binding as already cleared.
   */
  private DetailDotaFragment target;

  @UiThread
  public DetailDotaFragment_ViewBinding(DetailDotaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the id exists and that the view casts to the given
    // class, so a mismatch fails here rather than later in the fragment.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.game_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", CircleImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.tvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", WebView.class);
    target.linear_desc = Utils.findRequiredViewAsType(source, R.id.linear_desc, "field 'linear_desc'", LinearLayout.class);
    target.btnGoBuy = Utils.findRequiredViewAsType(source, R.id.btn_go_buy, "field 'btnGoBuy'", Button.class);
    target.tvHeroName = Utils.findRequiredViewAsType(source, R.id.tv_hero_name, "field 'tvHeroName'", TextView.class);
    target.tvRairty = Utils.findRequiredViewAsType(source, R.id.tv_rairty, "field 'tvRairty'", TextView.class);
    target.tvSendRate = Utils.findRequiredViewAsType(source, R.id.tv_send_rate, "field 'tvSendRate'", TextView.class);
    target.tvAvgTime = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'tvAvgTime'", TextView.class);
    target.tvNoSend = Utils.findRequiredViewAsType(source, R.id.tv_no_send, "field 'tvNoSend'", TextView.class);
    // countLinear must be bound before the fragment's initView sets its send-count listener.
    target.countLinear = Utils.findRequiredViewAsType(source, R.id.count_linear, "field 'countLinear'", SendCountLinearlayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailDotaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind sees null and throws above.
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed views; the fragment must
    // not use these fields after this point.
    target.recyclerView = null;
    target.tvName = null;
    target.ivDecoration = null;
    target.tvNowPrice = null;
    target.tvShopName = null;
    target.ivShop = null;
    target.tvDesc = null;
    target.tvXy = null;
    target.tvZl = null;
    target.tvHtml = null;
    target.linear_desc = null;
    target.btnGoBuy = null;
    target.tvHeroName = null;
    target.tvRairty = null;
    target.tvSendRate = null;
    target.tvAvgTime = null;
    target.tvNoSend = null;
    target.countLinear = null;
  }
}
