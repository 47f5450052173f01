/*
 * Binds the title_indicator_pager layout: a LinearLayout root holding a back container and a
 * MagicIndicator tab strip from the hackware magicindicator library. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds the two children by ID and throws if
 * either is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleIndicatorPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, not an ImageView; bind fails if the view with this ID has a different type.
   */
  @NonNull
  public final FrameLayout ivBack;

  /**
   * Uses the camel-case magicIndicator ID, unlike the magic_indicator ID in
   * TitleMagicIndicator1Binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  private TitleIndicatorPagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ivBack,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleIndicatorPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleIndicatorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.title_indicator_pager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleIndicatorPagerBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break leaves id on that view's ID for the message below.
    missingId: {
      id = R.id.iv_back;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new TitleIndicatorPagerBinding((LinearLayout) rootView, ivBack, magicIndicator);
    }
    // Only reached through a break; the ID's resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
