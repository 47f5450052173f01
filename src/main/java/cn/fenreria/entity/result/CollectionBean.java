package cn.fenreria.entity.result;

/**
 * Answer of the collection call; the caller reads only the envelope.
 */
public class CollectionBean {
}
