/*
 * Gives typed access to the fragment_focus_title layout, whose LinearLayout root contains a
 * RelativeLayout, a RecyclerView and a TextView. inflate passes the inflated root to bind, which
 * finds the three children by ID and throws NullPointerException naming the first one it cannot
 * find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentFocusTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortView;

  /**
   * Only reached from bind, once all three child views are found.
   */
  private FragmentFocusTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgView, @NonNull RecyclerView recyclerView,
      @NonNull TextView sortView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
    this.sortView = sortView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own LinearLayout, which bind
    // expects; attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.fragment_focus_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss; id then still holds that view's ID for the error message
    // below.
    missingId: {
      id = R.id.bgView;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortView;
      TextView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFocusTitleBinding((LinearLayout) rootView, bgView, recyclerView, sortView);
    }
    // Example: if bgView and recyclerView exist but sortView does not, getResourceName turns
    // R.id.sortView into a name of the form package:id/sortView, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
