package cn.fenreria.entity.result;

import java.util.List;

/**
 * One page of wallet entries.
 */
public class PaymentDetails {
    private PageBean page;
    private List<RowsBean> rows;

    public PageBean getPage() {
        return page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A wallet entry; symbol is "-" for money out.
     */
    public static class RowsBean {
        private String created;
        private String cash_amount;
        private String confirm_type_name;
        private String comment;
        private String symbol;

        public String getCreated() {
            return created;
        }

        public String getCash_amount() {
            return cash_amount;
        }

        public String getConfirm_type_name() {
            return confirm_type_name;
        }

        public String getComment() {
            return comment;
        }

        public String getSymbol() {
            return symbol;
        }
    }
}
