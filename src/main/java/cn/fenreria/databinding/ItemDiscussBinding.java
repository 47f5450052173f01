/*
 * Holds typed references to the views of the item_discuss layout: a root LinearLayout plus sixteen
 * named children, including text, image, frame, list and linear layout views. Either call one of
 * the inflate overloads, which both end in bind, or call bind directly on a root that is already
 * inflated. bind looks up every child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a binding object exists only when all sixteen views were
 * found. Every field is final and is set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView delView;

  @NonNull
  public final FrameLayout frameClick;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout linearReply;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout reportCommentLayout;

  @NonNull
  public final ImageView reportCommentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView zanIconView;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNoView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null; the
   * argument order must match the call at the end of bind.
   */
  private ItemDiscussBinding(@NonNull LinearLayout rootView, @NonNull TextView commentView,
      @NonNull TextView delView, @NonNull FrameLayout frameClick,
      @NonNull CircleImageView headView, @NonNull ImageView ivFlag, @NonNull ImageView ivLabel,
      @NonNull ImageView ivTeam, @NonNull LinearLayout linearReply, @NonNull TextView nameView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout reportCommentLayout,
      @NonNull ImageView reportCommentView, @NonNull TextView timeView,
      @NonNull ImageView zanIconView, @NonNull LinearLayout zanLayout,
      @NonNull TextView zanNoView) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.delView = delView;
    this.frameClick = frameClick;
    this.headView = headView;
    this.ivFlag = ivFlag;
    this.ivLabel = ivLabel;
    this.ivTeam = ivTeam;
    this.linearReply = linearReply;
    this.nameView = nameView;
    this.recyclerView = recyclerView;
    this.reportCommentLayout = reportCommentLayout;
    this.reportCommentView = reportCommentView;
    this.timeView = timeView;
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
  public static ItemDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // the parent; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_discuss, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is attached first and bound afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order decides which id the error reports: if both headView and nameView are
      // absent, the message names headView, because its check comes first and the remaining checks
      // are skipped.
      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.delView;
      TextView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.frameClick;
      FrameLayout frameClick = ViewBindings.findChildViewById(rootView, id);
      if (frameClick == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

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

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.linearReply;
      LinearLayout linearReply = ViewBindings.findChildViewById(rootView, id);
      if (linearReply == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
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

      // This cast throws ClassCastException if the root is another view type, even when every
      // child was found.
      return new ItemDiscussBinding((LinearLayout) rootView, commentView, delView, frameClick,
          headView, ivFlag, ivLabel, ivTeam, linearReply, nameView, recyclerView,
          reportCommentLayout, reportCommentView, timeView, zanIconView, zanLayout, zanNoView);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
