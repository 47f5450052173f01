/*
 * ButterKnife view binding for SellFragment: the constructor assigns four fragment fields from
 * views found by id under the root view, and unbind clears the same four fields and forgets the
 * fragment.
 */
package cn.fenreria.ui.personal.deal.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SellFragment_ViewBinding implements Unbinder {
  private SellFragment target;

  public SellFragment_ViewBinding(SellFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not of the given class, so
    // the layout must contain all four ids with matching view types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The field named warningTv holds the RelativeLayout with id warning_ll, not a TextView.
    target.warningTv = Utils.findRequiredViewAsType(source, R.id.warning_ll, "field 'warningTv'", RelativeLayout.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SellFragment target = this.target;
    // Calling unbind twice throws, since the target reference is already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.warningTv = null;
    target.closeIv = null;
  }
}
