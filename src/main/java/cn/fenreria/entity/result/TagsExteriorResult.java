package cn.fenreria.entity.result;

/**
 * An exterior of a product.
 */
public class TagsExteriorResult {
    private int product_id;
    private String exterior_name;
    private boolean selected;

    public int getProduct_id() {
        return product_id;
    }

    public String getExterior_name() {
        return exterior_name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
