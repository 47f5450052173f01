/*
 * Connects SearchStampNameViewBinder.ViewHolder to its row view by finding the keyword TextView
 * and the delete ImageView by id and assigning them to the holder's fields. unbind clears both
 * fields and can run only once.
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

public class SearchStampNameViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchStampNameViewBinder.ViewHolder target;

  @UiThread
  public SearchStampNameViewBinder$ViewHolder_ViewBinding(
      SearchStampNameViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or not a TextView; the quoted text names the field in that
    // message.
    target.itemSearchGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.item_search_goods_name_tv, "field 'itemSearchGoodsNameTv'", TextView.class);
    target.itemSearchGoodsNameDeleteIv = Utils.findRequiredViewAsType(source, R.id.item_search_goods_name_delete_iv, "field 'itemSearchGoodsNameDeleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStampNameViewBinder.ViewHolder target = this.target;
    // target is nulled just after this check, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSearchGoodsNameTv = null;
    target.itemSearchGoodsNameDeleteIv = null;
  }
}
