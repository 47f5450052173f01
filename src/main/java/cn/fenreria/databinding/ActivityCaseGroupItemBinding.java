/*
 * Binds the activity_case_group_item layout into typed fields: a RecyclerView, a status bar view
 * and an included common title bar under a LinearLayout root. inflate builds the tree and passes
 * it to bind, which finds each child by ID, wraps the title bar in CommonTitleLayoutBinding, and
 * throws if a child is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCaseGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final View statusBarView;

  /**
   * A nested binding over the included title layout, so its child views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  private ActivityCaseGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerview, @NonNull View statusBarView,
      @NonNull CommonTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.itemRecyclerview = itemRecyclerview;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent, while the view returned stays the layout's root.
    View root = inflater.inflate(R.layout.activity_case_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID searched for is item_recyclerview, even though the field is named itemRecyclerview,
      // so the field name alone does not give the ID.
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
      // Wrapping runs only after the null check, and its own lookups can throw for a view missing
      // inside the title layout.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      return new ActivityCaseGroupItemBinding((LinearLayout) rootView, itemRecyclerview,
          statusBarView, binding_titleLayout);
    }
    // For example, if statusBarView is missing, bind stops after the RecyclerView check and the
    // message ends with id/statusBarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
