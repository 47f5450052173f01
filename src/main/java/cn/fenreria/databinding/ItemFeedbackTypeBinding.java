/*
 * Binds the item_feedback_type layout, a RelativeLayout row holding a name text and a
 * selection-state image. inflate creates the tree and always goes through bind, which casts the
 * root, finds the two children by ID and keeps all three in final fields. itemLayout and getRoot
 * return the same root object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView selectStatusView;

  private ItemFeedbackTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameView,
      @NonNull ImageView selectStatusView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
    this.selectStatusView = selectStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and attaching happens on the next lines. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // If nameView was found but this lookup fails, id now holds R.id.selectStatusView, and that
      // is the name the exception reports.
      id = R.id.selectStatusView;
      ImageView selectStatusView = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusView == null) {
        break missingId;
      }

      return new ItemFeedbackTypeBinding((RelativeLayout) rootView, itemLayout, nameView,
          selectStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
