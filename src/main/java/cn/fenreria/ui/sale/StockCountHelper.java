/*
 * Static helpers that work out how many goods a selection adds within a maximum, and record the
 * chosen merged rows on the data beans.
 */
package cn.fenreria.ui.sale;

import java.util.List;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.util.ToastHelper;

public class StockCountHelper {
    //单品，追加多个商品如两个，除了本库存条目需要多加一个（index+1）,若存在大于1的商品则也要 +1，
    public static int calculateAppendCount(SteamGoodsResult.RowsBean data, int index, int maxCheckCount) {
        // count is the total after this item; e.g. index 2, max 5, four merged rows: count 3,
        // tempIndex min(2, 4) = 2, two merged rows are added and 3 is returned. Over the maximum,
        // a toast appears and 0 is returned.
        int count = index + 1;
        data.addSelectMergeRowsBeanList(null);  //添加本身
        int appendCount = 1;
        if (count > maxCheckCount) {  //新增选中数量超过限制
            ToastHelper.showToast(MyApplication.getContext(), String.format("最多同时选中%d件饰品", maxCheckCount));
            return 0; //新增选中数量超过限制
        } else { //新增选中数量
            if (data.getMergeRowsBeanSize() > 0) { //存在大于1的商品则也要 +1
                int tempIndex = Math.min(maxCheckCount - count, data.getMergeRowsBeanSize());
                if (tempIndex > 0) {  //添加的肯定要大于0，否则逻辑不对了
                    List<SteamGoodsResult.RowsBean> rowsBeans = data.getMergeRowsBeanList().subList(0, tempIndex);
                    data.addSelectMergeRowsBeanList(rowsBeans);
                    appendCount = tempIndex + 1;
                }
            }
        }
        data.setSelected(true); //签名本条为选中
        return appendCount;
    }

    //多个,追加多个商品如两个，除了本库存条目需要多加一个（index+1）,若存在大于1的商品则也要 +1，
    public static boolean selectRowsBeanS(SteamGoodsResult.RowsBeanS rowsBeanS, int checkCount) {
        // Selects the first min(checkCount, limit) rows; e.g. limit 3 with checkCount 5 takes 3
        // rows and returns true, checkCount 2 takes 2 rows and returns false.
        boolean isMax = false;
        if (checkCount >= rowsBeanS.getSelectLimit()) {
            rowsBeanS.addSelectMergeRowsBeanList(rowsBeanS.getRowsBeanList().subList(0, rowsBeanS.getSelectLimit()));
            isMax = true;
        } else {
            rowsBeanS.addSelectMergeRowsBeanList(rowsBeanS.getRowsBeanList().subList(0, checkCount));
        }
        return isMax;
    }

}
