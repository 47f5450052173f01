/*
 * Binds the item_hot_rank_product layout, a FrameLayout wrapping a single text view. Inflation
 * ends in bind, which finds that one child by ID or throws with its resource name. A returned
 * binding thus always carries a non-null hotTitleView.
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

public final class ItemHotRankProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hotTitleView;

  private ItemHotRankProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hotTitleView) {
    this.rootView = rootView;
    this.hotTitleView = hotTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRankProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach false gives the root parent-based layout params without
   * attaching it. Attachment then depends on a non-null parent.
   */
  @NonNull
  public static ItemHotRankProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_rank_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With one lookup, the error path always reports hotTitleView.
    missingId: {
      id = R.id.hotTitleView;
      TextView hotTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemHotRankProductBinding((FrameLayout) rootView, hotTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
