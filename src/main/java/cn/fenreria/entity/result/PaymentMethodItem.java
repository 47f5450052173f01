/*
 * Describes one payment option shown on the pay screen. It is built either by Gson from the server
 * list, followed by init(), or by the deprecated create() from a method code. Both paths pick the
 * icon from the method code and copy method into payMethod. Display state such as selection,
 * balance text, tips and item price sits on the same object as fields for the screen to set.
 * balanceColorAttr() and isShow() turn raw fields into usable values.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.R;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 选择支付方式
 * </pre>
 */
public class PaymentMethodItem {
    @SerializedName("name")
    public String name;


    /**
     * Gson fills method from the JSON, but it skips the transient payMethod below. A parsed item
     * therefore has payMethod 0 until init() copies method over; the constructor sets both.
     */
    @SerializedName("method")
    public int method;
    /**
     * The method code under the name the older pay screens read; set with method.
     */
    public transient int payMethod;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    /**
     * Only 1 counts as shown in isShow(); 0 and any other value hide the option.
     */
    @SerializedName("is_show")
    private int isShow = 0;
    @SerializedName("icon")
    public String icon;

    public boolean isSelect = false;


    @SerializedName("balance")
    public String balance;
    /**
     * The initializer runs only when a constructor runs. An item Gson builds without this
     * constructor can hold 0 here, which balanceColorAttr() covers.
     */
    public int balanceColorAttr = R.attr.textColor2;
    /**
     * Plain public fields like this one are filled by the screen, not mapped from an explicit key.
     */
    public int isAutoPay = 0;//是否自动提现 0不拉起支付 1拉起支付
    @SerializedName("bank_id")
    public String bankId;//第三方银行卡id


    public String bankBindErr;                  //银行卡绑定错误消息
    /**
     * A BigDecimal, so amounts placed here keep exact cents.
     */
    public BigDecimal itemPrice;
    public String combinedTips;                 //第一个结点显示
    public int iconRes;

    /**
     * Used by create(). It sets payMethod with method so both agree from the start.
     */
    public PaymentMethodItem(int method, String name, int iconRes) {
        this.method = method;
        this.payMethod = method;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * True only for exactly 1.
     */
    public boolean isShow() {
        return isShow == 1;
    }

    /**
     * Turns an unset 0 into R.attr.textColor2, so a caller never resolves attribute 0.
     */
    public int balanceColorAttr() {
        return balanceColorAttr == 0 ? R.attr.textColor2 : balanceColorAttr;
    }


    @Deprecated
    public static PaymentMethodItem create(int method, PaymentMethodResult.Title title) {
        PaymentMethodItem item = null;

        // Codes that share a case share one label and icon: 1 with 31, 318 with 18, and 34 with 4.
        // Code 20 gets its own balance-style icon, and 3 and 99 share the balance icon with
        // different labels.
        switch (method) {
            case 1:
            case 31:
                item = new PaymentMethodItem(method, "支付宝", R.drawable.alipay);
                break;
            case 20:
                item = new PaymentMethodItem(method, "余额-支付宝", R.drawable.alipay_balance);
                break;
            case 16:
                item = new PaymentMethodItem(method, "京东", R.drawable.jd_pay_icon);
                break;
            case 17:
                item = new PaymentMethodItem(method, "京东白条", R.drawable.jd_credit_card_pay_icon);
                break;
            case 318:
            case 18:
                item = new PaymentMethodItem(method, "花呗", R.drawable.huabei);
                break;
            case 34:
            case 4:
                item = new PaymentMethodItem(method, "微信", R.drawable.wechat);
                break;
            case 3:
                item = new PaymentMethodItem(method, "余额", R.drawable.available_balance);
                break;
            case 99:
                item = new PaymentMethodItem(method, "可提款金额", R.drawable.available_balance);
                break;
            // An unknown code yields null, and the title block below is skipped.
            default:
                item = null;
        }
        // With a null title, desc, title and balance stay unset, and only the name and icon come
        // from the switch.
        if (item != null && title != null) {
            item.desc = title.getActiveTip(method);
            item.title = title.getBLable(method);
            // balance is derived only when the label text is non-empty. Otherwise it stays null
            // rather than "0".
            if (!TextUtils.isEmpty(item.title)) {
                item.balance = item.getBalance(item.title);//获取余额（剥离货币符号）
            }
        }
        return item;
    }

    /**
     * Removes every full-width parenthesis and ¥ or ￥ sign, then trims. For example, "（¥12.50）"
     * gives "12.50". A label with none of those characters, such as "12.50", gives "0", because
     * the match fails.
     */
    private String getBalance(String balance) {
        Pattern p = Pattern.compile("[（¥￥）]");
        Matcher m = p.matcher(balance);
        if (m.find()) {
            return m.replaceAll("").trim();
        }
        return "0";
    }


    /**
     * Call after Gson parsing. It syncs payMethod with method and picks iconRes, which the JSON
     * does not carry.
     */
    public void init() {
        payMethod = method;
        // Grouped as in create(), except that code 20 has no case here and falls to the default
        // balance icon.
        switch (method) {
            case 1:
            case 31:
                this.iconRes = R.drawable.alipay;
                break;
            case 16:
                this.iconRes = R.drawable.jd_pay_icon;
                break;
            case 17:
                this.iconRes = R.drawable.jd_credit_card_pay_icon;
                break;
            case 318:
            case 18:
                this.iconRes = R.drawable.huabei;
                break;
            case 34:
            case 4:
                this.iconRes = R.drawable.wechat;
                break;
            case 3:
                this.iconRes = R.drawable.available_balance;
                break;
            case 99:
                this.iconRes = R.drawable.available_balance;
                break;
            // Any unlisted code, including 0 from a missing key, gets the balance icon instead of
            // being left at 0.
            default:
                this.iconRes = R.drawable.available_balance;
                break;
        }
    }
}
