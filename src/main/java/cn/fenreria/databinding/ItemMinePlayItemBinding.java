/*
 * Binds the item_mine_play_item layout, a LinearLayout root whose children use the same ids and
 * types as ItemMinePlayContentBinding, plus one more TextView, newMsgCountView. The inflate
 * overloads route through bind. bind checks the eight children in a fixed order and only then
 * calls the private constructor, so an instance always holds non-null references to all of them.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemMinePlayItemBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineContentIv;

  @NonNull
  public final TextView mineContentTv;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  /**
   * This is the only child not shared with ItemMinePlayContentBinding. A layout without it fails
   * to bind here even if every other child is present.
   */
  @NonNull
  public final TextView newMsgCountView;

  @NonNull
  public final SimpleRoundLayout rollLayout;

  @NonNull
  public final TextView rollTv;

  /**
   * Private, reached only from bind after each of the eight lookups has succeeded.
   */
  private ItemMinePlayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineContentIv, @NonNull TextView mineContentTv,
      @NonNull ImageView moreMsgView, @NonNull TextView msgCountView,
      @NonNull RelativeLayout msgLayout, @NonNull TextView newMsgCountView,
      @NonNull SimpleRoundLayout rollLayout, @NonNull TextView rollTv) {
    this.rootView = rootView;
    this.mineContentIv = mineContentIv;
    this.mineContentTv = mineContentTv;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.newMsgCountView = newMsgCountView;
    this.rollLayout = rollLayout;
    this.rollTv = rollTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. attachToParent set to true then
    // relies on a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_mine_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePlayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // Children are checked in declaration order, so with several absent, the first in this list
      // is the one named in the exception.
      id = R.id.mine_content_iv;
      ImageView mineContentIv = ViewBindings.findChildViewById(rootView, id);
      if (mineContentIv == null) {
        break missingId;
      }

      id = R.id.mine_content_tv;
      TextView mineContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mineContentTv == null) {
        break missingId;
      }

      id = R.id.moreMsgView;
      ImageView moreMsgView = ViewBindings.findChildViewById(rootView, id);
      if (moreMsgView == null) {
        break missingId;
      }

      id = R.id.msgCountView;
      TextView msgCountView = ViewBindings.findChildViewById(rootView, id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      // This lookup sits between msgLayout and rollLayout. If both newMsgCountView and rollTv are
      // missing, newMsgCountView is the one reported.
      id = R.id.newMsgCountView;
      TextView newMsgCountView = ViewBindings.findChildViewById(rootView, id);
      if (newMsgCountView == null) {
        break missingId;
      }

      id = R.id.rollLayout;
      SimpleRoundLayout rollLayout = ViewBindings.findChildViewById(rootView, id);
      if (rollLayout == null) {
        break missingId;
      }

      id = R.id.rollTv;
      TextView rollTv = ViewBindings.findChildViewById(rootView, id);
      if (rollTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Unlike ItemMinePlayContentBinding, which expects a
      // FrameLayout root, this binding cannot be used on a content section view.
      return new ItemMinePlayItemBinding((LinearLayout) rootView, mineContentIv, mineContentTv,
          moreMsgView, msgCountView, msgLayout, newMsgCountView, rollLayout, rollTv);
    }
    // Converts the id of the first missing child into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
