package cn.fenreria.entity.request;

import java.util.List;

/**
 * Body of the fish pond upload: the product, picture etag, text and the items shown.
 */
public class FishUploadBean {
    private int product_id;
    private String etag;
    private String desc;
    private List<ProductItem> items;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setItems(List<ProductItem> items) {
        this.items = items;
    }

    /**
     * One item of the upload (product, Steam id and wear).
     */
    public static class ProductItem {
        private int product_id;
        private String steam_pid;
        private String wear;

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setSteam_pid(String steam_pid) {
            this.steam_pid = steam_pid;
        }

        public String getWear() {
            return wear;
        }

        public void setWear(String wear) {
            this.wear = wear;
        }
    }
}
