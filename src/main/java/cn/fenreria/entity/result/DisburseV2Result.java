/*
 * Paged payment response whose rows are grouped with TradeDetailV2Result.MonthResult, plus a total
 * amount and a last date kept as strings.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class DisburseV2Result {

    @SerializedName("page")
    public PageBean page;

    @SerializedName("query_type")
    public List<TradeQueryType> queryType;

    @SerializedName("rows")
    public List<TradeDetailV2Result.MonthResult<Item>> rows;

    public String total_amount;
    public String last_date;

    public static class Item {

        public String time;

        public int show_type;

        public int order_type;

        public int order_id;

        public String title;

        public BigDecimal amount;

        public String balance;

        public String pay_method;

        public String color;

        public String pay_name;

        public boolean isNegative(){
            // A null amount counts as not negative. Zero counts as negative because the test is
            // signum() <= 0, so both 0.00 and -3 return true.
            if(amount == null){
                return false;
            }
            return amount.signum() <= 0 ? true : false;
        }
    }
}
