/*
 * Metadata for the SearchGoodsName entity that ObjectBox and SearchGoodsNameCursor use in place of
 * reflection: names, entity id 1, four properties, the id accessor and the cursor factory.
 * MyObjectBox registers __INSTANCE and declares the same ids in getModel, so these values and that
 * model must change together.
 */
package cn.fenreria.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * CAUTION: This class is generated. DO NOT change the code unless you know what you are doing.
 * <p>
 * Helper class to hold information about all properties of the entity {@link SearchGoodsName} in the database.
 * The generated implementation provides information to the entity cursorClazz (see {@link SearchGoodsNameCursor})
 * and other parts of the library.
 */
public final class SearchGoodsName_ implements EntityInfo<SearchGoodsName> {
    public static final String __DB_NAME = "SearchGoodsName";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "SearchGoodsName";

    public static final Class<SearchGoodsName> __ENTITY_CLASS = SearchGoodsName.class;

    public static final CursorFactory<SearchGoodsName> __CURSOR_FACTORY = new SearchGoodsNameCursor.Factory();

    @Internal
    static final SearchGoodsNameIdGetter __ID_GETTER = new SearchGoodsNameIdGetter();

    /**
     * Must stay above the Property fields, since static initialisers run in source order and each
     * Property receives this instance.
     */
    public final static SearchGoodsName_ __INSTANCE = new SearchGoodsName_();


    public final static Property<SearchGoodsName> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Model id 2, the one property that MyObjectBox.getModel gives an index.
     */
    public final static Property<SearchGoodsName> name =
            new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Declared as Date here, while the cursor stores it as a millisecond count from getTime.
     */
    public final static Property<SearchGoodsName> date =
            new Property<>(__INSTANCE, 2, 3, Date.class, "date");

    public final static Property<SearchGoodsName> appId =
            new Property<>(__INSTANCE, 3, 4, int.class, "appId");

    /**
     * The order matches the position argument of each Property, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SearchGoodsName>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            date,
            appId

    };

    public final static Property<SearchGoodsName> __ID_PROPERTY = id;


    @Override
    public Class<SearchGoodsName> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<SearchGoodsName>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchGoodsName> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchGoodsName> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchGoodsName> getCursorFactory() {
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


    @Internal
    static final class SearchGoodsNameIdGetter implements IdGetter<SearchGoodsName> {
        /**
         * Reads the id field directly, as the cursor does, so that field must stay accessible from
         * this package.
         */
        @Override
        public long getId(SearchGoodsName object) {
            return object.id;
        }
    }

}
