/*
 * Builds the ObjectBox store configuration: getModel encodes the schema of DeliverSuccessRequest
 * and SearchGoodsName into bytes, and builder wraps those bytes in a BoxStoreBuilder and registers
 * both entity info classes. Every id in the model must match the ids in the generated
 * DeliverSuccessRequest_ and SearchGoodsName_ classes, so a schema change has to update both
 * places together.
 */
package cn.fenreria.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Each call builds a fresh model, and the caller still has to build the returned builder to
     * open the store.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(DeliverSuccessRequest_.__INSTANCE);
        builder.entity(SearchGoodsName_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These record the highest entity, index and relation ids in use: the entity pair equals
        // DeliverSuccessRequest's pair below, the index pair equals the index on SearchGoodsName's
        // name, and no relations exist.
        modelBuilder.lastEntityId(5, 931242513637238197L);
        modelBuilder.lastIndexId(1, 1417877604313016999L);
        modelBuilder.lastRelationId(0, 0L);

        // DeliverSuccessRequest
        ModelBuilder.EntityBuilder deliverSuccessRequestBuilder = modelBuilder.entity("DeliverSuccessRequest");
        // lastPropertyId repeats the pair given to notifyType, the highest property id of this
        // entity.
        deliverSuccessRequestBuilder.id(5, 931242513637238197L).lastPropertyId(10, 6080698060175360259L);
        deliverSuccessRequestBuilder.flags(1);
        // The second argument of property is a type code that must match the Java type declared in
        // DeliverSuccessRequest_, and the id must match that Property's model id.
        deliverSuccessRequestBuilder.property("id", 6).id(1, 6408681216159282864L).flags(5);
        deliverSuccessRequestBuilder.property("steam_uid", 9).id(2, 8803706452444130236L);
        deliverSuccessRequestBuilder.property("seller_order_id", 9).id(3, 3912387982112259357L);
        deliverSuccessRequestBuilder.property("sender_steam_id", 9).id(4, 261010009532227449L);
        deliverSuccessRequestBuilder.property("statu", 5).id(5, 7242120015642482994L).flags(4);
        deliverSuccessRequestBuilder.property("msg", 9).id(6, 7681532318783874893L);
        deliverSuccessRequestBuilder.property("tradeoffer_id", 9).id(7, 5076622838644511585L);
        deliverSuccessRequestBuilder.property("sender_api_key", 9).id(8, 2290098974195153329L);
        deliverSuccessRequestBuilder.property("order_delivery_type", 5).id(9, 1131701383188821074L).flags(4);
        deliverSuccessRequestBuilder.property("notifyType", 5).id(10, 6080698060175360259L).flags(4);
        deliverSuccessRequestBuilder.entityDone();

        // SearchGoodsName
        ModelBuilder.EntityBuilder searchGoodsNameBuilder = modelBuilder.entity("SearchGoodsName");
        searchGoodsNameBuilder.id(1, 6864527705732243295L).lastPropertyId(4, 4392826868159065992L);
        searchGoodsNameBuilder.flags(1);
        searchGoodsNameBuilder.property("id", 6).id(1, 7363524769772359990L).flags(5);
        // This is the only indexed property, and its indexId pair is the same as the lastIndexId
        // pair above.
        searchGoodsNameBuilder.property("name", 9).id(2, 8115458740030914801L).flags(2080).indexId(1, 1417877604313016999L);
        searchGoodsNameBuilder.property("date", 10).id(3, 8228645698467435835L);
        searchGoodsNameBuilder.property("appId", 5).id(4, 4392826868159065992L).flags(4);
        searchGoodsNameBuilder.entityDone();

        return modelBuilder.build();
    }
}
