/*
 * Attaches and detaches the icon, root layout and label of an InnerGameHeadViewBinder.ViewHolder.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class InnerGameHeadViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private InnerGameHeadViewBinder.ViewHolder target;

  @UiThread
  public InnerGameHeadViewBinder$ViewHolder_ViewBinding(InnerGameHeadViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if its id is missing or has
    // the wrong type, and later fields stay unassigned after a failure.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_inner_game_head_iv, "field 'mHeadIv'", ImageView.class);
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    target.mHeadTv = Utils.findRequiredViewAsType(source, R.id.item_inner_game_head_tv, "field 'mHeadTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerGameHeadViewBinder.ViewHolder target = this.target;
    // The target is cleared first, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.linearRoot = null;
    target.mHeadTv = null;
  }
}
