package cn.fenreria.contract;

import cn.fenreria.entity.BaseResult;

/**
 * Shows the result of reminding the seller to deliver.
 */
public interface RemindView {
    void onRemindResult(BaseResult result);
}
