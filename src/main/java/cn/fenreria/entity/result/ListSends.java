/*
 * Wraps one ArrayList of ListSendResult under list_buy_method; the getter returns that same list,
 * or null until set.
 */
package cn.fenreria.entity.result;

import java.util.ArrayList;

public class ListSends {
    private ArrayList<ListSendResult> list_buy_method;

    public ArrayList<ListSendResult> getList_buy_method() {
        return list_buy_method;
    }

    public void setList_buy_method(ArrayList<ListSendResult> list_buy_method) {
        this.list_buy_method = list_buy_method;
    }
}
