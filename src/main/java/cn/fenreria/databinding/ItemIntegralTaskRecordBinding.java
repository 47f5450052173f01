/*
 * Gives typed access to the three text views of one inflated item layout: a creation time, a name
 * and a point value. The inflate overloads create the view tree from the layout resource and pass
 * it to bind. bind finds each view by id, casts the root to LinearLayout and stores the results in
 * final fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemIntegralTaskRecordBinding implements ViewBinding {
  /**
   * The view passed to bind. getRoot returns it so the item can be placed in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pointTv;

  private ItemIntegralTaskRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTimeTv, @NonNull TextView nameTv, @NonNull TextView pointTv) {
    this.rootView = rootView;
    this.createTimeTv = createTimeTv;
    this.nameTv = nameTv;
    this.pointTv = pointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The three lookups run in field order. The first one that fails leaves id set to that view's
    // id, so the exception names it.
    missingId: {
      // The ids are snake_case (create_time_tv, name_tv, point_tv) while the fields are camelCase.
      // A rename in the layout must be mirrored here.
      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      // Created only after all three views exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemIntegralTaskRecordBinding((LinearLayout) rootView, createTimeTv, nameTv,
          pointTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
