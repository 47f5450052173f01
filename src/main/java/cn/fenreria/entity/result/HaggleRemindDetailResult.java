/*
 * Binds the detail of one bargaining conversation: the box id, reply options with optional max and
 * min bounds, the message rows, a sender-kind flag and a feedback block. RowsInfo.getPos compares
 * each row's user id with the id held by UserInfoManager, so a view can set apart the current
 * user's own messages. Boxed Integer fields stay null when their keys are absent, while
 * FeedBackInfo's int fields fall back to zero.
 */
package cn.fenreria.entity.result;

import cn.fenreria.util.UserInfoManager;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * is_seller - int- 0用户 1平台客服 2系统通知
 */
public class HaggleRemindDetailResult {


    /**
     * box_id : 460867
     * msg_options : [{"text":"我很喜欢这个饰品，您能塞饰品吗？","value":122516040,"max":null,"min":null},{"text":"您的价格太高了，我要还价","value":122516070,"max":"0.4","min":"0.3"},{"text":"忽略","value":122516100,"max":null,"min":null}]
     */

    @SerializedName("nickname")
    public String nickname;
    @SerializedName("box_id")
    public Integer boxId;
    @SerializedName("msg_options")
    public List<MsgOptionsInfo> msgOptions;

    @SerializedName("rows")
    public List<RowsInfo> rows;
    @SerializedName("is_seller")
    public Integer isSeller;
    @SerializedName("feedback")
    public FeedBackInfo feedback;


    public String getNickname() {
        return nickname;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public List<MsgOptionsInfo> getMsgOptions() {
        return msgOptions;
    }

    public List<RowsInfo> getRows() {
        return rows;
    }

    public static class MsgOptionsInfo {
        /**
         * text : 我很喜欢这个饰品，您能塞饰品吗？
         * value : 122516040
         * max : null
         * min : null
         */

        @SerializedName("text")
        public String text;
        @SerializedName("value")
        public Integer value;
        /**
         * Bounds arrive as strings and are null on options that take no price; in the sample only
         * the counter-offer option carries "0.4" and "0.3".
         */
        @SerializedName("max")
        public String max;
        @SerializedName("min")
        public String min;
        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }
    }

    /**
     * Gson matches the status value "0", "1" or "2" to these constants through the annotations;
     * any other value leaves RowsInfo.status null.
     */
    public enum Status {
        @SerializedName("0")
        SENDFAIL,
        @SerializedName("1")
        UNREAD,
        @SerializedName("2")
        READED
    }

    /**
     * content : 您的价格太高了，我要还价
     * type : 1  消息类型 0买家消息 1系统通知 2卖家消息 3买家操作 4卖家操作
     * buyable : 1  气泡是否有效true有效false无效
     */


    public static class RowsInfo {
        @SerializedName("content")
        public String content;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("status")
        public Status status;
        @SerializedName("type")
        public Integer type;
        @SerializedName("unit_price")
        public String unitPrice;
        /**
         * Boxed, so a missing key leaves null, and unboxing that null throws.
         */
        @SerializedName("buyable")
        public Integer buyable;
        @SerializedName("avatar")
        public String avatar;

        // 1 when the message was sent by the current user, otherwise 0
        public int getPos() {
            // A null user id returns 0 without reading UserInfoManager; otherwise the comparison
            // is on text, so id 42 matches "42" but not "042".
            if (userId != null) {
                if (userId.toString().equals(UserInfoManager.getInstance().getUserId())) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public Status getStatus() {
            return status;
        }

        public Integer getUserId() {
            return userId;
        }

        public Integer getType() {
            return type;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public Integer getBuyable() {
            return buyable;
        }
    }

    /**
     * show : 1
     * type : 1  0 还价 1 接受 2拒绝
     */

    public static class FeedBackInfo {
        /**
         * These are primitives: a response with no feedback key leaves the feedback field null,
         * while a present block that lacks these keys reads 0.
         */
        @SerializedName("show")
        public int show;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public int type;
    }
}
