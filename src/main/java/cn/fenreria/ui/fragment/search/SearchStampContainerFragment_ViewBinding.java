package cn.fenreria.ui.fragment.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.NoScrollViewPager;

/**
 * Binds the two @BindView fields of SearchStampContainerFragment: its pager and its row of tabs.
 */
public class SearchStampContainerFragment_ViewBinding implements Unbinder {
  private SearchStampContainerFragment target;

  public SearchStampContainerFragment_ViewBinding(SearchStampContainerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchStampContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.flowLayout = null;
  }
}
