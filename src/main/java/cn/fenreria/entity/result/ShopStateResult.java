/*
 * Holds a shop's open or closed state, its automatic open and close settings and a shop id as bean
 * properties with getters and setters. The two time getters turn a missing value into an empty
 * string, so callers never get null from them. close_prompt is returned as stored and may be null.
 * The int fields read 0 when never set.
 */
package cn.fenreria.entity.result;

public class ShopStateResult {
    /**
     * 关店提示文案
     */
    private String close_prompt;
    /**
     * 开启自动开店使用
     **/
    private String open_start_time;
    private int open_switch;
    /**
     * 开启自动关店使用
     */
    private String close_start_time;
    private int close_switch;
    /**
     * 是否营业状态
     */
    private int status;

    private int shop_id;

    public String getClose_prompt() {
        return close_prompt;
    }

    public void setClose_prompt(String close_prompt) {
        this.close_prompt = close_prompt;
    }

    public String getOpen_start_time() {
        // A null open time reads as "", e.g. an unset field gives empty text; the field itself
        // stays null.
        return open_start_time == null ? "" : open_start_time;
    }

    public void setOpen_start_time(String open_start_time) {
        this.open_start_time = open_start_time;
    }

    public int getOpen_switch() {
        return open_switch;
    }

    public void setOpen_switch(int open_switch) {
        this.open_switch = open_switch;
    }

    public String getClose_start_time() {
        // Same null-to-"" rule as getOpen_start_time, applied to the close time.
        return close_start_time == null ? "" : close_start_time;
    }

    public void setClose_start_time(String close_start_time) {
        this.close_start_time = close_start_time;
    }

    public int getClose_switch() {
        return close_switch;
    }

    public void setClose_switch(int close_switch) {
        this.close_switch = close_switch;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }
}
