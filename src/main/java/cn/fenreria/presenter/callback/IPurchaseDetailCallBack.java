package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PurchaseDetailBean;

/**
 * 求购详情回调
 */
public interface IPurchaseDetailCallBack {
    //获取求购详情返回
    void getPurchaseDetail(PurchaseDetailBean data);

    /**
     * 展示提示信息
     * @param data
     */
    void toastMsg(BaseResult data);

    /**
     * 结束刷新
     */
    void finishRefresh();
}
