/*
 * Wraps a list of ShowDataBean entries under show_data. Each entry describes a trade offer with a
 * bot name, a message, a creation time, an offer number, pack_fetch and an id, plus step,
 * verify_code, secconds and state_code values. Every member is a plain getter or setter, so the
 * class only holds data and does no checking.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class TradeOfferResult {

    /**
     * bots_name : shark1
     * message : 等待发送请求
     * date_created : 2018-05-30 17:45:01
     * trade_offer : 297755611
     * pack_fetch : 1
     * id : 6486
     */

    private List<ShowDataBean> show_data;

    public List<ShowDataBean> getShow_data() {
        return show_data;
    }

    public void setShow_data(List<ShowDataBean> show_data) {
        this.show_data = show_data;
    }

    /**
     * Field names match the snake_case keys in the sample comment; with name-based JSON mapping,
     * renaming one would leave it empty.
     */
    public static class ShowDataBean {
        private String bots_name;
        private String message;
        /**
         * date_created stays a string in the form shown in the sample, so callers parse it before
         * comparing times.
         */
        private String date_created;
        /**
         * trade_offer is a string even though the sample value is numeric, so values past the int
         * range are kept as written.
         */
        private String trade_offer;
        private int pack_fetch;
        private int id;
        private int step;
        private String verify_code;
        private int secconds;
        /**
         * state_code is a string, while step, secconds and pack_fetch are ints that default to 0
         * when absent.
         */
        private String state_code;


        public int getSecconds() {
            return secconds;
        }

        public void setSecconds(int secconds) {
            this.secconds = secconds;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public void setVerify_code(String verify_code) {
            this.verify_code = verify_code;
        }

        public String getBots_name() {
            return bots_name;
        }

        public void setBots_name(String bots_name) {
            this.bots_name = bots_name;
        }

        public int getPack_fetch() {
            return pack_fetch;
        }

        public void setPack_fetch(int pack_fetch) {
            this.pack_fetch = pack_fetch;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public String getTrade_offer() {
            return trade_offer;
        }

        public void setTrade_offer(String trade_offer) {
            this.trade_offer = trade_offer;
        }

        public String getDate_created() {
            return date_created;
        }

        public void setDate_created(String date_created) {
            this.date_created = date_created;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getState_code() {
            return state_code;
        }

        public void setState_code(String state_code) {
            this.state_code = state_code;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
