/*
 * Binds the item_mine_task layout, a LinearLayout holding four copies of the same task-entry row,
 * each exposed as its own ItemMineTaskContentBinding. bind finds each included row by its id and
 * at once binds it with ItemMineTaskContentBinding.bind, so the children of every row are found
 * within that row only. A missing row id, or a missing child inside any row, ends binding with
 * NullPointerException, and the caller never receives a half-filled object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMineTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineTaskContentBinding activityCenterLayout;

  @NonNull
  public final ItemMineTaskContentBinding contestLayout;

  @NonNull
  public final ItemMineTaskContentBinding integralTaskLayout;

  @NonNull
  public final ItemMineTaskContentBinding pointMallLayout;

  private ItemMineTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineTaskContentBinding activityCenterLayout,
      @NonNull ItemMineTaskContentBinding contestLayout,
      @NonNull ItemMineTaskContentBinding integralTaskLayout,
      @NonNull ItemMineTaskContentBinding pointMallLayout) {
    this.rootView = rootView;
    this.activityCenterLayout = activityCenterLayout;
    this.contestLayout = contestLayout;
    this.integralTaskLayout = integralTaskLayout;
    this.pointMallLayout = pointMallLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTaskBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.activity_center_layout;
      // The lookup returns a plain View because the nested bind does its own casting, and that
      // bind requires the row root to be a RelativeLayout.
      View activityCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterLayout == null) {
        break missingId;
      }
      // Binding from the row's own root keeps the lookups scoped. All four rows are searched for
      // the same child ids, and a search from the outer root would find the first matching view
      // for every row. A failure here comes from the nested bind, so its message names a child id
      // inside the row, not activity_center_layout.
      ItemMineTaskContentBinding binding_activityCenterLayout = ItemMineTaskContentBinding.bind(activityCenterLayout);

      id = R.id.contest_layout;
      View contestLayout = ViewBindings.findChildViewById(rootView, id);
      if (contestLayout == null) {
        break missingId;
      }
      ItemMineTaskContentBinding binding_contestLayout = ItemMineTaskContentBinding.bind(contestLayout);

      id = R.id.integral_task_layout;
      View integralTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskLayout == null) {
        break missingId;
      }
      ItemMineTaskContentBinding binding_integralTaskLayout = ItemMineTaskContentBinding.bind(integralTaskLayout);

      id = R.id.point_mall_layout;
      View pointMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointMallLayout == null) {
        break missingId;
      }
      ItemMineTaskContentBinding binding_pointMallLayout = ItemMineTaskContentBinding.bind(pointMallLayout);

      // Field order matches the constructor's parameter order. All four arguments share one type,
      // so swapping two of them here would silently attach the wrong row to a field.
      return new ItemMineTaskBinding((LinearLayout) rootView, binding_activityCenterLayout,
          binding_contestLayout, binding_integralTaskLayout, binding_pointMallLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
