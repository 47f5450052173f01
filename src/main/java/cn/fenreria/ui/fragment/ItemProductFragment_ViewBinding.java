/*
 * Fills the fragment's two view fields: the constructor looks each id up under the inflated root
 * and casts it to the field's type, failing if it is missing, and unbind sets both back to null.
 */
package cn.fenreria.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ItemProductFragment_ViewBinding implements Unbinder {
  private ItemProductFragment fragment;

  @UiThread
  public ItemProductFragment_ViewBinding(ItemProductFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemProductFragment fragment = this.fragment;
    // A second unbind throws, because the first cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerView = null;
    fragment.smartRefresh = null;
  }
}
