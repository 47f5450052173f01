/*
 * Binds the fragment_competition_list layout to typed fields so callers need no findViewById
 * calls. Both inflate overloads create the view tree and hand its root to bind. bind looks up the
 * indicator, the switch, its text label and the ViewPager2 by id, then stores them with the root
 * in final fields. A layout that lacks any of the four ids makes bind throw rather than return a
 * partly filled object, so every instance holds four non-null child references.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCompetitionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Switch switchHot;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCompetitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull Switch switchHot,
      @NonNull TextView switchText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.switchHot = switchHot;
    this.switchText = switchText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from the parent without attaching it. The root is added to the parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the first view not found.
    // For example, if magic_indicator is present but switch_hot is absent, the exception names
    // switch_hot and the last two ids are never looked up.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.switch_hot;
      Switch switchHot = ViewBindings.findChildViewById(rootView, id);
      if (switchHot == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even after all four children were found.
      return new FragmentCompetitionListBinding((ConstraintLayout) rootView, magicIndicator,
          switchHot, switchText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
