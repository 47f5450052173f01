package cn.fenreria.entity.result;

import java.util.List;

/**
 * The vouchers given on registering.
 */
public class RegisterGiftResultBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A voucher.
     */
    public static class RowsBean {
        private String amount;
        private String usage;
        private String name;
        private String rule;
        private String expire;

        public String getAmount() {
            return amount;
        }

        public String getUsage() {
            return usage;
        }

        public String getName() {
            return name;
        }

        public String getRule() {
            return rule;
        }

        public String getExpire() {
            return expire;
        }
    }
}
