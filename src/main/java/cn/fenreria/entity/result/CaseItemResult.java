/*
 * Gson and Serializable model for a list of case groups. Each CaseGroupList carries statistics
 * (StatData), ROI figures (RoiData) and a list of CaseGroupItem sections, and each section holds
 * CaseItem entries. Several private fields are read through getters. Those getters replace a null
 * with an empty string or zero and store that replacement, so every read after the first gets a
 * non-null value. Every nested type implements Serializable, so the whole tree can be serialized
 * together.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CaseItemResult implements Serializable {

    @SerializedName("rows")
    public List<CaseGroupList> rows;

    public static class CaseGroupList implements Serializable {

        @SerializedName("stat_datas")
        public StatData statDatas;

        @SerializedName("roi_datas")
        public RoiData roiDatas;

        @SerializedName("product_id")
        public int productId;

        @SerializedName("name")
        public String name;

        @SerializedName("title")
        public String title;

        @SerializedName("desc")
        public String desc;

        @SerializedName("icon_url")
        public String iconUrl;

        /**
         * BigDecimal here, while CaseItem prices are Double, so arithmetic that mixes the two
         * needs a conversion.
         */
        @SerializedName("min_price")
        public BigDecimal minPrice;

        @SerializedName("group_list")
        public List<CaseGroupItem> groupList;

        @SerializedName("open_case_url")
        public String openCaseUrl;

    }

    public static class CaseGroupItem implements Serializable {

        @SerializedName("name")
        public String name;

        @SerializedName("color")
        public String color;

        @SerializedName("child_name")
        public String childName;

        @SerializedName("child_color")
        public String childColor;

        @SerializedName("special")
        public int special;

        @SerializedName("list")
        public List<CaseItem> list;

        /**
         * Has no SerializedName and no initializer, so it starts false and is meant to be set by
         * code after binding.
         */
        public boolean isSpecialVisible;

    }

    public static class CaseItem implements Serializable {

        @SerializedName("product_id")
        public int productId;

        @SerializedName("name")
        public String name;

        @SerializedName("icon_url")
        public String iconUrl;

        @SerializedName("app_id")
        public int appId;

        /**
         * Boxed Double, so a missing min_price stays null rather than 0.0. Unboxing it without a
         * check throws NullPointerException, and the same holds for maxPrice.
         */
        @SerializedName("min_price")
        public Double minPrice;

        @SerializedName("max_price")
        public Double maxPrice;

        @SerializedName("tags_rarity_id")
        public int tagsRarityId;

        @SerializedName("tags_exterior_id")
        public int tagsExteriorId;

        /**
         * Unannotated, unlike the special field on CaseGroupItem, so it stays 0 unless code sets
         * it.
         */
        public int special;
    }

    public static class StatData implements Serializable {

        /**
         * Private so that reads go through getDaily, which never returns null.
         */
        @SerializedName("daily")
        private String daily;

        @SerializedName("weekly")
        public String weekly;

        @SerializedName("monthly")
        public String monthly;

        @SerializedName("total")
        public String total;

        @SerializedName("update_date")
        private String updateDate;

        /**
         * Turns a null daily into an empty string and keeps it, so the first call writes to the
         * field. For example, a payload without daily yields "" here rather than null.
         */
        public String getDaily() {
            if (daily == null) {
                daily = "";
            }
            return daily;
        }

        public void setDaily(String daily) {
            this.daily = daily;
        }

        /**
         * Same null-to-empty replacement as getDaily, so a missing update_date reads as "".
         */
        public String getUpdateDate() {
            if (updateDate == null) {
                updateDate = "";
            }
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

    public static class RoiData implements Serializable {

        @SerializedName("roi")
        private String roi;

        @SerializedName("income")
        private String income;

        @SerializedName("price")
        public String price;

        @SerializedName("roi_list")
        public List<ValueInfoItem> roiList;

        @SerializedName("income_list")
        public List<ValueInfoItem> incomeList;


        /**
         * A missing roi reads as an empty string, and the replacement is stored back into the
         * field.
         */
        public String getRoi() {
            if (roi == null) {
                roi = "";
            }

            return roi;
        }

        public void setRoi(String roi) {
            this.roi = roi;
        }

        public String getIncome() {
            if (income == null) {
                income = "";
            }
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }

    public static class ValueInfoItem implements Serializable {

        /**
         * Primitive long, so a row without date binds as 0.
         */
        @SerializedName("date")
        public long date;

        @SerializedName("date_string")
        public String dateString;

        @SerializedName("value")
        private BigDecimal value;

        /**
         * Replaces a null value with BigDecimal zero and stores it, so callers can add values
         * without null checks. A row missing value therefore contributes 0 to any sum.
         */
        public BigDecimal getValue() {
            if (value == null) {
                value = new BigDecimal("0");
            }
            return value;
        }

        public void setValue(BigDecimal value) {
            this.value = value;
        }
    }

}
