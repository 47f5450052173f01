/*
 * Binds the item_info_marker layout, a FrameLayout holding three text views and two plain views.
 * The two plain views are typed only as View, so callers get no widget-specific methods on them.
 * bind resolves all five children in a fixed order and throws on the first ID it cannot find. The
 * constructor runs only when every lookup succeeded.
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

public final class ItemInfoMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView incomeView;

  @NonNull
  public final TextView roiView;

  /**
   * Typed as View, so any widget class in the layout satisfies the lookup.
   */
  @NonNull
  public final View squareView0;

  @NonNull
  public final View squareView1;

  private ItemInfoMarkerBinding(@NonNull FrameLayout rootView, @NonNull TextView dateView,
      @NonNull TextView incomeView, @NonNull TextView roiView, @NonNull View squareView0,
      @NonNull View squareView1) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.incomeView = incomeView;
    this.roiView = roiView;
    this.squareView0 = squareView0;
    this.squareView1 = squareView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params for the root come from parent while it stays detached. The explicit addView that
   * follows needs a non-null parent.
   */
  @NonNull
  public static ItemInfoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMarkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Text views are looked up before the two square views. A layout missing both dateView and
    // squareView1 reports dateView.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.incomeView;
      TextView incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.roiView;
      TextView roiView = ViewBindings.findChildViewById(rootView, id);
      if (roiView == null) {
        break missingId;
      }

      id = R.id.squareView0;
      View squareView0 = ViewBindings.findChildViewById(rootView, id);
      if (squareView0 == null) {
        break missingId;
      }

      id = R.id.squareView1;
      View squareView1 = ViewBindings.findChildViewById(rootView, id);
      if (squareView1 == null) {
        break missingId;
      }

      // Requires a FrameLayout root, otherwise the cast throws.
      return new ItemInfoMarkerBinding((FrameLayout) rootView, dateView, incomeView, roiView,
          squareView0, squareView1);
    }
    // The failing ID's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
