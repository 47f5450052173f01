/*
 * Wraps the views of the dialog_order_count layout so callers get typed, non-null references
 * instead of repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by id and stops at the first absent one; otherwise it
 * passes all of them to the private constructor. The result holds only final references, fixed to
 * the view tree as it was when bind ran.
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

public final class DialogOrderCountBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to LinearLayout, so a root of another
   * class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearFh;

  @NonNull
  public final LinearLayout linearSh;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final ImageView moreSendView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView sendCountView;

  @NonNull
  public final RelativeLayout sendLayout;

  /**
   * Private so that every instance comes from bind, after each reference has been checked for
   * null.
   */
  private DialogOrderCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearFh,
      @NonNull LinearLayout linearSh, @NonNull ImageView moreMsgView,
      @NonNull ImageView moreSendView, @NonNull TextView msgCountView,
      @NonNull RelativeLayout msgLayout, @NonNull TextView sendCountView,
      @NonNull RelativeLayout sendLayout) {
    this.rootView = rootView;
    this.linearFh = linearFh;
    this.linearSh = linearSh;
    this.moreMsgView = moreMsgView;
    this.moreSendView = moreSendView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.sendCountView = sendCountView;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a parent and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while leaving attachment to the
    // next step; when attachToParent is true the parent must be non-null, or the addView call
    // throws.
    View root = inflater.inflate(R.layout.dialog_order_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and id always holds the id tried last, so when several
    // views are absent only the first in this order is reported; for instance, with both
    // msgCountView and sendLayout missing, the message names msgCountView.
    missingId: {
      id = R.id.linear_fh;
      LinearLayout linearFh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFh == null) {
        break missingId;
      }

      id = R.id.linear_sh;
      LinearLayout linearSh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSh == null) {
        break missingId;
      }

      id = R.id.moreMsgView;
      ImageView moreMsgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreMsgView == null) {
        break missingId;
      }

      id = R.id.moreSendView;
      ImageView moreSendView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreSendView == null) {
        break missingId;
      }

      id = R.id.msgCountView;
      TextView msgCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.sendCountView;
      TextView sendCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendCountView == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      RelativeLayout sendLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      return new DialogOrderCountBinding((LinearLayout) rootView, linearFh, linearSh, moreMsgView,
          moreSendView, msgCountView, msgLayout, sendCountView, sendLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as cn.fenreria:id/linear_fh, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
