/*
 * Inflates or wraps a FrameLayout-rooted view and holds its LinearLayout contentLayout, two
 * TextViews unbindView and updatePwdView, and the root again as rootLayout. Both inflate overloads
 * funnel into bind, the only caller of the private constructor, so each of the five references is
 * set once and is non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PopupSteamAccountMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Refers to the same FrameLayout as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView unbindView;

  @NonNull
  public final TextView updatePwdView;

  private PopupSteamAccountMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout rootLayout,
      @NonNull TextView unbindView, @NonNull TextView updatePwdView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.unbindView = unbindView;
    this.updatePwdView = updatePwdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSteamAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSteamAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_steam_account_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSteamAccountMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run contentLayout, unbindView, updatePwdView, with the root cast between the first
    // two; id always holds the ID being searched, so if unbindView is missing the exception names
    // it and updatePwdView is skipped.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.unbindView;
      TextView unbindView = ViewBindings.findChildViewById(rootView, id);
      if (unbindView == null) {
        break missingId;
      }

      id = R.id.updatePwdView;
      TextView updatePwdView = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PopupSteamAccountMoreBinding((FrameLayout) rootView, contentLayout, rootLayout,
          unbindView, updatePwdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
