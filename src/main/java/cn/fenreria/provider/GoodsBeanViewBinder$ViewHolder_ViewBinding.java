/*
 * Finds the seven views of a goods row by resource id and stores each in the matching field of the
 * GoodsBeanViewBinder.ViewHolder it is given, then clears those fields on unbind. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which throws if the id is missing from the layout or the
 * view has a different type. The constructor is marked for the UI thread.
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

public class GoodsBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, and a later unbind uses that null
   * to detect a repeat call.
   */
  private GoodsBeanViewBinder.ViewHolder target;

  @UiThread
  public GoodsBeanViewBinder$ViewHolder_ViewBinding(GoodsBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.iImage = Utils.findRequiredViewAsType(source, R.id.iImage, "field 'iImage'", ImageView.class);
    target.iNameTv = Utils.findRequiredViewAsType(source, R.id.iNameTv, "field 'iNameTv'", TextView.class);
    target.iPriceTv = Utils.findRequiredViewAsType(source, R.id.iPriceTv, "field 'iPriceTv'", TextView.class);
    target.iStockTv = Utils.findRequiredViewAsType(source, R.id.iStockTv, "field 'iStockTv'", TextView.class);
    target.iFloatTv = Utils.findRequiredViewAsType(source, R.id.iFloatTv, "field 'iFloatTv'", TextView.class);
    target.iFloatCsgoTv = Utils.findRequiredViewAsType(source, R.id.iFloatCsgoTv, "field 'iFloatCsgoTv'", TextView.class);
    // The resource id and the field name differ in spelling. The string argument only names the
    // field in the error text.
    target.itemGoodsImageDota = Utils.findRequiredViewAsType(source, R.id.item_goods_image_Dota, "field 'itemGoodsImageDota'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBeanViewBinder.ViewHolder target = this.target;
    // Only the first unbind succeeds. The field is cleared before the views are released, so any
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iImage = null;
    target.iNameTv = null;
    target.iPriceTv = null;
    target.iStockTv = null;
    target.iFloatTv = null;
    target.iFloatCsgoTv = null;
    target.itemGoodsImageDota = null;
  }
}
