/*
 * Binds the pay_item_goods_amount layout, a RelativeLayout root with one TextView. inflate creates
 * the root without attaching it, adds it to the parent if asked, and passes it to bind. bind looks
 * up goodsTotalAmountView and either returns the binding or throws with the id's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayItemGoodsAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsTotalAmountView;

  private PayItemGoodsAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsTotalAmountView) {
    this.rootView = rootView;
    this.goodsTotalAmountView = goodsTotalAmountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemGoodsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemGoodsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent,
    // which bind needs in order to search from it.
    View root = inflater.inflate(R.layout.pay_item_goods_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemGoodsAmountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.goodsTotalAmountView;
      TextView goodsTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalAmountView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be of that type.
      return new PayItemGoodsAmountBinding((RelativeLayout) rootView, goodsTotalAmountView);
    }
    // With a single lookup, the only id that can reach this line is goodsTotalAmountView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
