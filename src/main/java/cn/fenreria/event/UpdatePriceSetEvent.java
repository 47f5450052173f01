/*
 * Carries an UpdatePriceSet given to the constructor and a ReceiveHaggleItem that stays null
 * unless assigned directly.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.UpdatePriceSet;

public class UpdatePriceSetEvent {

    public UpdatePriceSet updatePriceSet;
    public ReceiveHaggleItem receiveHaggleItem;

    public UpdatePriceSetEvent(UpdatePriceSet updatePriceSet) {
        this.updatePriceSet=updatePriceSet;
    }

}
