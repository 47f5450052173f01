/*
 * Wraps one PriceBuyRightBean reference given at construction; the getter returns that same object
 * and the setter replaces it.
 */
package cn.fenreria.event;

import cn.fenreria.entity.PriceBuyRightBean;

public class TransportPriceBean {
    private PriceBuyRightBean buyRightBean;

    public TransportPriceBean(PriceBuyRightBean buyRightBean){
        this.buyRightBean = buyRightBean;
    }

    public PriceBuyRightBean getBuyRightBean() {
        return buyRightBean;
    }

    public void setBuyRightBean(PriceBuyRightBean buyRightBean) {
        this.buyRightBean = buyRightBean;
    }
}
