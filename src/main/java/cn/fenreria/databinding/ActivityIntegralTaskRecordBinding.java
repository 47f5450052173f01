/*
 * Wraps the activity_integral_task_record layout in an object that holds typed references to its
 * views, so callers reach each view through a field instead of looking it up again. An instance
 * comes either from inflate, which builds the view tree and passes it to bind, or from calling
 * bind directly on a tree that already exists. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find, naming that id in the exception it throws. The
 * toolbar child is wrapped in its own binding class, so that field holds a nested binding rather
 * than a view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralTaskRecordBinding implements ViewBinding {
  /**
   * This is the object bind received; bind casts it to LinearLayout, so the layout's top element
   * must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearPointHintTv;

  @NonNull
  public final TextView monthPointTv;

  @NonNull
  public final TextView pointsTotalTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView surplusPointTv;

  /**
   * Holds the binding built over the toolbar child, so the toolbar's inner views are reached
   * through this object rather than through a plain View.
   */
  @NonNull
  public final ToolbarIntegralTaskBinding taskToolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView typeTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityIntegralTaskRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearPointHintTv, @NonNull TextView monthPointTv,
      @NonNull TextView pointsTotalTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView startDateTv,
      @NonNull TextView surplusPointTv, @NonNull ToolbarIntegralTaskBinding taskToolbar,
      @NonNull View topView, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.clearPointHintTv = clearPointHintTv;
    this.monthPointTv = monthPointTv;
    this.pointsTotalTv = pointsTotalTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startDateTv = startDateTv;
    this.surplusPointTv = surplusPointTv;
    this.taskToolbar = taskToolbar;
    this.topView = topView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return the parent instead of the
    // new root, and bind would then search the wrong tree; the parent, if given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_integral_task_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralTaskRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path; success
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.clear_point_hint_tv;
      // findChildViewById is generic, so the assignment fixes the expected type; a view that has
      // this id but is not a TextView makes the assignment throw ClassCastException.
      TextView clearPointHintTv = ViewBindings.findChildViewById(rootView, id);
      if (clearPointHintTv == null) {
        break missingId;
      }

      id = R.id.month_point_tv;
      TextView monthPointTv = ViewBindings.findChildViewById(rootView, id);
      if (monthPointTv == null) {
        break missingId;
      }

      id = R.id.points_total_tv;
      TextView pointsTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTotalTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.surplus_point_tv;
      TextView surplusPointTv = ViewBindings.findChildViewById(rootView, id);
      if (surplusPointTv == null) {
        break missingId;
      }

      id = R.id.task_toolbar;
      View taskToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, and anything it throws passes
      // straight out of this method without the missing-id message.
      ToolbarIntegralTaskBinding binding_taskToolbar = ToolbarIntegralTaskBinding.bind(taskToolbar);

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ActivityIntegralTaskRecordBinding((LinearLayout) rootView, clearPointHintTv,
          monthPointTv, pointsTotalTv, recyclerView, smartRefreshLayout, startDateTv,
          surplusPointTv, binding_taskToolbar, topView, typeTv);
    }
    // id still holds the last id tried. For example, if monthPointTv is found but pointsTotalTv is
    // not, id is R.id.points_total_tv and the message ends in id/points_total_tv; only the first
    // missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
