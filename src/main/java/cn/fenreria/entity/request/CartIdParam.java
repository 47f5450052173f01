/*
 * Collects cart ids in a list that starts empty and keeps duplicates and insertion order.
 */
package cn.fenreria.entity.request;

import java.util.ArrayList;
import java.util.List;

public class CartIdParam {
    public List<Integer> cart_ids = new ArrayList<>() ;

    public void add(int id) {
        cart_ids.add(id);
    }

    public void addAll(List<Integer> ids) {
        cart_ids.addAll(ids);
    }
}
