/*
 * Binds a want-to-buy row through the parent binder, then renames its two buttons and reports its
 * own binder type.
 */
package cn.fenreria.provider;

import android.content.Context;

import cn.fenreria.dialog.PurHidenHintPopupDialog;
import cn.fenreria.entity.WantBuyItem;

/**
 * 隐藏饰品的求购
 */
public class WantBuyHiddenItemViewBinder extends WantBuyItemViewBinder {
    PurHidenHintPopupDialog popup;

    public WantBuyHiddenItemViewBinder(String buttonTabName, Context context) {
        super(buttonTabName);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, WantBuyItem item) {
        // The parent's bind runs first, so the labels set next replace whatever text it gave these
        // two buttons.
        super.onBindViewHolder(holder, item);
        holder.viewBinding.hiddenShowBtn.setText("开启");
        holder.viewBinding.changeBuyBtn.setText("支付");
    }

    @Override
    public int getBinderType() {
        return 200;
    }
}
