/*
 * Wires a ShoppingCartFragment to its inflated cart layout. Each required id is found under the
 * source view, cast to the declared widget type and stored in a target field. Eight views get
 * debounced click listeners, and all of them forward to the fragment's one onViewClicked(View).
 * Because every click goes to the same method, the clicked view is passed along so that method can
 * tell them apart. unbind() undoes this by clearing the fields first and then the listeners, and
 * it can run only once.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which marks the bindings as cleared and makes a later call fail.
   */
  private ShoppingCartFragment target;

  /**
   * There is one reference per clickable view, eight in all. Two of them, linearEditView and
   * linearFootView, hold views that the fragment has no field for.
   */
  private View mCheckedAllTvView;
  private View mClearNoGoodsTvView;
  private View mCollectTvView;
  private View voucherLayoutView;
  private View voucherCloseViewView;
  private View backViewView;
  private View linearEditView;
  private View linearFootView;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    // An id missing from the layout, or holding a view of another type, throws
    // IllegalStateException. Fields assigned before that point stay set, so target is left partly
    // bound.
    target.cartRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_shopping_cart_recycler, "field 'cartRecycler'", RecyclerView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_edit_tv, "field 'editTv'", ImageView.class);
    // This view is both a field and a click source. The untyped View is kept for unbind(), and the
    // cast reference goes to target.
    view = Utils.findRequiredView(source, R.id.item_shopping_cart_checked_all_tv, "field 'mCheckedAllTv' and method 'onViewClicked'");
    target.mCheckedAllTv = Utils.castView(view, R.id.item_shopping_cart_checked_all_tv, "field 'mCheckedAllTv'", TextView.class);
    mCheckedAllTvView = view;
    // The listener captures target. Debouncing drops a second click that arrives before the main
    // thread re-enables clicks, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_price_tv, "field 'mPriceTv'", TextView.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_price_ll, "field 'mPriceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_shopping_cart_clear_no_goods_tv, "field 'mClearNoGoodsTv' and method 'onViewClicked'");
    target.mClearNoGoodsTv = Utils.castView(view, R.id.item_shopping_cart_clear_no_goods_tv, "field 'mClearNoGoodsTv'", TextView.class);
    mClearNoGoodsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_commit_tv, "field 'mCommitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_shopping_cart_to_collect_tv, "field 'mCollectTv' and method 'onViewClicked'");
    target.mCollectTv = Utils.castView(view, R.id.item_shopping_cart_to_collect_tv, "field 'mCollectTv'", TextView.class);
    mCollectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.voucherLayout, "field 'voucherLayout' and method 'onViewClicked'");
    target.voucherLayout = Utils.castView(view, R.id.voucherLayout, "field 'voucherLayout'", RelativeLayout.class);
    voucherLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voucherCountView = Utils.findRequiredViewAsType(source, R.id.voucherCountView, "field 'voucherCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voucherCloseView, "field 'voucherCloseView' and method 'onViewClicked'");
    target.voucherCloseView = Utils.castView(view, R.id.voucherCloseView, "field 'voucherCloseView'", ImageView.class);
    voucherCloseViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    backViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearEdit is only a click source: its description names just the method, and there is no
    // cast and no target field. unbind() therefore only detaches its listener.
    view = Utils.findRequiredView(source, R.id.linearEdit, "method 'onViewClicked'");
    linearEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearFoot, "method 'onViewClicked'");
    linearFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Guards against a second call; target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fourteen fields cleared here are the ones the constructor assigned; linearEdit and
    // linearFoot never had one.
    target.cartRecycler = null;
    target.editTv = null;
    target.mCheckedAllTv = null;
    target.mPriceTv = null;
    target.mPriceLl = null;
    target.mClearNoGoodsTv = null;
    target.mCommitTv = null;
    target.mCollectTv = null;
    target.refreshLayout = null;
    target.linearBottom = null;
    target.voucherLayout = null;
    target.voucherCountView = null;
    target.voucherCloseView = null;
    target.backView = null;

    // Removing each listener breaks the link from the view to the captured target, so a view that
    // outlives the fragment no longer keeps it reachable.
    mCheckedAllTvView.setOnClickListener(null);
    mCheckedAllTvView = null;
    mClearNoGoodsTvView.setOnClickListener(null);
    mClearNoGoodsTvView = null;
    mCollectTvView.setOnClickListener(null);
    mCollectTvView = null;
    voucherLayoutView.setOnClickListener(null);
    voucherLayoutView = null;
    voucherCloseViewView.setOnClickListener(null);
    voucherCloseViewView = null;
    backViewView.setOnClickListener(null);
    backViewView = null;
    linearEditView.setOnClickListener(null);
    linearEditView = null;
    linearFootView.setOnClickListener(null);
    linearFootView = null;
  }
}
