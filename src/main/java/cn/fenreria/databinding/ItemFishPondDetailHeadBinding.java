/*
 * Binds the item_fish_pond_detail_head layout, whose LinearLayout root holds one child that is
 * looked up, commentCountView. inflate builds the layout and passes its root to bind. bind finds
 * that child, reuses the root as itemLayout, and throws a NullPointerException naming the id when
 * the child is absent.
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

public final class ItemFishPondDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCountView;

  /**
   * Same object as the root; bind assigns it from rootView rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private ItemFishPondDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountView, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root. When attachToParent is true
    // the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fish_pond_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondDetailHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.commentCountView;
      TextView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ItemFishPondDetailHeadBinding((LinearLayout) rootView, commentCountView,
          itemLayout);
    }
    // commentCountView is the only id assigned, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
