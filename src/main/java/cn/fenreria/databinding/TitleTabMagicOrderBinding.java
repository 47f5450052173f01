/*
 * Wraps the title_tab_magic_order layout, a LinearLayout root with a MagicIndicator and one image
 * child, behind typed final references. inflate feeds bind. bind finds the two children by id,
 * reuses the root as the search layout, and either returns the holder or throws an exception
 * naming the id it could not find.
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

public final class TitleTabMagicOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView mallScreenIv;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout searchLayout;

  private TitleTabMagicOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView mallScreenIv,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.mallScreenIv = mallScreenIv;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTabMagicOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTabMagicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. The explicit add below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_tab_magic_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTabMagicOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so a break carries the id of the missing view. If both are
    // missing, magicIndicator is reported because it is checked first.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // only after both children were found.
      LinearLayout searchLayout = (LinearLayout) rootView;

      return new TitleTabMagicOrderBinding((LinearLayout) rootView, magicIndicator, mallScreenIv,
          searchLayout);
    }
    // The message ends with a resource name such as package:id/mall_screen_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
