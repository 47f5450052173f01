/*
 * Plain bean for one item entry, with getters and setters over fields whose snake_case names match
 * the keys in the sample comment. With name-based JSON mapping those fields fill directly, and
 * renaming a field would leave it unfilled.
 */
package cn.fenreria.entity.result;

public class LabelResult {

    /**
     * level : 0
     * market_name : 凝固汽油弹 | 禁锢之灵 (破损不堪)
     * min_price : 2140.0
     * icon_url : https://steamcommunity-a.akamaihd.net/economy/image/IzMF03bi9WpSBq-S-ekoE33L-iLqGFHVaU25ZzQNQcXdEH9myp5B5xWCEu5sLPm7TnovSE15LGrPj_UyoNxAD7fsCsjfPb06VIn0LdI16bA7v-NYj2jtRvrhlH_8WrOZMhmRV9Obys5Kizf4OluI81aRqqmcZ9BIr_xmr3OmNGp/360fx360f
     * sale_count : 31
     */

    private String product_tags_name;
    /**
     * product_id and product_tags_name appear in no sample key above; when absent, they default to
     * 0 and null.
     */
    private int product_id;
    private int level;
    private String market_name;
    /**
     * Held as a float, so a value like 2140.0 fits exactly but many decimal prices are only
     * approximated.
     */
    private float min_price;
    private String icon_url;
    private int sale_count;

    public String getProduct_tags_name() {
        return product_tags_name;
    }

    public void setProduct_tags_name(String product_tags_name) {
        this.product_tags_name = product_tags_name;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public float getMin_price() {
        return min_price;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getSale_count() {
        return sale_count;
    }

    public void setSale_count(int sale_count) {
        this.sale_count = sale_count;
    }

    /**
     * Output is prefixed LabelBean{ rather than the class name and lists all seven fields in
     * declaration order.
     */
    @Override
    public String toString() {
        return "LabelBean{" +
                "product_tags_name='" + product_tags_name + '\'' +
                ", product_id=" + product_id +
                ", level=" + level +
                ", market_name='" + market_name + '\'' +
                ", min_price=" + min_price +
                ", icon_url='" + icon_url + '\'' +
                ", sale_count=" + sale_count +
                '}';
    }
}
