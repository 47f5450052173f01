/*
 * Holds two ints, saleType and selectType, both 0 until set. Only the default constructor exists,
 * so callers fill them through setters.
 */
package cn.fenreria.event;

public class SteamStockCheckEvent {
    private int saleType;
    private int selectType;

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
