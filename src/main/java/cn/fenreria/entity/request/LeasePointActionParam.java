package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Tracking body sent when a lease item is listed or opened.
 */
public class LeasePointActionParam {
    @SerializedName("id")
    public long id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("action_type")
    public int actionType;

    /**
     * Where the item was seen.
     */
    public enum ActionTypeEnum {
        LIST(1), DETAIL(2);

        private final int code;

        ActionTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
