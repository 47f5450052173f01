/*
 * Binds the item_fish_pond_shop_classify layout: a LinearLayout root holding a FrameLayout, a
 * RoundImageView, an ImageView and a TextView. The inflate overloads inflate the layout, add it to
 * a parent only on request, and pass the root to bind. bind looks up the four children by id in a
 * fixed order and throws a NullPointerException with the resource name of the first one absent, so
 * a constructed binding always has all four views.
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
import cn.fenreria.view.RoundImageView;

public final class ItemFishPondShopClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameImage;

  /**
   * Declared as RoundImageView, so the view with id iv_back must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final TextView tvName;

  private ItemFishPondShopClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameImage, @NonNull RoundImageView ivBack,
      @NonNull ImageView ivSticker, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.ivBack = ivBack;
    this.ivSticker = ivSticker;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondShopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondShopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fish_pond_shop_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondShopClassifyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The checks run in the order frameImage, iv_back, iv_sticker, tv_name; if iv_sticker and
      // tv_name are both absent, the message names iv_sticker.
      id = R.id.frameImage;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four children
      // were found.
      return new ItemFishPondShopClassifyBinding((LinearLayout) rootView, frameImage, ivBack,
          ivSticker, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
