/*
 * Holds typed references to one task-entry row from item_mine_task_content: the mineContentIv
 * image, the mineContentTv and mineContentDescTv texts, msgLayout, msgCountView and moreMsgView.
 * The row can be inflated on its own or bound to an already inflated row, which is how a parent
 * binding attaches four of these rows. bind searches the six required children in a fixed order
 * and throws NullPointerException naming the first missing id. The root is cast to RelativeLayout
 * only after all six are found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMineTaskContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineContentDescTv;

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

  private ItemMineTaskContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineContentDescTv, @NonNull ImageView mineContentIv,
      @NonNull TextView mineContentTv, @NonNull ImageView moreMsgView,
      @NonNull TextView msgCountView, @NonNull RelativeLayout msgLayout) {
    this.rootView = rootView;
    this.mineContentDescTv = mineContentDescTv;
    this.mineContentIv = mineContentIv;
    this.mineContentTv = mineContentTv;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_task_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTaskContentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.mine_content_desc_tv;
      // Every search starts from rootView. When this class binds a row inside a larger layout, it
      // therefore only sees that row's subtree, never a neighbouring row with the same ids.
      TextView mineContentDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mineContentDescTv == null) {
        break missingId;
      }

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

      // msgLayout is looked up last. If both msgCountView and msgLayout are absent, for example,
      // the message names msgCountView, because the break happens at its check.
      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      // The cast of rootView comes after the lookups. A row whose root is not a RelativeLayout and
      // which also lacks a child reports the missing id rather than ClassCastException.
      return new ItemMineTaskContentBinding((RelativeLayout) rootView, mineContentDescTv,
          mineContentIv, mineContentTv, moreMsgView, msgCountView, msgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
