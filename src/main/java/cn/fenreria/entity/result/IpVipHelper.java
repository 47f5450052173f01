/*
 * Pairs a business_type code with a data object whose one field is a list of Subs.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IpVipHelper {

    @SerializedName("business_type")
    public int businessType;

    public Data data;

    public static class Data{

        @SerializedName("subs")
        public List<Subs> subs;

    }

}
