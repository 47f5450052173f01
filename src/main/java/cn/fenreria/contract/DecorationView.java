package cn.fenreria.contract;

import cn.fenreria.entity.result.GoodsDetailResult;
import cn.fenreria.entity.result.GoodsGemResult;
import cn.fenreria.entity.result.ShoppingCountResult;
import cn.fenreria.entity.result.TagsExteriorResult;
import cn.fenreria.entity.result.UserInfoResult;

import java.util.List;

/**
 * Callbacks of the item detail screen: the goods detail, exteriors, gems, the cart count, the
 * user info, messages, and the exterior chosen.
 */
public interface DecorationView {
    void onGoodsDetailLoaded(GoodsDetailResult goodsDetail);

    void onExteriorsLoaded(List<TagsExteriorResult> exterior);

    void onGemsLoaded(List<GoodsGemResult> gems);

    void onShoppingCountLoaded(ShoppingCountResult goodsCount);

    void onUserInfoLoaded(UserInfoResult infoResult);

    void onMessage(String msg, int functionFlag);

    void onExteriorSelected(int position);

    void initListener();
}
