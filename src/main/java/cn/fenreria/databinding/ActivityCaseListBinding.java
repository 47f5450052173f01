/*
 * Binds the activity_case_list layout into typed fields: a RecyclerView, a status bar view, an
 * included centered title layout and a title text view under a LinearLayout root. inflate passes
 * the new tree to bind, which looks up each child in order, wraps the included layout in
 * CommonTitleCenterLayoutBinding, and throws for the first ID it cannot find.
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

public final class ActivityCaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final View statusBarView;

  /**
   * Wraps the included layout with CommonTitleCenterLayoutBinding, unlike the
   * CommonTitleLayoutBinding that the other bindings here use for their title layouts.
   */
  @NonNull
  public final CommonTitleCenterLayoutBinding titleLayout;

  /**
   * Required in addition to the included title layout; bind fails if no TextView has this ID.
   */
  @NonNull
  public final TextView titleView;

  private ActivityCaseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerview, @NonNull View statusBarView,
      @NonNull CommonTitleCenterLayoutBinding titleLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.itemRecyclerview = itemRecyclerview;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break always leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw before titleView
      // is looked up.
      CommonTitleCenterLayoutBinding binding_titleLayout = CommonTitleCenterLayoutBinding.bind(titleLayout);

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All four children are present at this point; the cast to LinearLayout fails if the layout
      // root is another type.
      return new ActivityCaseListBinding((LinearLayout) rootView, itemRecyclerview, statusBarView,
          binding_titleLayout, titleView);
    }
    // For example, a missing titleView leaves id at R.id.titleView, and the message ends with
    // id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
