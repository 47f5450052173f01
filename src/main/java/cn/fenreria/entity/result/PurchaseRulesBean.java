/*
 * Holds purchase rule texts: a price range, a notice, buyer rules, a sub-text list and a red
 * notice. The first three sit behind plain accessors, the last two are public, and each is null
 * when absent.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseRulesBean {

    private String price_range;
    private String notice;
    private String buyer_rule;

    @SerializedName("subs")
    public List<String> subs;

    public String notice_red;

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getBuyer_rule() {
        return buyer_rule;
    }

    public void setBuyer_rule(String buyer_rule) {
        this.buyer_rule = buyer_rule;
    }
}
