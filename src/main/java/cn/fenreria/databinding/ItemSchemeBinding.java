/*
 * Binds the item_scheme layout, a FrameLayout root with a single TextView. Inflation goes through
 * the three-argument overload into bind. bind returns the holder or throws a NullPointerException
 * carrying the view's resource name if the text view is absent.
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

public final class ItemSchemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView scheme;

  private ItemSchemeBinding(@NonNull FrameLayout rootView, @NonNull TextView scheme) {
    this.rootView = rootView;
    this.scheme = scheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false only applies the parent's layout params. The addView below does
    // the attaching, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      id = R.id.scheme;
      TextView scheme = ViewBindings.findChildViewById(rootView, id);
      if (scheme == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a FrameLayout.
      return new ItemSchemeBinding((FrameLayout) rootView, scheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
