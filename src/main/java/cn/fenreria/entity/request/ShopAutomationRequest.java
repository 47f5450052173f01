/*
 * Request body that configures one shop automation job: which action, on or off, and the time of
 * day it runs.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ShopAutomationRequest {

    /**
     * auto_type : 1
     * switch : 0
     * auto_time : 15:00
     */

    private int auto_type;// 1自动上架2自动下架3自动改价
    /**
     * switch is a Java keyword, so the field is named switchValue and mapped back to the JSON key
     * switch here.
     */
    @SerializedName("switch")
    private int switchValue;
    /**
     * The time is a plain "HH:mm"-style string such as "15:00", not a numeric timestamp.
     */
    private String auto_time;// 时间戳 15:00

    public int getAuto_type() {
        return auto_type;
    }

    public void setAuto_type(int auto_type) {
        this.auto_type = auto_type;
    }

    public int getSwitchValue() {
        return switchValue;
    }

    public void setSwitchValue(int switchValue) {
        this.switchValue = switchValue;
    }

    public String getAuto_time() {
        return auto_time;
    }

    public void setAuto_time(String auto_time) {
        this.auto_time = auto_time;
    }
}
