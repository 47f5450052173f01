/*
 * Binds the indiacator_pager layout: a ConstraintLayout root holding a ViewPager, a MagicIndicator
 * and an included title section. The included section is found as a plain view and handed to
 * TitleMarket2Binding.bind. Callers reach its children through the nested binding field rather
 * than through this class.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndiacatorPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleMarket2Binding titleMarket2Binding;

  private IndiacatorPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager contentPager, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleMarket2Binding titleMarket2Binding) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.magicIndicator = magicIndicator;
    this.titleMarket2Binding = titleMarket2Binding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndiacatorPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndiacatorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root during inflation; the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.indiacator_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndiacatorPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentPager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleMarket2Binding;
      // Looked up as a plain View because here it only serves as the root of the included section.
      // Typed access comes from the nested bind call below.
      View titleMarket2Binding = ViewBindings.findChildViewById(rootView, id);
      if (titleMarket2Binding == null) {
        break missingId;
      }
      // Runs only after all three lookups here succeeded. Any exception thrown by
      // TitleMarket2Binding.bind propagates out of this method without reaching the missing-id
      // path below.
      TitleMarket2Binding binding_titleMarket2Binding = TitleMarket2Binding.bind(titleMarket2Binding);

      return new IndiacatorPagerBinding((ConstraintLayout) rootView, contentPager, magicIndicator,
          binding_titleMarket2Binding);
    }
    // id is whichever of contentPager, magicIndicator or titleMarket2Binding was assigned last
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
