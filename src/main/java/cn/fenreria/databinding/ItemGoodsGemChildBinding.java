/*
 * Wraps the item_goods_gem_child layout, whose root is a single TextView, and exposes that root
 * both through getRoot() and through tvName.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemGoodsGemChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemGoodsGemChildBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_gem_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGemChildBinding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView before the casts, which accept null, so this check is
    // what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: tvName is the root cast to TextView, so tvName and getRoot() are the same
    // object, and a root of any other class throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ItemGoodsGemChildBinding((TextView) rootView, tvName);
  }
}
