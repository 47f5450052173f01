/*
 * Holds typed references to the views of the item_fish_pond_detail_comment layout, so callers
 * reach them without doing their own lookups. A caller either calls inflate, which builds the
 * layout and hands its root to bind, or calls bind on a root that is already inflated. bind looks
 * up thirteen ids under the root and reuses the root itself as itemLayout. It builds an instance
 * only when every child is found; the first missing child ends the call with a
 * NullPointerException that names its resource. The fields are final, so an instance stays tied to
 * the one view tree it was built from.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemFishPondDetailCommentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as a LinearLayout.
   */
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

  @NonNull
  public final View dividerView;

  @NonNull
  public final SimpleRoundImageView headView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameView;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final RecyclerView replyRecyclerView;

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
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ItemFishPondDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorView, @NonNull TextView commentView, @NonNull TextView dateView,
      @NonNull TextView delView, @NonNull View dividerView, @NonNull SimpleRoundImageView headView,
      @NonNull LinearLayout itemLayout, @NonNull TextView nameView,
      @NonNull RecyclerView replyRecyclerView, @NonNull FrameLayout reportCommentLayout,
      @NonNull ImageView reportCommentView, @NonNull ImageView zanIconView,
      @NonNull LinearLayout zanLayout, @NonNull TextView zanNoView) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.commentView = commentView;
    this.dateView = dateView;
    this.delView = delView;
    this.dividerView = dividerView;
    this.headView = headView;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
    this.replyRecyclerView = replyRecyclerView;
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
  public static ItemFishPondDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout's own root rather than parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_fish_pond_detail_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondDetailCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent id is reported. For example, with
      // dateView and nameView both missing, bind stops at dateView and never reaches nameView.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. The same
      // check applies again when the constructor receives rootView.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.replyRecyclerView;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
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

      // Reached only when every lookup returned a view, so no field of the new instance is null.
      return new ItemFishPondDetailCommentBinding((LinearLayout) rootView, authorView, commentView,
          dateView, delView, dividerView, headView, itemLayout, nameView, replyRecyclerView,
          reportCommentLayout, reportCommentView, zanIconView, zanLayout, zanNoView);
    }
    // id still holds the value assigned just before the break, which is the lookup that failed.
    // The String local can share the label's name because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled instance; a missing view is reported here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
