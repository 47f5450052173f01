/*
 * Binds the item_mine_igb layout: a RelativeLayout root that doubles as bannerLayout, plus one
 * required image view. inflate attaches the inflated root to the parent only when asked and then
 * calls bind. Both paths therefore share the same lookup and the same failure, a
 * NullPointerException naming the missing image id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMineIgbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView imageView;

  private ItemMineIgbBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineIgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineIgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root using the parent's layout
    // params, while the add itself stays under this method's control.
    View root = inflater.inflate(R.layout.item_mine_igb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineIgbBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      // Root and bannerLayout end up as one object, so getRoot and bannerLayout return the same
      // RelativeLayout.
      RelativeLayout bannerLayout = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemMineIgbBinding((RelativeLayout) rootView, bannerLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
