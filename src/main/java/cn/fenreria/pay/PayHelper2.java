package cn.fenreria.pay;

import android.app.Activity;

/**
 * Pay helper of the membership ticket payment screen: pay methods, Alipay, WeChat, JD Pay and
 * the pay result query (see PayRequestHelper and PayHelper).
 */
public class PayHelper2 extends PayRequestHelper {

    public PayHelper2(Activity activity) {
        super(activity);
    }
}
