/*
 * Wraps the fragment_gun_select_capsule_sticker layout: a LinearLayout root holding a RecyclerView
 * and a NoScrollViewPager. inflate feeds the inflated root to bind, which looks up both children
 * by ID and throws NullPointerException naming the first one missing.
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

public final class FragmentGunSelectCapsuleStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final NoScrollViewPager viewPagerContent;

  /**
   * Reached only through bind, with both child views already checked for null.
   */
  private FragmentGunSelectCapsuleStickerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGunSelectCapsuleStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGunSelectCapsuleStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the LinearLayout root that bind casts,
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_gun_select_capsule_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGunSelectCapsuleStickerBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerLeft is missing, the lookup of view_pager_content never runs; the error reports
    // only the first absent ID.
    missingId: {
      id = R.id.recyclerLeft;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      NoScrollViewPager viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentGunSelectCapsuleStickerBinding((LinearLayout) rootView, recyclerLeft,
          viewPagerContent);
    }
    // Example: with recyclerLeft present and view_pager_content absent, id still equals
    // R.id.view_pager_content, so the message ends with a name of the form
    // package:id/view_pager_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
