/*
 * Binds the dialog_integral_task_get_yuandan layout to one object holding its LinearLayout root
 * and five child views: four TextViews and one ImageView. bind is the single point that looks the
 * children up and calls the private constructor. The inflate overloads only produce a root view
 * and forward it to bind. An instance therefore exists only when all five views were found;
 * otherwise a NullPointerException carrying the missing view's resource name is thrown.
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

public final class DialogIntegralTaskGetYuandanBinding implements ViewBinding {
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

  private DialogIntegralTaskGetYuandanBinding(@NonNull LinearLayout rootView,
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
  public static DialogIntegralTaskGetYuandanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params from it while the view stays detached.
   * Only when attachToParent is true is it added with addView, and then parent must not be null.
   */
  @NonNull
  public static DialogIntegralTaskGetYuandanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_integral_task_get_yuandan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralTaskGetYuandanBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the first four views
    // exist but nextAmountTv does not, id is R.id.nextAmountTv at the break and that name appears
    // in the exception.
    missingId: {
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

      // The root must really be a LinearLayout, because the cast fails with ClassCastException for
      // any other root type.
      return new DialogIntegralTaskGetYuandanBinding((LinearLayout) rootView, amountTv, closeIv,
          msgTitleTv, msgTv, nextAmountTv);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
