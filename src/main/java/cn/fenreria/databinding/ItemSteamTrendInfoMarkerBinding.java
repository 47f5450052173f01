/*
 * Holds the inflated item_steam_trend_info_marker layout with direct references to its two text
 * views, so callers can set the date and value text without searching the tree again. Both inflate
 * overloads end in bind, which checks every required child before the private constructor runs.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSteamTrendInfoMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView valueView;

  private ItemSteamTrendInfoMarkerBinding(@NonNull FrameLayout rootView, @NonNull TextView dateView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamTrendInfoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so the parent only supplies layout
   * params; it is then added by hand when attachToParent is true. Passing true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemSteamTrendInfoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_steam_trend_info_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamTrendInfoMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inside this labeled block. The first null breaks out with id still holding the
    // ID that was not found, and the code below turns that ID into its resource name for the
    // exception.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new ItemSteamTrendInfoMarkerBinding((FrameLayout) rootView, dateView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
