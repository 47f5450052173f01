/*
 * Binds item_fish_pond_comment_count: a LinearLayout root with one commentCountView text child.
 * bind resolves that child by ID and exposes the root twice, as the root and as commentLayout.
 * Callers can use either reference, since both name the same view.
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

public final class ItemFishPondCommentCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCountView;

  /**
   * Identical to rootView, so visibility or listeners set through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout commentLayout;

  private ItemFishPondCommentCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountView, @NonNull LinearLayout commentLayout) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.commentLayout = commentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondCommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fish_pond_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondCommentCountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commentCountView;
      TextView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      // Taken from the root by cast, not lookup. findChildViewById only scans descendants and
      // would return null for an ID carried by the root.
      LinearLayout commentLayout = (LinearLayout) rootView;

      // The root is passed twice, and both fields are final, so the two references can never
      // diverge.
      return new ItemFishPondCommentCountBinding((LinearLayout) rootView, commentCountView,
          commentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only commentCountView is looked up, so any error thrown here names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
