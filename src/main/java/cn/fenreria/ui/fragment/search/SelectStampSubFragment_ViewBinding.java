package cn.fenreria.ui.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the two @BindView fields of SelectStampSubFragment: its sticker list and the refresh layout around it.
 */
public class SelectStampSubFragment_ViewBinding implements Unbinder {
  private SelectStampSubFragment target;

  public SelectStampSubFragment_ViewBinding(SelectStampSubFragment target, View source) {
    this.target = target;

    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'listRecycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectStampSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycler = null;
    target.smartRefreshLayout = null;
  }
}
