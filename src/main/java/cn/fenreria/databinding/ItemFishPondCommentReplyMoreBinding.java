/*
 * Binds item_fish_pond_comment_reply_more, a LinearLayout root with a single tipView text child.
 * An instance is created only through inflate then bind, the same path the reply binding uses.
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

public final class ItemFishPondCommentReplyMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipView;

  private ItemFishPondCommentReplyMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipView) {
    this.rootView = rootView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fish_pond_comment_reply_more, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondCommentReplyMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tipView;
      // The lookup searches descendants at any depth. If the ID repeats, it returns the first
      // match in child order.
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new ItemFishPondCommentReplyMoreBinding((LinearLayout) rootView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of tipView, the only ID bind checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
