/*
 * Binds the item_trade_price_marker layout and gives callers typed fields for its image view and
 * two text views. Either inflate builds the tree and passes it to bind, or a caller hands an
 * existing tree to bind directly. bind looks up each child by ID and builds the holder only when
 * all three exist. Otherwise it throws, naming the first ID it could not find.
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

public final class ItemTradePriceMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkerTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  private ItemTradePriceMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarkerTop,
      @NonNull TextView tvDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivMarkerTop = ivMarkerTop;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradePriceMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradePriceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. Only the addView below attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_trade_price_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradePriceMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_marker_top;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child carries the ID.
      ImageView ivMarkerTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the passed tree is not a LinearLayout,
      // even if all three child lookups succeeded.
      return new ItemTradePriceMarkerBinding((LinearLayout) rootView, ivMarkerTop, tvDate, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
