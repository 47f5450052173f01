/*
 * Wraps the inflated activity_competition_lottery_ticket_record layout, exposing its text views,
 * RecyclerView, SmartRefreshLayout, plain top view and the binding of an included toolbar as final
 * fields. Calls go from either inflate overload to bind, which resolves each id in a fixed order,
 * binds the toolbar include through its own class, and only then builds the object through the
 * private constructor. The first absent id aborts binding with a NullPointerException that names
 * it.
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

public final class ActivityCompetitionLotteryTicketRecordBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed root to that class; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Stores the result of ToolbarIntegralTaskBinding.bind for the included toolbar, not the
   * include's view itself.
   */
  @NonNull
  public final ToolbarIntegralTaskBinding taskToolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView typeTv;

  /**
   * Private constructor; bind is its only caller, so each argument here has already passed its
   * null check.
   */
  private ActivityCompetitionLotteryTicketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthPointTv, @NonNull TextView pointsTotalTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView startDateTv, @NonNull TextView surplusPointTv,
      @NonNull ToolbarIntegralTaskBinding taskToolbar, @NonNull View topView,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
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
  public static ActivityCompetitionLotteryTicketRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionLotteryTicketRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than parent, so bind receives
    // the layout it expects; parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.activity_competition_lottery_ticket_record, parent, false);
    // Attaching happens only on request and calls parent.addView, so a caller passing true must
    // also supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionLotteryTicketRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out on the first null with id still holding it; a tree missing
    // recyclerView, for example, reports that id and skips smartRefreshLayout and the rest.
    missingId: {
      id = R.id.monthPointTv;
      TextView monthPointTv = ViewBindings.findChildViewById(rootView, id);
      if (monthPointTv == null) {
        break missingId;
      }

      id = R.id.pointsTotalTv;
      TextView pointsTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTotalTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.startDateTv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.surplusPointTv;
      TextView surplusPointTv = ViewBindings.findChildViewById(rootView, id);
      if (surplusPointTv == null) {
        break missingId;
      }

      id = R.id.taskToolbar;
      View taskToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskToolbar == null) {
        break missingId;
      }
      // Runs after the include is confirmed present and before topView and typeTv are looked up;
      // id still equals R.id.taskToolbar during this call.
      ToolbarIntegralTaskBinding binding_taskToolbar = ToolbarIntegralTaskBinding.bind(taskToolbar);

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, after all child views were found.
      return new ActivityCompetitionLotteryTicketRecordBinding((LinearLayout) rootView,
          monthPointTv, pointsTotalTv, recyclerView, smartRefreshLayout, startDateTv,
          surplusPointTv, binding_taskToolbar, topView, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
