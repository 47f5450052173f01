/*
 * Holds one lease pricing setting: day counts, deposit and long-price rates kept as strings,
 * integer switches, an agreement version and a help link, plus a local select flag and type. Two
 * helpers turn integer switches into booleans. create builds an empty setting of a given type, and
 * copyInfo copies all nineteen fields one by one. A new field must also be added to copyInfo, or
 * copies keep its default.
 */
package cn.fenreria.entity;

public class LeaseSettingInfo {
    public int lease_days;
    public int lease_days1;

    public boolean select;
    public int type;
    
    public int lease_days2;
    public String cash_pledge_rate;
    public String sublet_long_price_rate;
    public String long_price_rate;
    public int agreement_change;
    public int long_price_auto;
    public int cash_pledge_rate_type;
    public int cash_pledge_auto;
    public int sublet_rent_set;
    public int sublet_open;
    public int indemnify_type; //2-自动赔偿
    public String agreement_version;
    public int min_lease_days;
    public String rent_discount;
    public String help_url;
    /**
     * Only indemnify_type 2 counts; 0, 1 or any other value returns false.
     */
    public boolean autoCompensation() {
        return indemnify_type==2;
    }

    /**
     * Only agreement_change equal to 1 counts as changed; any other value returns false.
     */
    public boolean isPolicyChange(){
        return agreement_change==1;
    }

    /**
     * A setting of the given type (1 custom pricing, 2 and 3 the preset ones), nothing chosen yet.
     */
    public static LeaseSettingInfo create(int type) {
        LeaseSettingInfo info = new LeaseSettingInfo();
        // Every other field keeps its Java default: 0, false or null.
        info.type = type;
        return info;
    }

    /**
     * A separate copy of every field, so that later edits to the original do not reach it.
     */
    public static LeaseSettingInfo copyInfo(LeaseSettingInfo from) {
        LeaseSettingInfo info = new LeaseSettingInfo();
        // from must not be null, because this first read would throw a NullPointerException.
        info.lease_days = from.lease_days;
        info.lease_days1 = from.lease_days1;
        info.select = from.select;
        info.type = from.type;
        info.lease_days2 = from.lease_days2;
        // Strings are immutable, so sharing their references still leaves the copy independent.
        info.cash_pledge_rate = from.cash_pledge_rate;
        info.sublet_long_price_rate = from.sublet_long_price_rate;
        info.long_price_rate = from.long_price_rate;
        info.agreement_change = from.agreement_change;
        info.long_price_auto = from.long_price_auto;
        info.cash_pledge_rate_type = from.cash_pledge_rate_type;
        info.cash_pledge_auto = from.cash_pledge_auto;
        info.sublet_rent_set = from.sublet_rent_set;
        info.sublet_open = from.sublet_open;
        info.indemnify_type = from.indemnify_type;
        info.agreement_version = from.agreement_version;
        info.min_lease_days = from.min_lease_days;
        info.rent_discount = from.rent_discount;
        info.help_url = from.help_url;
        return info;
    }
}
