package cn.fenreria.presenter.view;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.GoodsResult;
import cn.fenreria.entity.result.HomeMessageCount;

import java.util.List;

/**
 * Callbacks of the home screens: goods, banners, the announcement, game types, the message count
 * and the register gift. Every home screen shows goods and the announcement.
 */
public interface HomeView {
    void showGoods(List<GoodsResult> goods);

    void showAnnouncement(AnnouncementResult result);

    default void showBanners(List<BannerResult> sliders) {
    }

    default void updateBanners(List<BannerResult> result) {
    }

    default void startBannerPlay() {
    }

    default void showGameTypes(List<GameTypeResult> result) {
    }

    default void showRegisterGift(BaseResult baseResult) {
    }

    default void showCompleteInfoDialog(BaseResult result) {
    }

    default void updateMessageCount(HomeMessageCount homeMessageCount) {
    }

    default void showError(String message, int code) {
    }

    default void showMessage(String message, int errorCode) {
    }

    default void finishRefreshing() {
    }

    default void refreshOnShow() {
    }
}
