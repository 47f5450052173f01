/*
 * Carries one updated remind row and its list position; the constructor fills only those two
 * fields, so the other public fields keep their Java defaults.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.UserMarketRemindResult;

public class UserRemarkRemindUpdateEvent {

    public int rowPos;
    public boolean isList;
    public int paint_type;
    public int product_id;
    public UserMarketRemindResult.PutRow updateData;

    public UserRemarkRemindUpdateEvent(int rowPos, UserMarketRemindResult.PutRow updateData) {
        this.rowPos = rowPos;
        this.updateData = updateData;
    }
}
