/*
 * Binds the item_dialog7 layout, whose RelativeLayout root holds three TextViews. Inflate builds
 * the tree and calls bind, which finds the TextViews in order and reports the first one missing.
 * The keyView1Rl field is not a separate child: it is the root itself.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemDialog7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keyView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind casts the root instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout keyView1Rl;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  private ItemDialog7Binding(@NonNull RelativeLayout rootView, @NonNull TextView keyView,
      @NonNull RelativeLayout keyView1Rl, @NonNull TextView unitView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.keyView = keyView;
    this.keyView1Rl = keyView1Rl;
    this.unitView = unitView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialog7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemDialog7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialog7Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break keeps id set to the missing child's id for the message after it.
    missingId: {
      id = R.id.keyView;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      // The cast runs after keyView is found but before unitView is checked. A non-RelativeLayout
      // root that has keyView therefore throws ClassCastException, even if unitView or valueView
      // is missing.
      RelativeLayout keyView1Rl = (RelativeLayout) rootView;

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as keyView1Rl, so both fields point to
      // one object.
      return new ItemDialog7Binding((RelativeLayout) rootView, keyView, keyView1Rl, unitView,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
