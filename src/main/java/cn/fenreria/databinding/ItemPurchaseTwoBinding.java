/*
 * Binds the item_purchase_two layout, including a nested binding for its included image widget.
 * bind checks frame_select, then the view with id imageLayout, which it passes to
 * WidgetMarketImageBinding.bind, and finally tv_alpha. The SimpleRoundLayout root is stored twice,
 * as rootView and as frameSelectLayout, so both refer to one view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemPurchaseTwoBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final SimpleRoundLayout frameSelectLayout;

  /**
   * Holds the nested binding built from the view with id imageLayout, not the view itself.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView tvAlpha;

  private ItemPurchaseTwoBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull FrameLayout frameSelect, @NonNull SimpleRoundLayout frameSelectLayout,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView tvAlpha) {
    this.rootView = rootView;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.imageLayout = imageLayout;
    this.tvAlpha = tvAlpha;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attachment is a separate step, so bind gets the
    // item root, not the parent.
    View root = inflater.inflate(R.layout.item_purchase_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTwoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      // frameSelectLayout is the root, cast without a lookup. This runs after frame_select is
      // found, so a wrong root type surfaces as ClassCastException rather than as the missing-id
      // error.
      SimpleRoundLayout frameSelectLayout = (SimpleRoundLayout) rootView;

      id = R.id.imageLayout;
      // Found as a plain View because only the nested binding needs its concrete contents.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_alpha is checked, so any failure inside it comes before a
      // missing tv_alpha could be reported.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      return new ItemPurchaseTwoBinding((SimpleRoundLayout) rootView, frameSelect,
          frameSelectLayout, binding_imageLayout, tvAlpha);
    }
    // id holds frame_select, imageLayout or tv_alpha, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
