/*
 * Bundles an action kind from the nested Type enum (add, delete or refresh) with a
 * ContractProduct.Product and a list position. All three values are readable and writable through
 * accessors.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.ContractProduct;

public class ContractCustomizeEvent {

    /**
     * The constructor does not set this field; it stays 0 until setPosition is called.
     */
    private int position;
    private Type type;
    private ContractProduct.Product product;

    public ContractCustomizeEvent(Type type, ContractProduct.Product product){
        this.type = type;
        this.product = product;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Type getType() {
        return type;
    }

    public ContractProduct.Product getProduct() {
        return product;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setProduct(ContractProduct.Product product) {
        this.product = product;
    }

    public enum Type{
        ADD, DELETE, REFRESH
    }
}
