/*
 * Persistent record that ObjectBox stores through the generated DeliverSuccessRequest_ metadata
 * and DeliverSuccessRequestCursor. It holds order and sender identifiers, a status code, a message
 * and two int type fields. DeliverSuccessRequestCursor.put reads every getter, and once the store
 * assigns an id it writes that id back through setId. The class also implements Serializable, so
 * instances can pass through Java serialization as plain data.
 */
package cn.fenreria.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class DeliverSuccessRequest implements Serializable {
    //主键 id
    @Id
    private long id;
    /**
     * Starts at 1 rather than 0, so a new record saved without calling the setter stores 1 for
     * this property.
     */
    private int order_delivery_type = 1;
    /**
     * Primitive int fields such as this one and statu are always written by the cursor, so an
     * unset value is stored as 0.
     */
    private int notifyType;
    /**
     * String fields may stay null, and the cursor then leaves that property unwritten instead of
     * storing a value.
     */
    private String steam_uid;
    private String seller_order_id;
    private String sender_steam_id;
    private int statu;
    private String msg;
    private String tradeoffer_id;
    private String sender_api_key;

    public long getId() {
        return id;
    }

    /**
     * DeliverSuccessRequestCursor.put calls this with the id the store assigned, and an id of 0
     * before saving is what makes the store create a new record.
     */
    public void setId(long id) {
        this.id = id;
    }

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

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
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
