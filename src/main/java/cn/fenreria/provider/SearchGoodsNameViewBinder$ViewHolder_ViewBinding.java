/*
 * Connects a SearchGoodsNameViewBinder.ViewHolder to the name text and delete icon of one history
 * row, and releases them in unbind. target holds the holder until unbind; a second unbind throws
 * because target is already null.
 */
package cn.fenreria.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SearchGoodsNameViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsNameViewBinder.ViewHolder target;

  @UiThread
  public SearchGoodsNameViewBinder$ViewHolder_ViewBinding(
      SearchGoodsNameViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is absent or the view has a different
    // type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_search_goods_name_tv, "field 'nameTv'", TextView.class);
    target.nameDeleteIv = Utils.findRequiredViewAsType(source, R.id.item_search_goods_name_delete_iv, "field 'nameDeleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsNameViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that repeated calls hit the check.
    this.target = null;

    target.nameTv = null;
    target.nameDeleteIv = null;
  }
}
