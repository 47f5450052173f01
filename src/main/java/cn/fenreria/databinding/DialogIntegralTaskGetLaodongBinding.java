/*
 * Exposes the views of the dialog_integral_task_get_laodong layout as typed fields: a close icon,
 * two amount text views, and a message text view with its title. The inflate overloads produce the
 * tree and forward it to bind. bind needs all five children to be present and otherwise throws,
 * naming the first absent one.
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

public final class DialogIntegralTaskGetLaodongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView msgTitleTv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nextAmountTv;

  /**
   * Reached only from bind, once all five lookups have returned views.
   */
  private DialogIntegralTaskGetLaodongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull ImageView closeIv, @NonNull TextView msgTitleTv,
      @NonNull TextView msgTv, @NonNull TextView nextAmountTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.closeIv = closeIv;
    this.msgTitleTv = msgTitleTv;
    this.msgTv = msgTv;
    this.nextAmountTv = nextAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralTaskGetLaodongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralTaskGetLaodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attaching to parent happens in the
    // next step only when asked.
    View root = inflater.inflate(R.layout.dialog_integral_task_get_laodong, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralTaskGetLaodongBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    missingId: {
      // If amountTv were found but closeIv were missing, the chain would break on the second
      // lookup and report closeIv.
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.msgTitleTv;
      TextView msgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleTv == null) {
        break missingId;
      }

      id = R.id.msgTv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.nextAmountTv;
      TextView nextAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (nextAmountTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new DialogIntegralTaskGetLaodongBinding((LinearLayout) rootView, amountTv, closeIv,
          msgTitleTv, msgTv, nextAmountTv);
    }
    // getResourceName makes the reported ID human-readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
