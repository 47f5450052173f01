/*
 * Reference-price data per product, each with fee entries for several platforms identified by
 * pl_id. The fields carry no SerializedName, so the JSON keys must match the field names. igxeFee
 * and feeItem return the first fee entry matching an id. adjustSalePrice fills each entry's
 * salePrice: platform 0 takes the given price as is, and the others gross up a net price by their
 * fee rate.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.util.CollectionUtil;

import java.math.BigDecimal;
import java.util.List;

public class PriceRefDataResult {

    public List<PriceRefData> rows;
    public String fee_discount;
    public String tips;

    /**
     * salePrice has no counterpart in the other fields and is set by adjustSalePrice.
     */
    public static class FeeListData{
        public String fee_up;
        public String fee_down;
        public String fee_rate;
        public String max_income; // 预计收益
        public String max_price;
        public int pl_id;// id 0 igxe 1buff 2悠悠 3steam 4C5 5ECO
        public double salePrice;//预计售价

        public int getPlId() {
            return pl_id;
        }

        /**
         * Boxed copy of pl_id for use as a numeric sort key.
         */
        public Double getSortPlId() {
            return (double) pl_id;
        }

        public Double getSalePrice() {
            return salePrice;
        }

        /**
         * Ids 0 to 5 map to fixed names, and anything else maps to an empty string.
         */
        public String plStr(){
            if(pl_id == 0){
                return "igxe";
            }else if(pl_id == 1){
                return  "buff";
            }else if(pl_id == 2){
                return "悠悠";
            }else if(pl_id == 3){
                return "steam";
            }
            else if(pl_id == 4){
                return "C5";
            }
            else if(pl_id == 5){
                return "ECO";
            }else {
                return "";
            }
        }
    }

    public static class ComparisonData {
        public String text;
        public int is_max;
    }

    public static class PriceRefData {
        public List<ComparisonData> comparison_list = null;
        public String fee_discount;//IGXE手续费比例
        public String fee_rate;
        public String fee_up;
        public String fee_down;
        public String fee_rate2;
        public int product_id;
        public String steam_pid;
        public String max_income; // 预计收益
        public String max_income2; // 预计收益
        public String price;
        public String max_price;
        public String max_price2;
        public int trade_id;
        public String fixed_price;
        public List<FeeListData> fee_list;

        /**
         * An empty or null value reads as "0", so callers always get numeric text.
         */
        public String getFixed_price(){
            if (TextUtils.isEmpty(fixed_price)){
                return "0";
            }
            return fixed_price;
        }

        public String getPrice(){
            if (TextUtils.isEmpty(price)){
                return "0";
            }
            return price;
        }

        /**
         * Equivalent to feeItem(0). It returns the first match, or null for an empty list or no
         * match.
         */
        public  FeeListData igxeFee(){
            if(CollectionUtil.unEmpty(fee_list)){
                for (FeeListData feeListData: this.fee_list){
                   if (feeListData.pl_id==0){
                       return feeListData;
                   }
                }
            }
            return null;
        }
        public  FeeListData feeItem(int id){
            if(CollectionUtil.unEmpty(fee_list)){
                for (FeeListData feeListData: this.fee_list){
                    if (feeListData.pl_id == id){
                        return feeListData;
                    }
                }
            }
            return null;
        }

        /**
         * An empty argument leaves the matching entries' earlier salePrice unchanged.
         */
        public void adjustSalePrice(String igxePrice, String salePrice){
            if (CollectionUtil.isEmpty(this.fee_list)){
                return;
            }
            for (FeeListData feeListData: this.fee_list){
                if (feeListData.pl_id == 0){//igxe
                    if (!TextUtils.isEmpty(igxePrice)){
                        // parseDouble throws on non-numeric text.
                        feeListData.salePrice = Double.parseDouble(igxePrice);
                    }

                }else {//第三方平台
                    if (!TextUtils.isEmpty(salePrice)){
                        // Example: salePrice "95" with fee_rate "0.05" gives 95 / 0.95 = 100.00,
                        // and "10" with "0.03" gives 10.309…, rounded up to 10.31. fee_rate must
                        // be numeric and not 1, or the divide has a zero divisor.
                        String fee = feeListData.fee_rate;
                        fee = BigDecimal.ONE.subtract(BigDecimal.valueOf(Double.parseDouble(fee))).toPlainString();
                        feeListData.salePrice = (new BigDecimal(salePrice).divide(new BigDecimal(fee), 2, BigDecimal.ROUND_UP)).doubleValue();
                    }

                }
            }

        }
    }
}
