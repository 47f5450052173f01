/*
 * Binds the item_mine_play_content layout, a FrameLayout root holding two ImageViews, three
 * TextViews, a RelativeLayout and a SimpleRoundLayout. It can be inflated on its own, or bound to
 * an existing view, as ItemMinePlayBinding does for each of its eight sections. bind resolves the
 * seven children in a fixed order, then casts the root and builds the instance.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemMinePlayContentBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot with the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final SimpleRoundLayout rollLayout;

  @NonNull
  public final TextView rollTv;

  /**
   * Private, so every instance comes from bind with all seven children already verified.
   */
  private ItemMinePlayContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mineContentIv, @NonNull TextView mineContentTv,
      @NonNull ImageView moreMsgView, @NonNull TextView msgCountView,
      @NonNull RelativeLayout msgLayout, @NonNull SimpleRoundLayout rollLayout,
      @NonNull TextView rollTv) {
    this.rootView = rootView;
    this.mineContentIv = mineContentIv;
    this.mineContentTv = mineContentTv;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.rollLayout = rollLayout;
    this.rollTv = rollTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePlayContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePlayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView call below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_play_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids. Each lookup is scoped to rootView, so
   * ItemMinePlayBinding can bind eight sections that repeat the same child ids without them
   * colliding.
   */
  @NonNull
  public static ItemMinePlayContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // Lookups follow declaration order, so with several children absent, the first one in this
      // sequence is reported.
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

      // The cast requires the given root to be a FrameLayout. A section passed in from
      // ItemMinePlayBinding fails here if its layout uses another root type.
      return new ItemMinePlayContentBinding((FrameLayout) rootView, mineContentIv, mineContentTv,
          moreMsgView, msgCountView, msgLayout, rollLayout, rollTv);
    }
    // Maps the numeric id from the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
