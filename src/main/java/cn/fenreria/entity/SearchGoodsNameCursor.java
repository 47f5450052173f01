/*
 * Writes SearchGoodsName objects into the native ObjectBox store, and the nested factory creates
 * one cursor per native cursor handle. All four properties fit in one native collect call, so put
 * passes PUT_FLAG_FIRST and PUT_FLAG_COMPLETE together. It then copies the returned id into the
 * entity.
 */
package cn.fenreria.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * CAUTION: This class is generated. DO NOT change the code unless you know what you are doing.
 * Entity cursor class. Implementation is generated to perform fast property data extraction.
 */
public final class SearchGoodsNameCursor extends Cursor<SearchGoodsName> {
    private final static SearchGoodsName_.SearchGoodsNameIdGetter ID_GETTER = SearchGoodsName_.__ID_GETTER;

    // 这些仅用于将属性ID作为参数传递给Java中的快速put方法.
    private final static int __ID_name = SearchGoodsName_.name.id;
    private final static int __ID_date = SearchGoodsName_.date.id;
    private final static int __ID_appId = SearchGoodsName_.appId.id;


    public SearchGoodsNameCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchGoodsName_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(SearchGoodsName entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SearchGoodsName entity) {
        String name = entity.getName();
        // A null name or date sends property id 0, so that property is not written.
        int __id2 = name != null ? __ID_name : 0;
        Date date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;

        // The date travels as epoch milliseconds from Date.getTime, or as 0 when it is null, and
        // the id is read from and written to the entity's id field directly rather than through a
        // getter.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, name,
                0, null, 0, null, 0, null,
                __id3, __id3 != 0 ? date.getTime() : 0,
                __ID_appId, entity.getAppId(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F,
                0, 0.0);

        // Writing the id back means saving the same object again updates its record instead of
        // inserting a new one.
        entity.id = __assignedId;

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<SearchGoodsName> {
        @Override
        public Cursor<SearchGoodsName> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchGoodsNameCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
