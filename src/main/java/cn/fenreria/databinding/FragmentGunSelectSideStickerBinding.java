/*
 * Gives typed access to the fragment_gun_select_side_sticker layout, whose LinearLayout root holds
 * a RecyclerView, a SideBar and a NoScrollViewPager. Both inflate overloads finish in bind, which
 * checks the three children by ID in order. It returns a complete binding or throws
 * NullPointerException naming the first child it cannot find.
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
import cn.fenreria.view.SideBar;

public final class FragmentGunSelectSideStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final NoScrollViewPager viewPagerContent;

  /**
   * Only bind calls this, once each of the three views has been found.
   */
  private FragmentGunSelectSideStickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLeft, @NonNull SideBar sideBar,
      @NonNull NoScrollViewPager viewPagerContent) {
    this.rootView = rootView;
    this.recyclerLeft = recyclerLeft;
    this.sideBar = sideBar;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGunSelectSideStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGunSelectSideStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; when attachToParent is true, the
    // next step adds the view to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gun_select_side_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGunSelectSideStickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is recyclerLeft, sideBar, view_pager_content; id tracks the current lookup so a
    // break carries the failed ID out of the block.
    missingId: {
      id = R.id.recyclerLeft;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.sideBar;
      // The element with this ID must be the SideBar view class; findChildViewById returns the
      // declared type, and a different class fails here with ClassCastException.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      NoScrollViewPager viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentGunSelectSideStickerBinding((LinearLayout) rootView, recyclerLeft, sideBar,
          viewPagerContent);
    }
    // Example: if recyclerLeft exists but sideBar does not, the message ends with a resource name
    // of the form package:id/sideBar, and view_pager_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
