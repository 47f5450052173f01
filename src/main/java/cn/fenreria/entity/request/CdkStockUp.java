/*
 * Holds a list of sale ids, null until assigned.
 */
package cn.fenreria.entity.request;

import java.util.ArrayList;

public class CdkStockUp {
    /**
     * 上下架需要的ids
     */
    public ArrayList<Integer> sale_ids;
}
