/*
 * Wraps the tree inflated from layout_wear_percent and exposes two images, a text and the root
 * layout under a second name. The inflate overloads create the tree and hand it to bind. bind
 * looks up the three children in order and throws with the resource name of the first one that is
 * absent. The binding keeps no state beyond these final references.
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

public final class LayoutWearPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final ImageView ivWearProgress;

  @NonNull
  public final TextView tvWear;

  @NonNull
  public final LinearLayout wearLayout;

  private LayoutWearPercentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWear,
      @NonNull ImageView ivWearProgress, @NonNull TextView tvWear,
      @NonNull LinearLayout wearLayout) {
    this.rootView = rootView;
    this.ivWear = ivWear;
    this.ivWearProgress = ivWearProgress;
    this.tvWear = tvWear;
    this.wearLayout = wearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWearPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWearPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The view is attached separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wear_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWearPercentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in declaration order, and the first failure decides the message. For example, if
    // both iv_wear_progress and tv_wear are missing, the exception names iv_wear_progress, because
    // the break happens before tv_wear is tried.
    missingId: {
      id = R.id.iv_wear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.iv_wear_progress;
      ImageView ivWearProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivWearProgress == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // wearLayout is not looked up: it is the root itself, cast again, so wearLayout and
      // getRoot() return the same object. findChildViewById searches only the root's children and
      // their descendants, so it could never return the root by its own ID.
      LinearLayout wearLayout = (LinearLayout) rootView;

      return new LayoutWearPercentBinding((LinearLayout) rootView, ivWear, ivWearProgress, tvWear,
          wearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
