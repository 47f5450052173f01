/*
 * Defines the MVP contract for a goods detail screen. The presenter loads a product by appId and
 * id, then acts on the loaded GoodsDetailResult for purchase, video, price-drop notice and
 * case-group navigation. It also handles favorites, batch buying, fishpond and sharing. The view
 * receives the loaded data and the outcome of adding or cancelling a favorite.
 */
package cn.fenreria.mvp.market;

import cn.fenreria.entity.result.GoodsDetailResult;
import cn.fenreria.mvp.base.IPresenter;
import cn.fenreria.mvp.base.IView;

public interface DecorationDetail {

    interface IDecorationDetailPresenter extends IPresenter<IDecorationDetailView>{

        //获取item查看
        void getProductDetail(int appId, int id);

        //购买
        void doPurchase(int appId, int id, GoodsDetailResult data);

        //看视频
        void goIgxeVideo(GoodsDetailResult data);

        //看成交历史 -> 批量购买
        void goBatchBuy(int appId, int id);

        //减价通知
        void goAbatePriceNotice(int appId, int id, GoodsDetailResult data);

        //去购物车
        void goShoppingCart();

        //增加收藏
        void addFavorite(int appId, int goodsId);

        //取消收藏
        void cancelFavorite(int favoriteId);

        //进入箱子组件界面
        void goCaseGroup(GoodsDetailResult data);

        //鱼塘
        void addFishpond(int appId, int id);

        //点击分享
        void dealShareClick();

        //分享结果
        void dealShareResult(boolean isSuccess, String title, String description, int platform);
    }

    interface IDecorationDetailView extends IView{

        void updateData(GoodsDetailResult goodsDetailResult);

        /**
         * Success arrives as a String rather than a boolean, together with a favorite id;
         * cancelFavoriteResult carries only the String.
         */
        void addFavoriteResult(String isSuccess, int favoriteId);

        //取消收藏
        void cancelFavoriteResult(String isSuccess);

    }
}
