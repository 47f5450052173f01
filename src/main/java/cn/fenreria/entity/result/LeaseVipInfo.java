/*
 * Holds a lease-membership response parsed with Gson. It carries the member's level and points,
 * the purchasable grades, privilege lists for the current and next level, and a page of purchase
 * rows with totals. Money amounts arrive as strings and are turned into BigDecimal on demand,
 * falling back to zero. getAllPrivilegeList flattens both levels' privileges into one mixed list,
 * with a Grades.VipItems header before each level so callers can tell headers from rows by type.
 */
package cn.fenreria.entity.result;

import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LeaseVipInfo {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("privilege_level")
    public int privilegeLevel;
    @SerializedName("check_time")
    public String checkTime;
    @SerializedName("privilege_count")
    public int privilegeCount;
    @SerializedName("lease_points")
    public String leasePoints;
    @SerializedName("privilege_upgrade")
    public String privilegeUpgrade;
    /**
     * The key privilege_upgrade_rate maps to growthProgress, so the Java name does not match the
     * key.
     */
    @SerializedName("privilege_upgrade_rate")
    public String growthProgress;
    @SerializedName("vip_privilege_list")
    public List<List<String>> vipPrivilegeList;
    @SerializedName("points_privilege_list")
    public List<List<PointsPrivilegeItem>> pointsPrivilegeList;
    @SerializedName("protocol_url")
    public String protocolUrl;
    @SerializedName("products")
    public List<Grades> products;
    @SerializedName("category_list")
    public List<Category> categoryList;
    @SerializedName("grade_list")
    public List<Integer> gradeList;
    /**
     * Privileges of the current level, read by getAllPrivilegeList and isVipPrivilege; unlike its
     * neighbours, this field keeps a snake_case name.
     */
    @SerializedName("lease_privilege")
    public List<Grades.Items> lease_privilege;
    @SerializedName("lease_next_privilege")
    public List<Grades.Items> leaseNexPrivilege;
    @SerializedName("lease_points_help_url")
    public String leasePointHelpUrl;
    @SerializedName("rows")
    public List<Item> rows;
    @SerializedName("total")
    public String total;
    @SerializedName("remain")
    public String remain;
    @SerializedName("credit_btn")
    public int creditBtn;
    @SerializedName("credit_desc")
    public String creditDesc;

    /**
     * Any parse failure, including null or empty text, is caught and yields zero; "12.50" gives
     * 12.50 and "" gives 0.
     */
    public BigDecimal getTotalBigDecimal() {
        try{
            return new BigDecimal(total);
        }catch (Exception e){
            return new BigDecimal("0");
        }
    }

    /**
     * Applies the same parse-or-zero rule as getTotalBigDecimal, to remain.
     */
    public BigDecimal getRemainBigDecimal() {
        try{
            return new BigDecimal(remain);
        }catch (Exception e){
            return new BigDecimal("0");
        }
    }

    /**
     * Builds the list in display order: current-level header, its privileges, then a level + 1
     * header and the next privileges. With privilegeLevel 2, two current items and one next item,
     * the result is [header "2", item, item, header "3", item].
     */
    public List<Object> getAllPrivilegeList(){
        ArrayList<Object> list = new ArrayList<>();
        Grades.VipItems currentVip = new Grades.VipItems();
        // The current header is added even when lease_privilege is null, so the list always has at
        // least one element.
        currentVip.desc = privilegeLevel +"";
        list.add(currentVip);
        if(lease_privilege != null){
            list.addAll(lease_privilege);
        }
        // The next-level section, header included, is left out when CollectionUtil.isNotEmpty
        // rejects leaseNexPrivilege.
        if(CollectionUtil.isNotEmpty(leaseNexPrivilege)){
            Grades.VipItems nextVip = new Grades.VipItems();
            nextVip.desc = (privilegeLevel + 1) +"";
            list.add(nextVip);
            list.addAll(leaseNexPrivilege);
        }
        return list;
    }

    /**
     * VIP租赁特权
     */
    public boolean isVipPrivilege(){
        return CommonUtil.unEmpty(lease_privilege);
    }

    /**
     * 是否VIP
     */
    public boolean isVip(){
        return true;
    }

    public static class Category{
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("vip_grade")
        public int vipGrade;
    }

    public static class PointsPrivilegeItem{
        @SerializedName("url")
        public String url;
        @SerializedName("url_title")
        public String urlTitle;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("desc")
        public String desc;
    }

    public static class Grades {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("vip_grade")
        public int vipGrade;
        @SerializedName("unit_price")
        public String unitPrice;
        @SerializedName("discount")
        public String discount;
        @SerializedName("is_open")
        public int isOpen;
        @SerializedName("sale_price")
        public String salePrice;
        @SerializedName("discount_str")
        public String discountStr;
        @SerializedName("items")
        public List<Items> items;

        /**
         * Carries only a level number as text and serves as a section header in
         * getAllPrivilegeList.
         */
        public static class VipItems{
            @SerializedName("desc")
            public String desc;
        }

        public static class Items{
            @SerializedName("desc")
            public String desc;
            @SerializedName("subs")
            public List<SubItems> subs;
            @SerializedName("icon_url")
            public String iconUrl;

            public static class SubItems{
                @SerializedName("color")
                public String color;
                @SerializedName("text")
                public String text;
                @SerializedName("url")
                public String url;
            }
        }
    }

    public static class Item {

        @SerializedName("name")
        public String name;
        @SerializedName("expire_date")
        public String expireDate;
        @SerializedName("expire_text")
        public String expireText;
        @SerializedName("vip_grade")
        public int vipGrade;
    }
}
