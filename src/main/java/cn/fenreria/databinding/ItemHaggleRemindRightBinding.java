/*
 * Binds the item_haggle_remind_right layout, a LinearLayout root with four required children:
 * arrowIv, headView, hintView and reasonView. These are the same ids as the left variant without
 * its layout container. Both inflate overloads end in bind, which looks the children up in that
 * order and returns a binding only when all are found; otherwise it throws with the first missing
 * id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHaggleRemindRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final TextView reasonView;

  /**
   * Private, so only bind can create an instance. arrowIv and hintView share the ImageView type,
   * so swapping their arguments would compile but bind the wrong views.
   */
  private ItemHaggleRemindRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull CircleImageView headView, @NonNull ImageView hintView,
      @NonNull TextView reasonView) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.headView = headView;
    this.hintView = hintView;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaggleRemindRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaggleRemindRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_haggle_remind_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaggleRemindRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hintView;
      ImageView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // Checked last, so a missing reasonView is reported only when the first three views were
      // found.
      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException here.
      return new ItemHaggleRemindRightBinding((LinearLayout) rootView, arrowIv, headView, hintView,
          reasonView);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
