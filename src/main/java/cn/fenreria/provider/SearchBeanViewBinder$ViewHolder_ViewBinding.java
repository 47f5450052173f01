/*
 * Connects a SearchBeanViewBinder.ViewHolder to its icon, name text and checked-mark image, and
 * clears them on unbind. Each lookup uses findRequiredViewAsType, which fails with the quoted
 * field name when the id is missing or the view has another class.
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

public class SearchBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchBeanViewBinder.ViewHolder target;

  @UiThread
  public SearchBeanViewBinder$ViewHolder_ViewBinding(SearchBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.game_icon_iv, "field 'gameIconIv'", ImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.game_name_tv, "field 'gameNameTv'", TextView.class);
    target.gameCheckedImage = Utils.findRequiredViewAsType(source, R.id.game_checked_image, "field 'gameCheckedImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBeanViewBinder.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws, so release happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIconIv = null;
    target.gameNameTv = null;
    target.gameCheckedImage = null;
  }
}
