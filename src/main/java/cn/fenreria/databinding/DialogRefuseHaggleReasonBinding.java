/*
 * Binds the dialog_refuse_haggle_reason layout, a LinearLayout root with a title, a RecyclerView,
 * an editReasonLayout container and cancel and OK buttons. inflate builds the tree and hands it to
 * bind, which finds each of the five children by id and throws on the first one absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogRefuseHaggleReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelView;

  @NonNull
  public final TextView dialogPayTitle;

  /**
   * No views inside this container are exposed as fields here, so any children must be looked up
   * on it directly.
   */
  @NonNull
  public final LinearLayout editReasonLayout;

  @NonNull
  public final Button okView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogRefuseHaggleReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelView, @NonNull TextView dialogPayTitle,
      @NonNull LinearLayout editReasonLayout, @NonNull Button okView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.dialogPayTitle = dialogPayTitle;
    this.editReasonLayout = editReasonLayout;
    this.okView = okView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseHaggleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseHaggleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. If attachToParent is true and parent is null,
    // the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_refuse_haggle_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseHaggleReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelView;
      Button cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // The id dialog_pay_title is exposed as the field dialogPayTitle, the same id name the
      // edit-reason dialog uses for its title.
      id = R.id.dialog_pay_title;
      TextView dialogPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayTitle == null) {
        break missingId;
      }

      id = R.id.editReasonLayout;
      LinearLayout editReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editReasonLayout == null) {
        break missingId;
      }

      id = R.id.okView;
      Button okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      // recyclerView is checked last, so it is reported only when the four earlier views are all
      // present.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All five views are non-null at this point. The root cast throws a ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogRefuseHaggleReasonBinding((LinearLayout) rootView, cancelView,
          dialogPayTitle, editReasonLayout, okView, recyclerView);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.okView when the cancel
    // button, title and editReasonLayout were found but the OK button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
