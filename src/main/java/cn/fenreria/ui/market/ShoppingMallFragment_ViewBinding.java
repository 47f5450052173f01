/*
 * Fills the fragment's four view fields from a root view by id, and sets them back to null on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which rejects a view that is
 * missing or of another type, and the field description is passed along for its message.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.RoundImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingMallFragment_ViewBinding implements Unbinder {
  private ShoppingMallFragment target;

  @UiThread
  public ShoppingMallFragment_ViewBinding(ShoppingMallFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mallGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.mallGoodsRecycler, "field 'mallGoodsRecycler'", RecyclerView.class);
    target.advLayout = Utils.findRequiredViewAsType(source, R.id.advLayout, "field 'advLayout'", RelativeLayout.class);
    target.advImageView = Utils.findRequiredViewAsType(source, R.id.advImageView, "field 'advImageView'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallFragment target = this.target;
    // Setting target to null makes a second unbind throw here, instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mallGoodsRecycler = null;
    target.advLayout = null;
    target.advImageView = null;
  }
}
