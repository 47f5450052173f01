/*
 * Two callbacks for a price dialog, hang and purchase, each receiving the list position and that
 * row's RowsBean.
 */
package cn.fenreria.interfaze;

import cn.fenreria.entity.result.SellToPurchaseResult;

public interface DecorationPriceDialogListener {
    /**
     * 我要挂刀
     * @param position
     */
    void hang(int position, SellToPurchaseResult.RowsBean content);

    /**
     * 余额支付
     * @param position
     */
    void purchase(int position, SellToPurchaseResult.RowsBean content);
}
