package cn.fenreria.entity;

/**
 * One exterior or quality of a product, shown as a tab on the product detail, with its prices.
 */
public class DecorationExteriorResult {
    private int product_id;
    private String name;
    private String color;
    private String price;
    private String purchase_max_price;
    private String lease_min_price;
    private String resale_min_price;
    private String presale_min_price;
    private boolean selected;
    public boolean isGold;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchase_max_price() {
        return purchase_max_price;
    }

    public String getLease_min_price() {
        return lease_min_price;
    }

    public String getResale_min_price() {
        return resale_min_price;
    }

    public String getPresale_min_price() {
        return presale_min_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
