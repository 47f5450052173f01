/*
 * Wraps the fragment_data_list layout, whose root is a RelativeLayout, and exposes seven required
 * children: two TextViews, two ImageViews, a MagicIndicator, a nested RelativeLayout and a
 * ViewPager. The inflate overloads produce the view tree and pass it to bind, which resolves every
 * id in a fixed order before calling the private constructor. The binding only holds these
 * references and does not link any of them together.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDataListBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dropDownView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView screenView;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final TextView sortDropDownView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDataListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dropDownView, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView screenView, @NonNull ImageView searchView,
      @NonNull TextView sortDropDownView, @NonNull RelativeLayout titleLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dropDownView = dropDownView;
    this.magicIndicator = magicIndicator;
    this.screenView = screenView;
    this.searchView = searchView;
    this.sortDropDownView = sortDropDownView;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns RelativeLayout rather than View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and when attachToParent is true, parent must be non-null
    // because the root is added to it by addView.
    View root = inflater.inflate(R.layout.fragment_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when attaching, bind is called on root, not parent, so the lookups stay within this
    // layout's own tree.
    return bind(root);
  }

  @NonNull
  public static FragmentDataListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.dropDownView;
      TextView dropDownView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // MagicIndicator comes from a third-party library, and the found view must be that class or
      // a subclass or the assignment throws ClassCastException.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.screenView;
      ImageView screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      id = R.id.searchView;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortDropDownView;
      TextView sortDropDownView = ViewBindings.findChildViewById(rootView, id);
      if (sortDropDownView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, after all seven lookups have
      // already succeeded.
      return new FragmentDataListBinding((RelativeLayout) rootView, dropDownView, magicIndicator,
          screenView, searchView, sortDropDownView, titleLayout, viewPager);
    }
    // When titleLayout is absent, for instance, dropDownView through sortDropDownView have already
    // been found, id holds R.id.titleLayout, and viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
