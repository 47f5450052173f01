/*
 * Inflates or binds the select-info dialog layout and exposes two LinearLayout children plus the
 * FrameLayout root. Both inflate overloads end in bind, which builds the binding only if both
 * children are found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogSelectInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final LinearLayout shareLayout;

  private DialogSelectInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout delLayout, @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.delLayout = delLayout;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added with addView after
    // inflating.
    View root = inflater.inflate(R.layout.dialog_select_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // delLayout is checked before shareLayout, so if both are missing the exception names
    // delLayout.
    missingId: {
      id = R.id.delLayout;
      LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of the wrong type surfaces only after both
      // lookups succeed.
      return new DialogSelectInfoBinding((FrameLayout) rootView, delLayout, shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
