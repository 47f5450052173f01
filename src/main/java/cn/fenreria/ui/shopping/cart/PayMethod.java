package cn.fenreria.ui.shopping.cart;

import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PaymentMethodItem;

/**
 * One pay method of a PayMethods answer, as the older pay screens keep it: a list item (name,
 * icon, tip, selection of PayMethodItem) with its method code. The code is read under several
 * names (code, id, type, methodId, payCode); they all hold the same code.
 */
public class PayMethod extends PayMethodItem {
    public int code;
    public int id;
    public int type;
    public int methodId;

    public PayMethod(int code, String name, int iconRes) {
        this.payCode = code;
        this.code = code;
        this.id = code;
        this.type = code;
        this.methodId = code;
        this.name = name;
        this.iconRes = iconRes;
    }

    /**
     * Name and icon follow PaymentMethodItem.create; the tip comes from title. Returns null for a
     * code the app does not know.
     */
    public static PayMethod create(int code, PayMethods.Title title) {
        PaymentMethodItem item = PaymentMethodItem.create(code, null);
        if (item == null) {
            return null;
        }
        PayMethod payMethod = new PayMethod(code, item.name, item.iconRes);
        if (title != null) {
            payMethod.activeTip = title.getActiveTip(code);
        }
        return payMethod;
    }
}
