/*
 * Gives typed, non-null access to the six views of the activity_unboxing layout, among them a
 * MagicIndicator, a toolbar and a ViewPager. Inflation always goes through bind, which looks each
 * child up by id in a fixed order. It builds the binding only when every child is found, and
 * otherwise throws with the first absent id. The root LinearLayout is kept private and is reached
 * through getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.view.CustomToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUnboxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator collectionMagicIndicator;

  @NonNull
  public final LinearLayout gameIconLayout;

  @NonNull
  public final ImageView gameIconView;

  @NonNull
  public final RelativeLayout linearTitle;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityUnboxingBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator collectionMagicIndicator, @NonNull LinearLayout gameIconLayout,
      @NonNull ImageView gameIconView, @NonNull RelativeLayout linearTitle,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.collectionMagicIndicator = collectionMagicIndicator;
    this.gameIconLayout = gameIconLayout;
    this.gameIconView = gameIconView;
    this.linearTitle = linearTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnboxingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnboxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent.
    // Attaching is then done by addView only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unboxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnboxingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id left at the failing view. For instance, a
    // missing toolbar means the viewPager check never runs.
    missingId: {
      id = R.id.collection_magicIndicator;
      MagicIndicator collectionMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectionMagicIndicator == null) {
        break missingId;
      }

      id = R.id.gameIconLayout;
      LinearLayout gameIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameIconLayout == null) {
        break missingId;
      }

      id = R.id.gameIconView;
      ImageView gameIconView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconView == null) {
        break missingId;
      }

      id = R.id.linear_title;
      RelativeLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so activity_unboxing must have a LinearLayout at
      // its top, or this throws ClassCastException.
      return new ActivityUnboxingBinding((LinearLayout) rootView, collectionMagicIndicator,
          gameIconLayout, gameIconView, linearTitle, toolbar, viewPager);
    }
    // Turns the int id into its package:type/name form for the message, e.g. cn.fenreria:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
