/*
 * Result of a red-packet share request, read by Gson: a success flag, a message, the share code
 * and link, and activity and user ids.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class RedPacketShareInfo {

    /**
     * succ : true
     * message : 成功
     * share_code : a621a638-8a57-4466-8160-d094bc9f2c1f
     * item_id : {}
     * activity_id : 113
     */

    @SerializedName("succ")
    public boolean succ;
    @SerializedName("message")
    public String message;
    @SerializedName("share_code")
    public String shareCode;
    @SerializedName("url")
    public String url;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives here, such as the {} in the
     * sample, without a fixed type.
     */
    @SerializedName("item_id")
    public Object itemId;
    @SerializedName("activity_id")
    public int activityId;
    @SerializedName("share_user_id")
    public int shareUserId;
}
