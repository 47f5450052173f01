/*
 * Binds the item_goods_payment layout to typed references. Its inflate overloads build the view
 * tree and hand the root to bind, which finds the icon, list, selection-state image and title by
 * ID or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemGoodsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectStateView;

  @NonNull
  public final TextView titleView;

  private ItemGoodsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundImageView iconView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView selectStateView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.selectStateView = selectStateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form with no parent: the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked, happens through addView below, and
    // a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_goods_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      // findChildViewById searches only below rootView. The generic result is cast to
      // SimpleRoundImageView on assignment, so a view of another type under this ID throws
      // ClassCastException.
      SimpleRoundImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectStateView;
      ImageView selectStateView = ViewBindings.findChildViewById(rootView, id);
      if (selectStateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemGoodsPaymentBinding((LinearLayout) rootView, iconView, recyclerView,
          selectStateView, titleView);
    }
    // Reached only by a break. getResourceName turns the last assigned id into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
