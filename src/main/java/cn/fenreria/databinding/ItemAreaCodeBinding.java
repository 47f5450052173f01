/*
 * Binds the item_area_code layout: two TextViews, areaCodeTv and areaNameTv, inside a LinearLayout
 * root. The root is exposed a second time as bannerLayout. inflate produces the view tree, and
 * bind looks up the two TextViews. bind then returns a binding only when both are present;
 * otherwise it throws with the missing id's name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final TextView areaNameTv;

  /**
   * Holds the same object as rootView. It is the root itself, not a separate child view.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * rootView and bannerLayout receive the same reference, so a change made through either field
   * shows on the same view.
   */
  private ItemAreaCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCodeTv,
      @NonNull TextView areaNameTv, @NonNull LinearLayout bannerLayout) {
    this.rootView = rootView;
    this.areaCodeTv = areaCodeTv;
    this.areaNameTv = areaNameTv;
    this.bannerLayout = bannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.item_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only the two TextViews are looked up, so these are the only lookups that can fail in this
    // bind.
    missingId: {
      id = R.id.areaCodeTv;
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.areaNameTv;
      TextView areaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv == null) {
        break missingId;
      }

      // No lookup is needed, because the root is the banner view. This step can never break to the
      // error path; only a non-LinearLayout root can fail, at this cast.
      LinearLayout bannerLayout = (LinearLayout) rootView;

      return new ItemAreaCodeBinding((LinearLayout) rootView, areaCodeTv, areaNameTv, bannerLayout);
    }
    // If areaCodeTv is missing, the method stops at that lookup and never checks areaNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
