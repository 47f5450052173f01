/*
 * Fills a game filter row holder's name text and icon image from a source view by id, and nulls
 * both on unbind. The constructor fails if either view is missing or has the wrong type.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CommonFilterGameViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CommonFilterGameViewBinder.ViewHolder target;

  @UiThread
  public CommonFilterGameViewBinder$ViewHolder_ViewBinding(CommonFilterGameViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_common_filter_desc, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_common_filter_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFilterGameViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // fields twice.
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
  }
}
