/*
 * Holds one page of collected shops: a paging object plus a list of shop rows, set and read
 * through plain getters and setters with no other logic. Each row type extends CollectItem, so a
 * row can go wherever a CollectItem is accepted. The snake_case field names are kept as written,
 * so any mapper that matches keys to field names sees them unchanged.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;
import cn.fenreria.ui.personal.collect.CollectItem;

import java.util.List;

public class CollectShopResult {
    /**
     * Paging state for this page; null until setPager is called.
     */
    private PageBean pager;
    private List<ShopInfo> rows;

    public PageBean getPager() {
        return pager;
    }

    public void setPager(PageBean pager) {
        this.pager = pager;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this result too.
     */
    public List<ShopInfo> getRows() {
        return rows;
    }

    public void setRows(List<ShopInfo> rows) {
        this.rows = rows;
    }

    /**
     * Extends CollectItem, so the list of shops can be handed to code that works on CollectItem
     * while the shop fields stay reachable through this type.
     */
    public static class ShopInfo extends CollectItem {
        private String app_icon;
        /**
         * Kept as an int flag with no boolean helper, so callers compare the number themselves.
         */
        private int is_vip;
        private String repute_icon;
        private String repute_icon_normal;
        private int repute_level;
        /**
         * Boxed, unlike the other counters, so an absent value stays null; the getter turns that
         * null into 0 on read.
         */
        private Integer sale_count;
        private int shop_auth;
        /**
         * Primitive int, so a missing value reads as 0 instead of null.
         */
        private int shop_fans;
        private String shop_id;
        private String shop_img;
        private int shop_level;
        private int shop_main_game;
        private String shop_name;
        private int shop_status;


        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * Stores null as given; the 0 substitute applies only when the value is read back.
         */
        public void setSale_count(Integer sale_count) {
            this.sale_count = sale_count;
        }

        /**
         * Never returns null: an unset count reads as 0 and 12 reads as 12, so callers can unbox
         * it without a null check.
         */
        public Integer getSale_count() {
            return sale_count == null?0: sale_count;
        }

        public int getRepute_level() {
            return repute_level;
        }

        public void setRepute_level(int repute_level) {
            this.repute_level = repute_level;
        }

        public String getRepute_icon() {
            return repute_icon;
        }

        public String getRepute_icon_normal() {
            return repute_icon_normal;
        }

        public void setRepute_icon(String repute_icon) {
            this.repute_icon = repute_icon;
        }

        public void setRepute_icon_normal(String repute_icon_normal) {
            this.repute_icon_normal = repute_icon_normal;
        }

        public int getShop_status() {
            return shop_status;
        }

        public void setShop_status(int shop_status) {
            this.shop_status = shop_status;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_img() {
            return shop_img;
        }

        public int getShop_main_game() {
            return shop_main_game;
        }

        public int getShop_auth() {
            return shop_auth;
        }

        public int getShop_fans() {
            return shop_fans;
        }

        public String getShop_id() {
            return shop_id;
        }

        public int getShop_level() {
            return shop_level;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public void setShop_main_game(int shop_main_game) {
            this.shop_main_game = shop_main_game;
        }

        public void setShop_auth(int shop_auth) {
            this.shop_auth = shop_auth;
        }

        public void setShop_fans(int shop_fans) {
            this.shop_fans = shop_fans;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_level(int shop_level) {
            this.shop_level = shop_level;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }
    }


}
