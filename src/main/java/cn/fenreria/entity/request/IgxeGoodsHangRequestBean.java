package cn.fenreria.entity.request;

import java.util.List;

/**
 * Body of the put-on-sale call: game, pay password and the trades with their prices.
 */
public class IgxeGoodsHangRequestBean {
    private int app_id;
    private String password;
    private List<TradesBean> trades;

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTrades(List<TradesBean> trades) {
        this.trades = trades;
    }

    /**
     * One item put on sale.
     */
    public static class TradesBean {
        private String id;
        private double unit_price;
        private double fee_price;
        private String desc;
        private int qty;

        public void setId(String id) {
            this.id = id;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        public void setFee_price(double fee_price) {
            this.fee_price = fee_price;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }
}
