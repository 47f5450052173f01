/*
 * Binds the `item_decoration_sale_history` layout: a `LinearLayout` root holding one
 * `SimpleRoundImageView` and four `TextView`s. Either `inflate` overload inflates the layout and
 * always passes the root to `bind`. `bind` checks the five children in a fixed order before the
 * private constructor stores them. A missing child stops binding with a `NullPointerException`
 * that names its resource id.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemDecorationSaleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from `bind` and holds five non-null child views.
   */
  private ItemDecorationSaleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundImageView imageView, @NonNull TextView tvPaint, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvPaint = tvPaint;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationSaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationSaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling `addView` keeps `root` as the inflated layout, not
    // `parent`. `parent` must be non-null whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_decoration_sale_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationSaleHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing child view.
    int id;
    // Lookups run in this order: `imageView`, `tv_paint`, `tv_price`, `tv_time`, `tv_type`. If
    // both `tv_paint` and `tv_time` are absent, the exception names `tv_paint`, because the block
    // exits at the first null.
    missingId: {
      id = R.id.imageView;
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a `LinearLayout`. Any other root type raises
      // `ClassCastException` at this point.
      return new ItemDecorationSaleHistoryBinding((LinearLayout) rootView, imageView, tvPaint,
          tvPrice, tvTime, tvType);
    }
    // Runs only after a break, when `id` holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
