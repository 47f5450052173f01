package cn.fenreria.entity.result;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the user's vouchers.
 */
public class TicketsBean {
    private List<VouchersBean> vouchers;
    private int is_more;

    public List<VouchersBean> getVouchers() {
        return vouchers;
    }

    public int getIs_more() {
        return is_more;
    }

    /**
     * A product a voucher is for.
     */
    public static class VoucherProduct {
        private int product_id;
        private String name;

        public int getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A voucher.
     */
    public static class VouchersBean {
        private String title;
        private String description;
        private int voucher_type;
        private int use_range;
        private int status;
        private int is_single;
        private float amount;
        private float filter_amount;
        private BigDecimal cash_pledge_threshold;
        private int app_id;
        private String game_name;
        private String scope;
        private String purpose;
        private String tips;
        private String use_desc;
        private String unbox_url;
        private String expire_prompt;
        private int is_alipay;
        private int is_auto_send;
        private String valid_start;
        private String valid_end;
        private List<VoucherProduct> product_list;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getVoucher_type() {
            return voucher_type;
        }

        public int getUse_range() {
            return use_range;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_single() {
            return is_single;
        }

        public float getAmount() {
            return amount;
        }

        public float getFilter_amount() {
            return filter_amount;
        }

        public BigDecimal getCash_pledge_threshold() {
            return cash_pledge_threshold;
        }

        public int getApp_id() {
            return app_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getScope() {
            return scope;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getTips() {
            return tips;
        }

        public String getUse_desc() {
            return use_desc;
        }

        public String getUnbox_url() {
            return unbox_url;
        }

        public String getExpire_prompt() {
            return expire_prompt;
        }

        public int getIs_alipay() {
            return is_alipay;
        }

        public int getIs_auto_send() {
            return is_auto_send;
        }

        public String getValid_start() {
            return valid_start;
        }

        public String getValid_end() {
            return valid_end;
        }

        public List<VoucherProduct> getProduct_list() {
            return product_list;
        }
    }
}
