package cn.fenreria.ui.homepage;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PayMethods;

/**
 * Receives the pay methods answer. The pay dialogs implement it under one of two names; each
 * name hands the answer on to the other, so an implementor overrides one of them.
 */
public interface PayMethodsCallback {

    default void onPayMethodsLoaded(BaseResult<PayMethods> result) {
        showPayMethods(result);
    }

    default void showPayMethods(BaseResult<PayMethods> result) {
        onPayMethodsLoaded(result);
    }
}
