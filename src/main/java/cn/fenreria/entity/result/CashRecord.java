package cn.fenreria.entity.result;

import java.util.List;

/**
 * One page of withdrawal records.
 */
public class CashRecord {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A withdrawal record; status 2 failed, comment_type tells how to explain the failure.
     */
    public static class RowsBean {
        private String amount;
        private String cash_fee;
        private int status;
        private String status_alias;
        private String channel_alias;
        private String updated;
        private int comment_type;
        private String comment;

        public String getAmount() {
            return amount;
        }

        public String getCash_fee() {
            return cash_fee;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_alias() {
            return status_alias;
        }

        public String getChannel_alias() {
            return channel_alias;
        }

        public String getUpdated() {
            return updated;
        }

        public int getComment_type() {
            return comment_type;
        }

        public String getComment() {
            return comment;
        }
    }
}
