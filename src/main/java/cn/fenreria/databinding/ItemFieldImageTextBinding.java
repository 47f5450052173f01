/*
 * Binds the item_field_image_text layout, a RelativeLayout with an image block, several labels,
 * lock indicators and a select overlay. inflate builds the tree and passes it to bind, which
 * resolves eleven child views by ID and stores them, with the root, in final public fields. The
 * root itself is not looked up; it is cast only when the object is built. Any missing ID ends
 * binding with a NullPointerException that names it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemFieldImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editMergeCountView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView lockTimeView;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView qualityColorView;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView totalView;

  private ItemFieldImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editMergeCountView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull TextView labelView, @NonNull TextView lockTimeView,
      @NonNull ImageView lockView, @NonNull TextView nameView, @NonNull TextView qualityColorView,
      @NonNull FrameLayout selectLayout, @NonNull TextView topView, @NonNull TextView totalView) {
    this.rootView = rootView;
    this.editMergeCountView = editMergeCountView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.labelView = labelView;
    this.lockTimeView = lockTimeView;
    this.lockView = lockView;
    this.nameView = nameView;
    this.qualityColorView = qualityColorView;
    this.selectLayout = selectLayout;
    this.topView = topView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params suited to parent
    // while leaving attachment to the check below. That check needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_field_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and each writes its ID to id first. A break
    // therefore leaves id on the failed lookup, and the views already found are simply dropped.
    missingId: {
      id = R.id.editMergeCountView;
      TextView editMergeCountView = ViewBindings.findChildViewById(rootView, id);
      if (editMergeCountView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // SimpleRoundLayout is taken straight from the generic lookup, so a view of another class
      // under R.id.imageLayout throws ClassCastException here instead of the missing-view
      // exception.
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.lockTimeView;
      TextView lockTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lockTimeView == null) {
        break missingId;
      }

      id = R.id.lockView;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.qualityColorView;
      TextView qualityColorView = ViewBindings.findChildViewById(rootView, id);
      if (qualityColorView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // This is only reached when all eleven lookups returned non-null. The root is cast to
      // RelativeLayout here, so a root of another type fails only after every child was found.
      return new ItemFieldImageTextBinding((RelativeLayout) rootView, editMergeCountView,
          imageLayout, imageView, labelView, lockTimeView, lockView, nameView, qualityColorView,
          selectLayout, topView, totalView);
    }
    // id holds the ID of the lookup that broke out. For example, if lockView is the first missing
    // view, the message ends with the resource name for R.id.lockView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
