/*
 * Binds the view_guide_mark_one layout, a LinearLayout root holding one image view with ID
 * headGuideIv, into final fields; inflate builds the tree, and bind checks that single child
 * before creating the binding.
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

public final class ViewGuideMarkOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headGuideIv;

  private ViewGuideMarkOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView headGuideIv) {
    this.rootView = rootView;
    this.headGuideIv = headGuideIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideMarkOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it rather than the parent. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_mark_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMarkOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the labeled block has a single exit. If headGuideIv is missing,
      // id holds its ID, and the exception message names it through getResourceName.
      id = R.id.headGuideIv;
      ImageView headGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (headGuideIv == null) {
        break missingId;
      }

      return new ViewGuideMarkOneBinding((LinearLayout) rootView, headGuideIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
