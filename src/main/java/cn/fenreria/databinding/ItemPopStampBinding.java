/*
 * Gives typed access to the seven child views of the item_pop_stamp layout, including a
 * RoundImageView and two FrameLayouts, under a LinearLayout root. Both inflate overloads go
 * through bind, which looks up every child by ID in a fixed order and either returns a fully
 * populated binding or throws. The constructor is private and only bind calls it, so an instance
 * never holds a null field.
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

import cn.fenreria.R;
import cn.fenreria.view.RoundImageView;

public final class ItemPopStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameDelete;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemPopStampBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameDelete,
      @NonNull FrameLayout frameImage, @NonNull RoundImageView ivBack, @NonNull ImageView ivSticker,
      @NonNull LinearLayout linearItem, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.frameDelete = frameDelete;
    this.frameImage = frameImage;
    this.ivBack = ivBack;
    this.ivSticker = ivSticker;
    this.linearItem = linearItem;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater; when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_pop_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopStampBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block acts as a jump target: any null lookup breaks out with id holding that
    // view's ID, e.g. if tv_name is absent, id equals R.id.tv_name and the message names that
    // resource.
    missingId: {
      id = R.id.frame_delete;
      FrameLayout frameDelete = rootView.findViewById(id);
      if (frameDelete == null) {
        break missingId;
      }

      id = R.id.frameImage;
      FrameLayout frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = rootView.findViewById(id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = rootView.findViewById(id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemPopStampBinding((LinearLayout) rootView, frameDelete, frameImage, ivBack,
          ivSticker, linearItem, tvName, tvPrice);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
