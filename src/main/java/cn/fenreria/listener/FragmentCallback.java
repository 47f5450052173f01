package cn.fenreria.listener;

import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.PriceBuyRightBean;

/**
 * Told by the classify filter rows about a new price range or a tapped value.
 */
public interface FragmentCallback extends cn.fenreria.interfaze.OnClickInnerListener {
    void onUpdatePrice(PriceBuyRightBean priceBean);

    void onClickInner(InnerGameAttrBean bean);
}
