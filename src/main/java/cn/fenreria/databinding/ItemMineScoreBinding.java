/*
 * Inflates or wraps the item_mine_score layout and keeps typed references to its arrow and icon
 * images, the score text and the root, which also serves as bannerLayout. bind checks arrowView,
 * then imageView, then scoreView. The first absent one stops the lookup, and its resource name
 * goes into the thrown NullPointerException. The two inflate overloads differ only in whether a
 * parent is given and whether the root is added to it before binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMineScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView scoreView;

  private ItemMineScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
      @NonNull RelativeLayout bannerLayout, @NonNull ImageView imageView,
      @NonNull TextView scoreView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.bannerLayout = bannerLayout;
    this.imageView = imageView;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineScoreBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // This cast sits between two searches, so a root that is not a RelativeLayout is only
      // detected after arrowView has been found. If arrowView is missing, the error is the
      // missing-id exception rather than ClassCastException.
      RelativeLayout bannerLayout = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      // The lookup is generic, so the found view is cast to TextView on assignment. A view with
      // this id but of another type fails with ClassCastException.
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      return new ItemMineScoreBinding((RelativeLayout) rootView, arrowView, bannerLayout, imageView,
          scoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
