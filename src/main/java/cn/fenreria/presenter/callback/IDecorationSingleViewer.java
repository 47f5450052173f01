package cn.fenreria.presenter.callback;

import cn.fenreria.entity.result.GoodsDetailCsgoResult;

/**
 * 饰品单品视图回调类
 */
public interface IDecorationSingleViewer extends IBaseViewer {
    /**
     * 准备详情数据
     *
     * @param data
     */
    void detailData(GoodsDetailCsgoResult data);

    /**
     * 展示进度
     *
     * @param msg
     */
    void showProgressSingle(String msg);

    /**
     * 取消进度
     */
    void hideProgressSingle();

    /**
     * 提示信息
     *
     * @param msg
     */
    void toastLong(Object msg);

    /**
     * 加入购物车
     *
     * @param msg
     */
    void addToCart(String msg);

    /**
     * 添加收藏回调
     *
     * @param msg
     * @param code
     */
    void addFavoriteResult(String msg, int code);

    /**
     * 取消收藏
     *
     * @param msg
     */
    void cancelFavoriteResult(String msg);

}
