package cn.fenreria.entity.request;

/**
 * Request adding items to a sale, with the item codes joined into one comma-separated string.
 */
public class StockItemsAdd {

    /**
     * sale_id : 100
     * items : ITEM23456789,ITEM23456781
     */
    public int sale_id;
    public String items;

}
