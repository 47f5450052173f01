/*
 * Binds the view_guide_steam_onekey layout: a LinearLayout root with one required ImageView,
 * headGuideIv, which is the only image view among the guide bindings here. inflate builds the tree
 * and passes its root to bind, which finds headGuideIv and throws if it is missing.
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

public final class ViewGuideSteamOnekeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headGuideIv;

  private ViewGuideSteamOnekeyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headGuideIv) {
    this.rootView = rootView;
    this.headGuideIv = headGuideIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideSteamOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSteamOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is this layout's root and not
    // the parent; attaching happens by hand below, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.view_guide_steam_onekey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSteamOnekeyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // A missing headGuideIv leaves id at its value, so the exception names it.
    missingId: {
      id = R.id.headGuideIv;
      ImageView headGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (headGuideIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ViewGuideSteamOnekeyBinding((LinearLayout) rootView, headGuideIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
