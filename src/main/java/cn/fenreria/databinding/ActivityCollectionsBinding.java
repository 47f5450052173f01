/*
 * Wraps the inflated collections layout in an object that holds its root LinearLayout and typed
 * references to six child views. Both inflate methods end in bind, and callers may also pass an
 * already inflated root to bind directly. bind looks up each child by id in a fixed order and
 * builds the object only when all six are found. Otherwise it throws, naming the first id that is
 * absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectionsBinding implements ViewBinding {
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
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after every lookup has succeeded, so each stored reference is non-null
   * and stays fixed for the life of the binding.
   */
  private ActivityCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator collectionMagicIndicator, @NonNull LinearLayout gameIconLayout,
      @NonNull ImageView gameIconView, @NonNull RelativeLayout linearTitle,
      @NonNull NoScrollViewPager noScrollViewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collectionMagicIndicator = collectionMagicIndicator;
    this.gameIconLayout = gameIconLayout;
    this.gameIconView = gameIconView;
    this.linearTitle = linearTitle;
    this.noScrollViewPager = noScrollViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent used only to give the root suitable layout
   * parameters. It is added to parent afterwards when attachToParent is true, so a null parent
   * with true fails in addView.
   */
  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top LinearLayout, because it is cast to that type when the
   * object is built. Any other root type ends in ClassCastException.
   */
  @NonNull
  public static ActivityCollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. For example, if the indicator and the icon layout are found
      // but gameIconView is not, id equals R.id.gameIconView when the block is left.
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

      id = R.id.noScrollViewPager;
      NoScrollViewPager noScrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noScrollViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCollectionsBinding((LinearLayout) rootView, collectionMagicIndicator,
          gameIconLayout, gameIconView, linearTitle, noScrollViewPager, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
