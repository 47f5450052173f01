/*
 * Pairs a country with its mobile prefix; country binds by its own field name.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class UserAreaCodeResult {

    public String country;
    @SerializedName("mobile_prefix")
    public String mobilePrefix;

}
