package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Reference prices of the items being put up, with the trade fee note.
 */
public class ProductReferenceResult {
    private List<RowsBean> rows;
    @SerializedName("trade_fee_desc")
    public String tradeFeeDesc;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Reference price of one item (by id or key); fixed_price is text and may be empty.
     */
    public static class RowsBean {
        private String id;
        private String key;
        private BigDecimal price;
        @SerializedName("fixed_price")
        public String fixed_price;
        @SerializedName("fixed_price_long")
        public String fixed_price_long;
        @SerializedName("cash_pledge")
        public String cash_pledge;

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getFixed_price() {
            return getFixedPriceNull(BigDecimal.ZERO);
        }

        /**
         * The fixed price as a number, or defaultValue when it is empty or not a number.
         */
        public BigDecimal getFixedPriceNull(BigDecimal defaultValue) {
            if (TextUtils.isEmpty(fixed_price)) {
                return defaultValue;
            }
            try {
                return new BigDecimal(fixed_price.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }
}
