/*
 * Binds the item_fish_pond_list layout: a LinearLayout root with nine children found by id, plus
 * the root itself exposed as itemLayout. inflate creates the tree and passes its root to bind.
 * bind looks up the children in a fixed order, from commentIconView through zanTextView, and stops
 * at the first one missing with a NullPointerException that names it. A returned instance
 * therefore has every field set.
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

public final class ItemFishPondListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentIconView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView isGifView;

  /**
   * Same object as rootView, exposed under its layout id; nothing is looked up for it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView onSaleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView zanIconView;

  @NonNull
  public final TextView zanTextView;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ItemFishPondListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentIconView, @NonNull TextView commentTextView,
      @NonNull ImageView imageView, @NonNull TextView isGifView, @NonNull LinearLayout itemLayout,
      @NonNull ImageView onSaleView, @NonNull TextView statusView, @NonNull TextView titleView,
      @NonNull ImageView zanIconView, @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.commentIconView = commentIconView;
    this.commentTextView = commentTextView;
    this.imageView = imageView;
    this.isGifView = isGifView;
    this.itemLayout = itemLayout;
    this.onSaleView = onSaleView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.zanIconView = zanIconView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attachToRoot is false so the
    // layout's own root comes back.
    View root = inflater.inflate(R.layout.item_fish_pond_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if only commentTextView and
      // titleView are absent, bind stops at commentTextView and never reaches titleView.
      id = R.id.commentIconView;
      ImageView commentIconView = ViewBindings.findChildViewById(rootView, id);
      if (commentIconView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.isGifView;
      TextView isGifView = ViewBindings.findChildViewById(rootView, id);
      if (isGifView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // of the later lookups run.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.onSaleView;
      ImageView onSaleView = ViewBindings.findChildViewById(rootView, id);
      if (onSaleView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zanIconView;
      ImageView zanIconView = ViewBindings.findChildViewById(rootView, id);
      if (zanIconView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ItemFishPondListBinding((LinearLayout) rootView, commentIconView, commentTextView,
          imageView, isGifView, itemLayout, onSaleView, statusView, titleView, zanIconView,
          zanTextView);
    }
    // id holds the value of the lookup that failed, since each lookup assigns it just before
    // calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
