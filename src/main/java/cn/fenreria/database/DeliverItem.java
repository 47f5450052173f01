/*
 * Maps one delivery record to the deliver table through ORMLite annotations and to JSON through
 * Gson, and it can be Java-serialized. Most fields are public and also have getter and setter
 * pairs, so callers may use either form. Only the annotated fields become columns, each under its
 * Java field name.
 */
package cn.fenreria.database;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "deliver")
public class DeliverItem implements Serializable {
    @DatabaseField(generatedId = true) // 表示该字段为数据库表的主键，并且设置自动递增。
    private long id;
    @DatabaseField
    public String msg; //内容
    /**
     * Gson reads and writes this field under the JSON name statu, while the database column keeps
     * the name status.
     */
    @SerializedName("statu")
    @DatabaseField
    public int status; // 1发货成功，0失败

    /**
     * DeliverHelper uses this as its lookup and delete key. Nothing at the table level makes it
     * unique; DeliverHelper checks for an existing row before inserting.
     */
    @DatabaseField
    public String tradeoffer_id;

    @DatabaseField
    public String steam_uid;

    @DatabaseField
    public String seller_order_id;

    @DatabaseField
    public String sender_api_key;

    @DatabaseField
    public String sender_steam_id;

    @DatabaseField
    public int notifyType; //发货类型 2短信 3微信 4邮箱 5推送

    /*
     * 订单发货账号类型：1:steam帐号，98：优悠代发战网帐号,99 暴雪通行证,100  uu账号
     * */
    @DatabaseField
    public int order_delivery_type = 1;


    /**
     * Stays 0 on a new object until it is inserted, when ORMLite fills in the generated key.
     */
    public long getId() {
        return id;
    }

    /**
     * A nonzero id makes createOrUpdate update the row with that id if one exists, instead of
     * inserting a new row.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * New objects return 1, since the field starts at 1; rows read from the table carry the stored
     * value.
     */
    public int getOrder_delivery_type() {
        return order_delivery_type;
    }

    public void setOrder_delivery_type(int order_delivery_type) {
        this.order_delivery_type = order_delivery_type;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    public String getSeller_order_id() {
        return seller_order_id;
    }

    public void setSeller_order_id(String seller_order_id) {
        this.seller_order_id = seller_order_id;
    }

    public String getSender_steam_id() {
        return sender_steam_id;
    }

    public void setSender_steam_id(String sender_steam_id) {
        this.sender_steam_id = sender_steam_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTradeoffer_id() {
        return tradeoffer_id;
    }

    public void setTradeoffer_id(String tradeoffer_id) {
        this.tradeoffer_id = tradeoffer_id;
    }

    public String getSender_api_key() {
        return sender_api_key;
    }

    public void setSender_api_key(String sender_api_key) {
        this.sender_api_key = sender_api_key;
    }
}
