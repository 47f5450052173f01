/*
 * Event object that carries an InnerGameAttrBean, a label and an optional ScreenRightBean between
 * components. It has only getters, setters and two constructors, with no behaviour of its own.
 */
package cn.fenreria.event;

import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.ScreenRightBean;

public class TransportClassifyEvent {

    private InnerGameAttrBean innerGameAttrBean;
    private String label;
    private ScreenRightBean rightBean;

    public ScreenRightBean getRightBean() {
        return rightBean;
    }

    public void setRightBean(ScreenRightBean rightBean) {
        this.rightBean = rightBean;
    }

    public TransportClassifyEvent(InnerGameAttrBean innerGameAttrBean, String label, ScreenRightBean rightBean) {
        this.innerGameAttrBean = innerGameAttrBean;
        this.label = label;
        this.rightBean = rightBean;
    }

    /**
     * This constructor leaves rightBean null, so a receiver must check getRightBean before using
     * it.
     */
    public TransportClassifyEvent(InnerGameAttrBean innerGameAttrBean, String label) {
        this.innerGameAttrBean = innerGameAttrBean;
        this.label = label;
    }

    public InnerGameAttrBean getInnerGameAttrBean() {
        return innerGameAttrBean;
    }

    public void setInnerGameAttrBean(InnerGameAttrBean innerGameAttrBean) {
        this.innerGameAttrBean = innerGameAttrBean;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
