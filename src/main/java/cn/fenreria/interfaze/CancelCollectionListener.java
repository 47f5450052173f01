package cn.fenreria.interfaze;

import cn.fenreria.entity.result.CollectClassOneResult;

/**
 * onTopFavorite has an empty default, so implementers need only onEdit and cancelCollection.
 */
public interface CancelCollectionListener {
    /**
     * 编辑
     * @param content
     */
    void onEdit(CollectClassOneResult.CollectClassOne content);

    /**
     * 取消收藏
     * @param goodId
     */
    void cancelCollection(int goodId);

    /**
     * 置顶饰品
     * @param content
     */
    default void onTopFavorite(CollectClassOneResult.CollectClassOne content){}
}
