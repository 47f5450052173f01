/*
 * Binds the item_scheme_add layout, a FrameLayout root holding one image view. The inflate
 * overloads create the tree and pass it to bind. bind returns a holder or throws a
 * NullPointerException naming the ID when the image view is not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSchemeAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addView;

  private ItemSchemeAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView addView) {
    this.rootView = rootView;
    this.addView = addView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so it only takes parent layout params. It is added
    // below when requested, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scheme_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      id = R.id.addView;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's top element must be a FrameLayout or
      // ClassCastException is thrown.
      return new ItemSchemeAddBinding((FrameLayout) rootView, addView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
