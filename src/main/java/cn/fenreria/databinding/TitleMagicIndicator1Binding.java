/*
 * Binds the title_magic_indicator1 layout: a LinearLayout root with a settings icon, a back
 * container and a MagicIndicator. Both inflate overloads end in bind, which can also wrap an
 * already inflated tree. bind requires all three children, found by ID in that order, and throws a
 * NullPointerException naming the first one absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleMagicIndicator1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  /**
   * A LinearLayout nested under the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout linearBack;

  /**
   * Bound through the magic_indicator ID; a layout using a different ID for the indicator fails to
   * bind.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  private TitleMagicIndicator1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linearBack, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.linearBack = linearBack;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMagicIndicator1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMagicIndicator1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the call returns this layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.title_magic_indicator1, parent, false);
    // Attaches by hand; a true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMagicIndicator1Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a failed check reports the view just searched for.
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = ViewBindings.findChildViewById(rootView, id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // All children were found; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new TitleMagicIndicator1Binding((LinearLayout) rootView, ivSetting, linearBack,
          magicIndicator);
    }
    // getResourceName turns the missing ID into its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
