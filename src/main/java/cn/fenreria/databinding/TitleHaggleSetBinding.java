/*
 * Binds the title_haggle_set layout, whose root is a Toolbar, with eleven exposed child views plus
 * the root. It includes a default row, a search row with an EditText and cancel control, an action
 * area, and sort and title texts. Both inflate overloads funnel into bind, which fetches the ten
 * children by ID in a fixed order. The toolbar field is taken by casting the root, and on the
 * first missing child bind throws a NullPointerException naming that ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitleHaggleSetBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Each of the three LinearLayout fields below is a separate child container looked up by its own
   * ID, not the root.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView cancelSearchView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final LinearLayout gameIconLayout;

  @NonNull
  public final ImageView gameIconView;

  /**
   * Typed as EditText, so the view with this ID must be an EditText or a subclass.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final TextView sortTv;

  /**
   * The same object as rootView: a Toolbar root, so no ID lookup is used for it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Its ID is toolbarTitle, which differs from the toolbar_title ID used by other title bindings
   * in this package.
   */
  @NonNull
  public final TextView toolbarTitle;

  private TitleHaggleSetBinding(@NonNull Toolbar rootView, @NonNull LinearLayout actionLayout,
      @NonNull TextView cancelSearchView, @NonNull LinearLayout defaultLayout,
      @NonNull LinearLayout gameIconLayout, @NonNull ImageView gameIconView,
      @NonNull EditText searchEt, @NonNull LinearLayout searchLayout,
      @NonNull ImageView searchView, @NonNull TextView sortTv, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.cancelSearchView = cancelSearchView;
    this.defaultLayout = defaultLayout;
    this.gameIconLayout = gameIconLayout;
    this.gameIconView = gameIconView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.sortTv = sortTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleHaggleSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleHaggleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; adding to the parent is done by hand below.
    View root = inflater.inflate(R.layout.title_haggle_set, parent, false);
    // With attachToParent true a null parent causes addView to throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleHaggleSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming that view. With
    // several missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cancelSearchView;
      TextView cancelSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchView == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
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

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortTv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      // This cast sits between two ID lookups. It does not touch id, so if the root is not a
      // Toolbar it throws ClassCastException, not the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; by now it is known to be a Toolbar.
      return new TitleHaggleSetBinding((Toolbar) rootView, actionLayout, cancelSearchView,
          defaultLayout, gameIconLayout, gameIconView, searchEt, searchLayout, searchView, sortTv,
          toolbar, toolbarTitle);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
