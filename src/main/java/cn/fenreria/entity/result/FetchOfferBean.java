/*
 * Holds a trade offer poll result: the partner steamid, two stop codes, and a list of offers. Each
 * offer has a status, trade_offer_id, verify code, remaining seconds and a trade_over flag, all
 * reached through getters and setters.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class FetchOfferBean {

    private String partner_steamid;
    private int stop_status;
    private int stop;
    private List<OfferListBean> offer_list;

    public String getPartner_steamid() {
        return partner_steamid;
    }

    public void setPartner_steamid(String partner_steamid) {
        this.partner_steamid = partner_steamid;
    }

    public int getStop_status() {
        return stop_status;
    }

    public void setStop_status(int stop_status) {
        this.stop_status = stop_status;
    }

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean; null when the
     * field was never set.
     */
    public List<OfferListBean> getOffer_list() {
        return offer_list;
    }

    public void setOffer_list(List<OfferListBean> offer_list) {
        this.offer_list = offer_list;
    }

    public static class OfferListBean {

        private int status;
        private String trade_offer_id;
        private String verify_code;
        /**
         * surplus_seconds is an int count of seconds as received; nothing here counts it down.
         */
        private int surplus_seconds;
        private int trade_over;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTrade_offer_id() {
            return trade_offer_id;
        }

        public void setTrade_offer_id(String trade_offer_id) {
            this.trade_offer_id = trade_offer_id;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public void setVerify_code(String verify_code) {
            this.verify_code = verify_code;
        }

        public int getSurplus_seconds() {
            return surplus_seconds;
        }

        public void setSurplus_seconds(int surplus_seconds) {
            this.surplus_seconds = surplus_seconds;
        }

        public int getTrade_over() {
            return trade_over;
        }

        public void setTrade_over(int trade_over) {
            this.trade_over = trade_over;
        }
    }
}
