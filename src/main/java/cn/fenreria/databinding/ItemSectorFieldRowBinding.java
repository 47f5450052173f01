/*
 * Collects the nine children of the item_sector_field_row layout under its LinearLayout root.
 * inflate creates the layout, attaches it only on request, and passes the root to bind. bind
 * resolves each child by id in a fixed order. The first absent id ends binding with a
 * NullPointerException that carries that id's resource name.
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

public final class ItemSectorFieldRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and is non-null, because bind builds the
   * object only after every lookup returned a view.
   */
  @NonNull
  public final ImageView favIv;

  @NonNull
  public final LinearLayout favIvLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView qualityColorTv;

  @NonNull
  public final TextView rankNumChangeTv;

  @NonNull
  public final TextView sellPriceRateTv;

  @NonNull
  public final TextView sellPriceTv;

  /**
   * Private, so instances come only from bind or from inflate through bind, and both guarantee all
   * ten views were found.
   */
  private ItemSectorFieldRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView favIv,
      @NonNull LinearLayout favIvLayout, @NonNull LinearLayout nameLayout,
      @NonNull ImageView productIv, @NonNull TextView productNameTv,
      @NonNull TextView qualityColorTv, @NonNull TextView rankNumChangeTv,
      @NonNull TextView sellPriceRateTv, @NonNull TextView sellPriceTv) {
    this.rootView = rootView;
    this.favIv = favIv;
    this.favIvLayout = favIvLayout;
    this.nameLayout = nameLayout;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.qualityColorTv = qualityColorTv;
    this.rankNumChangeTv = rankNumChangeTv;
    this.sellPriceRateTv = sellPriceRateTv;
    this.sellPriceTv = sellPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectorFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectorFieldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off in the inflater and done by addView when attachToParent is true.
    // Such a call needs a non-null parent; with false, parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_sector_field_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectorFieldRowBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // The order of the lookups decides which id is reported. Example: if both productIv and
    // sellPriceTv are missing, the break at productIv leaves id at R.id.productIv, and sellPriceTv
    // is never checked.
    missingId: {
      id = R.id.favIv;
      ImageView favIv = ViewBindings.findChildViewById(rootView, id);
      if (favIv == null) {
        break missingId;
      }

      id = R.id.favIvLayout;
      LinearLayout favIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (favIvLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.productIv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.qualityColorTv;
      TextView qualityColorTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityColorTv == null) {
        break missingId;
      }

      id = R.id.rankNumChangeTv;
      TextView rankNumChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNumChangeTv == null) {
        break missingId;
      }

      id = R.id.sellPriceRateTv;
      TextView sellPriceRateTv = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceRateTv == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every child is known to be present and the block falls
      // through to construction.
      id = R.id.sellPriceTv;
      TextView sellPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceTv == null) {
        break missingId;
      }

      // The root is cast rather than found; a root of another class than LinearLayout fails here
      // with ClassCastException.
      return new ItemSectorFieldRowBinding((LinearLayout) rootView, favIv, favIvLayout, nameLayout,
          productIv, productNameTv, qualityColorTv, rankNumChangeTv, sellPriceRateTv, sellPriceTv);
    }
    // Only reached through a break, with id left at the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
