/*
 * Gives typed access to the close icon and to the description and point text views of the
 * dialog_integral_task_get layout. The inflate overloads create the tree and delegate to bind,
 * which resolves each child or throws naming the first one missing.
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

public final class DialogIntegralTaskGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView pointTv;

  /**
   * Reachable only through bind, so every field refers to a view that was found.
   */
  private DialogIntegralTaskGetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView descriptionTv, @NonNull TextView pointTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.descriptionTv = descriptionTv;
    this.pointTv = pointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralTaskGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralTaskGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so bind receives the layout root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_integral_task_get, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralTaskGetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    missingId: {
      // The IDs here are snake_case while the fields are camelCase, so close_iv fills closeIv.
      // Renaming an ID in the layout means changing it here too.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogIntegralTaskGetBinding((LinearLayout) rootView, closeIv, descriptionTv,
          pointTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
