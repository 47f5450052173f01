/*
 * Wraps the title_tab_magic_comm layout, a LinearLayout root with a MagicIndicator and surrounding
 * controls, and keeps typed final references to them. inflate always passes through bind. bind
 * checks for seven children by id, treats the root itself as the search layout, and either builds
 * the holder or throws an exception that names the first id it failed to find. Because the search
 * order is fixed, the same id is always reported for the same set of missing views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleTabMagicCommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView screenIv;

  /**
   * Refers to the root view itself rather than to a child.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private TitleTabMagicCommBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull View lineView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView screenIv,
      @NonNull LinearLayout searchLayout, @NonNull ImageView searchView, @NonNull TextView sortTv,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.lineView = lineView;
    this.magicIndicator = magicIndicator;
    this.screenIv = screenIv;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.sortTv = sortTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTabMagicCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTabMagicCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the view is added once below. That
    // add requires a non-null parent.
    View root = inflater.inflate(R.layout.title_tab_magic_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTabMagicCommBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each search lets the code after the block report exactly which view was
    // missing. Searches run in this order: actionLayout, lineView, magicIndicator, screenIv,
    // searchView, sortTv, toolbarLayout. If lineView and screenIv are both missing, lineView is
    // the one named.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The generic lookup is cast at this assignment. A view with this id but of another class
      // throws ClassCastException rather than going to the missing-id path.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.screenIv;
      ImageView screenIv = ViewBindings.findChildViewById(rootView, id);
      if (screenIv == null) {
        break missingId;
      }

      // No lookup is needed, because the root is this layout. A root that is not a LinearLayout
      // fails with ClassCastException here.
      LinearLayout searchLayout = (LinearLayout) rootView;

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

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new TitleTabMagicCommBinding((LinearLayout) rootView, actionLayout, lineView,
          magicIndicator, screenIv, searchLayout, searchView, sortTv, toolbarLayout);
    }
    // Resolves id to a resource name of the form package:id/entry and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
