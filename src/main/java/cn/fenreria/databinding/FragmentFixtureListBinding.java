/*
 * Binds the fixture list layout, rooted in a ConstraintLayout, and exposes seven children: two
 * MagicIndicators, two ViewPagers, a head LinearLayout, a TextView and an ImageView. The inflate
 * overloads load the layout and pass its root to bind. bind looks each child up by ID in a fixed
 * order and constructs the binding only when all seven are found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFixtureListBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final, set once in the constructor and non-null after a successful bind.
   */
  @NonNull
  public final MagicIndicator dateMagicIndicator;

  @NonNull
  public final ViewPager dateViewPager;

  @NonNull
  public final TextView goCurrentDayView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView seriesActiveView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFixtureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator dateMagicIndicator, @NonNull ViewPager dateViewPager,
      @NonNull TextView goCurrentDayView, @NonNull LinearLayout headLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView seriesActiveView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dateMagicIndicator = dateMagicIndicator;
    this.dateViewPager = dateViewPager;
    this.goCurrentDayView = goCurrentDayView;
    this.headLayout = headLayout;
    this.magicIndicator = magicIndicator;
    this.seriesActiveView = seriesActiveView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixtureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixtureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attaching, if asked, happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_fixture_list, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixtureListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can report which lookup failed.
    int id;
    missingId: {
      // Each lookup searches only the root's descendants. A null result breaks straight to the
      // exception, skipping every later lookup.
      id = R.id.dateMagicIndicator;
      MagicIndicator dateMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dateMagicIndicator == null) {
        break missingId;
      }

      id = R.id.dateViewPager;
      ViewPager dateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dateViewPager == null) {
        break missingId;
      }

      id = R.id.goCurrentDayView;
      TextView goCurrentDayView = ViewBindings.findChildViewById(rootView, id);
      if (goCurrentDayView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.seriesActiveView;
      ImageView seriesActiveView = ViewBindings.findChildViewById(rootView, id);
      if (seriesActiveView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFixtureListBinding((ConstraintLayout) rootView, dateMagicIndicator,
          dateViewPager, goCurrentDayView, headLayout, magicIndicator, seriesActiveView, viewPager);
    }
    // Example: if headLayout is missing, three lookups pass and the fourth breaks with id set to
    // R.id.headLayout, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
