package cn.fenreria.listener;

import cn.fenreria.entity.BaseResult;

/**
 * View of the collected items list: removing a favorite and the answer of that action.
 */
public interface CollectActionView {
    void removeFavorite(int favorite_id);

    void onActionResult(BaseResult result);
}
