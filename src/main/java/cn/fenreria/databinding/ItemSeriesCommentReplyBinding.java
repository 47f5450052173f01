/*
 * Wraps the view tree of the item_series_comment_reply layout, whose root is a LinearLayout, and
 * exposes twenty of its views as final public fields so callers can fill a comment-reply row
 * without repeated lookups. Either inflate overload builds the tree and hands it to bind, or a
 * caller passes an existing tree straight to bind. bind resolves every view by id and calls the
 * private constructor only when all of them are present. A missing view ends binding with a
 * NullPointerException naming the id, so no instance ever holds a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSeriesCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView authorViewReply;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView delView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SimpleRoundImageView headView;

  /**
   * Holds the root object itself rather than a child found by id, so changes made through
   * itemLayout act on the same view getRoot returns.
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
  public final ImageView ivTeamReply;

  @NonNull
  public final LinearLayout linearReply;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView replyUserView;

  @NonNull
  public final FrameLayout reportCommentLayout;

  @NonNull
  public final ImageView reportCommentView;

  @NonNull
  public final ImageView zanIconView;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNoView;

  /**
   * Private, so bind is the only way in; it passes the root twice, once as rootView and once as
   * itemLayout.
   */
  private ItemSeriesCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorView, @NonNull TextView authorViewReply, @NonNull TextView commentView,
      @NonNull TextView dateView, @NonNull TextView delView, @NonNull View dividerView,
      @NonNull SimpleRoundImageView headView, @NonNull LinearLayout itemLayout,
      @NonNull ImageView ivFlag, @NonNull ImageView ivLabel, @NonNull ImageView ivTeam,
      @NonNull ImageView ivTeamReply, @NonNull LinearLayout linearReply,
      @NonNull TextView nameView, @NonNull TextView replyUserView,
      @NonNull FrameLayout reportCommentLayout, @NonNull ImageView reportCommentView,
      @NonNull ImageView zanIconView, @NonNull LinearLayout zanLayout,
      @NonNull TextView zanNoView) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.authorViewReply = authorViewReply;
    this.commentView = commentView;
    this.dateView = dateView;
    this.delView = delView;
    this.dividerView = dividerView;
    this.headView = headView;
    this.itemLayout = itemLayout;
    this.ivFlag = ivFlag;
    this.ivLabel = ivLabel;
    this.ivTeam = ivTeam;
    this.ivTeamReply = ivTeamReply;
    this.linearReply = linearReply;
    this.nameView = nameView;
    this.replyUserView = replyUserView;
    this.reportCommentLayout = reportCommentLayout;
    this.reportCommentView = reportCommentView;
    this.zanIconView = zanIconView;
    this.zanLayout = zanLayout;
    this.zanNoView = zanNoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // root's layout attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, using parent only for layout params, and adds the
    // root by hand afterwards; a true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_series_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a lookup failure leaves the inflated root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSeriesCommentReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the view that was not
    // found to the code after the block; reaching the return means all nineteen lookups succeeded.
    missingId: {
      id = R.id.authorView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing with the id is found.
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.authorViewReply;
      TextView authorViewReply = ViewBindings.findChildViewById(rootView, id);
      if (authorViewReply == null) {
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

      // No lookup or null check here: the root is cast directly, and a root that is not a
      // LinearLayout throws ClassCastException before the remaining lookups run.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // The resource id iv_label differs from the field name ivLabel, so a failure here is
      // reported under iv_label.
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

      id = R.id.ivTeamReply;
      ImageView ivTeamReply = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamReply == null) {
        break missingId;
      }

      id = R.id.linear_reply;
      // Same split of names: the id is linear_reply while the field is linearReply.
      LinearLayout linearReply = ViewBindings.findChildViewById(rootView, id);
      if (linearReply == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.replyUserView;
      TextView replyUserView = ViewBindings.findChildViewById(rootView, id);
      if (replyUserView == null) {
        break missingId;
      }

      id = R.id.reportCommentLayout;
      FrameLayout reportCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCommentLayout == null) {
        break missingId;
      }

      id = R.id.reportCommentView;
      ImageView reportCommentView = ViewBindings.findChildViewById(rootView, id);
      if (reportCommentView == null) {
        break missingId;
      }

      id = R.id.zanIconView;
      ImageView zanIconView = ViewBindings.findChildViewById(rootView, id);
      if (zanIconView == null) {
        break missingId;
      }

      id = R.id.zanLayout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zanNoView;
      TextView zanNoView = ViewBindings.findChildViewById(rootView, id);
      if (zanNoView == null) {
        break missingId;
      }

      return new ItemSeriesCommentReplyBinding((LinearLayout) rootView, authorView, authorViewReply,
          commentView, dateView, delView, dividerView, headView, itemLayout, ivFlag, ivLabel,
          ivTeam, ivTeamReply, linearReply, nameView, replyUserView, reportCommentLayout,
          reportCommentView, zanIconView, zanLayout, zanNoView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing linear_reply is
    // reported with the entry id/linear_reply rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
