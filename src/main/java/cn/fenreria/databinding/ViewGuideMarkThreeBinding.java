/*
 * Gives typed access to the view_guide_mark_three layout by keeping its LinearLayout root and the
 * one child headGuideIv. Both inflate overloads build the view tree and pass it to bind, so a
 * fresh tree and an existing one go through the same lookup. A tree without that child fails there
 * with a NullPointerException.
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

public final class ViewGuideMarkThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headGuideIv;

  private ViewGuideMarkThreeBinding(@NonNull LinearLayout rootView,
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
  public static ViewGuideMarkThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMarkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater only builds layout params from
    // it. The addView call below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_mark_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMarkThreeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return. Control then reaches the throw below, with id
    // holding the identifier that was not found.
    missingId: {
      ImageView headGuideIv = ViewBindings.findChildViewById(rootView, R.id.headGuideIv);
      if (headGuideIv == null) {
        id = R.id.headGuideIv;
        break missingId;
      }

      return new ViewGuideMarkThreeBinding((LinearLayout) rootView, headGuideIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
