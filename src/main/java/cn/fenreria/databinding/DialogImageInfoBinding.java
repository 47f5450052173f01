/*
 * Binds the dialog_image_info layout, a LinearLayout root with two LinearLayouts, an ImageView and
 * two TextViews, into typed final fields. The inflate overloads create the tree from the resource
 * and pass it to bind, which resolves each child by id. bind either returns a complete binding or
 * throws naming the first missing view.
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

public final class DialogImageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  /**
   * Typed as LinearLayout despite its name. bind casts the view under R.id.frameLayout to
   * LinearLayout, so a FrameLayout there would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  private DialogImageInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickLayout,
      @NonNull LinearLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView rightView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.rightView = rightView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout parameters.
    // addView below runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The five lookups run in a fixed order. For example, if clickLayout and frameLayout exist but
    // imageView does not, id is left as R.id.imageView.
    missingId: {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Reached only when all five children were found. The root itself must be a LinearLayout for
      // this cast to succeed.
      return new DialogImageInfoBinding((LinearLayout) rootView, clickLayout, frameLayout,
          imageView, rightView, titleView);
    }
    // The message carries the resource name of the missing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
