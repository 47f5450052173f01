/*
 * Binds item_fish_pond_comment_reply, a LinearLayout root with one commentReplyView TextView.
 * inflate produces the root, and bind resolves that single child before constructing the binding.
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

public final class ItemFishPondCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentReplyView;

  private ItemFishPondCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentReplyView) {
    this.rootView = rootView;
    this.commentReplyView = commentReplyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params to
    // the root, while the branch below does the adding.
    View root = inflater.inflate(R.layout.item_fish_pond_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondCommentReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commentReplyView;
      // With a single lookup, any missing-view error from bind always names commentReplyView.
      TextView commentReplyView = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // NullPointerException.
      return new ItemFishPondCommentReplyBinding((LinearLayout) rootView, commentReplyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
