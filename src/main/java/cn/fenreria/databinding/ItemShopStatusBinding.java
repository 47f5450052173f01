/*
 * Wraps an inflated item_shop_status layout that has a LinearLayout root and no children looked up
 * by ID, so the binding only gives access to the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * View Binding类
 */
public final class ItemShopStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemShopStatusBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShopStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShopStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShopStatusBinding bind(View rootView) {
    // With no child lookups, this explicit check is the only way a null root is rejected with a
    // named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here.
    return new ItemShopStatusBinding((LinearLayout) rootView);
  }
}
