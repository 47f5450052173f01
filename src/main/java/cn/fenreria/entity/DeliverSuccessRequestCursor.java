/*
 * Writes DeliverSuccessRequest objects into the native ObjectBox store within one transaction, and
 * the nested factory builds one cursor per native handle. put reads every getter, maps each value
 * to its property id from DeliverSuccessRequest_, and hands the values to the native side in two
 * collect calls. The first call opens the write and the second completes it. The id the store
 * returns is written back into the entity, so a later put of the same object updates the same
 * record.
 */
package cn.fenreria.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: This class is generated. DO NOT change the code unless you know what you are doing.
 * Entity cursor class. Implementation is generated to perform fast property data extraction.
 */
public final class DeliverSuccessRequestCursor extends Cursor<DeliverSuccessRequest> {
    /**
     * Shares the getter instance held by the metadata class, so getId reads the id exactly as the
     * library does elsewhere.
     */
    private final static DeliverSuccessRequest_.DeliverSuccessRequestIdGetter ID_GETTER = DeliverSuccessRequest_.__ID_GETTER;

    // 这些仅用于将属性ID作为参数传递给Java中的快速put方法.
    private final static int __ID_steam_uid = DeliverSuccessRequest_.steam_uid.id;
    private final static int __ID_seller_order_id = DeliverSuccessRequest_.seller_order_id.id;
    private final static int __ID_sender_steam_id = DeliverSuccessRequest_.sender_steam_id.id;
    private final static int __ID_statu = DeliverSuccessRequest_.statu.id;
    private final static int __ID_msg = DeliverSuccessRequest_.msg.id;
    private final static int __ID_tradeoffer_id = DeliverSuccessRequest_.tradeoffer_id.id;
    private final static int __ID_sender_api_key = DeliverSuccessRequest_.sender_api_key.id;
    private final static int __ID_order_delivery_type = DeliverSuccessRequest_.order_delivery_type.id;
    private final static int __ID_notifyType = DeliverSuccessRequest_.notifyType.id;


    public DeliverSuccessRequestCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DeliverSuccessRequest_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(DeliverSuccessRequest entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DeliverSuccessRequest entity) {
        String steam_uid = entity.getSteam_uid();
        // A property id of 0 marks the slot unused, so a null string is not stored at all; for
        // example, a null msg sends 0 and null instead of __ID_msg and its text.
        int __id3 = steam_uid != null ? __ID_steam_uid : 0;
        String seller_order_id = entity.getSeller_order_id();
        int __id4 = seller_order_id != null ? __ID_seller_order_id : 0;
        String sender_steam_id = entity.getSender_steam_id();
        int __id5 = sender_steam_id != null ? __ID_sender_steam_id : 0;
        String msg = entity.getMsg();
        int __id7 = msg != null ? __ID_msg : 0;

        // This call has four string slots, so the remaining two strings go in the next call;
        // PUT_FLAG_FIRST opens the write, and no entity id is passed yet.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, steam_uid,
                __id4, seller_order_id,
                __id5, sender_steam_id,
                __id7, msg);

        String tradeoffer_id = entity.getTradeoffer_id();
        int __id8 = tradeoffer_id != null ? __ID_tradeoffer_id : 0;
        String sender_api_key = entity.getSender_api_key();
        int __id9 = sender_api_key != null ? __ID_sender_api_key : 0;

        // The completing call adds the last two strings and the three ints, which always go with
        // their real ids because primitives cannot be null, while the trailing zero ids fill
        // unused slots. It returns the id the store used, which is a new one when entity.getId()
        // is 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id8, tradeoffer_id,
                __id9, sender_api_key,
                0, null, 0, null,
                __ID_statu, entity.getStatu(),
                __ID_order_delivery_type, entity.getOrder_delivery_type(),
                __ID_notifyType, entity.getNotifyType(),
                0, 0, 0, 0, 0, 0, 0, 0.0F,
                0, 0.0);
        // Writing the id back keeps the object linked to its stored record; without it, saving the
        // same object again would insert a second record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Exposed through DeliverSuccessRequest_.__CURSOR_FACTORY so the library can create this
     * cursor for a native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<DeliverSuccessRequest> {
        @Override
        public Cursor<DeliverSuccessRequest> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DeliverSuccessRequestCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
