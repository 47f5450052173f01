package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A push message: news_type picks the screen to open, data carries its arguments.
 */
public class SubscribePushBean {
    private int news_type;
    private int app_id;
    private int product_id;
    private int order_id;
    private PushData data;

    public int getNews_type() {
        return news_type;
    }

    public int getApp_id() {
        return app_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public PushData getData() {
        return data;
    }

    /**
     * Arguments of a push message; the fields a message type does not use stay empty.
     */
    public static class PushData implements Serializable {
        private int app_id;
        private int product_id;
        private long trade_id;
        private int order_id;
        private int notice_id;
        private int show_type;
        private int is_vip;
        private int type;
        private int box_id;
        private String msg;
        private String url;
        @SerializedName("fishpond_id")
        public int fishpond_id;
        @SerializedName("steam_uid")
        public String steamUid;

        public int getApp_id() {
            return app_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public long getTrade_id() {
            return trade_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getNotice_id() {
            return notice_id;
        }

        public int getShow_type() {
            return show_type;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getType() {
            return type;
        }

        public int getBox_id() {
            return box_id;
        }

        public String getMsg() {
            return msg;
        }

        public String getUrl() {
            return url;
        }
    }
}
