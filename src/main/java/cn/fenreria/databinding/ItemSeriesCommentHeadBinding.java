/*
 * Binds an item_series_comment_head layout: a LinearLayout root with twelve children, namely six
 * TextViews, four ImageViews, a plain View and a SimpleRoundImageView. bind finds each child by id
 * and stores it as a public final field. The itemLayout field is not looked up; it is the root
 * cast to LinearLayout, so itemLayout and getRoot return the same object. Both inflate overloads
 * end in bind, and bind returns only when all twelve lookups succeed.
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

public final class ItemSeriesCommentHeadBinding implements ViewBinding {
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
   * dividerView is typed as plain View, so any view class registered under that id satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final SimpleRoundImageView headView;

  /**
   * Holds the same LinearLayout as rootView; changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView zanIconView;

  @NonNull
  public final TextView zanNoView;

  private ItemSeriesCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorView, @NonNull TextView commentView, @NonNull TextView dateView,
      @NonNull TextView delView, @NonNull View dividerView, @NonNull SimpleRoundImageView headView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivFlag, @NonNull ImageView ivLabel,
      @NonNull ImageView ivTeam, @NonNull TextView nameView, @NonNull ImageView zanIconView,
      @NonNull TextView zanNoView) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.commentView = commentView;
    this.dateView = dateView;
    this.delView = delView;
    this.dividerView = dividerView;
    this.headView = headView;
    this.itemLayout = itemLayout;
    this.ivFlag = ivFlag;
    this.ivLabel = ivLabel;
    this.ivTeam = ivTeam;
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
  public static ItemSeriesCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false; the view is attached through
    // addView below when attachToParent is true, then bound.
    View root = inflater.inflate(R.layout.item_series_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesCommentHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the twelve searches, so a break leaves it on the first child that
    // could not be found, in the order written from authorView to zanNoView. The children after it
    // are not searched.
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

      // The root view itself serves as the item layout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // The itemLayout cast just above runs before ivFlag and the later children are searched. A
      // root of another type therefore fails with ClassCastException there, before any of those
      // children can be reported missing.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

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

      return new ItemSeriesCommentHeadBinding((LinearLayout) rootView, authorView, commentView,
          dateView, delView, dividerView, headView, itemLayout, ivFlag, ivLabel, ivTeam, nameView,
          zanIconView, zanNoView);
    }
    // The failing id is converted to its resource entry name, so the message names the absent
    // child from the layout instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
