/*
 * Wraps one inflated item_classify_third_image_text_unlimited layout: a FrameLayout root exposed
 * both as the root and as itemLayout, with one TextView found by id. inflate calls bind, which
 * casts the root and then looks up the text view. If the text view is absent, bind throws a
 * NullPointerException with its resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemClassifyThirdImageTextUnlimitedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView textView;

  /**
   * bind passes the same FrameLayout for rootView and itemLayout.
   */
  private ItemClassifyThirdImageTextUnlimitedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyThirdImageTextUnlimitedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyThirdImageTextUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so the FrameLayout root is returned for bind's cast.
    View root = inflater.inflate(R.layout.item_classify_third_image_text_unlimited, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyThirdImageTextUnlimitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before
      // textView is checked; id is not yet set here and is only read after the break that follows
      // its assignment.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast root serves as both rootView and itemLayout.
      return new ItemClassifyThirdImageTextUnlimitedBinding(itemLayout, itemLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
