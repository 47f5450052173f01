/*
 * Binds the dialog_hold_date layout, a FrameLayout root holding a complete button, a content
 * LinearLayout, a close image and a DateWheelLayout from the imported wheelpicker package. inflate
 * builds the tree and bind looks up the four children, then builds an immutable holder. A missing
 * child makes bind throw.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogHoldDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The only field typed to a class outside the Android framework. The view under R.id.dateWheel
   * must be this class or a subclass, or the cast fails.
   */
  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private DialogHoldDateBinding(@NonNull FrameLayout rootView, @NonNull Button completeBtn,
      @NonNull LinearLayout contentLayout, @NonNull DateWheelLayout dateWheel,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.contentLayout = contentLayout;
    this.dateWheel = dateWheel;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHoldDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHoldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's FrameLayout root, added to
    // parent below only on request.
    View root = inflater.inflate(R.layout.dialog_hold_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHoldDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so the exception message can name the first absent view. If
    // complete_btn is missing, for example, no other id is searched.
    missingId: {
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateWheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, which is the type getRoot
      // returns.
      return new DialogHoldDateBinding((FrameLayout) rootView, completeBtn, contentLayout,
          dateWheel, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
