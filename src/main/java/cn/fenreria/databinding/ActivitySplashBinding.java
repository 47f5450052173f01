/*
 * Exposes the five views of the splash layout as typed fields under a FrameLayout root. inflate
 * always ends in bind, which checks each required id in turn. bind returns a complete binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so a view of another class passed as root fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adBgView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final LinearLayout knowMoreView;

  @NonNull
  public final ImageView logoIconView;

  /**
   * Filled from the id tv_count, whose name differs from this field's name.
   */
  @NonNull
  public final TextView tvCount;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView adBgView,
      @NonNull ImageView adImageView, @NonNull LinearLayout knowMoreView,
      @NonNull ImageView logoIconView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.adBgView = adBgView;
    this.adImageView = adImageView;
    this.knowMoreView = knowMoreView;
    this.logoIconView = logoIconView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order adBgView, adImageView, knowMoreView, logoIconView, tv_count. If
   * adBgView is found but adImageView is not, id holds adImageView's id at the break, and that
   * name appears in the exception.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adBgView;
      ImageView adBgView = ViewBindings.findChildViewById(rootView, id);
      if (adBgView == null) {
        break missingId;
      }

      id = R.id.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.knowMoreView;
      LinearLayout knowMoreView = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreView == null) {
        break missingId;
      }

      id = R.id.logoIconView;
      ImageView logoIconView = ViewBindings.findChildViewById(rootView, id);
      if (logoIconView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, adBgView, adImageView, knowMoreView,
          logoIconView, tvCount);
    }
    // Only a break reaches this line, so id is always the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
