/*
 * Inflates or wraps the item_mine_active layout and exposes its RelativeLayout root, the image
 * view and the join button as final fields. The inflate overloads pass the new root into bind.
 * bind first takes the root itself as bannerLayout, then looks up the two children in order and
 * throws NullPointerException naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMineActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button joinActiveView;

  private ItemMineActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull ImageView imageView,
      @NonNull Button joinActiveView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.imageView = imageView;
    this.joinActiveView = joinActiveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineActiveBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      // bannerLayout is the root view itself, so it is cast rather than searched for, because
      // ViewBindings.findChildViewById only looks below the root. Since this cast comes first, a
      // root that is not a RelativeLayout fails with ClassCastException before any id is checked.
      RelativeLayout bannerLayout = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // If both children are absent, only imageView's id is reported, because the first null
      // lookup leaves the block.
      id = R.id.joinActiveView;
      Button joinActiveView = ViewBindings.findChildViewById(rootView, id);
      if (joinActiveView == null) {
        break missingId;
      }

      return new ItemMineActiveBinding((RelativeLayout) rootView, bannerLayout, imageView,
          joinActiveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
