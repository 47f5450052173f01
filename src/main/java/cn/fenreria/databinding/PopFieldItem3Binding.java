/*
 * Builds a binding for a layout with the same shape: a LinearLayout root holding two ImageView
 * arrows and a TextView mark. Either inflate overload ends in bind, which alone calls the private
 * constructor, so no instance exists with a child missing, and its references never change.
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

public final class PopFieldItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowView;

  @NonNull
  public final TextView markView;

  @NonNull
  public final ImageView upArrowView;

  private PopFieldItem3Binding(@NonNull LinearLayout rootView, @NonNull ImageView downArrowView,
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
  public static PopFieldItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params; the caller adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFieldItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, addView attaches the root once and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.pop_field_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFieldItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run downArrowView, markView, upArrowView; each writes id first, so if downArrowView
    // is missing the other two are skipped and id still names downArrowView for the message.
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

      return new PopFieldItem3Binding((LinearLayout) rootView, downArrowView, markView, upArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
