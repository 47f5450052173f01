/*
 * Binds the title_my_haggle layout, whose root is itself a Toolbar, to an object holding that
 * Toolbar plus five child views: two LinearLayouts, two ImageViews and a MagicIndicator. inflate
 * builds the tree and calls bind. bind looks up the five children by id, stops at the first
 * missing one and throws with its resource name. The Toolbar root appears twice, as the private
 * root returned by getRoot and as the public toolbar field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleMyHaggleBinding implements ViewBinding {
  /**
   * Same object as the public toolbar field; both come from the single root passed to bind.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout gameIconLayout;

  @NonNull
  public final ImageView gameIconView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final Toolbar toolbar;

  private TitleMyHaggleBinding(@NonNull Toolbar rootView, @NonNull LinearLayout actionLayout,
      @NonNull LinearLayout gameIconLayout, @NonNull ImageView gameIconView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.gameIconLayout = gameIconLayout;
    this.gameIconView = gameIconView;
    this.magicIndicator = magicIndicator;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMyHaggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMyHaggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the explicit check
    // below.
    View root = inflater.inflate(R.layout.title_my_haggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMyHaggleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    // Five lookups run in order, and only these can fail, so the exception never names the
    // toolbar.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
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

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchView;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The toolbar is the root view itself rather than a child, so it is taken by cast instead of
      // findChildViewById, which searches only below the root; a root of any other type throws
      // ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new TitleMyHaggleBinding((Toolbar) rootView, actionLayout, gameIconLayout, gameIconView,
          magicIndicator, searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
