/*
 * Holds typed references to the item_svip_product_content layout under a LinearLayout root. The
 * views are four text views plus two nested containers, productBgLayout and productBgSelectLayout.
 * The inflate overloads create the tree and pass its root to bind. bind resolves all six children
 * in a fixed order and throws at the first missing one. Only bind reaches the private constructor,
 * so each instance has every field filled and callers may use them without null checks.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSvipProductContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountTextTv;

  @NonNull
  public final TextView productAmountTv;

  @NonNull
  public final RelativeLayout productBgLayout;

  @NonNull
  public final LinearLayout productBgSelectLayout;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productOriginTv;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ItemSvipProductContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountTextTv, @NonNull TextView productAmountTv,
      @NonNull RelativeLayout productBgLayout, @NonNull LinearLayout productBgSelectLayout,
      @NonNull TextView productNameTv, @NonNull TextView productOriginTv) {
    this.rootView = rootView;
    this.discountTextTv = discountTextTv;
    this.productAmountTv = productAmountTv;
    this.productBgLayout = productBgLayout;
    this.productBgSelectLayout = productBgSelectLayout;
    this.productNameTv = productNameTv;
    this.productOriginTv = productOriginTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflate with attach true would return the parent, and bind must
    // inspect the inflated root's own children.
    View root = inflater.inflate(R.layout.item_svip_product_content, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipProductContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup. If productBgSelectLayout were missing, the first three
    // lookups succeed, the break leaves id as R.id.productBgSelectLayout, and productNameTv and
    // productOriginTv are not searched.
    missingId: {
      id = R.id.discountTextTv;
      TextView discountTextTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTextTv == null) {
        break missingId;
      }

      id = R.id.productAmountTv;
      TextView productAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (productAmountTv == null) {
        break missingId;
      }

      id = R.id.productBgLayout;
      RelativeLayout productBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBgLayout == null) {
        break missingId;
      }

      // This container is typed as LinearLayout while productBgLayout is a RelativeLayout.
      // Changing either widget type in the layout requires matching changes to the lookup and the
      // field.
      id = R.id.productBgSelectLayout;
      LinearLayout productBgSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBgSelectLayout == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productOriginTv;
      TextView productOriginTv = ViewBindings.findChildViewById(rootView, id);
      if (productOriginTv == null) {
        break missingId;
      }

      // All six views were found by this point; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSvipProductContentBinding((LinearLayout) rootView, discountTextTv,
          productAmountTv, productBgLayout, productBgSelectLayout, productNameTv, productOriginTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
