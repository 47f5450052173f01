/*
 * Batch request of order ids; it starts with an empty list, and addAll appends, keeping duplicates
 * and order.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RejectCheck {
    @SerializedName("order_ids")
    public List<Integer> orderIds = new ArrayList<>();

    public void addAll(List<Integer> longList) {
        orderIds.addAll(longList);
    }
}
