/*
 * Binds item_fish_pond_comment_head, a LinearLayout root with nine child views found by ID, plus
 * the root exposed again as itemLayout. inflate creates the root and bind resolves the nine
 * children in a fixed order. Only then does bind call the private eleven-argument constructor, so
 * every field of an instance is non-null. Unlike the comment row binding, it has no report views
 * and no zanLayout container.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemFishPondCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView delView;

  /**
   * Declared as plain View, so any widget type carrying dividerView passes without a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final SimpleRoundImageView headView;

  /**
   * Same object as rootView; changes through either reference act on one view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView zanIconView;

  @NonNull
  public final TextView zanNoView;

  /**
   * Parameters are positional, and seven of them share the TextView type. Reordering arguments at
   * the call in bind would compile but bind the wrong widgets.
   */
  private ItemFishPondCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorView, @NonNull TextView commentView, @NonNull TextView dateView,
      @NonNull TextView delView, @NonNull View dividerView, @NonNull SimpleRoundImageView headView,
      @NonNull LinearLayout itemLayout, @NonNull TextView nameView,
      @NonNull ImageView zanIconView, @NonNull TextView zanNoView) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.commentView = commentView;
    this.dateView = dateView;
    this.delView = delView;
    this.dividerView = dividerView;
    this.headView = headView;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
    this.zanIconView = zanIconView;
    this.zanNoView = zanNoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fish_pond_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondCommentHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Nine lookups run in the order shown. If headView and zanIconView are both missing, headView
    // is named, because it is checked sixth and the block is exited immediately.
    missingId: {
      id = R.id.authorView;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.delView;
      TextView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.headView;
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not match the root
      // view itself.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.zanIconView;
      ImageView zanIconView = ViewBindings.findChildViewById(rootView, id);
      if (zanIconView == null) {
        break missingId;
      }

      id = R.id.zanNoView;
      TextView zanNoView = ViewBindings.findChildViewById(rootView, id);
      if (zanNoView == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as itemLayout.
      return new ItemFishPondCommentHeadBinding((LinearLayout) rootView, authorView, commentView,
          dateView, delView, dividerView, headView, itemLayout, nameView, zanIconView, zanNoView);
    }
    // The integer left in id is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
