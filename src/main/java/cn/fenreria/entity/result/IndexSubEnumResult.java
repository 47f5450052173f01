/*
 * Gson-mapped list of sub-index rows. Every price and change value is a String, and select is a
 * local flag that defaults to false.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class IndexSubEnumResult {

    public List<IndexSubEnum> rows;

    public static class IndexSubEnum {

        public int id;
        public String name;
        public String name_key;
        public String color;
        public String img;
        public String market_index;
        public String high;
        public String low;
        public String open;
        public String close;
        public String chg_num;
        public String chg_rate;
        public String updated_at;

        public int getSort() {
            return sort;
        }

        public int sort;

        /**
         * Not annotated, so a JSON key matching the field name would set it. Otherwise it stays
         * false until changed in code.
         */
        public boolean select = false;
    }

}
