/*
 * Process-wide holder that passes private-sale input between screens: a goods list for a new sale,
 * a stored sale for repricing, and a JSON copy of the goods for the list screen. The single
 * instance is created lazily by getInstance and lives for the whole process, so values stay until
 * cleared.
 */
package cn.fenreria.ui.sale;

import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.entity.result.SteamGoodsResult;

import java.util.List;

public class PrivatePriceDataResult {

    private static PrivatePriceDataResult instance;

    protected PrivatePriceDataResult() {}

    /**
     * Set before the private stock list screen opens; clear leaves it alone, so only
     * clearPriveList resets it.
     */
    private String privateList;//存储私密清单信息

    private List<SteamGoodsResult.RowsBean> data = null;
    private PrivateListResult.RowsBean rowsBean;


    public static PrivatePriceDataResult getInstance() {
        if (instance == null) {
            instance = new PrivatePriceDataResult();
        }
        return instance;
    }

    public String getPrivateList() {
        return privateList;
    }

    public void setPrivateList(String privateList) {
        this.privateList = privateList;
    }

    public List<SteamGoodsResult.RowsBean> getData() {
        return data;
    }

    public void setData(List<SteamGoodsResult.RowsBean> data) {
        this.data = data;
    }

    public PrivateListResult.RowsBean getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(PrivateListResult.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    /**
     * Resets the goods list and stored sale, so a later getData returns null, which the pricing
     * screen treats as edit mode.
     */
    public void clear(){
        data = null;
        rowsBean = null;
    }

    public void clearPriveList(){
        this.privateList = null;
    }
}
