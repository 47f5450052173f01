package cn.fenreria.interfaze;

import cn.fenreria.entity.PriceBuyRightBean;

public interface OnClickInnerListener {

    /**
     * Receives the PriceBuyRightBean to apply; one method, so lambdas fit.
     */
    void onUpdatePrice(PriceBuyRightBean bean);
}
