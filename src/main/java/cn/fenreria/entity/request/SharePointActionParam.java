package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Tracking body sent when a shared item is opened.
 */
public class SharePointActionParam {
    @SerializedName("id")
    public long id;
    @SerializedName("share_id")
    public int shareId;
    @SerializedName("action_type")
    public int actionType;

    /**
     * Where the shared item was opened.
     */
    public enum ActionTypeEnum {
        LEASE_LIST(1), SELL_LIST(2), LEASE_DETAIL(3), SELL_DETAIL(4);

        private final int code;

        ActionTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
