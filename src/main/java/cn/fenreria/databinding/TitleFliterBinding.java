/*
 * Binds the title_fliter layout, a FrameLayout root holding a back control and a title. The root
 * is exposed twice, as rootView through getRoot and as the toolbar field. Both inflate overloads
 * inflate the layout and then call bind, which requires three children found by ID and throws on
 * the first one that is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitleFliterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout nested under the root; bind fails if the view with this ID is a different type.
   */
  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleView;

  /**
   * The same object as rootView, obtained by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout toolbar;

  private TitleFliterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backLayout,
      @NonNull ImageView backView, @NonNull TextView titleView, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backView = backView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the view is added to the parent below instead, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.title_fliter, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFliterBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, breaking out with id unchanged makes the error name that view; the
    // checks run backLayout, backView, titleView.
    missingId: {
      id = R.id.backLayout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast and the one below throw ClassCastException if the root is not a FrameLayout.
      FrameLayout toolbar = (FrameLayout) rootView;

      return new TitleFliterBinding((FrameLayout) rootView, backLayout, backView, titleView,
          toolbar);
    }
    // The resource name gives a readable error in place of the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
