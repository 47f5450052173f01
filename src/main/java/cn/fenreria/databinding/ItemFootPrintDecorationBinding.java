/*
 * Exposes the views of item_foot_print_decoration as final fields: a SimpleRoundLayout root plus
 * eight required descendants. inflate builds the tree and passes it to bind. bind finds each
 * descendant by ID and takes rootLayout from the root view itself. Lookups stop at the first
 * absent ID, which is reported in a NullPointerException, so a holder that is returned has every
 * field set.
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
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemFootPrintDecorationBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final LinearLayout productLayout;

  /**
   * This refers to the root view itself, the same object returned by getRoot.
   */
  @NonNull
  public final SimpleRoundLayout rootLayout;

  @NonNull
  public final TextView saleCountTv;

  @NonNull
  public final TagLayout tagLayout;

  private ItemFootPrintDecorationBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout moreLayout, @NonNull TextView nameView,
      @NonNull TextView priceTv, @NonNull TextView priceUnitTv,
      @NonNull LinearLayout productLayout, @NonNull SimpleRoundLayout rootLayout,
      @NonNull TextView saleCountTv, @NonNull TagLayout tagLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.moreLayout = moreLayout;
    this.nameView = nameView;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.productLayout = productLayout;
    this.rootLayout = rootLayout;
    this.saleCountTv = saleCountTv;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_foot_print_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintDecorationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups go in field order, so with several views absent, the one reported is the earliest.
    // For example, if priceTv and tagLayout are both gone, priceTv is named.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.priceUnitTv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      // rootLayout is the root cast, not found by ID, because findChildViewById only searches
      // descendants. The cast throws ClassCastException if the root is not a SimpleRoundLayout,
      // even when every earlier lookup succeeded.
      SimpleRoundLayout rootLayout = (SimpleRoundLayout) rootView;

      id = R.id.saleCountTv;
      TextView saleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (saleCountTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Both rootView and rootLayout receive the same root object.
      return new ItemFootPrintDecorationBinding((SimpleRoundLayout) rootView, imageView, moreLayout,
          nameView, priceTv, priceUnitTv, productLayout, rootLayout, saleCountTv, tagLayout);
    }
    // The int left in id is converted to its resource name so the failing view can be told apart
    // from the other eight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
