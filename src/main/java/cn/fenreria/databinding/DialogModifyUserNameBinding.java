/*
 * Wraps the dialog_modify_user_name layout in typed final fields for its nine named children and
 * its root. inflate creates the view tree and passes the root to bind, which looks up each child
 * by id in the order the fields are declared and throws on the first one missing; the constructor
 * only stores what bind found. rootLayout is not looked up: it is the root view cast to
 * RelativeLayout, so it and rootView are the same object.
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

public final class DialogModifyUserNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView rightView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  private DialogModifyUserNameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout clickLayout,
      @NonNull ImageView closeView, @NonNull EditText editView, @NonNull LinearLayout frameLayout,
      @NonNull TextView idView, @NonNull TextView leftView, @NonNull TextView rightView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.clickLayout = clickLayout;
    this.closeView = closeView;
    this.editView = editView;
    this.frameLayout = frameLayout;
    this.idView = idView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params; the
    // addView below then attaches it, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_modify_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyUserNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left by break as soon as a lookup returns null; because id is assigned
    // just before each search, the message after the block names exactly that view, e.g. a layout
    // lacking both closeView and titleView reports closeView.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.idView;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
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

      // Fails with ClassCastException, not the missing-view exception, if the root is not a
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the binding is non-null.
      return new DialogModifyUserNameBinding((RelativeLayout) rootView, bodyLayout, clickLayout,
          closeView, editView, frameLayout, idView, leftView, rightView, rootLayout, titleView);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
