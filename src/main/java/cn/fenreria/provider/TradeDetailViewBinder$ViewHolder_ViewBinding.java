/*
 * Connects the four views of a TradeDetailViewBinder.ViewHolder to their layout ids and later
 * releases them. The constructor finds each id inside the row view, checks its type and stores it
 * on the holder. unbind nulls those fields and works only once.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class TradeDetailViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TradeDetailViewBinder.ViewHolder target;

  @UiThread
  public TradeDetailViewBinder$ViewHolder_ViewBinding(TradeDetailViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the error names the field.
    target.tradeClassRecordIv = Utils.findRequiredViewAsType(source, R.id.tv_trade_class_record, "field 'tradeClassRecordIv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.tradeClassMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_trade_class_money, "field 'tradeClassMoneyTv'", TextView.class);
    target.layoutTrade = Utils.findRequiredViewAsType(source, R.id.layout_trade, "field 'layoutTrade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailViewBinder.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeClassRecordIv = null;
    target.timeTv = null;
    target.tradeClassMoneyTv = null;
    target.layoutTrade = null;
  }
}
