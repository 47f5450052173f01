/*
 * Holds an offer setting status, an amount and its upper limit, plus a list of described time
 * entries.
 */
package cn.fenreria.entity.result;

import java.math.BigDecimal;
import java.util.List;

public class OfferSettingResult {

    public int status;
    public BigDecimal amount;
    public BigDecimal max_amount;
    public List<Row> rows;

    public BigDecimal getAmount() {
        // A null amount reads as zero.
        return amount == null ? new BigDecimal(0) : amount;
    }

    public BigDecimal getMax_amount() {
        // A missing max_amount falls back to 5000 rather than null.
        return max_amount == null ? new BigDecimal(5000) : max_amount;
    }

    public static class Row {

        public String desc;
        public String time;
    }
}
