/*
 * Getter-and-setter bean for a sell request: a game id, a stock_steam_uid and a list of
 * ProductItem entries, each pairing a steam_pid with a price. The list is stored and returned as
 * the same reference, so changes made through getProducts show up in the bean. The list stays null
 * until setProducts runs.
 */
package cn.fenreria.entity.request;

import java.util.ArrayList;

public class IgbSellRequestBean {
    private int app_id;
    private String stock_steam_uid;
    private ArrayList<ProductItem> products;

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public String getStock_steam_uid() {
        return stock_steam_uid;
    }

    public void setStock_steam_uid(String stock_steam_uid) {
        this.stock_steam_uid = stock_steam_uid;
    }

    public ArrayList<ProductItem> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ProductItem> products) {
        this.products = products;
    }

    public static class ProductItem{
        private String steam_pid;
        private double price;

        public String getSteam_pid() {
            return steam_pid;
        }

        public void setSteam_pid(String steam_pid) {
            this.steam_pid = steam_pid;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

}
