/*
 * Binds item_fish_pond_classify: a LinearLayout root holding a SimpleRoundImageView sticker and a
 * name TextView. inflate hands the new root to bind, which resolves iv_sticker before tv_name.
 * Only then does it call the private constructor, so a binding exists only when both views were
 * found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemFishPondClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundImageView ivSticker;

  @NonNull
  public final TextView tvName;

  private ItemFishPondClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundImageView ivSticker, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied by hand below. When a parent
    // is given it still supplies layout params for the root, and the view cannot be added twice.
    View root = inflater.inflate(R.layout.item_fish_pond_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondClassifyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_sticker;
      // The lookup result is assigned straight to SimpleRoundImageView. If the view with this ID
      // has another type, the implicit cast throws ClassCastException rather than taking the
      // missing-view path.
      SimpleRoundImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFishPondClassifyBinding((LinearLayout) rootView, ivSticker, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
