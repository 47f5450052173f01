/*
 * Binds the item_mine_content layout to five typed child views under a FrameLayout root. inflate
 * creates the tree and hands the root to bind, which looks up each child by id in field order and
 * builds the binding only if all five are found. Otherwise it throws a NullPointerException naming
 * the first missing id, so no binding object exists with a null field.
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

public final class ItemMineContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up, only cast from the view
   * passed to bind.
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

  private ItemMineContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView mineContentIv,
      @NonNull TextView mineContentTv, @NonNull ImageView moreMsgView,
      @NonNull TextView msgCountView, @NonNull RelativeLayout msgLayout) {
    this.rootView = rootView;
    this.mineContentIv = mineContentIv;
    this.mineContentTv = mineContentTv;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_content, parent, false);
    // attachToParent true adds the root here and requires a non-null parent; the inflater was
    // given parent only to pick layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Each search starts from rootView, not from msgLayout, so every id is found wherever it
      // sits below the root.
      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      // Unlike the banner binding, the FrameLayout cast runs only after all five lookups succeed,
      // and throws ClassCastException if the layout's root has another type.
      return new ItemMineContentBinding((FrameLayout) rootView, mineContentIv, mineContentTv,
          moreMsgView, msgCountView, msgLayout);
    }
    // id holds the failed lookup; if only msgCountView were absent, id would be R.id.msgCountView
    // and the message would end with id/msgCountView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
