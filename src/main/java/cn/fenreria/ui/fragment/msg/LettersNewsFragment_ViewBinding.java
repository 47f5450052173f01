/*
 * Binds the letters RecyclerView and the SmartRefreshLayout of LettersNewsFragment from its
 * inflated root view and nulls both in unbind. unbind works once; after that target is null and
 * another call throws.
 */
package cn.fenreria.ui.fragment.msg;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LettersNewsFragment_ViewBinding implements Unbinder {
  private LettersNewsFragment target;

  @UiThread
  public LettersNewsFragment_ViewBinding(LettersNewsFragment target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing from the layout or is a different
    // view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.letters_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LettersNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
