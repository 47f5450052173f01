package cn.fenreria.entity.result;

import java.util.List;

/**
 * The fish pond upload form of a product: its picture, name and the item slots to fill.
 */
public class FishPondUploadResultBean {
    private int app_id;
    private String img_url;
    private String market_name;
    private List<RowsBean> rows;

    public int getApp_id() {
        return app_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getMarket_name() {
        return market_name;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * An item slot; selectText, img, wear and steam_pid are filled by the user's pick.
     */
    public static class RowsBean {
        private int product_id;
        private String text;
        private int weapon;
        private int value;
        private String img;
        private String selectText;
        private String wear;
        private String steam_pid;
        private boolean inner;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getWeapon() {
            return weapon;
        }

        public int getValue() {
            return value;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSelectText() {
            return selectText;
        }

        public void setSelectText(String selectText) {
            this.selectText = selectText;
        }

        public String getWear() {
            return wear;
        }

        public void setWear(String wear) {
            this.wear = wear;
        }

        public String getSteam_pid() {
            return steam_pid;
        }

        public void setSteam_pid(String steam_pid) {
            this.steam_pid = steam_pid;
        }

        public boolean isInner() {
            return inner;
        }

        public void setInner(boolean inner) {
            this.inner = inner;
        }
    }
}
