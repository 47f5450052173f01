/*
 * Binds the item_title_hint layout: an icon, a text view and an inner LinearLayout found by id,
 * plus the root itself exposed a second time as itemTitleHintLayout. bind does the lookups in
 * order and throws on the first absent id. The inflate overloads only create the view and delegate
 * to bind.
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

public final class ItemTitleHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout itemTitleHintLayout;

  @NonNull
  public final TextView noticeContextView;

  @NonNull
  public final LinearLayout noticeLayout;

  private ItemTitleHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull LinearLayout itemTitleHintLayout, @NonNull TextView noticeContextView,
      @NonNull LinearLayout noticeLayout) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.itemTitleHintLayout = itemTitleHintLayout;
    this.noticeContextView = noticeContextView;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachment happens below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_title_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips construction and leaves id at the view that was not found,
    // which the code after the block turns into a readable resource name for the exception.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Taken directly from the root rather than looked up, so there is nothing to report as
      // missing; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemTitleHintLayout = (LinearLayout) rootView;

      id = R.id.noticeContextView;
      TextView noticeContextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeContextView == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      return new ItemTitleHintBinding((LinearLayout) rootView, iconImageView, itemTitleHintLayout,
          noticeContextView, noticeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
