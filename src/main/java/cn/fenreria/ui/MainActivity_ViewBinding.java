/*
 * Connects a MainActivity's views to its fields and routes their clicks, then undoes that wiring.
 * The constructor looks up each required view by resource id under a root view and casts it into
 * the matching field on the activity. For eight of those views it also installs a debouncing
 * listener that forwards to target.onViewClicked, and it keeps each of those views in a field of
 * this object. unbind may run once after construction: it nulls the activity's fields, removes the
 * eight listeners and drops its own references, and a second call throws.
 */
package cn.fenreria.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, which is what makes a repeated
   * unbind fail.
   */
  private MainActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners directly instead of
   * searching the hierarchy again.
   */
  private View ivHdClickView;

  private View igxeLayoutClickView;

  private View igxeIconViewClickView;

  private View mallLayoutClickView;

  private View cdkLayoutClickView;

  private View sellLayoutClickView;

  private View competitionLayoutClickView;

  private View personalLayoutClickView;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window content.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same instance is cast into the activity field,
    // stored in this object and given a listener.
    View view;
    // findRequiredView raises an error if no view with this id exists under source; the
    // description string names the field and method so that error points at the failing binding.
    view = Utils.findRequiredView(source, R.id.iv_hd, "field 'ivHd' and method 'onViewClicked'");
    target.ivHd = Utils.castView(view, R.id.iv_hd, "field 'ivHd'", ImageView.class);
    ivHdClickView = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell the sources apart from that argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igxeLayout, "field 'igxeLayout' and method 'onViewClicked'");
    target.igxeLayout = Utils.castView(view, R.id.igxeLayout, "field 'igxeLayout'", FrameLayout.class);
    igxeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igxeIconView, "field 'igxeIconView' and method 'onViewClicked'");
    target.igxeIconView = Utils.castView(view, R.id.igxeIconView, "field 'igxeIconView'", ImageView.class);
    igxeIconViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which finds and casts in one step
    // and keeps no reference in this object.
    target.mallImageView = Utils.findRequiredViewAsType(source, R.id.mallImageView, "field 'mallImageView'", ImageView.class);
    target.mallTextView = Utils.findRequiredViewAsType(source, R.id.mallTextView, "field 'mallTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mallLayout, "field 'mallLayout' and method 'onViewClicked'");
    target.mallLayout = Utils.castView(view, R.id.mallLayout, "field 'mallLayout'", LinearLayout.class);
    mallLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cdkImageView = Utils.findRequiredViewAsType(source, R.id.cdkImageView, "field 'cdkImageView'", ImageView.class);
    target.cdkTextView = Utils.findRequiredViewAsType(source, R.id.cdkTextView, "field 'cdkTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cdkLayout, "field 'cdkLayout' and method 'onViewClicked'");
    target.cdkLayout = Utils.castView(view, R.id.cdkLayout, "field 'cdkLayout'", LinearLayout.class);
    cdkLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sellImageView = Utils.findRequiredViewAsType(source, R.id.sellImageView, "field 'sellImageView'", ImageView.class);
    target.sellTextView = Utils.findRequiredViewAsType(source, R.id.sellTextView, "field 'sellTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sellLayout, "field 'sellLayout' and method 'onViewClicked'");
    target.sellLayout = Utils.castView(view, R.id.sellLayout, "field 'sellLayout'", LinearLayout.class);
    sellLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.competitionImageView = Utils.findRequiredViewAsType(source, R.id.competitionImageView, "field 'competitionImageView'", ImageView.class);
    target.competitionTextView = Utils.findRequiredViewAsType(source, R.id.competitionTextView, "field 'competitionTextView'", TextView.class);
    // goodsCountView is only assigned to the activity and gets no listener, so unbind clears it
    // from the activity and has nothing to detach.
    target.goodsCountView = Utils.findRequiredViewAsType(source, R.id.goodsCountView, "field 'goodsCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.competitionLayout, "field 'competitionLayout' and method 'onViewClicked'");
    target.competitionLayout = Utils.castView(view, R.id.competitionLayout, "field 'competitionLayout'", RelativeLayout.class);
    competitionLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalImageView = Utils.findRequiredViewAsType(source, R.id.personalImageView, "field 'personalImageView'", ImageView.class);
    target.personalTextView = Utils.findRequiredViewAsType(source, R.id.personalTextView, "field 'personalTextView'", TextView.class);
    target.messageCountView = Utils.findRequiredViewAsType(source, R.id.messageCountView, "field 'messageCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personalLayout, "field 'personalLayout' and method 'onViewClicked'");
    target.personalLayout = Utils.castView(view, R.id.personalLayout, "field 'personalLayout'", RelativeLayout.class);
    personalLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tabLayout is the last lookup; if any earlier id is missing, the constructor stops there and
    // the remaining fields stay unassigned.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first, so the field can be cleared straight away while
    // the local is still used to null the activity's fields.
    MainActivity target = this.target;
    // Guards against a second call, which would otherwise dereference null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the activity drop its references to the view
    // hierarchy once it is torn down.
    target.ivHd = null;
    target.igxeLayout = null;
    target.igxeIconView = null;
    target.mallImageView = null;
    target.mallTextView = null;
    target.mallLayout = null;
    target.cdkImageView = null;
    target.cdkTextView = null;
    target.cdkLayout = null;
    target.sellImageView = null;
    target.sellTextView = null;
    target.sellLayout = null;
    target.competitionImageView = null;
    target.competitionTextView = null;
    target.goodsCountView = null;
    target.competitionLayout = null;
    target.personalImageView = null;
    target.personalTextView = null;
    target.messageCountView = null;
    target.personalLayout = null;
    target.tabLayout = null;

    // Removing each listener breaks the path from the view back to the activity, so clicks after
    // unbind no longer reach onViewClicked.
    ivHdClickView.setOnClickListener(null);
    ivHdClickView = null;
    igxeLayoutClickView.setOnClickListener(null);
    igxeLayoutClickView = null;
    igxeIconViewClickView.setOnClickListener(null);
    igxeIconViewClickView = null;
    mallLayoutClickView.setOnClickListener(null);
    mallLayoutClickView = null;
    cdkLayoutClickView.setOnClickListener(null);
    cdkLayoutClickView = null;
    sellLayoutClickView.setOnClickListener(null);
    sellLayoutClickView = null;
    competitionLayoutClickView.setOnClickListener(null);
    competitionLayoutClickView = null;
    personalLayoutClickView.setOnClickListener(null);
    personalLayoutClickView = null;
  }
}
