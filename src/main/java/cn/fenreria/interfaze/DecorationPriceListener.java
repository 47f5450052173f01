/*
 * Callbacks for actions on SellToPurchaseResult rows: closing with the current row list, and
 * continuing, hanging or deleting the row at a given position.
 */
package cn.fenreria.interfaze;

import cn.fenreria.entity.result.SellToPurchaseResult;

import java.util.List;

public interface DecorationPriceListener {

    void closeClick(List<SellToPurchaseResult.RowsBean> rows);

    void continuePurchase(int position);

    void continueHang(int position,SellToPurchaseResult.RowsBean bean);

    void deleteAtPosition(int position,SellToPurchaseResult.RowsBean bean);

}
