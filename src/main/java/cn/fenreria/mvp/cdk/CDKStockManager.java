/*
 * Contract between a CDK stock management screen and its presenter. The presenter requests, adds
 * and deletes stock and counts selected entries in the list's Items. It reports back through view
 * callbacks such as showStockItems, addSuccess and deleteSuccess. The four strings are the display
 * labels for the stock delivery types.
 */
package cn.fenreria.mvp.cdk;

import cn.fenreria.entity.request.StockItems;
import cn.fenreria.entity.request.StockItemsDelete;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.entity.result.StockItemsResult;
import cn.fenreria.mvp.base.IPresenter;
import cn.fenreria.mvp.base.IView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public interface CDKStockManager {

    String TYPE_CDK = "CDK直发";
    String TYPE_GIFT = "礼物链接";
    String TYPE_ACCOUNT = "账号信息";
    String TYPE_SELLER = "卖家代发";

    interface ICDKStockManagerPresenter extends IPresenter<ICDKStockManagerView> {

        void reqStock(StockItems stockItems);

        void dealRowsBean(CdkSellerStockResult.RowsBean rowsBean);

        void deleteStock(StockItemsDelete IdList);

        int getSelectNumber(Items data_result);

        int getAllNumber(Items data_result);

        ArrayList<StockItemsResult.RowsBean> getSelectDatas(Items data_result);

        void changeStockCounts(int countType, int position, int number, String mStockType);

        void addStock(int addSubType, String cdkInfo, boolean isAdd);
    }

    /**
     * finish here lets the presenter close the screen; an Activity that implements this view
     * already has a matching public finish().
     */
    interface ICDKStockManagerView extends IView {
        void showStockItems(StockItemsResult stockItemsResult);

        void initTypeCDkView();

        void initTypeAccountView();

        void initTypeSellerView();

        void deleteSuccess();

        void finish();

        void addSuccess(String mStockType);

        void showRepeatDialog(List<String> response, String toDeStr, int sellerType);

    }
}
