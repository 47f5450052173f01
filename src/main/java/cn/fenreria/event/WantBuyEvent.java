/*
 * Wraps a message type code and SubscribePushBean push data in public fields that the constructor
 * fills and any code can reassign.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.SubscribePushBean;

import java.io.Serializable;

public class WantBuyEvent implements Serializable {
    public int msgType;
    public SubscribePushBean.PushData data;
    public WantBuyEvent(int msgType,SubscribePushBean.PushData data){
        this.msgType=msgType;
        this.data=data;
    }
}
