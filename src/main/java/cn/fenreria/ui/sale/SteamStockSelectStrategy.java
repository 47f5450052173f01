/*
 * Declares the selection operations a stock-listing screen calls: toggling one row, selecting all
 * eligible rows, resetting, counting, collecting selected rows per listing type, and querying the
 * selected-type flags.
 */
package cn.fenreria.ui.sale;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.view.StockCountEditView;

import java.util.ArrayList;

public interface SteamStockSelectStrategy {

    int getType();
    boolean hasSelectType(int type);

    void onSelectData(SteamGoodsResult.RowsBean data, StockCountEditView countEditView, FrameLayout count, LinearLayout sell_no_selected_tip);

    int getAllCanSelectNumber();

    void setAllCanSelect();

    void resectSelect();

    int getSelectNumber();

    ArrayList<SteamGoodsResult.RowsBean> getSelectDatas(int type);


}
