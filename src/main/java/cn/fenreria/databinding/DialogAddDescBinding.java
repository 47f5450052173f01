/*
 * Binds the dialog_add_desc layout: a LinearLayout root with an edit field, a clear icon, a
 * counter, a title, left and right text views, a VIP label and two container layouts, each exposed
 * as a final field. Construction goes through bind whether the caller inflates here or passes in
 * an existing view, and bind checks all nine ids before building anything. Nothing besides the
 * references is stored, and no listeners or text are set here.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogAddDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addDescClearIv;

  @NonNull
  public final EditText addDescEt;

  @NonNull
  public final RelativeLayout addDescRl;

  @NonNull
  public final TextView descCountTv;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvVip;

  private DialogAddDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView addDescClearIv,
      @NonNull EditText addDescEt, @NonNull RelativeLayout addDescRl,
      @NonNull TextView descCountTv, @NonNull TextView leftView, @NonNull LinearLayout linearBottom,
      @NonNull TextView rightView, @NonNull TextView titleView, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.addDescClearIv = addDescClearIv;
    this.addDescEt = addDescEt;
    this.addDescRl = addDescRl;
    this.descCountTv = descCountTv;
    this.leftView = leftView;
    this.linearBottom = linearBottom;
    this.rightView = rightView;
    this.titleView = titleView;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_add_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the listed order and stop at the first miss, so only one missing view is ever
    // reported; if both add_desc_et and tv_vip were absent, the message would name add_desc_et,
    // since its check comes first.
    missingId: {
      id = R.id.add_desc_clear_iv;
      ImageView addDescClearIv = ViewBindings.findChildViewById(rootView, id);
      if (addDescClearIv == null) {
        break missingId;
      }

      id = R.id.add_desc_et;
      // findChildViewById is generic, so the result is cast at this assignment; a view with this
      // id that is not an EditText causes ClassCastException here rather than a null.
      EditText addDescEt = ViewBindings.findChildViewById(rootView, id);
      if (addDescEt == null) {
        break missingId;
      }

      id = R.id.add_desc_rl;
      // Container views such as this RelativeLayout are looked up from the root like any leaf
      // view, and they need not be direct children of the root.
      RelativeLayout addDescRl = ViewBindings.findChildViewById(rootView, id);
      if (addDescRl == null) {
        break missingId;
      }

      id = R.id.desc_count_tv;
      TextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new DialogAddDescBinding((LinearLayout) rootView, addDescClearIv, addDescEt,
          addDescRl, descCountTv, leftView, linearBottom, rightView, titleView, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the failing id, which lets a mismatch
    // between this class and the layout file be traced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
