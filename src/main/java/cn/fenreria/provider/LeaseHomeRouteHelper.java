/*
 * Turns taps on the lease home page into screen launches. One entry handles banners: a non-empty
 * link is treated as a JSON route, or else as a web page. A banner with no link is either a
 * sub-module page or handed to the general banner routing. The other entry opens the full list
 * behind a row's "more" button, by row type. A null context, or for banners a null item, makes
 * both entries return without doing anything.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.LeaseCurrentData;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.common.CommonFragmentActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.market.LeaseLimitWearFragment;
import cn.fenreria.ui.market.LeaseRareProductFragment;
import cn.fenreria.ui.market.LowPriceLeaseFragment;
import cn.fenreria.ui.market.MallLeaseSearchFragment;
import cn.fenreria.ui.market.MallMonthLeaseHomeFragment;
import cn.fenreria.ui.market.MarketSubModuleActivity;

public class LeaseHomeRouteHelper {
    public static void routeBanner(Context context, LeaseCurrentData.BannerItem item) {
        if (context == null || item == null) {
            return;
        }
        String linkUrl = item.getLinkUrl();
        if (!TextUtils.isEmpty(linkUrl)) {
            // A link that RouteHelper can parse into a route bean opens an in-app page; otherwise
            // the same string is loaded as an advertisement in the in-app browser.
            RouteHelper.RouteBean routeBean = RouteHelper.parseJsonStr(linkUrl);
            if (routeBean != null) {
                RouteHelper.routeAppPage(context, routeBean);
            } else {
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("extra_url", linkUrl);
                intent.putExtra("type", 100);
                intent.putExtra("isAdvertise", true);
                context.startActivity(intent);
            }
        } else {
            // isZero 27 opens a market sub-module by business id, and the title falls back to "饰品"
            // when the banner has none.
            if (item.getIsZero() == 27) {
                Intent intent = new Intent(context, MarketSubModuleActivity.class);
                intent.putExtra("title", TextUtils.isEmpty(item.getTitle()) ? "饰品" : item.getTitle());
                intent.putExtra("BIZID", item.getBizId());
                context.startActivity(intent);
                return;
            }
            // In this branch the link is empty, so the copied BannerResult relies on isZero, bizId
            // and needLogin for RouteHelper.routeBanner to pick a target.
            BannerResult result = new BannerResult();
            result.linkUrl = item.getLinkUrl();
            result.imgUrl = item.getImgUrl();
            result.needLogin = item.getNeedLogin();
            result.isZero = item.getIsZero();
            result.bizId = item.getBizId();

            RouteHelper.routeBanner(context, result);
        }

    }

    /**
     * rowType uses the same codes 1 to 5 as LeaseHomeProductBinder, and each code maps to a titled
     * fragment shown in CommonFragmentActivity.
     */
    public static void openMore(Context context, int rowType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommonFragmentActivity.class);
        switch (rowType) {
            case 1:
                intent.putExtra("title", "租赁市场");
                intent.putExtra("fragment_name", MallLeaseSearchFragment.class.getName());
                break;
            case 2:
                intent.putExtra("title", "罕见饰品");
                intent.putExtra("fragment_name", LeaseRareProductFragment.class.getName());
                break;
            case 3:
                intent.putExtra("title", "低价好物");
                intent.putExtra("fragment_name", LowPriceLeaseFragment.class.getName());
                break;
            case 4:
                intent.putExtra("title", "低磨专区");
                intent.putExtra("fragment_name", LeaseLimitWearFragment.class.getName());
                break;
            case 5:
                // Month-card rows open only when RouteHelper.isLogin returns true; otherwise the
                // tap is dropped without starting anything.
                if (!RouteHelper.isLogin(context)) {
                    return;
                }
                intent.putExtra("title", "月卡专享");
                intent.putExtra("fragment_name", MallMonthLeaseHomeFragment.class.getName());
                break;
            // Unknown row types launch nothing.
            default:
                return;
        }
        context.startActivity(intent);
    }


}
