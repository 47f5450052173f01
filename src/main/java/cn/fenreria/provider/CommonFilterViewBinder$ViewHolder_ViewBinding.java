/*
 * Fills a text-only filter row holder's tvName from the source view by id, failing if the view is
 * missing or is not a TextView. It nulls the field on unbind; target is cleared first, so a second
 * unbind throws.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CommonFilterViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CommonFilterViewBinder.ViewHolder target;

  @UiThread
  public CommonFilterViewBinder$ViewHolder_ViewBinding(CommonFilterViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_common_filter_desc, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFilterViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
  }
}
