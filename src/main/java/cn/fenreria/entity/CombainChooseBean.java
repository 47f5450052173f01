/*
 * Pairs an int id with a double price, and compares and hashes instances by both, so it can act as
 * a key in hash-based collections.
 */
package cn.fenreria.entity;

public class CombainChooseBean {

    private int id;

    private double price;


    public int getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Adds the hashes of string forms of id and price. An id of 0 maps to "empty" and any price
     * not above 0 maps to "0", so id 0 with price -1.5 hashes the same as id 0 with price 0.
     */
    @Override
    public int hashCode() {
        String idStr = "empty";
        if (this.id != 0){
            idStr = this.id+"";
        }
        String priceStr = "0";
        if (this.price>0){
            priceStr = this.price + "";
        }
        return idStr.hashCode() + priceStr.hashCode();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombainChooseBean)) {
            return false;
        }
        CombainChooseBean other = (CombainChooseBean) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return this.id == other.id && Double.compare(this.price, other.price) == 0;
    }
}
