/*
 * Gives typed access to the control layout, title text and type text of the layout_pre_sale_lqq
 * layout, whose root is a RelativeLayout. The inflate overloads build the tree detached, attach it
 * to parent only when asked, then call bind, which looks up the three children by ID and stops
 * with a NullPointerException naming the first one missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LayoutPreSaleLqqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final TextView editTitleView;

  /**
   * Refers to the same RelativeLayout as the root, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout llUpdate;

  @NonNull
  public final TextView typeView;

  private LayoutPreSaleLqqBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlLayout, @NonNull TextView editTitleView,
      @NonNull RelativeLayout llUpdate, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.editTitleView = editTitleView;
    this.llUpdate = llUpdate;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreSaleLqqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreSaleLqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since parent.addView is called on it
    // next.
    View root = inflater.inflate(R.layout.layout_pre_sale_lqq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreSaleLqqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controlLayout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.editTitleView;
      TextView editTitleView = ViewBindings.findChildViewById(rootView, id);
      if (editTitleView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of lookup, so it cannot trigger the missing-ID path; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout llUpdate = (RelativeLayout) rootView;

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      return new LayoutPreSaleLqqBinding((RelativeLayout) rootView, controlLayout, editTitleView,
          llUpdate, typeView);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
