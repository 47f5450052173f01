package cn.fenreria.event;

import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.ScreenRightBean;

/**
 * A filter value was tapped in the classify screen: the value, the label shown and its attribute.
 */
public class AttrSelectEvent {
    public InnerGameAttrBean innerGameAttrBean;
    public String rightLabel;
    public ScreenRightBean rightBean;

    public AttrSelectEvent(InnerGameAttrBean innerGameAttrBean, String rightLabel, ScreenRightBean rightBean) {
        this.innerGameAttrBean = innerGameAttrBean;
        this.rightLabel = rightLabel;
        this.rightBean = rightBean;
    }
}
