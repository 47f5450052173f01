/*
 * Gson-mapped price chart: reminder settings, count and sell price as text, and dated price points
 * whose unit price is parsed on demand.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class CartChartPriceResult {

    @SerializedName("remind_price")
    public String remindPrice;

    /**
     * The top-level unit_price is a double, while each Item keeps its own unit_price as a private
     * string.
     */
    @SerializedName("unit_price")
    public double unitPrice;
    @SerializedName("remind")
    public int remind;

    @SerializedName("remind_enable")
    public int remindEnable;


    @SerializedName("count")
    public String count;
    @SerializedName("sell_price")
    public String sellPrice;

    @SerializedName("price_list")
    public List<Item> priceList;

    public static class Item {

        @SerializedName("price_date")
        public String priceDate;
        @SerializedName("unit_price")
        private String unitPrice;
        @SerializedName("price_date_time")
        public long priceDateTime;

        public BigDecimal unitPriceBigDecimal;
        // Parses lazily; missing or malformed prices count as zero
        public BigDecimal getUnitPrice(){
            if(unitPriceBigDecimal == null){
                try {
                    unitPriceBigDecimal = new BigDecimal(unitPrice);
                }catch (Exception e){
                    unitPriceBigDecimal = new BigDecimal("0");
                }
            }
            return unitPriceBigDecimal;
        }
    }
}
