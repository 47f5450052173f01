/*
 * Collects the order ids to refuse, together with an amount, a reason code and reject_user. The
 * constructor starts with an empty list and zero codes, so add and addAll never meet a null list.
 */
package cn.fenreria.entity.request;

import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class HaggleRefuseOrderInfo {
    public List<Integer> orders;
    public String amount;
    public int reason; //   1:价格太低,2:购买人想等一段时间,3:预算有限,4:购买人选别家了,5:已经不想要了,0:其他

    public int reject_user;

    public HaggleRefuseOrderInfo() {
        orders = new ArrayList<>();
        reason = 0;
        reject_user = 0;
    }

    public void add(int data) {
        orders.add(data);
    }

    /**
     * Appends only when CommonUtil.unEmpty accepts the list; otherwise orders is left unchanged.
     */
    public void addAll(List<Integer> data) {
        if (CommonUtil.unEmpty(data)) {
            orders.addAll(data);
        }
    }
}
