/*
 * Binds the item_top_product layout to seven views in a LinearLayout root: layouts, image views
 * including a SimpleRoundImageView, and text views. bind searches for them in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first absent id.
 * The inflate overloads create the view hierarchy and then rely on bind for every lookup.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemTopProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final RelativeLayout hotLayout;

  /**
   * Typed as SimpleRoundImageView, so the lookup's generic result is cast to that class; a view
   * with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView rankIconView;

  @NonNull
  public final TextView rankTextView;

  /**
   * Private; bind is the only caller, after all seven lookups have succeeded.
   */
  private ItemTopProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull FrameLayout headLayout, @NonNull RelativeLayout hotLayout,
      @NonNull SimpleRoundImageView imageView, @NonNull TextView nameView,
      @NonNull ImageView rankIconView, @NonNull TextView rankTextView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.headLayout = headLayout;
    this.hotLayout = hotLayout;
    this.imageView = imageView;
    this.nameView = nameView;
    this.rankIconView = rankIconView;
    this.rankTextView = rankTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching; attachment follows only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error message: arrowView is checked first and rankTextView last, so a
    // layout lacking both headLayout and nameView reports headLayout.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // headLayout and hotLayout are containers, and only their presence is checked here, not
      // their children.
      id = R.id.hotLayout;
      RelativeLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.rankIconView;
      ImageView rankIconView = ViewBindings.findChildViewById(rootView, id);
      if (rankIconView == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      return new ItemTopProductBinding((LinearLayout) rootView, arrowView, headLayout, hotLayout,
          imageView, nameView, rankIconView, rankTextView);
    }
    // Reached only through a break; by then id names the missing view, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
