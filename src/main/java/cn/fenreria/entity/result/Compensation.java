package cn.fenreria.entity.result;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * One compensation (insurance) choice of a lease: what it costs (premium), what it pays and its
 * texts. select is 1 for the picked choice; disable is 1 when it can no longer be picked.
 */
public class Compensation implements Cloneable {
    /**
     * Name of the stand-in returned by getSelect while nothing is picked.
     */
    public static final String INIT_TITLE = "请选择赔付方式";

    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("tips")
    public String tips;
    @SerializedName("desc")
    public String desc;
    @SerializedName("desc_subs")
    public List<Subs> desc_subs;
    @SerializedName("premium")
    public BigDecimal premium = BigDecimal.ZERO;
    @SerializedName("rent")
    public String rent;
    @SerializedName("cash_pledge")
    public String cash_pledge;
    @SerializedName("sale_price")
    public String sale_price;
    @SerializedName("warn_price")
    public String warn_price;
    @SerializedName("redress_icon")
    public String redress_icon;
    @SerializedName("service_id")
    public int service_id;
    @SerializedName("service_protocol_url")
    public String service_protocol_url;
    @SerializedName("select")
    public int select;
    @SerializedName("disable")
    public int disable;
    @SerializedName("renewal_btn")
    public int renewalBtn;
    @SerializedName("renewal_price")
    public String renewalPrice;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("order_cash_pledge")
    private String order_cash_pledge;

    public boolean isSelect() {
        return select == 1;
    }

    public boolean disable() {
        return disable == 1;
    }

    public String getOrderCashPledge() {
        return order_cash_pledge;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The picked choice of list. A single choice counts as picked. With nothing picked this
     * returns a stand-in named INIT_TITLE, never null.
     */
    public static Compensation getSelect(List<Compensation> list) {
        if (list != null && !list.isEmpty()) {
            if (list.size() == 1) {
                return list.get(0);
            }
            for (Compensation compensation : list) {
                if (compensation.isSelect()) {
                    return compensation;
                }
            }
        }
        Compensation none = new Compensation();
        none.name = INIT_TITLE;
        return none;
    }

    /**
     * Icon of a compensation way, by its name; null for an empty name or the INIT_TITLE stand-in.
     */
    public static Drawable getPayWayIcon(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name) || INIT_TITLE.equals(name)) {
            return null;
        }
        int resId;
        if (name.contains("放心")) {
            resId = R.drawable.icon_pay_way_worry_free;
        } else if (name.contains("押金")) {
            resId = R.drawable.icon_pay_way_deposit;
        } else {
            resId = R.drawable.icon_pay_way_normal;
        }
        return ContextCompat.getDrawable(context, resId);
    }
}
