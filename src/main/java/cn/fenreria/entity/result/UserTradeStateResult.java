/*
 * Splits trade state entries into normal and error lists; each TradeState has a name, a value, an
 * optional url and a status.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserTradeStateResult {

    @SerializedName("normal_list")
    public List<TradeState> normalList;
    @SerializedName("error_list")
    public List<TradeState> errorList;

    /**
     * Field initializers make a missing status read as 1 and a missing name or value read as an
     * empty string.
     */
    public static class TradeState implements Serializable {
        @SerializedName("name")
        public String name = "";
        @SerializedName("value")
        public String value = "";
        public String url;
        public int status = 1; //状态 1=正常 2=异常
    }
}
