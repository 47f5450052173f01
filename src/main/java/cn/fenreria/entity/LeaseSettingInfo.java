package cn.fenreria.entity;

public class LeaseSettingInfo {
    public int lease_days;
    public int lease_days1;

    public boolean select;
    public int type;
    
    public int lease_days2;
    /**
     * Rates, discount and version are strings and are not parsed here.
     */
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
     * Only indemnify_type 2 counts; 0 or any other value gives false.
     */
    public boolean autoCompensation() {
        return indemnify_type==2;
    }

    /**
     * True only when agreement_change is exactly 1.
     */
    public boolean isPolicyChange(){
        return agreement_change==1;
    }
}
