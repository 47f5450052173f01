/*
 * Gson binding for keyword search results. Each row has an id and a name, plus three integer flags
 * that getText turns into a status label. Empty holds a bare keyword.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CdkKeywordSearchList {

    @SerializedName("rows")
    public List<Rows> rows;


    public static class Rows {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("permission")
        public int permission;

        @SerializedName("apply")
        public int apply;

        @SerializedName("poor_credit")
        public int poorCredit;

        /**
         * Checks the flags in a fixed order, so apply takes priority. A row with both apply 1 and
         * permission 1 shows 审核中 (under review). permission 1 alone gives 申请权限, poor_credit 1
         * alone gives 保证金不足, and no flag set gives an empty string.
         */
        public String getText() {
            if (apply == 1) {
                return "审核中";
            } else if (permission == 1) {
                return "申请权限";
            } else if (poorCredit == 1) {
                return "保证金不足";
            }
            return "";
        }
    }

    public static class Empty {
        public String keyword;
    }
}
