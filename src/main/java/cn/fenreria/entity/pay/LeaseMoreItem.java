/*
 * Holds the discount settings for the lease option shown now. The discount price depends on that
 * option's lease type, and the rent discount is parsed lazily.
 */
package cn.fenreria.entity.pay;

import android.text.TextUtils;

import cn.fenreria.R;

import java.math.BigDecimal;

public class LeaseMoreItem {

    public LeaseMoreItem() {
    }

    public LeaseModelItem leaseModelItem;//当前option显示
    public String rentDiscount;
    private BigDecimal rentDiscountBigDecimal;
    public String subletDesc;
    public String discountShort;
    public String discountLong;

    public BigDecimal getRentDiscountBigDecimal() {
        if (rentDiscountBigDecimal == null) {

            // Null, empty or unparsable text all become 1. The result is cached, so changing
            // rentDiscount later has no effect once this has run.
            if (!TextUtils.isEmpty(rentDiscount)){
                try{
                    rentDiscountBigDecimal=new BigDecimal(rentDiscount);
                }catch (Exception e){
                    rentDiscountBigDecimal=new BigDecimal("1");
                }

            }else {
                rentDiscountBigDecimal=new BigDecimal("1");
            }
        }
        return rentDiscountBigDecimal;
    }

    public int bgRes = R.drawable.transparent_bg;

    private String getText() {
        // With no lease option set, the text is "0".
        if (leaseModelItem == null)
            return "0";
        // Type 0 takes discountShort and type 1 takes discountLong. Any other type falls through
        // to "0".
        if (leaseModelItem.getLeaseType() == 0) {
            return discountShort;
        } else if (leaseModelItem.getLeaseType() == 1) {
            return discountLong;
        }
        return "0";
    }

    public BigDecimal getDiscountPrice() {
        try {
            // If the chosen discount text is null or not numeric, the catch returns zero.
            return new BigDecimal(getText());
        } catch (Exception e) {
            return new BigDecimal("0");
        }
    }
}
