/*
 * Connects SelectStampFragment to its layout. The constructor finds the left list and the pager by
 * id and stores them in the fragment, and throws if either is missing or has a different type.
 * unbind sets both fields back to null.
 */
package cn.fenreria.ui.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.NoScrollViewPager;

public class SelectStampFragment_ViewBinding implements Unbinder {
  private SelectStampFragment target;

  public SelectStampFragment_ViewBinding(SelectStampFragment target, View source) {
    this.target = target;

    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recyclerLeft, "field 'recyclerLeft'", RecyclerView.class);
    target.viewPagerContent = Utils.findRequiredViewAsType(source, R.id.view_pager_content, "field 'viewPagerContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SelectStampFragment target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLeft = null;
    target.viewPagerContent = null;
  }
}
