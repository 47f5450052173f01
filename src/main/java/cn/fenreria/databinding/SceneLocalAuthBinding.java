/*
 * Collects the views of the scene_local_auth layout: a ConstraintLayout root with one ImageView
 * and four TextViews. Both inflate paths end in bind, which checks the five children in field
 * order. It throws a NullPointerException carrying the resource name of the first one missing.
 * When all are present, bind casts the root and creates the binding through the private
 * constructor, so every returned instance holds five non-null views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class SceneLocalAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fingerIconView;

  @NonNull
  public final TextView fingerTextView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView tipView;

  /**
   * Private, so bind is the only way to get an instance. This keeps the non-null guarantee on the
   * public fields.
   */
  private SceneLocalAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fingerIconView, @NonNull TextView fingerTextView,
      @NonNull TextView moreView, @NonNull TextView phoneView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.fingerIconView = fingerIconView;
    this.fingerTextView = fingerTextView;
    this.moreView = moreView;
    this.phoneView = phoneView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLocalAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The root then carries no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLocalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_local_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLocalAuthBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.fingerIconView;
      // The assignment casts the found view to ImageView, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      ImageView fingerIconView = ViewBindings.findChildViewById(rootView, id);
      if (fingerIconView == null) {
        break missingId;
      }

      id = R.id.fingerTextView;
      TextView fingerTextView = ViewBindings.findChildViewById(rootView, id);
      if (fingerTextView == null) {
        break missingId;
      }

      id = R.id.moreView;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new SceneLocalAuthBinding((ConstraintLayout) rootView, fingerIconView, fingerTextView,
          moreView, phoneView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
