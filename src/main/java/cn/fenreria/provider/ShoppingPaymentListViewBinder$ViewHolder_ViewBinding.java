/*
 * Fills the view fields of a ShoppingPaymentListViewBinder.ViewHolder from an inflated row and
 * clears them again on unbind. The constructor looks up twenty views by id. Each must exist in the
 * source view and have the named type, otherwise the lookup throws and the holder is never built.
 * No click listeners are set, so unbind only nulls the target's fields. unbind may be called once;
 * a second call throws IllegalStateException.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.view.GraphicalLabelTextView;
import cn.fenreria.view.RoundImageView;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.m7.imkfsdk.R;

public class ShoppingPaymentListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind tests it to reject a repeat call.
   */
  private ShoppingPaymentListViewBinder.ViewHolder target;

  @UiThread
  public ShoppingPaymentListViewBinder$ViewHolder_ViewBinding(
      ShoppingPaymentListViewBinder.ViewHolder target, View source) {
    this.target = target;

    // The description string passed with each id is used only in the exception message when that
    // lookup fails.
    target.mCheckedTv = Utils.findRequiredViewAsType(source, 2131231564, "field 'mCheckedTv'", TextView.class);
    target.mGoodsImageIv = Utils.findRequiredViewAsType(source, 2131231569, "field 'mGoodsImageIv'", RoundImageView.class);
    target.mFinishImageIv = Utils.findRequiredViewAsType(source, 2131231568, "field 'mFinishImageIv'", ImageView.class);
    target.mGoodsTipsTv = Utils.findRequiredViewAsType(source, 2131231574, "field 'mGoodsTipsTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, 2131231571, "field 'mGoodsNameTv'", TextView.class);
    target.mTvWear = Utils.findRequiredViewAsType(source, 2131232765, "field 'mTvWear'", TextView.class);
    target.mIvWear = Utils.findRequiredViewAsType(source, 2131231647, "field 'mIvWear'", ImageView.class);
    target.mIvWearProgress = Utils.findRequiredViewAsType(source, 2131231648, "field 'mIvWearProgress'", ImageView.class);
    target.mGoodsRecycler = Utils.findRequiredViewAsType(source, 2131231573, "field 'mGoodsRecycler'", RecyclerView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, 2131231572, "field 'mGoodsPriceTv'", TextView.class);
    target.linearWearLeft = Utils.findRequiredViewAsType(source, 2131231775, "field 'linearWearLeft'", LinearLayout.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, 2131232720, "field 'mTvSend'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, 2131232460, "field 'tagLayout'", LinearLayout.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, 2131231567, "field 'mCountTv'", TextView.class);
    // This id is read from the imported R class instead of being a literal, so the row layout must
    // contain a view with that id and it must be a ConstraintLayout.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, 2131231840, "field 'menuLayout'", EasySwipeMenuLayout.class);
    target.tvPaint = Utils.findRequiredViewAsType(source, 2131232690, "field 'tvPaint'", TextView.class);
    target.graphTv = Utils.findRequiredViewAsType(source, 2131231416, "field 'graphTv'", GraphicalLabelTextView.class);
    target.cutPriceView = Utils.findRequiredViewAsType(source, 2131231185, "field 'cutPriceView'", TextView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, 2131231610, "field 'ivDiscount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingPaymentListViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind call fails at the check above.
    this.target = null;

    // Nulling every field drops the holder's references to its views; calling a method through one
    // of these fields after this point throws NullPointerException.
    target.mCheckedTv = null;
    target.mGoodsImageIv = null;
    target.mFinishImageIv = null;
    target.mGoodsTipsTv = null;
    target.mGoodsNameTv = null;
    target.mTvWear = null;
    target.mIvWear = null;
    target.mIvWearProgress = null;
    target.mGoodsRecycler = null;
    target.mGoodsPriceTv = null;
    target.linearWearLeft = null;
    target.mTvSend = null;
    target.tagLayout = null;
    target.mCountTv = null;
    target.content = null;
    target.menuLayout = null;
    target.tvPaint = null;
    target.graphTv = null;
    target.cutPriceView = null;
    target.ivDiscount = null;
  }
}
