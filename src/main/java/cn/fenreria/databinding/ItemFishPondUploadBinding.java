/*
 * Holds typed references to the views of the item_fish_pond_upload layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up six child views by resource ID. It either builds the holder or
 * throws with the name of the first ID it could not find.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemFishPondUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SimpleRoundImageView ivIcon;

  @NonNull
  public final ImageView relationIv;

  @NonNull
  public final LinearLayout relationLayout;

  @NonNull
  public final TextView relationTv;

  @NonNull
  public final TextView tvName;

  private ItemFishPondUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull SimpleRoundImageView ivIcon, @NonNull ImageView relationIv,
      @NonNull LinearLayout relationLayout, @NonNull TextView relationTv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.relationIv = relationIv;
    this.relationLayout = relationLayout;
    this.relationTv = relationTv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand. A non-null
    // parent still supplies layout params for the root. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_fish_pond_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the lookup that
    // failed. For example, if iv_icon is absent, iv_arrow was already found and the message names
    // iv_icon.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById searches only below the root, never the root itself, and returns null
      // when no descendant has the ID.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleRoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.relationIv;
      ImageView relationIv = ViewBindings.findChildViewById(rootView, id);
      if (relationIv == null) {
        break missingId;
      }

      id = R.id.relationLayout;
      LinearLayout relationLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationLayout == null) {
        break missingId;
      }

      id = R.id.relationTv;
      TextView relationTv = ViewBindings.findChildViewById(rootView, id);
      if (relationTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, but it is
      // reached only once all six children are found.
      return new ItemFishPondUploadBinding((LinearLayout) rootView, ivArrow, ivIcon, relationIv,
          relationLayout, relationTv, tvName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
