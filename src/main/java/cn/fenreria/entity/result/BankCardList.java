/*
 * Gson-mapped list of banks with an agreement name and two agreement urls. Each Rows entry is one
 * bank with an icon and a list of Choices, and each Choices entry has its own bank_id, bank_type
 * and type_name.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankCardList {

    @SerializedName("agreement_name")
    public String agreementName;
    @SerializedName("agreement_url")
    public String agreementUrl;
    @SerializedName("agreement_web_url")
    public String agreementWebUrl;
    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {

        @SerializedName("name")
        public String name;
        @SerializedName("bank_id")
        public int bankId;
        @SerializedName("icon")
        public String icon;
        @SerializedName("choices")
        public List<Choices> choices;
    }

    public static class Choices {

        @SerializedName("name")
        public String name;
        @SerializedName("bank_type")
        public String bankType;
        @SerializedName("bank_id")
        public int bankId;
        @SerializedName("type_name")
        public String typeName;

        /**
         * Not annotated, so unless the payload has a key named isSelected it stays false until
         * code sets it.
         */
        public boolean isSelected;
    }
}
