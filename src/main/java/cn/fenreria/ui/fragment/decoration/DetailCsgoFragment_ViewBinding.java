/*
 * Connects DetailCsgoFragment's view fields to the views of an inflated layout and clears them
 * again. The constructor keeps the fragment as target and, for each of the twenty annotated
 * fields, finds the required view by id under source, casts it to the field's type and assigns it.
 * unbind drops the target and nulls every one of those fields, so the fragment must not touch its
 * views after that.
 */
package cn.fenreria.ui.fragment.decoration;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SendCountLinearlayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Ties each id from the BindView annotations to the matching field of the fragment.
 */
public class DetailCsgoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, which also marks the binding as used up.
   */
  private DetailCsgoFragment target;

  /**
   * Must run on the UI thread after the fragment's layout is inflated, with source as the root
   * view that holds these ids.
   */
  @UiThread
  public DetailCsgoFragment_ViewBinding(DetailCsgoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is not found
    // or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.game_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", CircleImageView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvWg = Utils.findRequiredViewAsType(source, R.id.tv_wg, "field 'tvWg'", TextView.class);
    target.tvFraud = Utils.findRequiredViewAsType(source, R.id.tv_fraud, "field 'tvFraud'", TextView.class);
    target.tvRairty = Utils.findRequiredViewAsType(source, R.id.tv_rairty, "field 'tvRairty'", TextView.class);
    target.btnGoBuy = Utils.findRequiredViewAsType(source, R.id.btn_go_buy, "field 'btnGoBuy'", Button.class);
    target.tvSendRate = Utils.findRequiredViewAsType(source, R.id.tv_send_rate, "field 'tvSendRate'", TextView.class);
    target.tvAvgTime = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'tvAvgTime'", TextView.class);
    target.tvNoSend = Utils.findRequiredViewAsType(source, R.id.tv_no_send, "field 'tvNoSend'", TextView.class);
    target.countLinear = Utils.findRequiredViewAsType(source, R.id.count_linear, "field 'countLinear'", SendCountLinearlayout.class);
    target.parseTv = Utils.findRequiredViewAsType(source, R.id.parsing_tv, "field 'parseTv'", TextView.class);
    target.checkImgIv = Utils.findRequiredViewAsType(source, R.id.check_img_iv, "field 'checkImgIv'", ImageView.class);
  }

  /**
   * Subclasses that override this must call the super method.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailCsgoFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeat call fails the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.recyclerView = null;
    target.ivDecoration = null;
    target.tvName = null;
    target.tvNowPrice = null;
    target.tvShopName = null;
    target.ivShop = null;
    target.tvWear = null;
    target.tvXy = null;
    target.tvLock = null;
    target.tvDesc = null;
    target.tvWg = null;
    target.tvFraud = null;
    target.tvRairty = null;
    target.btnGoBuy = null;
    target.tvSendRate = null;
    target.tvAvgTime = null;
    target.tvNoSend = null;
    target.countLinear = null;
    target.parseTv = null;
    target.checkImgIv = null;
  }
}
