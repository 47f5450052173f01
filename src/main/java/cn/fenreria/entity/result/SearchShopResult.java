/*
 * Holds a shop search response made of a pager, with page number and more-flag, and a list of shop
 * rows. No field has @SerializedName, so with Gson's default naming each JSON key must match the
 * Java field name exactly, and renaming a field changes which key it reads. Every member is
 * private, with a getter and setter that only return and store the value.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class SearchShopResult {

    /**
     * Read from keys named pager and rows.
     */
    private PagerBean pager;
    private List<RowsBean> rows;

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class PagerBean {
        /**
         * page_no : 1
         * is_more : 0
         */

        private int page_no;
        /**
         * is_more is kept as the raw int; nothing here turns it into a boolean, so callers compare
         * it themselves.
         */
        private int is_more;

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getIs_more() {
            return is_more;
        }

        public void setIs_more(int is_more) {
            this.is_more = is_more;
        }
    }

    /**
     * One shop entry. Codes such as auth, status, is_vip, shop_level and repute_level are kept as
     * raw ints, with no mapping or range check here.
     */
    public static class RowsBean {

        /**
         * Accessor names follow these snake_case field names, so renaming a field for JSON also
         * means renaming its getter and setter to keep them aligned.
         */
        private String app_icon;
        private int shop_id;
        private String shop_img;
        private String shop_name;
        private int favor;
        private String main_game;
        /**
         * main_game_app_id is an int while main_game is a separate string; setting one does not
         * update the other.
         */
        private int main_game_app_id;
        private String shop_description;
        private int shop_level;
        private int auth;
        private int status;
        /**
         * repute_icon and repute_icon_normal are stored separately, and nothing here picks between
         * them.
         */
        private String repute_icon;
        private String repute_icon_normal;
        private int repute_level;
        private int is_vip;
        private int fans;

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getRepute_level() {
            return repute_level;
        }

        public void setRepute_level(int repute_level) {
            this.repute_level = repute_level;
        }

        public String getRepute_icon_normal() {
            return repute_icon_normal;
        }

        public String getRepute_icon() {
            return repute_icon;
        }

        public void setRepute_icon_normal(String repute_icon_normal) {
            this.repute_icon_normal = repute_icon_normal;
        }

        public void setRepute_icon(String repute_icon) {
            this.repute_icon = repute_icon;
        }

        /**
         * Typed List<?>, so Gson builds each element from its JSON shape (map, string, double and
         * so on), and callers must check and cast each element.
         */
        private List<?> list_elite_product;

        public String getApp_icon() {
            return app_icon;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getShop_level() {
            return shop_level;
        }

        public void setShop_level(int shop_level) {
            this.shop_level = shop_level;
        }

        public String getMain_game() {
            return main_game;
        }

        public void setMain_game(String main_game) {
            this.main_game = main_game;
        }

        public int getAuth() {
            return auth;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public String getShop_description() {
            return shop_description;
        }

        public void setShop_description(String shop_description) {
            this.shop_description = shop_description;
        }

        public int getMain_game_app_id() {
            return main_game_app_id;
        }

        public void setMain_game_app_id(int main_game_app_id) {
            this.main_game_app_id = main_game_app_id;
        }

        public int getFavor() {
            return favor;
        }

        public void setFavor(int favor) {
            this.favor = favor;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        /**
         * list_len holds Integer elements, so a JSON null element becomes a null entry that throws
         * if unboxed to int.
         */
        private List<Integer> list_len;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public List<?> getList_elite_product() {
            return list_elite_product;
        }

        public void setList_elite_product(List<?> list_elite_product) {
            this.list_elite_product = list_elite_product;
        }

        public List<Integer> getList_len() {
            return list_len;
        }

        public void setList_len(List<Integer> list_len) {
            this.list_len = list_len;
        }
    }
}
