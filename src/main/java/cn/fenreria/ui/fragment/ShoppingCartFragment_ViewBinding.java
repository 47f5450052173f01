/*
 * Connects ShoppingCartFragment's annotated fields to the views of its inflated layout and routes
 * clicks on the edit, check-all and clear-sold-out views to its onViewClicked. The constructor
 * must run before the fragment touches those fields; unbind then nulls the fields and removes the
 * three listeners, and it may be called only once.
 */
package cn.fenreria.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * References to the three clickable views are kept so that unbind can detach their listeners
   * after the fragment's fields are cleared.
   */
  private View viewCheckedAll;

  private View viewEditTv;

  private View viewClearNoGoods;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the given description when the id is absent from the layout,
    // instead of leaving a field null.
    target.cartRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_shopping_cart_recycler, "field 'cartRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart_edit_tv, "field 'editTv' and method 'onViewClicked'");
    target.editTv = Utils.castView(view, R.id.shopping_cart_edit_tv, "field 'editTv'", TextView.class);
    viewEditTv = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_shopping_cart_checked_all_tv, "field 'mCheckedAllTv' and method 'onViewClicked'");
    target.mCheckedAllTv = Utils.castView(view, R.id.item_shopping_cart_checked_all_tv, "field 'mCheckedAllTv'", TextView.class);
    viewCheckedAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener here; the commit button's clicks are subscribed through RxView
    // in the fragment.
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_price_tv, "field 'mPriceTv'", TextView.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_price_ll, "field 'mPriceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_shopping_cart_clear_no_goods_tv, "field 'mClearNoGoodsTv' and method 'onViewClicked'");
    target.mClearNoGoodsTv = Utils.castView(view, R.id.item_shopping_cart_clear_no_goods_tv, "field 'mClearNoGoodsTv'", TextView.class);
    viewClearNoGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_commit_tv, "field 'mCommitTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Clearing target first makes a second unbind fail rather than touch views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartRecycler = null;
    target.editTv = null;
    target.mCheckedAllTv = null;
    target.mPriceTv = null;
    target.mPriceLl = null;
    target.mClearNoGoodsTv = null;
    target.mCommitTv = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment as target.
    viewEditTv.setOnClickListener(null);
    viewEditTv = null;
    viewCheckedAll.setOnClickListener(null);
    viewCheckedAll = null;
    viewClearNoGoods.setOnClickListener(null);
    viewClearNoGoods = null;
  }
}
