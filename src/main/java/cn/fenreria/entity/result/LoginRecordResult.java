/*
 * Holds the login history, one DeviceInfo per login with its device name, IP location and time.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginRecordResult {

    @SerializedName("rows")
    public List<DeviceInfo> rows;

    public static class DeviceInfo{
        @SerializedName("device_name")
        public String deviceName;
        @SerializedName("ip_geo")
        public String ipGeo;
        /**
         * self is an int, not a boolean, so callers compare it to a number.
         */
        @SerializedName("self")
        public int self;
        @SerializedName("time")
        public String time;

    }

}
