/*
 * Describes the DeliverSuccessRequest entity to ObjectBox: its names, its numeric entity id, its
 * property list, its id accessor and its cursor factory. The library and
 * DeliverSuccessRequestCursor read these static members instead of reflecting on the entity, and
 * MyObjectBox registers __INSTANCE when it builds the store. The ids here have to agree with
 * MyObjectBox.getModel, which also gives this entity id 5 and its properties ids 1 to 10 in the
 * same order.
 */
package cn.fenreria.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * CAUTION: This class is generated. DO NOT change the code unless you know what you are doing.
 * <p>
 * Helper class to hold information about all properties of the entity {@link DeliverSuccessRequest} in the database.
 * The generated implementation provides information to the entity cursorClazz (see {@link DeliverSuccessRequestCursor})
 * and other parts of the library.
 */
public final class DeliverSuccessRequest_ implements EntityInfo<DeliverSuccessRequest> {
    public static final String __DB_NAME = "DeliverSuccessRequest";

    /**
     * Must equal the id this entity gets in MyObjectBox.getModel, which is 5.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "DeliverSuccessRequest";

    public static final Class<DeliverSuccessRequest> __ENTITY_CLASS = DeliverSuccessRequest.class;

    public static final CursorFactory<DeliverSuccessRequest> __CURSOR_FACTORY = new DeliverSuccessRequestCursor.Factory();

    @Internal
    static final DeliverSuccessRequestIdGetter __ID_GETTER = new DeliverSuccessRequestIdGetter();

    /**
     * Created before the Property fields below because static fields initialise in source order;
     * moving it after them would hand each Property a null entity info.
     */
    public final static DeliverSuccessRequest_ __INSTANCE = new DeliverSuccessRequest_();


    /**
     * The arguments are the position in __ALL_PROPERTIES, the model property id, the Java type and
     * the name, and the two trailing arguments mark this as the id property; for example, statu
     * sits at position 4 with model id 5.
     */
    public final static Property<DeliverSuccessRequest> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<DeliverSuccessRequest> steam_uid =
            new Property<>(__INSTANCE, 1, 2, String.class, "steam_uid");

    public final static Property<DeliverSuccessRequest> seller_order_id =
            new Property<>(__INSTANCE, 2, 3, String.class, "seller_order_id");

    public final static Property<DeliverSuccessRequest> sender_steam_id =
            new Property<>(__INSTANCE, 3, 4, String.class, "sender_steam_id");

    public final static Property<DeliverSuccessRequest> statu =
            new Property<>(__INSTANCE, 4, 5, int.class, "statu");

    public final static Property<DeliverSuccessRequest> msg =
            new Property<>(__INSTANCE, 5, 6, String.class, "msg");

    public final static Property<DeliverSuccessRequest> tradeoffer_id =
            new Property<>(__INSTANCE, 6, 7, String.class, "tradeoffer_id");

    public final static Property<DeliverSuccessRequest> sender_api_key =
            new Property<>(__INSTANCE, 7, 8, String.class, "sender_api_key");

    /**
     * order_delivery_type and notifyType come last with ids 9 and 10, and 10 is the value
     * MyObjectBox passes to lastPropertyId for this entity.
     */
    public final static Property<DeliverSuccessRequest> order_delivery_type =
            new Property<>(__INSTANCE, 8, 9, int.class, "order_delivery_type");

    public final static Property<DeliverSuccessRequest> notifyType =
            new Property<>(__INSTANCE, 9, 10, int.class, "notifyType");

    /**
     * Listed in position order, so index n holds the Property built with position n.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DeliverSuccessRequest>[] __ALL_PROPERTIES = new Property[]{
            id,
            steam_uid,
            seller_order_id,
            sender_steam_id,
            statu,
            msg,
            tradeoffer_id,
            sender_api_key,
            order_delivery_type,
            notifyType

    };

    public final static Property<DeliverSuccessRequest> __ID_PROPERTY = id;


    @Override
    public Class<DeliverSuccessRequest> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<DeliverSuccessRequest>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DeliverSuccessRequest> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DeliverSuccessRequest> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DeliverSuccessRequest> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    /**
     * Reads the id through the entity's getter, and the cursor reuses this same instance through
     * __ID_GETTER.
     */
    @Internal
    static final class DeliverSuccessRequestIdGetter implements IdGetter<DeliverSuccessRequest> {
        @Override
        public long getId(DeliverSuccessRequest object) {
            return object.getId();
        }
    }

}
