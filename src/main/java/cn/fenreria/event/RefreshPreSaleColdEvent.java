/*
 * Carries a list of GoodsSaleItem rows, two single items, a position and an IntoType marker. All
 * fields are public, and no constructor sets them.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.GoodsSaleItem;

import java.util.List;

/**
 * intoType["SALE_LIST"-预售冷饰品列表,"BANNER_PRESALE_COLD"-首页banner预售冷饰品]
 */
public class RefreshPreSaleColdEvent {
    public List<GoodsSaleItem> intoRows;
    public GoodsSaleItem intoDetailItem;
    public GoodsSaleItem intoSaleItem;
    public int position;
    public IntoType intoType;
    public enum IntoType {
        SALE_LIST,
        BANNER_PRESALE_COLD
    }
}
