/*
 * Binds the dialog_invitecode_gift layout, whose LinearLayout root holds eight required children:
 * two ImageViews, three TextViews, two FrameLayouts and one plain View. inflate creates the view
 * tree, optionally attaches it to a parent, and always passes the root to bind. bind is the only
 * path to the private constructor and checks all eight lookups before building, so a returned
 * instance has every field non-null. When any child is absent it throws a NullPointerException
 * naming the first one not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogInvitecodeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTaskIv1;

  @NonNull
  public final ImageView closeTaskIv2;

  @NonNull
  public final TextView firstView;

  @NonNull
  public final TextView secondView;

  @NonNull
  public final FrameLayout step1Layout;

  @NonNull
  public final FrameLayout step2Layout;

  @NonNull
  public final TextView totalView;

  /**
   * Typed as plain View, so a lookup for this id succeeds whatever concrete view class carries it
   * in the layout.
   */
  @NonNull
  public final View valueView;

  private DialogInvitecodeGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeTaskIv1, @NonNull ImageView closeTaskIv2,
      @NonNull TextView firstView, @NonNull TextView secondView, @NonNull FrameLayout step1Layout,
      @NonNull FrameLayout step2Layout, @NonNull TextView totalView, @NonNull View valueView) {
    this.rootView = rootView;
    this.closeTaskIv1 = closeTaskIv1;
    this.closeTaskIv2 = closeTaskIv2;
    this.firstView = firstView;
    this.secondView = secondView;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.totalView = totalView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitecodeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. The
   * parent must be non-null in that case, or addView throws NullPointerException; the
   * single-argument overload avoids this by passing null with false.
   */
  @NonNull
  public static DialogInvitecodeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invitecode_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitecodeGiftBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first miss, leaving id set to that view. For
    // example, if closeTaskIv1, closeTaskIv2, firstView and secondView are found but step1Layout
    // is not, id is R.id.step1Layout at the break, the message names step1Layout, and step2Layout,
    // totalView and valueView are never searched.
    missingId: {
      id = R.id.closeTaskIv1;
      ImageView closeTaskIv1 = ViewBindings.findChildViewById(rootView, id);
      if (closeTaskIv1 == null) {
        break missingId;
      }

      id = R.id.closeTaskIv2;
      ImageView closeTaskIv2 = ViewBindings.findChildViewById(rootView, id);
      if (closeTaskIv2 == null) {
        break missingId;
      }

      id = R.id.firstView;
      TextView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      TextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.step1Layout;
      FrameLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
      if (step1Layout == null) {
        break missingId;
      }

      id = R.id.step2Layout;
      FrameLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
      if (step2Layout == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.valueView;
      View valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // All eight views have been found at this point; the cast still requires a LinearLayout root
      // and throws ClassCastException for any other type.
      return new DialogInvitecodeGiftBinding((LinearLayout) rootView, closeTaskIv1, closeTaskIv2,
          firstView, secondView, step1Layout, step2Layout, totalView, valueView);
    }
    // Only the id of the first missing view is reported, so a layout missing several children
    // shows them one at a time across runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
