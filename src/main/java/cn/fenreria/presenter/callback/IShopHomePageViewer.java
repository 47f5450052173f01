package cn.fenreria.presenter.callback;

import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ShopInfoResult;

import java.util.List;

/**
 * 店铺首页回调接口
 */
public interface IShopHomePageViewer extends IBaseViewer {

    /**
     * 店铺返回
     *
     * @param data
     */
    void shopInfoResult(ShopInfoResult data);

    /**
     * 所需游戏列表
     *
     * @param data
     */
    void allGames(List<GameTypeResult> data);

    /**
     * 取消收藏
     *
     * @param msg
     */
    void cancleFavouriteResult(String msg);

    /**
     * 收藏
     *
     * @param msg
     * @param code
     */
    void addFavouriteResult(String msg, int code);

    /**
     * 店铺信息
     * @param msg
     */
    void shopAccessDesc(String msg);
}
