/*
 * Provides typed references to the close icon and the amountTv, msgTitleTv, msgTv and nextAmountTv
 * text views of the dialog_integral_task_get_guoqing layout. Inflation goes through one of the
 * inflate overloads into bind. bind checks the children one by one and either builds the binding
 * or throws with the name of the first missing view.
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

public final class DialogIntegralTaskGetGuoqingBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind.
   */
  private DialogIntegralTaskGetGuoqingBinding(@NonNull LinearLayout rootView,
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
  public static DialogIntegralTaskGetGuoqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralTaskGetGuoqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind gets the layout root itself; a true value would
    // return parent instead.
    View root = inflater.inflate(R.layout.dialog_integral_task_get_guoqing, parent, false);
    // Requires parent to be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralTaskGetGuoqingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    missingId: {
      // Checked first, so this view is reported even if later views are also missing.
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

      // The layout root must be a LinearLayout for this cast to succeed.
      return new DialogIntegralTaskGetGuoqingBinding((LinearLayout) rootView, amountTv, closeIv,
          msgTitleTv, msgTv, nextAmountTv);
    }
    // Resolves the failed ID to its name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
