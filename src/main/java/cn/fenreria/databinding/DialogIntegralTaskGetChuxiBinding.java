/*
 * Gives typed access to the close icon and four text views (amountTv, msgTitleTv, msgTv,
 * nextAmountTv) of the dialog_integral_task_get_chuxi layout. The inflate overloads create the
 * tree and call bind. bind finds each view under the root and returns a complete binding, or
 * throws naming the first view that is absent.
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

public final class DialogIntegralTaskGetChuxiBinding implements ViewBinding {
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
   * Private; instances exist only once bind has found all five views.
   */
  private DialogIntegralTaskGetChuxiBinding(@NonNull LinearLayout rootView,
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
  public static DialogIntegralTaskGetChuxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralTaskGetChuxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; attaching is
    // done separately.
    View root = inflater.inflate(R.layout.dialog_integral_task_get_chuxi, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralTaskGetChuxiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    missingId: {
      // Order decides which ID is reported: if closeIv and nextAmountTv were both missing, the
      // chain would stop at closeIv and report it.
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

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogIntegralTaskGetChuxiBinding((LinearLayout) rootView, amountTv, closeIv,
          msgTitleTv, msgTv, nextAmountTv);
    }
    // getResourceName gives the ID's readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
