/*
 * Inflates or wraps a LinearLayout-rooted view and keeps typed references to its two ImageView
 * arrows and its TextView mark. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every instance holds all three children and its references never change.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PopFieldItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowView;

  @NonNull
  public final TextView markView;

  @NonNull
  public final ImageView upArrowView;

  private PopFieldItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView downArrowView,
      @NonNull TextView markView, @NonNull ImageView upArrowView) {
    this.rootView = rootView;
    this.downArrowView = downArrowView;
    this.markView = markView;
    this.upArrowView = upArrowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFieldItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFieldItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // attaches on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_field_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFieldItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child in lookup
    // order; if markView is absent, upArrowView is never searched and the exception names
    // markView.
    missingId: {
      id = R.id.downArrowView;
      ImageView downArrowView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowView == null) {
        break missingId;
      }

      id = R.id.markView;
      TextView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.upArrowView;
      ImageView upArrowView = ViewBindings.findChildViewById(rootView, id);
      if (upArrowView == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a LinearLayout.
      return new PopFieldItem2Binding((LinearLayout) rootView, downArrowView, markView, upArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
