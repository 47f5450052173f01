package cn.fenreria.entity.request;

import java.util.ArrayList;

/**
 * Request carrying a list of sale id and new price pairs to update.
 */
public class StockItemsUpdate {


    public ArrayList<Product> products;


    public static class Product {
        public int sale_id;
        public double price;
    }
}
