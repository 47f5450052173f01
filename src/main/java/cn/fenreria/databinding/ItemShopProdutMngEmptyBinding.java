/*
 * Wraps an inflated item_shop_produt_mng_empty layout whose LinearLayout root holds one required
 * FrameLayout. The inflate methods create the tree and call bind. bind looks the frame up by ID
 * and throws with its resource name if it is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * View Binding类
 */
public final class ItemShopProdutMngEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameShopProduct;

  private ItemShopProdutMngEmptyBinding(LinearLayout rootView, FrameLayout frameShopProduct) {
    this.rootView = rootView;
    this.frameShopProduct = frameShopProduct;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShopProdutMngEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShopProdutMngEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_shop_produt_mng_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShopProdutMngEmptyBinding bind(View rootView) {
    // The required child is looked up; if it is missing, this breaks out with its ID.
    int id;
    // The only lookup; a missing frame leaves id at R.id.frame_shop_product for the message below.
    missingId: {
      id = R.id.frame_shop_product;
      FrameLayout frameShopProduct = ViewBindings.findChildViewById(rootView, id);
      if (frameShopProduct == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemShopProdutMngEmptyBinding((LinearLayout) rootView, frameShopProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
