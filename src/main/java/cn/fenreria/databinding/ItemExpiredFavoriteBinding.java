/*
 * Binds item_expired_favorite: a ConstraintLayout root with a round image, two LinearLayouts
 * (labelLayout and tagLayout) and two TextViews. inflate creates the tree and passes it to bind.
 * bind checks the five ids in order and constructs the binding only after all are found. Here
 * tagLayout is a plain LinearLayout, unlike the TagLayout field of the same name in
 * ItemEntrustRecordBinding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemExpiredFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView scaleStateView;

  /**
   * Typed LinearLayout: the view carrying this id in this layout must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tagLayout;

  private ItemExpiredFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRoundImageView imageView, @NonNull LinearLayout labelLayout,
      @NonNull TextView nameView, @NonNull TextView scaleStateView,
      @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.labelLayout = labelLayout;
    this.nameView = nameView;
    this.scaleStateView = scaleStateView;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpiredFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpiredFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens only in the addView below, which throws
    // on a null parent.
    View root = inflater.inflate(R.layout.item_expired_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpiredFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is imageView, labelLayout, nameView, scaleStateView, then tagLayout; the first missing
    // one is the only one reported.
    missingId: {
      id = R.id.imageView;
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.scaleStateView;
      TextView scaleStateView = ViewBindings.findChildViewById(rootView, id);
      if (scaleStateView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null. The root must be a
      // ConstraintLayout for this cast.
      return new ItemExpiredFavoriteBinding((ConstraintLayout) rootView, imageView, labelLayout,
          nameView, scaleStateView, tagLayout);
    }
    // For example, if nameView is absent, id equals R.id.nameView here, whether or not the two
    // later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
