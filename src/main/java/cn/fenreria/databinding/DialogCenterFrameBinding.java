/*
 * Binds the dialog_center_frame layout, whose LinearLayout root holds a body FrameLayout, two
 * inner LinearLayouts, and five text views for title, hint, selection and the left and right
 * actions. Both inflate overloads create the layout and delegate to bind, which may also be called
 * on a root inflated elsewhere. The lookups run in a fixed order inside a labelled block. The
 * first id that is not found aborts the block and is reported by resource name in a
 * NullPointerException, so a binding exists only when all eight children were found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCenterFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelect;

  private DialogCenterFrameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bodyLayout, @NonNull LinearLayout clickLayout,
      @NonNull LinearLayout frameLayout, @NonNull TextView leftView, @NonNull TextView rightView,
      @NonNull TextView titleView, @NonNull TextView tvHint, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.clickLayout = clickLayout;
    this.frameLayout = frameLayout;
    this.leftView = leftView;
    this.rightView = rightView;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false gives the root the parent's layout params
    // without attaching it yet; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_center_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterFrameBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break carries the failing id out of the block. For
    // example, if tvHint is absent, the earlier six lookups succeed and id equals R.id.tvHint when
    // the exception is built.
    missingId: {
      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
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

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here with
      // ClassCastException.
      return new DialogCenterFrameBinding((LinearLayout) rootView, bodyLayout, clickLayout,
          frameLayout, leftView, rightView, titleView, tvHint, tvSelect);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
