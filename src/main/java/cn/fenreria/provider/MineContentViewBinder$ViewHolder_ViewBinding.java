/*
 * Finds the icon, label, container and message-badge views of a mine-page entry by id, stores them
 * in MineContentViewBinder.ViewHolder, and clears all six on unbind. Each lookup throws if the id
 * is absent or the view is of another type.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class MineContentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null on unbind so that repeat calls are detected.
   */
  private MineContentViewBinder.ViewHolder target;

  @UiThread
  public MineContentViewBinder$ViewHolder_ViewBinding(MineContentViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mineContentIv = Utils.findRequiredViewAsType(source, R.id.mine_content_iv, "field 'mineContentIv'", ImageView.class);
    target.mineContentTv = Utils.findRequiredViewAsType(source, R.id.mine_content_tv, "field 'mineContentTv'", TextView.class);
    target.mineContentLl = Utils.findRequiredViewAsType(source, R.id.mine_content_ll, "field 'mineContentLl'", FrameLayout.class);
    // The resource id and the field name are spelled as they stand. The string argument only
    // labels the error message.
    target.messgeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.messge_Relative_layout, "field 'messgeRelativeLayout'", RelativeLayout.class);
    target.ivMessageCount = Utils.findRequiredViewAsType(source, R.id.iv_message_count, "field 'ivMessageCount'", ImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineContentViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineContentIv = null;
    target.mineContentTv = null;
    target.mineContentLl = null;
    target.messgeRelativeLayout = null;
    target.ivMessageCount = null;
    target.tvMessageCount = null;
  }
}
