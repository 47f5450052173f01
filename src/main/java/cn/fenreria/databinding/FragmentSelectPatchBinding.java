/*
 * Binds the fragment_select_patch layout: a LinearLayout root holding a left RecyclerView and a
 * NoScrollViewPager. The inflate overloads inflate the layout and pass the root to bind, which
 * requires both children, looking them up in order, and throws naming the first one missing.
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
import cn.fenreria.view.NoScrollViewPager;

public final class FragmentSelectPatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLeft;

  /**
   * NoScrollViewPager is this app's own view class; the view with this ID must be of that type, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPagerContent;

  private FragmentSelectPatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLeft, @NonNull NoScrollViewPager viewPagerContent) {
    this.rootView = rootView;
    this.recyclerLeft = recyclerLeft;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by a manual addView; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_select_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPatchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first child not found.
    missingId: {
      id = R.id.recyclerLeft;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      // The ID is view_pager_content while the field is viewPagerContent; the layout must use the
      // ID form.
      id = R.id.view_pager_content;
      NoScrollViewPager viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSelectPatchBinding((LinearLayout) rootView, recyclerLeft, viewPagerContent);
    }
    // Builds the message from the saved ID's full resource name, e.g. ending in id/recyclerLeft
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
