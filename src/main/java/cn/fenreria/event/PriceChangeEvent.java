package cn.fenreria.event;

import cn.fenreria.entity.PriceBuyRightBean;

/**
 * The price range picked in the classify screen.
 */
public class PriceChangeEvent {
    public PriceBuyRightBean priceBean;

    public PriceChangeEvent(PriceBuyRightBean priceBean) {
        this.priceBean = priceBean;
    }
}
