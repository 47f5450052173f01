package cn.fenreria.interfaze;

import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.PriceBuyRightBean;

public interface OnClickInnerListener {

    /**
     * Receives the PriceBuyRightBean to apply.
     */
    void onUpdatePrice(PriceBuyRightBean bean);

    /**
     * Receives the game attribute tapped.
     */
    void onClickInner(InnerGameAttrBean item);
}
