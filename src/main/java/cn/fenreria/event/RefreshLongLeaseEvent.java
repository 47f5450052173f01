/*
 * Carries a list of GoodsLeaseItem rows, two single items, a position, an IntoType marker and a
 * dialog flag. All fields are public and unset by default.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.GoodsLeaseItem;

import java.util.List;

public class RefreshLongLeaseEvent {
    public List<GoodsLeaseItem> intoRows;
    public GoodsLeaseItem intoDetailItem;
    public GoodsLeaseItem intoLeaseItem;
    public int position;
    public IntoType intoType;
    public boolean openRebateRulesDialog;
    public enum IntoType {
        LEASE_LIST,
        BANNERLONGLEASE,
        LISTLONGLEASE,
    }
}
