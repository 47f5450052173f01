/*
 * Turns the server's numeric method code into a display name and icon when init is called; method
 * and title come from the annotated JSON keys. isSelect starts false and holds the list's
 * selection state.
 */
package cn.fenreria.entity.result;

import cn.fenreria.R;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodItemV2 {

    public int icon;
    public String name;
    public String endTip;

    @SerializedName("method")
    public int method;
    @SerializedName("title")
    public String title;

    public boolean isSelect = false;

    /**
     * init overwrites any name and icon already set. Codes 1 and 31 give the same name and icon,
     * as do 4 and 34, and 18 and 318. Codes 3 and 99 share one icon with different names. An
     * unknown code gets an empty name and the balance icon, so an icon is always set.
     */
    public void init() {
        switch (method) {
            case 1:
                this.name = "支付宝支付";
                this.icon = R.drawable.alipay;
                break;
            case 3:
                this.name = "余额支付";
                this.icon = R.drawable.available_balance;
                break;
            case 34:
                this.name = "微信支付";
                this.icon = R.drawable.wechat;
                break;
            case 16:
                this.name = "京东支付";
                this.icon = R.drawable.jd_pay_icon;
                break;
            case 17:
                this.name = "京东白条支付";
                this.icon = R.drawable.jd_credit_card_pay_icon;
                break;
            case 318:
            case 18:
                this.name = "花呗";
                this.icon = R.drawable.huabei;
                break;
            case 31:
                this.name = "支付宝支付";
                this.icon = R.drawable.alipay;
                break;
            case 4:
                this.name = "微信支付";
                this.icon = R.drawable.wechat;
                break;
            case 99:
                this.name = "可提款金额支付";
                this.icon = R.drawable.available_balance;
                break;
            default:
                this.name = "";
                this.icon = R.drawable.available_balance;
                break;
        }
    }
}
