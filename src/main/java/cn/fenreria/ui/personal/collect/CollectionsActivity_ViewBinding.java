/*
 * Binds a collections screen's toolbar, tab indicator, non-scrolling pager and game icon views
 * into the activity's fields using ButterKnife. The game icon layout also gets a debouncing click
 * listener that forwards to the activity's onViewClicked. unbind clears these fields and the
 * listener exactly once.
 */
package cn.fenreria.ui.personal.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectionsActivity_ViewBinding implements Unbinder {
  private CollectionsActivity target;

  /**
   * Held only so unbind can detach the listener on the game icon layout.
   */
  private View gameIconLayoutClick;

  public CollectionsActivity_ViewBinding(CollectionsActivity target) {
    // Uses the decor view, so this must be called after the content view is set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionsActivity_ViewBinding(final CollectionsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.collection_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.gameIconView = Utils.findRequiredViewAsType(source, R.id.gameIconView, "field 'gameIconView'", ImageView.class);
    // A single lookup fills the gameIconLayout field and receives the listener; castView throws if
    // the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.gameIconLayout, "field 'gameIconLayout' and method 'onViewClicked'");
    target.gameIconLayout = Utils.castView(view, R.id.gameIconLayout, "field 'gameIconLayout'", LinearLayout.class);
    gameIconLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.gameIconView = null;
    target.gameIconLayout = null;

    // Detaching the listener drops its captured reference to the activity.
    gameIconLayoutClick.setOnClickListener(null);
    gameIconLayoutClick = null;
  }
}
