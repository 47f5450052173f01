/*
 * Binds the dialog_cdk_add layout: cancel and confirm Buttons, an EditText and two TextViews
 * beneath a LinearLayout root. Every binding is created through bind, either directly on an
 * existing tree or after one of the inflate overloads builds it. bind fills all five fields or
 * throws. The private constructor keeps other code from making a binding whose views were not
 * checked.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCdkAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelView;

  @NonNull
  public final Button confirmView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogCdkAddBinding(@NonNull LinearLayout rootView, @NonNull Button cancelView,
      @NonNull Button confirmView, @NonNull EditText editView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.editView = editView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCdkAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching; the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCdkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cdk_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root, not from parent, so the lookups search only the newly
    // inflated tree.
    return bind(root);
  }

  @NonNull
  public static DialogCdkAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancelView;
      Button cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      Button confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.editView;
      // Declared as EditText, so this assignment throws ClassCastException if the layout uses a
      // different widget under this ID.
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two Buttons and two TextViews share types, so only argument position keeps each field
      // bound to the right view.
      return new DialogCdkAddBinding((LinearLayout) rootView, cancelView, confirmView, editView,
          tvDesc, tvTitle);
    }
    // Example: if tv_desc is absent, the three lookups before it succeed, id is R.id.tv_desc, and
    // the message names id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
