/*
 * Wraps the item_want_buy_tip layout, exposing its LinearLayout root and one TextView,
 * isNewestView. The inflate overloads inflate the layout and route through bind, which finds the
 * TextView or throws with its resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemWantBuyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isNewestView;

  private ItemWantBuyTipBinding(@NonNull LinearLayout rootView, @NonNull TextView isNewestView) {
    this.rootView = rootView;
    this.isNewestView = isNewestView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantBuyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, the only combination for which a null parent
    // is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantBuyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_want_buy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantBuyTipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.isNewestView;
      TextView isNewestView = ViewBindings.findChildViewById(rootView, id);
      if (isNewestView == null) {
        break missingId;
      }

      // Because of the cast to LinearLayout, bind succeeds only on a root of that type, even when
      // isNewestView is found.
      return new ItemWantBuyTipBinding((LinearLayout) rootView, isNewestView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
