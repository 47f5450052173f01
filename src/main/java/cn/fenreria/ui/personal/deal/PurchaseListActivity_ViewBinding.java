/*
 * Binds the purchase list screen's views to fields of a PurchaseListActivity and routes clicks on
 * three of them to its onClick, then undoes all of it in unbind. The one-argument constructor
 * passes the window's decor view as the search root to the two-argument constructor, which looks
 * up each required view by id, casts it to the field's type and, for the clickable views, installs
 * a debounced listener and keeps the view in a field. unbind may run only once: it clears the
 * activity's fields and removes the listeners from the views saved during binding.
 */
package cn.fenreria.ui.personal.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PurchaseListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private PurchaseListActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View view7f0a0171;

  private View view7f0a0575;

  private View view7f0a057a;

  public PurchaseListActivity_ViewBinding(PurchaseListActivity target) {
    // The decor view is the root of the whole window, so every id is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseListActivity_ViewBinding(final PurchaseListActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception ButterKnife raises when this id is not
    // found or has the wrong type.
    view = Utils.findRequiredView(source, R.id.waitPayView, "field 'waitPayView' and method 'onClick'");
    target.waitPayView = Utils.castView(view, R.id.waitPayView, "field 'waitPayView'", TextView.class);
    view7f0a0575 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // produces one onClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gameTypeView, "field 'gameTypeView' and method 'onClick'");
    target.gameTypeView = Utils.castView(view, R.id.gameTypeView, "field 'gameTypeView'", ImageView.class);
    view7f0a0171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onClick'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    view7f0a057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
        "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it first makes a repeated unbind throw instead of
    // clearing the views twice.
    PurchaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitPayView = null;
    target.titleLayout = null;
    target.gameTypeView = null;
    target.magicIndicator = null;
    target.searchIv = null;
    target.viewPager = null;
    target.toolbar = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its views.
    view7f0a0575.setOnClickListener(null);
    view7f0a0575 = null;
    view7f0a0171.setOnClickListener(null);
    view7f0a0171 = null;
    view7f0a057a.setOnClickListener(null);
    view7f0a057a = null;
  }
}
