/*
 * Binds an UnbindAccountActivity's layout views into its fields, sends clicks on seven of them to
 * its onViewClicked method, and undoes all of this on unbind. The constructor finds each view by
 * resource id under a source view and casts it to the field's type. For each clickable view it
 * also keeps the raw View in a private field and attaches a debouncing listener. unbind() uses
 * those kept references to detach the listeners, so it can only run after construction, and only
 * once.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class UnbindAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and a null value marks the binding as already cleared.
   */
  private UnbindAccountActivity target;

  /**
   * These raw references to the clickable views let unbind() remove their listeners after it has
   * already nulled the activity's typed fields.
   */
  private View unbindCircleImg1View;

  private View unbindCircleImg2View;

  private View unbindCircleImg3View;

  private View unbindNextBtnView;

  private View unbindCircleLl1View;

  private View unbindCircleLl2View;

  private View unbindCircleLl3View;

  /**
   * The window's decor view is the search root, so the layout must already be set on the window,
   * or the required lookups below throw.
   */
  public UnbindAccountActivity_ViewBinding(UnbindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnbindAccountActivity_ViewBinding(final UnbindAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type, and puts
    // the quoted field name in the message. A layout change then fails here instead of leaving a
    // null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found as a plain View first, so one reference can be cast into the field and
    // also be kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.unbind_circle_img1, "field 'unbindCircleImg1' and method 'onViewClicked'");
    target.unbindCircleImg1 = Utils.castView(view, R.id.unbind_circle_img1, "field 'unbindCircleImg1'", ImageView.class);
    unbindCircleImg1View = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has accepted, so
    // a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one handler, and it gets the clicked view to tell
        // them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbind_circle_img2, "field 'unbindCircleImg2' and method 'onViewClicked'");
    target.unbindCircleImg2 = Utils.castView(view, R.id.unbind_circle_img2, "field 'unbindCircleImg2'", ImageView.class);
    unbindCircleImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbind_circle_img3, "field 'unbindCircleImg3' and method 'onViewClicked'");
    target.unbindCircleImg3 = Utils.castView(view, R.id.unbind_circle_img3, "field 'unbindCircleImg3'", ImageView.class);
    unbindCircleImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The reason field has no listener, so no raw reference is kept for it and unbind() only nulls
    // the field.
    target.unbindReasonEt = Utils.findRequiredViewAsType(source, R.id.unbind_reason_et, "field 'unbindReasonEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.unbind_next_btn, "field 'unbindNextBtn' and method 'onViewClicked'");
    target.unbindNextBtn = Utils.castView(view, R.id.unbind_next_btn, "field 'unbindNextBtn'", Button.class);
    unbindNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbind_circle_ll1, "field 'unbindCircleLl1' and method 'onViewClicked'");
    target.unbindCircleLl1 = Utils.castView(view, R.id.unbind_circle_ll1, "field 'unbindCircleLl1'", LinearLayout.class);
    unbindCircleLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbind_circle_ll2, "field 'unbindCircleLl2' and method 'onViewClicked'");
    target.unbindCircleLl2 = Utils.castView(view, R.id.unbind_circle_ll2, "field 'unbindCircleLl2'", LinearLayout.class);
    unbindCircleLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbind_circle_ll3, "field 'unbindCircleLl3' and method 'onViewClicked'");
    target.unbindCircleLl3 = Utils.castView(view, R.id.unbind_circle_ll3, "field 'unbindCircleLl3'", LinearLayout.class);
    unbindCircleLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read and then nulled before anything else is cleared, so a second call throws
    // instead of touching views that are already released.
    UnbindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the activity's references to every bound view.
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.unbindCircleImg1 = null;
    target.unbindCircleImg2 = null;
    target.unbindCircleImg3 = null;
    target.unbindReasonEt = null;
    target.unbindNextBtn = null;
    target.unbindCircleLl1 = null;
    target.unbindCircleLl2 = null;
    target.unbindCircleLl3 = null;

    // Removing each listener releases the anonymous listener, which captured the activity as
    // target. Without this, the view would still keep the activity reachable.
    unbindCircleImg1View.setOnClickListener(null);
    unbindCircleImg1View = null;
    unbindCircleImg2View.setOnClickListener(null);
    unbindCircleImg2View = null;
    unbindCircleImg3View.setOnClickListener(null);
    unbindCircleImg3View = null;
    unbindNextBtnView.setOnClickListener(null);
    unbindNextBtnView = null;
    unbindCircleLl1View.setOnClickListener(null);
    unbindCircleLl1View = null;
    unbindCircleLl2View.setOnClickListener(null);
    unbindCircleLl2View = null;
    unbindCircleLl3View.setOnClickListener(null);
    unbindCircleLl3View = null;
  }
}
