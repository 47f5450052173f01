/*
 * Binds the dialog_haggle_reason layout to public fields. Under a LinearLayout root it holds an
 * image view, a title text view, two buttons and a RecyclerView. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the five children in order and constructs the
 * binding only if none is missing, otherwise it throws naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogHaggleReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelView;

  /**
   * Filled from the id dialog_pay_title, converted to camel case.
   */
  @NonNull
  public final TextView dialogPayTitle;

  /**
   * okView and skipView are Buttons, so a view with either id that is not a Button fails the cast
   * in bind.
   */
  @NonNull
  public final Button okView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button skipView;

  private DialogHaggleReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelView,
      @NonNull TextView dialogPayTitle, @NonNull Button okView, @NonNull RecyclerView recyclerView,
      @NonNull Button skipView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.dialogPayTitle = dialogPayTitle;
    this.okView = okView;
    this.recyclerView = recyclerView;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHaggleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaggleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout parameters. A true attachToParent then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_haggle_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaggleReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancelView;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.dialog_pay_title;
      TextView dialogPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayTitle == null) {
        break missingId;
      }

      id = R.id.okView;
      Button okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This is the androidx RecyclerView. The generic lookup is cast to it at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skipView;
      Button skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found. A root of another
      // type throws ClassCastException here.
      return new DialogHaggleReasonBinding((LinearLayout) rootView, cancelView, dialogPayTitle,
          okView, recyclerView, skipView);
    }
    // id holds the first failed lookup. If okView and skipView are both absent, only okView is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
