/*
 * Holds the list of international area codes that Gson reads from the rows key. It is
 * Serializable, so the result can be passed between Android components.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/***
 * 用于获取国际区号列表所使用的结果并给外界可用flag
 */
public class RegisterAreaeCodeResult implements Serializable {
    @SerializedName("rows")
    public List<AreaeCode> rows;

    public static class AreaeCode implements Serializable {
        @SerializedName("country")
        public String country;
        @SerializedName("area_code")
        public String areaCode;
        @SerializedName("mobile_prefix")
        public String mobilePrefix;
        /**
         * Not read from JSON; it starts as false and records which code the user picked in the
         * list.
         */
        public boolean selected = false;

        public boolean isSelected() {
            return selected;
        }
    }
}
