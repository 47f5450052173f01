package cn.fenreria.entity.result;

import java.util.List;

/**
 * One page of top-up records.
 */
public class RechargeRecord {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A top-up record.
     */
    public static class RowsBean {
        private String amount;
        private int status;
        private String status_alias;
        private String channel_alias;
        private String updated;

        public String getAmount() {
            return amount;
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
    }
}
