/*
 * Wires SeriesAnalyseFragment's fields to views found by id in the source view, and routes clicks
 * on the three menu views to the fragment's onClick through a debouncing listener. The constructor
 * does all lookups at once. unbind() reverses them: it clears the fields, detaches the listeners
 * and drops the fragment reference.
 */
package cn.fenreria.ui.competition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeriesAnalyseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private SeriesAnalyseFragment target;

  /**
   * The menu views are kept so unbind can remove their click listeners after the fragment fields
   * are cleared.
   */
  private View menuView0Widget;

  private View menuView1Widget;

  private View menuView2Widget;

  public SeriesAnalyseFragment_ViewBinding(SeriesAnalyseFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if the id is absent or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.teamLeftImageView = Utils.findRequiredViewAsType(source, R.id.teamLeftImageView, "field 'teamLeftImageView'", ImageView.class);
    target.teamRightImageView = Utils.findRequiredViewAsType(source, R.id.teamRightImageView, "field 'teamRightImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menuView0, "field 'menuView0' and method 'onClick'");
    target.menuView0 = Utils.castView(view, R.id.menuView0, "field 'menuView0'", TextView.class);
    menuView0Widget = view;
    // DebouncingOnClickListener drops rapid repeat taps; all three menus share target.onClick,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuView1, "field 'menuView1' and method 'onClick'");
    target.menuView1 = Utils.castView(view, R.id.menuView1, "field 'menuView1'", TextView.class);
    menuView1Widget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuView2, "field 'menuView2' and method 'onClick'");
    target.menuView2 = Utils.castView(view, R.id.menuView2, "field 'menuView2'", TextView.class);
    menuView2Widget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeriesAnalyseFragment target = this.target;
    // A second unbind call throws instead of failing on the already-cleared widgets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.teamLeftImageView = null;
    target.teamRightImageView = null;
    target.menuView0 = null;
    target.menuView1 = null;
    target.menuView2 = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the fragment.
    menuView0Widget.setOnClickListener(null);
    menuView0Widget = null;
    menuView1Widget.setOnClickListener(null);
    menuView1Widget = null;
    menuView2Widget.setOnClickListener(null);
    menuView2Widget = null;
  }
}
