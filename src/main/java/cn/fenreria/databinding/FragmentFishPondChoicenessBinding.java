/*
 * Binds the fragment_fish_pond_choiceness layout, whose root is a RelativeLayout, to typed fields
 * for two ImageViews, a TextView, a MagicIndicator, a nested RelativeLayout and a ViewPager. Both
 * inflate overloads build the tree and pass it to bind. bind resolves the six ids in order and
 * constructs the binding only when every one is present. A missing id raises NullPointerException
 * naming the first failure, and all fields are final once assigned.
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

public final class FragmentFishPondChoicenessBinding implements ViewBinding {
  /**
   * Unlike the other layouts bound in this package, this root is a RelativeLayout, so getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addFishpondView;

  @NonNull
  public final TextView dropDownView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView screenView;

  /**
   * A separate RelativeLayout inside the root, found by its own id; it is not the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFishPondChoicenessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addFishpondView, @NonNull TextView dropDownView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView screenView,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addFishpondView = addFishpondView;
    this.dropDownView = dropDownView;
    this.magicIndicator = magicIndicator;
    this.screenView = screenView;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishPondChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishPondChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater create matching layout params; false keeps the
    // returned view as the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fish_pond_choiceness, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning a binding with gaps; rootView must be a
   * RelativeLayout for the cast at the end.
   */
  @NonNull
  public static FragmentFishPondChoicenessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addFishpondView;
      ImageView addFishpondView = ViewBindings.findChildViewById(rootView, id);
      if (addFishpondView == null) {
        break missingId;
      }

      id = R.id.dropDownView;
      TextView dropDownView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownView == null) {
        break missingId;
      }

      // The MagicIndicator type comes from the imported third-party library, so the layout must
      // declare that view type under this id.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.screenView;
      ImageView screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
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

      // All six lookups succeeded by this point; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentFishPondChoicenessBinding((RelativeLayout) rootView, addFishpondView,
          dropDownView, magicIndicator, screenView, titleLayout, viewPager);
    }
    // Because checking stops at the first null, a layout missing both screenView and viewPager
    // reports only screenView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
