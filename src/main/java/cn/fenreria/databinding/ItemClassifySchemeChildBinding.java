/*
 * Wraps one inflated item_classify_scheme_child layout: a LinearLayout root holding two TextViews
 * found by id. inflate builds the tree and calls bind, which resolves item1TitleView, then
 * item3LabelView, and throws a NullPointerException naming the first one absent.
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

public final class ItemClassifySchemeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item1TitleView;

  @NonNull
  public final TextView item3LabelView;

  /**
   * Private; instances come only from bind, which has already checked both text views.
   */
  private ItemClassifySchemeChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView item1TitleView, @NonNull TextView item3LabelView) {
    this.rootView = rootView;
    this.item1TitleView = item1TitleView;
    this.item3LabelView = item3LabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySchemeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySchemeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root LinearLayout is returned for bind's cast; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_classify_scheme_child, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySchemeChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both ids are missing, id still holds item1TitleView's when the block exits, so that is
    // the one reported.
    missingId: {
      id = R.id.item1TitleView;
      TextView item1TitleView = ViewBindings.findChildViewById(rootView, id);
      if (item1TitleView == null) {
        break missingId;
      }

      id = R.id.item3LabelView;
      TextView item3LabelView = ViewBindings.findChildViewById(rootView, id);
      if (item3LabelView == null) {
        break missingId;
      }

      // Cast after both lookups; a root that is not a LinearLayout throws ClassCastException here.
      return new ItemClassifySchemeChildBinding((LinearLayout) rootView, item1TitleView,
          item3LabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
