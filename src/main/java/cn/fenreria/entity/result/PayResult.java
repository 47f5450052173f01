/*
 * Holds the answer to a pay request: the order number, the pay parameter, the per-seller orders
 * and the lottery button fields. It is Parcelable, but the parcel carries one JSON string built by
 * Gson instead of field-by-field writes. writeToParcel and CREATOR must therefore stay a matching
 * pair, and every field reachable from here, including the client-side state on OrdersBean, has to
 * be something Gson can write and read back. The nested OrdersBean mixes server data with flags
 * the client sets while sending trade offers.
 */
package cn.fenreria.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.steam.vo.IsUpdateSession;
import com.google.gson.Gson;

import java.util.List;

public class PayResult implements Parcelable {


    /**
     * The fields above toString come from the server. Those after it are client state for the
     * offer-sending flow, and they also travel through the JSON parcel.
     */
    public static class OrdersBean {
        private String buyer_steamid;
        private String api_key;
        private String seller_track_link;
        private String buyer_tradelink;
        private int seller_order_id;
        private String seller_steam_uid;
        private String trade_offer_id;

        public String getTrade_offer_id() {
            return trade_offer_id;
        }

        public void setTrade_offer_id(String trade_offer_id) {
            this.trade_offer_id = trade_offer_id;
        }

        public String getSeller_steam_uid() {
            return seller_steam_uid;
        }

        public void setSeller_steam_uid(String seller_steam_uid) {
            this.seller_steam_uid = seller_steam_uid;
        }

        public int getSeller_order_id() {
            return seller_order_id;
        }

        public void setSeller_order_id(int seller_order_id) {
            this.seller_order_id = seller_order_id;
        }

        public String getBuyer_steamid() {
            return buyer_steamid;
        }

        public void setBuyer_steamid(String buyer_steamid) {
            this.buyer_steamid = buyer_steamid;
        }

        public String getApi_key() {
            return api_key;
        }

        public void setApi_key(String api_key) {
            this.api_key = api_key;
        }

        public String getSeller_track_link() {
            return seller_track_link;
        }

        public void setSeller_track_link(String seller_track_link) {
            this.seller_track_link = seller_track_link;
        }

        public String getBuyer_tradelink() {
            return buyer_tradelink;
        }

        public void setBuyer_tradelink(String buyer_tradelink) {
            this.buyer_tradelink = buyer_tradelink;
        }

        /**
         * Null when the order carries no "assets" key; the getter returns the list itself.
         */
        private List<AssetsBean> assets;

        public List<AssetsBean> getAssets() {
            return assets;
        }

        public void setAssets(List<AssetsBean> assets) {
            this.assets = assets;
        }

        /**
         * One item in the order, with the ids the offer needs and the quantity to send.
         */
        public static class AssetsBean {

            /**
             * assetid : 18621759644
             * contextid : 2
             * market_hash_name : Nova | Altamira (Factory New)
             * quantity : 1
             * appid : 510840
             */

            private String assetid;
            private int contextid;
            private String market_hash_name;
            private int quantity;
            private int appid;

            public String getAssetid() {
                return assetid;
            }

            public void setAssetid(String assetid) {
                this.assetid = assetid;
            }

            public int getContextid() {
                return contextid;
            }

            public void setContextid(int contextid) {
                this.contextid = contextid;
            }

            public String getMarket_hash_name() {
                return market_hash_name;
            }

            public void setMarket_hash_name(String market_hash_name) {
                this.market_hash_name = market_hash_name;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getAppid() {
                return appid;
            }

            public void setAppid(int appid) {
                this.appid = appid;
            }
        }

        /**
         * Prints the server fields and the assets list. The client-side state below it is not
         * printed.
         */
        @Override
        public String toString() {
            return "OrdersBean{" +
                    "buyer_steamid='" + buyer_steamid + '\'' +
                    ", api_key='" + api_key + '\'' +
                    ", seller_track_link='" + seller_track_link + '\'' +
                    ", buyer_tradelink='" + buyer_tradelink + '\'' +
                    ", seller_order_id=" + seller_order_id +
                    ", seller_steam_uid='" + seller_steam_uid + '\'' +
                    ", assets=" + assets +
                    '}';
        }

        /**
         * Both flags start from their initializers only when a constructor runs. They hold
         * whatever value the JSON round trip through the parcel carries.
         */
        public boolean isPending = false;
        public boolean canSend = true;        //未操作面板，直接支付时必定为true
        /**
         * Stays null unless the client sets it. It is serialized with the rest, so its type must
         * be Gson-friendly.
         */
        public IsUpdateSession isUpdateSession;
        /**
         * sendState and sendSuccess are separate ints, so a caller checking the outcome has to
         * read the one its flow updates.
         */
        public int sendState;                //发送报价 0：未发送报价， 1：发送失败  2：发送报价成功
        public int sendSuccess;              //发送是否成功，0：失败，1：成功
        public String messageCode;           //发送后，服务器返回信息码 （例子：该令牌已使用）

        /**
         * Attached by the client after parsing. Because writeToParcel serializes the whole
         * PayResult, this nested object goes into the parcel string too.
         */
        public OrderDetails orderDetails;
    }

    /**
     * Bound by field name, while payParam below uses an explicit key.
     */
    private String order_number;
    @com.google.gson.annotations.SerializedName("pay_param")
    private String payParam;

    public String getOrder_number() {
        return order_number;
    }

    public String getPayParam() {
        return payParam;
    }
    /**
     * Null when the response has no orders, so callers must check before iterating.
     */
    private List<OrdersBean> orders;
    /**
     * An int flag; the getter returns it raw, and callers decide which value shows the button.
     */
    private int btn_luck_dram;
    private String luck_dram_url;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public int getBtn_luck_dram() {
        return btn_luck_dram;
    }

    public String getLuck_dram_url() {
        return luck_dram_url;
    }

    /**
     * The result screens hand the pay result on in a Bundle: it travels as its own JSON.
     */
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. A new Gson is built on each call, and the whole object, nested orders
        // included, becomes one string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PayResult> CREATOR = new Parcelable.Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel source) {
            // Reads back exactly the one string writeToParcel wrote. Writing anything more on one
            // side without the other would break the pair.
            return new Gson().fromJson(source.readString(), PayResult.class);
        }

        @Override
        public PayResult[] newArray(int size) {
            // Only allocates the array; its slots start null.
            return new PayResult[size];
        }
    };

    /**
     * How the order was paid: 3 is settled by the pay answer itself; otherwise pay_param goes to the pay SDK.
     */
    private int payment;
    /**
     * Pay result query: 1 paid, 2 failed, 0 not paid yet.
     */
    private int status;

    /**
     * Returns the raw code described above, or 0 if the key was absent.
     */
    public int getPayment() {
        return payment;
    }

    /**
     * Returns the query status described above. A missing key reads as 0, the same as "not paid
     * yet".
     */
    public int getStatus() {
        return status;
    }
}
