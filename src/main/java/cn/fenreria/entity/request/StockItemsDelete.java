package cn.fenreria.entity.request;

import java.util.ArrayList;

/**
 * Request carrying a list of item ids to delete.
 */
public class StockItemsDelete {
    public ArrayList<Integer> item_ids;
}
