/*
 * Turns the item_seller_trade_detail layout into a holder of its LinearLayout root and four
 * required children. One child is a nested LinearLayout and three are TextViews. inflate creates
 * the tree and hands it to bind. bind finds the children in a fixed order and throws a
 * NullPointerException naming the first missing one.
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

public final class ItemSellerTradeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A searched descendant with its own id, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutTrade;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeClassMoney;

  @NonNull
  public final TextView tvTradeClassRecord;

  private ItemSellerTradeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTrade, @NonNull TextView tvTime,
      @NonNull TextView tvTradeClassMoney, @NonNull TextView tvTradeClassRecord) {
    this.rootView = rootView;
    this.layoutTrade = layoutTrade;
    this.tvTime = tvTime;
    this.tvTradeClassMoney = tvTradeClassMoney;
    this.tvTradeClassRecord = tvTradeClassRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done only by the addView below,
    // and only when requested.
    View root = inflater.inflate(R.layout.item_seller_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerTradeDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // Lookups go layout_trade, tv_time, tv_trade_class_money, tv_trade_class_record. If tv_time
    // and tv_trade_class_money are both missing, only tv_time is reported, since the block ends at
    // the first failure.
    missingId: {
      id = R.id.layout_trade;
      // findChildViewById searches the root's children and their descendants, so layout_trade need
      // not be a direct child.
      LinearLayout layoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrade == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_class_money;
      TextView tvTradeClassMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClassMoney == null) {
        break missingId;
      }

      id = R.id.tv_trade_class_record;
      TextView tvTradeClassRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClassRecord == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a wrong root type fails only once
      // every child was found.
      return new ItemSellerTradeDetailBinding((LinearLayout) rootView, layoutTrade, tvTime,
          tvTradeClassMoney, tvTradeClassRecord);
    }
    // The id left by the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
