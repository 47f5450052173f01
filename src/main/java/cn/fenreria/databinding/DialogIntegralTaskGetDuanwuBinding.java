/*
 * Binds the dialog_integral_task_get_duanwu layout, turning a close icon and the amount, next
 * amount, message title and message text views into typed fields. Calls flow from either inflate
 * overload into bind. bind resolves the five children in a fixed order and throws on the first one
 * that cannot be found, so no binding is ever partly filled.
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

public final class DialogIntegralTaskGetDuanwuBinding implements ViewBinding {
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
   * Called only from bind, with every argument already checked non-null.
   */
  private DialogIntegralTaskGetDuanwuBinding(@NonNull LinearLayout rootView,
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
  public static DialogIntegralTaskGetDuanwuBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralTaskGetDuanwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which bind requires; attaching, if
    // wanted, follows.
    View root = inflater.inflate(R.layout.dialog_integral_task_get_duanwu, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralTaskGetDuanwuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    missingId: {
      // For example, if only msgTv is missing, the first three lookups succeed and the message
      // names msgTv.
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

      // A root element other than LinearLayout makes this cast throw.
      return new DialogIntegralTaskGetDuanwuBinding((LinearLayout) rootView, amountTv, closeIv,
          msgTitleTv, msgTv, nextAmountTv);
    }
    // Maps the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
