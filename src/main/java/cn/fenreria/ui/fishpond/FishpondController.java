/*
 * Abstract callback through which fishpond views reach their host: subclasses must supply the
 * Activity and the isFromPersonal flag, while the like, share, decoration-detail and delete hooks
 * do nothing until overridden.
 */
package cn.fenreria.ui.fishpond;

import android.app.Activity;

import cn.fenreria.entity.result.FishpondItemDetail;

public abstract class FishpondController {

    /**
     * 获取Activity
     *
     * @return
     */
    public abstract Activity getActivity();


    public abstract boolean isFromPersonal();


    /**
     * 点赞鱼塘
     *
     * @param item
     */
    public void zanFishpond(FishpondItemDetail item) {
    }

    /**
     * 转发鱼塘
     */
    public void shareFishpond(FishpondItemDetail item) {
    }

    /**
     * 跳转到装修品详情
     */
    public void goDecorationDetail(FishpondItemDetail.ItemRows itemRows) {
    }

    public void delFishpond(FishpondItemDetail item) {
    }

}
