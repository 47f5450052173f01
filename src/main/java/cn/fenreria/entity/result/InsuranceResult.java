/*
 * Gson-mapped lease insurance options plus discount entries. InsuranceBean holds the compensation
 * options for one item and mutates their select and disable fields in place. setCompensateSelcct
 * picks an option by name, getSelect reads back the chosen one, and setCashPledge then writes the
 * pledge onto it. The option named by the fixed literal in getFeel blocks setCompensateSelcct
 * while it is selected.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InsuranceResult {

    public int lease_user_sublet;
    public String lease_user_sublet_tips;
    public List<InsuranceBean> rows;

    /**
     * Declared as ArrayList, not List, so Gson builds an ArrayList for it.
     */
    public ArrayList<DiscountBean> rent_discount_list;

    public int svip_category_id;

    public static class DiscountBean {
        public String text;
        public String value;
    }

    public static class InsuranceBean {
        public String steam_pid;
        public boolean isClickConfirm;

        /**
         * Fills from either the "products" or the "redress_list" key, so both response shapes land
         * in the same list.
         */
        @SerializedName(alternate = {"redress_list"}, value = "products")
        public List<Compensation> products;

        /**
         * Uses canDialog to rule out a null or empty list, then returns true at the first premium
         * above zero. Premiums of 0 and 5 give true, while all zeros give false. Each premium must
         * be non-null.
         */
        public boolean hasInsurance() {
            if (canDialog()) {
                for (int i = 0; i < products.size(); i++) {
                    if (products.get(i).premium.compareTo(new BigDecimal(0)) > 0)
                        return true;
                }
            }
            return false;
        }

        /**
         * A single option counts as selected whatever its own flag. With two or more options, at
         * least one must report isSelect.
         */
        public boolean hasSelect() {
            if (products == null || products.size() == 0)
                return false;
            if (products.size() == 1)
                return true;
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).isSelect())
                    return true;
            }
            return false;
        }

        public boolean canDialog() {
            if (products == null || products.size() < 1)
                return false;
            return true;
        }

        /**
         * Sets disable to 1 on each unselected option and leaves selected ones alone. It never
         * resets disable to 0.
         */
        public void disable() {
            if (products == null || products.size() == 0)
                return;
            for (int i = 0; i < products.size(); i++) {
                if (!products.get(i).isSelect())
                    products.get(i).disable = 1;
            }
        }

        /**
         * Returns the first option whose name equals the fixed literal, or null if none matches.
         * Names must be non-null, because equals is called on them.
         */
        public Compensation getFeel() {
            if (products == null || products.size() == 0)
                return null;
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).name.equals("放心租"))
                    return products.get(i);
            }
            return null;
        }

        /**
         * Delegates to the static Compensation.getSelect with the whole list.
         */
        public Compensation getSelect() {
            return Compensation.getSelect(products);
        }

        /**
         * Calls getSelect() once per option and dereferences the result, so a selected option must
         * exist. Every option whose name matches the selected one's name gets the pledge,
         * including duplicates.
         */
        public void setCashPledge(String cash_pledge) {
            if (products == null || products.size() == 0)
                return;
            for (Compensation compensation : products) {
                if (Objects.equals(getSelect().name,compensation.name))
                    compensation.cash_pledge = cash_pledge;
            }
        }

        public void setCompensateSelcct(int i){
            if(products == null || products.size() == 0)
                return;
            // While the option found by getFeel is selected, the call changes nothing.
            if(getFeel()!= null && getFeel().isSelect())
                return;
            String compensate = "";
            // 2 and 3 map to their own name fragments, and any other value maps to a third
            // fragment.
            if(i == 2){
                compensate = "普通";
            }else if(i == 3){
                compensate = "押金";
            }else {
                compensate = "选择";
            }
            // Matches by contains, not equals, so several options can end up selected, or none.
            // For i=2 with names "A" plus fragment and "B", the first gets select 1 and "B" gets
            // 0.
            for (Compensation compensation : products) {
                if(compensation.name.contains(compensate)){
                    compensation.select = 1;
                }else {
                    compensation.select = 0;
                }
            }
        }

    }

}
