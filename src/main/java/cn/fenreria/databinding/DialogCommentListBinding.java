/*
 * Binds the dialog_comment_list layout, whose RelativeLayout root holds a body FrameLayout, a
 * close image, a complete button and hint and title texts. Both inflate overloads create the
 * layout and call bind, which can also bind a root inflated elsewhere. bind looks up the five ids
 * in a fixed order and leaves the labelled block at the first one not found, throwing with its
 * name. Otherwise it returns a binding that holds the root and all five children.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView titleTv;

  private DialogCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bodyLayout, @NonNull ImageView closeIv, @NonNull Button completeBtn,
      @NonNull TextView hintTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.closeIv = closeIv;
    this.completeBtn = completeBtn;
    this.hintTv = hintTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the check below; true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Each id, including the title_tv one, is stored before its lookup, so the failing one is what
    // gets reported.
    missingId: {
      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so another root type throws ClassCastException instead
      // of the missing-view error.
      return new DialogCommentListBinding((RelativeLayout) rootView, bodyLayout, closeIv,
          completeBtn, hintTv, titleTv);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
