/*
 * Turns incoming navigation requests into Android screen launches: share-link URIs, Base64 or
 * plain JSON route strings, banner records and numeric page codes. Share links go through shareUri
 * or assistRoute, which read query parameters and switch on detail_flag. Banners go through
 * transBannerResult and routeBanner, which either start a screen at once or hand back a RouteBean.
 * RouteBean values, whether parsed by parseString or parseJsonStr or built from a banner, are
 * opened by routeAppPage. Some targets are not started directly: a PageEvent is posted on the
 * default EventBus and finishActivity starts MainActivity when the caller is another activity.
 * Many targets are gated by isLogin, which opens the login screen instead when no user is signed
 * in.
 */
package cn.fenreria.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cn.fenreria.app.Config;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppPage;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.request.PrivateDealParam;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.InviteInfo;
import cn.fenreria.event.PageEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.account.InputInvitationCodeActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.CommonFragmentActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.contract.ContractIndexActivity;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.ui.fishpond.FishPondShopClassifyActivity;
import cn.fenreria.ui.lease.OpenLeaseCardActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.MallMonthLeaseHomeFragment;
import cn.fenreria.ui.market.MallZeroLeaseFragment;
import cn.fenreria.ui.order.OrderLink;
import cn.fenreria.ui.order.punctuality.PunctualityServiceMngActivity;
import cn.fenreria.ui.personal.ActiveListActivity;
import cn.fenreria.ui.personal.CreditActivity;
import cn.fenreria.ui.personal.CreditCardActivity;
import cn.fenreria.ui.personal.InviteSteamFriendsActivity;
import cn.fenreria.ui.personal.IpManagerActivity;
import cn.fenreria.ui.personal.OpenSendHelperActivity;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.SendHelperManageActivity;
import cn.fenreria.ui.personal.credit.CreditChsiInputActivity;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LeaseOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LessorOrderListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.ui.personal.info.BindWechatGzhActivity;
import cn.fenreria.ui.personal.integral.IntegralLeaseTaskActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskRecordActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.LoginRecordActivity;
import cn.fenreria.ui.personal.setting.PreferenceActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.personal.wallet.CashRecordActivity;
import cn.fenreria.ui.personal.wallet.TradeDetailActivity;
import cn.fenreria.ui.sale.PrivateDealPaymentActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class RouteHelper {

    /**
     * Starts clazz with no extras; shareUri uses it for the plain login case.
     */
    public static void goActivity(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * 根据分享链接中的detail_flag跳转到对应页面
     *
     * @param activity
     * @param uri
     */
    public static void shareUri(MainActivity activity, Uri uri) {
        // A null link does nothing; every later step is skipped, including the default mall page.
        if (Objects.isNull(uri)) return;
        try {
            // A missing detail_flag is normalised so the switch never sees null; it then matches
            // no case and reaches the default branch.
            String detail_flag = uri.getQueryParameter("detail_flag");
            detail_flag = detail_flag == null ? "" : detail_flag;

            // Numeric parameters default to 0 when absent or empty. A value that is present but
            // not numeric makes parseInt or parseLong throw, and the outer catch logs it, so no
            // page opens. For example, app_id=abc aborts the whole link, even for flags that
            // ignore app_id.
            int appId = 0;
            String app_id = uri.getQueryParameter("app_id");
            if (!TextUtils.isEmpty(app_id)) {
                appId = Integer.parseInt(app_id);
            }

            int productId = 0;
            String product_id = uri.getQueryParameter("product_id");
            if (!TextUtils.isEmpty(product_id)) {
                productId = Integer.parseInt(product_id);
            }

            long trade_id = 0;
            String tradeId = uri.getQueryParameter("trade_id");
            if (!TextUtils.isEmpty(tradeId)) {
                trade_id = Long.parseLong(tradeId);
            }
            // sale_id and fishpond_id follow the same rule: 0 when absent, an exception when not
            // numeric.
            String saleId = uri.getQueryParameter("sale_id");
            int sale_id = !TextUtils.isEmpty(saleId) ? Integer.parseInt(saleId) : 0;
            String fishpondId = uri.getQueryParameter("fishpond_id");
            int fishpond_id = !TextUtils.isEmpty(fishpondId) ? Integer.parseInt(fishpondId) : 0;

            // sign is read for every link, but only the transfer payment case 6 passes it on.
            String sign = uri.getQueryParameter("sign");//过户加密方案串
            // Each case builds its own intent from the values parsed above. All parsing happens
            // before the switch, so a case that ignores a parameter still fails if that parameter
            // was malformed.
            switch (detail_flag) {
                case "1": {//饰品详情页
                    // The detail screen takes a JSON list plus a start position; a one-element
                    // list with position 0 shows just the linked item.
                    List<DetailImageBean> images = new ArrayList<>();
                    DetailImageBean db = new DetailImageBean();
                    db.setApp_id(appId);
                    db.setTrade_id(trade_id);
                    db.setProduct_id(productId);
                    String shareId = uri.getQueryParameter("share_id");
                    // share_id is set only when present, otherwise the bean keeps its default; a
                    // non-numeric share_id throws into the outer catch.
                    if (!TextUtils.isEmpty(shareId)) {
                        db.setShare_id(Integer.parseInt(shareId));
                    }
                    images.add(db);
                    Intent intent = new Intent(activity, DetailImageActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("detailImages", new Gson().toJson(images));
                    activity.startActivity(intent);
                    break;
                }
                case "2": {//店铺
                    // shop_id has no default. A missing value gives Integer.parseInt(null), which
                    // throws NumberFormatException, so the outer catch swallows the link and the
                    // shop page does not open.
                    int shopId = Integer.parseInt(uri.getQueryParameter("shop_id"));
                    Intent intent = new Intent(activity, ShopHomePageActivity.class);
                    intent.putExtra("appId", appId);
                    intent.putExtra("shopid", Integer.valueOf(shopId));
                    activity.startActivity(intent);
                    break;
                }
                case "3": {
                    // Signed-out users are sent to login and the method returns, so the prize page
                    // is not also started behind the login screen.
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        return;
                    }
                    // The prize URL is the base price path followed by prize_id, the raw app_id
                    // text and user_prize_id, joined by slashes. For prize_id=5, app_id=730 and
                    // user_prize_id=9 it ends in "/5/730/9".
                    String url = Config.getAppConfig().getBasePrice() + "/"
                            + uri.getQueryParameter("prize_id") + "/" + app_id + "/"
                            + uri.getQueryParameter("user_prize_id");
                    Intent intent = new Intent(activity, WebBrowserActivity.class);
                    intent.putExtra("extra_url", url);
                    intent.putExtra("isAdvertise", true);
                    activity.startActivity(intent);
                    break;
                }
                case "4": {//CDK详情
                    String goodsId = uri.getQueryParameter("goods_id");
                    ArrayList<CdkDetailBean> goods = new ArrayList<>();
                    CdkDetailBean cdkBean = new CdkDetailBean();
                    // goods_id is required here; a missing or non-numeric value throws before any
                    // intent is built.
                    cdkBean.goods_id = Integer.parseInt(goodsId);
                    goods.add(cdkBean);
                    Intent intent = new Intent(activity, CdkDetailScrollActivity.class);
                    // scroll true with position 0 are the same extras routeAppPage sends for its
                    // CDK detail page; ref records the scan as the entry point.
                    intent.putExtra("scroll", true);
                    intent.putExtra("position", 0);
                    intent.putExtra("ref", "扫码");
                    intent.putExtra("goods", new Gson().toJson(goods));
                    activity.startActivity(intent);
                    break;
                }
                case "5":
                    goActivity(activity, LoginActivity.class);
                    break;
                case "6": {//过户付款页面
                    // sale_id falls back to 0 when absent; the parameter object travels as JSON
                    // under PRIVATE_DEAL_PARAM.
                    PrivateDealParam param = new PrivateDealParam();
                    param.saleId = sale_id;
                    param.sign = sign;
                    Intent intent = new Intent(activity, PrivateDealPaymentActivity.class);
                    intent.putExtra("PRIVATE_DEAL_PARAM", new Gson().toJson(param));
                    activity.startActivity(intent);
                    break;
                }
                // Flags 7 and 12 open the same decoration detail page. The flag itself is
                // forwarded as an int (7 or 12), and 12 also preselects the rental tab.
                case "7":
                case "12": {
                    String shareIdStr = uri.getQueryParameter("share_id");
                    int shareId = !TextUtils.isEmpty(shareIdStr) ? Integer.parseInt(shareIdStr) : 0;
                    Intent intent = new Intent(activity, DecorationDetailActivity.class);
                    intent.putExtra("app_id", appId);
                    intent.putExtra("product_id", productId);
                    if (!TextUtils.isEmpty(detail_flag)) {
                        intent.putExtra("detail_flag", Integer.parseInt(detail_flag));
                    }
                    // share_id is forwarded only when positive, so an absent or zero value leaves
                    // the extra unset.
                    if (shareId > 0) {
                        intent.putExtra("share_id", shareId);
                    }
                    if (TextUtils.equals(detail_flag, "12")) {
                        intent.putExtra("tab_key", "在租");
                    }
                    activity.startActivity(intent);
                    break;
                }
                // Same as case 1 plus isRecord. share_id is set after the bean is added, and it
                // still reaches the JSON because the list holds the same object and serialisation
                // happens afterwards.
                case "8": {
                    List<DetailImageBean> images = new ArrayList<>();
                    DetailImageBean db = new DetailImageBean();
                    db.setApp_id(appId);
                    db.setTrade_id(trade_id);
                    db.setProduct_id(productId);
                    images.add(db);
                    String shareId = uri.getQueryParameter("share_id");
                    if (!TextUtils.isEmpty(shareId)) {
                        db.setShare_id(Integer.parseInt(shareId));
                    }
                    Intent intent = new Intent(activity, DetailImageActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("isRecord", true);
                    intent.putExtra("detailImages", new Gson().toJson(images));
                    activity.startActivity(intent);
                    break;
                }
                case "9": {//渔塘详情
                    // When fishpond_id is absent, its default of 0 is still sent as the single id
                    // in the list.
                    ArrayList<Integer> fishpondIds = new ArrayList<>();
                    fishpondIds.add(Integer.valueOf(fishpond_id));
                    Intent intent = new Intent();
                    intent.setClass(activity, FishPondItemDetailActivity.class);
                    intent.putExtra("IS_FROM_PERSONAL", false);
                    intent.putIntegerArrayListExtra("FISHPOND_ID_LIST", fishpondIds);
                    // This is the only shareUri case that adds FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    break;
                }
                case "10": {//站内网页
                    // Decoding errors are caught here, including a missing url parameter, which
                    // makes URLDecoder throw. The case then ends quietly instead of reaching the
                    // outer catch.
                    try {
                        String url = URLDecoder.decode(uri.getQueryParameter("url"), "utf-8");
                        // Only URLs that CommonUtil.isIgUrl accepts are opened; anything else is
                        // dropped with no message.
                        if (!TextUtils.isEmpty(url) && CommonUtil.isIgUrl(url)) {
                            Intent intent = new Intent();
                            intent.setClass(activity, WebBrowserActivity.class);
                            intent.putExtra("extra_url", url);
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        Log.e("IGXE", "解码url异常--->" + e);
                    }
                    break;
                }
                case "11": {//0元租
                    // Tracking is wrapped separately, so a bad or missing name only logs and the
                    // child fragment still opens.
                    try {
                        YG.trackPageview(activity, URLDecoder.decode(uri.getQueryParameter("name"), "utf-8"), "0元租");
                    } catch (Exception e) {
                        Log.e("IGXE", "解码活动名字异常--->" + e);
                    }
                    activity.openChildFragment(31);
                    break;
                }
                case "13": {//租赁详情
                    List<DetailImageBean> images = new ArrayList<>();
                    DetailImageBean db = new DetailImageBean();
                    db.setApp_id(appId);
                    db.setTrade_id(trade_id);
                    db.setProduct_id(productId);
                    String shareId = uri.getQueryParameter("share_id");
                    if (!TextUtils.isEmpty(shareId)) {
                        db.setShare_id(Integer.parseInt(shareId));
                    }
                    // is_free defaults to "0". It goes into the detail URL and, as an int, into
                    // the IS_FREE extra; a non-numeric value throws there into the outer catch.
                    String isfree = uri.getQueryParameter("is_free");
                    isfree = TextUtils.isEmpty(isfree) ? "0" : isfree;
                    // The format string is the lease detail base URL followed by
                    // "%s/%s?is_free=%s&theme=%s". For appId 730, trade_id 123 and is_free 0, the
                    // result is the base plus "730/123?is_free=0&theme=" plus the current theme
                    // string.
                    String url = String.format(Config.getAppConfig().getLeaseDetailUrl() + "%s/%s?is_free=%s&theme=%s", appId, trade_id, isfree, ThemeToolUtil.getThemeStr());
                    db.setDetailUrl(url);
                    images.add(db);
                    Intent intent = new Intent(activity, DetailImageActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("IS_FREE", Integer.valueOf(isfree));
                    intent.putExtra("detailImages", new Gson().toJson(images));
                    activity.startActivity(intent);
                    break;
                }
                case "14": {//网页租赁过户
                    List<DetailImageBean> images = new ArrayList<>();
                    DetailImageBean db = new DetailImageBean();
                    db.setApp_id(appId);
                    db.setTrade_id(trade_id);
                    db.setProduct_id(productId);
                    String shareId = uri.getQueryParameter("share_id");
                    if (!TextUtils.isEmpty(shareId)) {
                        db.setShare_id(Integer.parseInt(shareId));
                    }
                    images.add(db);
                    Intent intent = new Intent(activity, DetailImageActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("detailImages", new Gson().toJson(images));
                    // Flag 14 reuses the item detail page, marks it as a lease resale and records
                    // the referrer.
                    intent.putExtra("isLeaseResale", 1);
                    intent.putExtra("referrer", "网页租赁过户");
                    activity.startActivity(intent);
                    break;
                }
                default:
                    // Unknown or missing flags fall back to the mall page of the main activity.
                    activity.showPageType(PageType.MALL);
                    break;
            }
        } catch (Exception e) {
            // Any parsing or launch failure in the switch is logged and swallowed. The caller gets
            // no signal, and no page opens unless it was started before the failure.
            Log.e("IGXE", "---------------------------------->" + e);
        }
    }

    /**
     * Decodes a Base64 route key into UTF-8 text and parses it as a RouteBean. It returns null for
     * empty input, undecodable Base64, empty decoded text or text Gson rejects.
     */
    public static RouteBean parseString(String base64Key) {
        if (TextUtils.isEmpty(base64Key)) return null;
        String dstr = null;
        try {
            byte[] data = Base64.decode(base64Key, Base64.DEFAULT);
            dstr = new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {

        }
        // A Base64 failure leaves dstr null, and this check turns that into a null result.
        if (!TextUtils.isEmpty(dstr)) {
            Gson gson = new Gson();
            try {
                // The first attempt treats the decoded text as a JSON object whose keys match the
                // RouteBean field names.
                return gson.fromJson(dstr, RouteBean.class);
            } catch (Exception ex) {
                try {
                    // If the first attempt throws, the text is re-encoded as a JSON string literal
                    // and parsed once more; if that also throws, null is returned.
                    dstr = gson.toJson(dstr);
                    return gson.fromJson(dstr, RouteBean.class);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Same JSON parsing and fallback as parseString, without the Base64 step. routeBanner calls it
     * for link URLs that contain braces.
     */
    public static RouteBean parseJsonStr(String dstr) {
        if (TextUtils.isEmpty(dstr)) return null;
        Gson gson = new Gson();
        try {
            return gson.fromJson(dstr, RouteBean.class);
        } catch (Exception ex) {
            try {
                dstr = gson.toJson(dstr);
                return gson.fromJson(dstr, RouteBean.class);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Acts as a gate with a side effect. When signed out it starts LoginActivity and returns
     * false, so callers that test it skip their own launch; when signed in it only returns true.
     */
    public static boolean isLogin(Context context) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * 将横幅转换为路由，部分类型直接跳转页面
     *
     * @param context
     * @param result
     * @return 需要继续路由时返回RouteBean，否则为null
     */
    public static RouteBean transBannerResult(Context context, BannerResult result) {
        // isZero selects the action. Codes 1 and 2 return a RouteBean (page 27 and page 20) for
        // the caller to route further. Codes 3 to 6 open their screens here after the login gate
        // and return null. Every other value goes to routeBanner. For code 1 this differs from
        // calling routeBanner directly, which opens the zero-rent fragment at once.
        if (result == null) return null;
        RouteBean b = new RouteBean();
        switch (result.isZero) {
            case 1://0元租
                b.setApp_page(27);
                return b;
            case 2://发货助手
                b.setApp_page(20);
                return b;
            case 3://SVIP更多特权
                if (isLogin(context) && context != null) {
                    context.startActivity(new Intent(context, SvipMoreDiscountActivity.class));
                }
                // A null return means the screen, or the login screen, has already been started,
                // so no further routing is needed.
                return null;
            case 4://配置IP地址
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, IpManagerActivity.class));
                }
                return null;
            case 5://配置发货助手
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, SendHelperManageActivity.class));
                }
                return null;
            case 6://开通租赁相关
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, OpenLeaseCardActivity.class));
                }
                return null;
            default:
                return routeBanner(context, result);
        }
    }

    /**
     * For each listed isZero code it opens the target itself and returns null. Only the default
     * branch can return a RouteBean, for further routing.
     */
    public static RouteBean routeBanner(Context context, BannerResult result) {
        if (result == null) return null;
        switch (result.isZero) {
            case 1://0元租
                if (isLogin(context)) {
                    Intent intent = new Intent(context, CommonFragmentActivity.class);
                    intent.putExtra("title", "0元租");
                    intent.putExtra("fragment_name", MallZeroLeaseFragment.class.getName());
                    context.startActivity(intent);
                }
                return null;
            case 2://发货助手
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, OpenSendHelperActivity.class));
                }
                return null;
            case 3://SVIP更多特权
                if (isLogin(context) && context != null) {
                    context.startActivity(new Intent(context, SvipMoreDiscountActivity.class));
                }
                return null;
            case 4://配置IP地址
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, IpManagerActivity.class));
                }
                return null;
            case 5://配置发货助手
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, SendHelperManageActivity.class));
                }
                return null;
            case 6://开通租赁相关
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, OpenLeaseCardActivity.class));
                }
                return null;
            case 10://按时发货
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, PunctualityServiceMngActivity.class));
                }
                return null;
            case 11://积分商城
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, ScoreMarketActivity.class));
                }
                return null;
            case 12://活动列表
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, ActiveListActivity.class));
                }
                return null;
            case 13:
                // Code 13 needs no login. It only posts a CDK PageEvent, and unlike routeAppPage
                // it does not start MainActivity afterwards.
                EventBus.getDefault().post(new PageEvent(PageType.CDK));
                return null;
            case 14://积分任务中心
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, IntegralTaskActivity.class));
                }
                return null;
            case 15://我的信用分
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, CreditActivity.class));
                }
                return null;
            case 16://我的合同
                if (isLogin(context)) {
                    context.startActivity(new Intent(context, ContractIndexActivity.class));
                }
                return null;
            case 17:
                // Code 17 opens the banner's own linkUrl in the web browser with type 20, behind
                // the login gate.
                if (isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_url", result.linkUrl);
                    bundle.putInt("type", 20);
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                return null;
            case 18://月卡专享
                if (isLogin(context)) {
                    Intent intent = new Intent(context, CommonFragmentActivity.class);
                    intent.putExtra("title", "月卡专享");
                    intent.putExtra("fragment_name", MallMonthLeaseHomeFragment.class.getName());
                    context.startActivity(intent);
                }
                return null;
            case 19://我的资产
                if (isLogin(context)) {
                    Intent intent = new Intent(context, TradeDetailActivity.class);
                    intent.putExtra("SHOW_EXPENDITURE", 0);
                    context.startActivity(intent);
                }
                return null;
            case 20://svip
            case 21://svip
            case 22://svip
            case 23://svip
            case 24://svip
            case 25://svip
            case 26://svip
                // Codes 20 to 26 all open the SVIP member page, with the banner's bizId passed as
                // the category.
                if (isLogin(context)) {
                    Intent intent = new Intent(context, SvipMemberActivity.class);
                    intent.putExtra("SVIP_CATEGORY_ID", result.bizId);
                    context.startActivity(intent);
                }
                return null;
            default: {
                // An empty linkUrl yields null. A link containing both { and } is first tried as a
                // JSON RouteBean. If that returns null, or the link has no braces, it is wrapped
                // in a new RouteBean with page 999 and the link as its url. For example, a plain
                // web link with no braces skips the JSON attempt and becomes page 999 carrying
                // that link.
                RouteBean b = null;
                if (!TextUtils.isEmpty(result.linkUrl)) {
                    if (result.linkUrl.contains("{") && result.linkUrl.contains("}")) {
                        b = RouteHelper.parseJsonStr(result.linkUrl);
                    }
                    if (b == null) {
                        b = new RouteBean();
                        b.setApp_page(999);
                        b.setUrl(result.linkUrl);
                    }
                }
                return b;
            }
        }
    }

    public static void routeAppPage(Context context, RouteBean b) {
        // Routes without touching the clipboard.
        routeAppPage(context, b, false);
    }

    public static void routeAppPage(Context context, RouteBean b, boolean filterClipboard) {
        // Does nothing for a null context or bean. Most cases pick an intent that is started at
        // the end. EventBus cases post a PageEvent, call finishActivity and return early, which
        // skips the final start and its no-match toast.
        if (context == null || b == null) return;
        if (filterClipboard) {
            // With filterClipboard true, the copied text is overwritten before routing.
            CommonUtil.setCopyText(context, "");
        }
        // Stays null for unknown pages and for a rejected URL, and the check at the end turns that
        // into the no-match toast.
        Intent intent = null;
        switch (b.getApp_page()) {
            case AppPage.PAGE_ACCOUNT_STEAM:
                intent = new Intent(context, AccountSteamActivity.class);
                break;
            case AppPage.PAGE_BIND_WECHAT:
                intent = new Intent(context, BindWechatGzhActivity.class);
                break;
            case AppPage.PAGE_PREFERENCE:
                intent = new Intent(context, PreferenceActivity.class);
                break;
            case AppPage.PAGE_STEAM_STOCK:
                // Posts the tab request, then finishActivity starts MainActivity when called from
                // another activity. The return skips the final intent check; the other EventBus
                // cases below follow the same pattern.
                EventBus.getDefault().post(new PageEvent(PageType.SELL_STOCK));
                finishActivity(context);
                return;
            case AppPage.PAGE_MALL:
                EventBus.getDefault().post(new PageEvent(PageType.MALL_PRODUCT));
                finishActivity(context);
                return;
            case AppPage.PAGE_INVITE_STEAM:
                // The invite page reads one JSON InviteInfo built from the bean's type (as text),
                // its description and its share_data.
                InviteInfo info = new InviteInfo();
                info.type = "" + b.type;
                info.prompt = b.description;
                info.share = b.share_data;
                intent = new Intent(context, InviteSteamFriendsActivity.class);
                intent.putExtra("INVITE_INFO", new Gson().toJson(info));
                break;
            case AppPage.PAGE_MY_ORDER_SELL:
                // Both order lists open on their first tab, position 0.
                Bundle b7 = new Bundle();
                b7.putInt("selectPosition", 0);
                intent = new Intent(context, SellOrderListActivity.class);
                intent.putExtras(b7);
                break;
            case AppPage.PAGE_MY_ORDER_BUY:
                Bundle b8 = new Bundle();
                b8.putInt("selectPosition", 0);
                intent = new Intent(context, BuyOrderListActivity.class);
                intent.putExtras(b8);
                break;
            case AppPage.PAGE_CDK:
                EventBus.getDefault().post(new PageEvent(PageType.CDK));
                finishActivity(context);
                return;
            case AppPage.PAGE_SELL_SEC_SALE:
                EventBus.getDefault().post(new PageEvent(PageType.SELL_SEC_SALE));
                finishActivity(context);
                return;
            case AppPage.PAGE_MALL_FISH:
                EventBus.getDefault().post(new PageEvent(PageType.MALL_FISH));
                finishActivity(context);
                return;
            case AppPage.PAGE_VIP_MEMBER:
                intent = new Intent(context, SvipMemberActivity.class);
                // The SVIP category is added only when target_id is non-empty. A non-numeric
                // target_id throws NumberFormatException out of this method, since nothing here
                // catches it.
                if (!TextUtils.isEmpty(b.getTarget_id())) {
                    intent.putExtra("SVIP_CATEGORY_ID", Integer.parseInt(b.getTarget_id()));
                }
                break;
            case AppPage.PAGE_SCORE_MARKET://积分商城
                intent = new Intent(context, ScoreMarketActivity.class);
                break;
            case AppPage.PAGE_INTEGRAL_TASK://每日签到页面
                intent = new Intent(context, IntegralTaskActivity.class);
                break;
            case AppPage.PAGE_CDK_DETAIL://详情页（CDK）
                intent = new Intent(context, CdkDetailScrollActivity.class);
                // Like the CDK case in shareUri; goods is sent only when detailBeans is non-empty.
                intent.putExtra("position", 0);//默认直接到底部
                intent.putExtra("scroll", true);
                if (CommonUtil.unEmpty(b.detailBeans)) {
                    intent.putExtra("goods", new Gson().toJson(b.detailBeans));
                }
                intent.putExtra("ref", "CDK活动");
                break;
            case AppPage.PAGE_GOODS_DETAIL://切图分享
                List<DetailImageBean> images = new ArrayList<>();
                DetailImageBean db = new DetailImageBean();
                db.setApp_id(b.app_id);
                // target_id must hold a numeric string here, otherwise Long.parseLong throws to
                // the caller before any page opens.
                db.setTrade_id(Long.parseLong(b.target_id));
                db.setProduct_id(b.product_id);
                // The bean is marked as shared from an image and starts at position 0.
                db.setShareByImg(1);
                db.setDetailUrl(b.url);
                db.setIs_add_to_cart(0);//不显示加入购物车
                db.setPosition(0);
                db.setShare_id(b.share_id);
                images.add(db);
                // is_free comes from the bean's url. is_free=2 gives IS_FREE 2 and
                // IS_ONEMONEY_LEASE 1; is_free=1 gives 1 and 0. A missing or non-numeric value, or
                // a url that cannot be parsed, keeps both at 0, and any exception is logged.
                int isFree = 0;//活动设置是否为零元租
                int isOneMoneyLease = 0;//是否为一元租活动
                try {
                    Uri uri = Uri.parse(b.url);
                    String is_free = uri.getQueryParameter("is_free");
                    if (!TextUtils.isEmpty(is_free)) {
                        isFree = Integer.parseInt(is_free);
                    }
                    isOneMoneyLease = isFree == 2 ? 1 : 0;
                } catch (Exception e) {
                    LogUtil.e("获取IsFree或isOneMoneyLease异常----------------------->" + e);
                }
                intent = new Intent(context, DetailImageActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("detailImages", new Gson().toJson(images));
                intent.putExtra("IS_FREE", isFree);
                intent.putExtra("IS_ONEMONEY_LEASE", isOneMoneyLease);//是否为一元租
                // referrer falls back to a QR-scan label when the bean has no from value.
                if (TextUtils.isEmpty(b.from)) {
                    intent.putExtra("referrer", "扫二维码");//默认从二维码进入
                } else {
                    intent.putExtra("referrer", b.from);
                }
                break;
            case AppPage.PAGE_CONTRACT_INDEX://合同列表
                intent = new Intent(context, ContractIndexActivity.class);
                break;
            case AppPage.PAGE_SEND_Manage://发货助手配置
                intent = new Intent(context, SendHelperManageActivity.class);
                break;
            case AppPage.PAGE_OPEN_SEND://发货助手申请页面
                intent = new Intent(context, OpenSendHelperActivity.class);
                break;
            case AppPage.PAGE_SELL_ORDER_LEASE://出租订单
                intent = new Intent(context, LessorOrderListActivity.class);
                break;
            case AppPage.PAGE_BUY_ORDER_LEASE://承租订单
                intent = new Intent(context, LeaseOrderListActivity.class);
                break;
            case AppPage.PAGE_SELL_LEASE:
                EventBus.getDefault().post(new PageEvent(PageType.SELL_LEASE));
                finishActivity(context);
                return;
            case AppPage.PAGE_DECORATION_DETAIL_LEASE:
            // Both decoration detail pages share this intent. The lease variant, checked through
            // the bean's app_page field, also sets an H5 referrer and preselects the rental tab.
            case AppPage.PAGE_DECORATION_DETAIL:
                intent = new Intent(context, DecorationDetailActivity.class);
                intent.putExtra("app_id", b.app_id);
                intent.putExtra("product_id", b.product_id);
                if (b.app_page == AppPage.PAGE_DECORATION_DETAIL_LEASE) {//活动H5
                    intent.putExtra("referrer", "活动H5");
                    intent.putExtra("tab_key", "在租");
                }
                break;
            case AppPage.PAGE_MALL_LEASE://开通租赁
                EventBus.getDefault().post(new PageEvent(PageType.MALL_LEASE));
                finishActivity(context);
                return;
            case AppPage.PAGE_ZERO_LEASE://0元租
                EventBus.getDefault().post(new PageEvent(PageType.MALL_ZERO_LEASE));
                finishActivity(context);
                return;
            case AppPage.PAGE_QA_QUESTION://我的消息-私信
                EventBus.getDefault().post(new PageEvent(PageType.COMPETITION_QUESTION));
                finishActivity(context);
                return;
            case AppPage.PAGE_QA_CHAMPION://我的消息-通知
                EventBus.getDefault().post(new PageEvent(PageType.COMPETITION_CHAMPION));
                finishActivity(context);
                return;
            case AppPage.PAGE_IP_MANAGE://IP地址
                intent = new Intent(context, IpManagerActivity.class);
                break;
            case AppPage.PAGE_LEASE_CARD://开通租赁相关页面
                intent = new Intent(context, OpenLeaseCardActivity.class);
                break;
            case AppPage.PAGE_MY_PUBLISH_PURCHASE: {
                Bundle bundle = new Bundle();
                // Opens the purchase list on main tab 1.
                bundle.putInt("main_tab", 1);
                intent = new Intent(context, PurchaseListActivity.class);
                intent.putExtras(bundle);
            }
            break;
            case AppPage.PAGE_SELL_SALE_SUPPLYPURCHASE:
                EventBus.getDefault().post(new PageEvent(PageType.SELL_SALE_SUPPLYPURCHASE));
                finishActivity(context);
                return;
            case AppPage.PAGE_ADD_FISH: {
                intent = new Intent(context, FishPondShopClassifyActivity.class);
                break;
            }
            case AppPage.PAGE_LOGIN_RECORD: {
                intent = new Intent(context, LoginRecordActivity.class);
                break;
            }
            case AppPage.PAGE_CASH_RECORD: {
                intent = new Intent(context, CashRecordActivity.class);
                break;
            }
            case AppPage.PAGE_SCORE_DETAIL: {
                intent = new Intent(context, IntegralTaskRecordActivity.class);
                break;
            }
            case AppPage.PAGE_CREDITE: {
                intent = new Intent(context, CreditActivity.class);
                break;
            }
            case AppPage.PAGE_LEASE_TASK: {
                intent = new Intent(context, IntegralLeaseTaskActivity.class);
                break;
            }
            case AppPage.PAGE_INPUT_INVITE_CODE: {
                intent = new Intent(context, InputInvitationCodeActivity.class);
                break;
            }
            case AppPage.PAGE_STUDENT_CODE: {
                intent = new Intent(context, CreditChsiInputActivity.class);
                break;
            }
            case AppPage.PAGE_REALNAME_CODE: {
                intent = new Intent(context, RealNameAuthActivity.class);
                break;
            }
            case AppPage.PAGE_CREDIT_CARD_CODE: {
                intent = new Intent(context, CreditCardActivity.class);
                break;
            }
            case AppPage.PAGE_QUOTATIONS://返回主界面
                EventBus.getDefault().post(new PageEvent(PageType.MALL_QUOTATIONS));
                finishActivity(context);
                return;
            case AppPage.PAGE_URL://简单浏览器
                // Only URLs accepted by CommonUtil.isIgUrl open, unless the app config's debug
                // logging flag is on. Otherwise a toast is shown and intent stays null, so the
                // final check also shows the no-match toast.
                if (CommonUtil.isIgUrl(b.url) || Config.getAppConfig().isLOG_DEBUG()) {
                    intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("extra_url", b.url);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), "非法访问");
                }
                break;
            default:
                break;
        }
        // Every case that breaks rather than returns ends here.
        if (intent != null) {
            context.startActivity(intent);
        } else {
            ToastHelper.showToast(context, "暂无匹配页面");
        }
    }

    /**
     * Starts MainActivity only when the context is an Activity other than MainActivity. From
     * MainActivity itself or any non-activity context it does nothing, and it never finishes the
     * caller.
     */
    private static void finishActivity(Context context) {
        //不在MainActivity时打开主界面
        if (context instanceof Activity && !(context instanceof MainActivity)) {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    /**
     * Route description consumed by routeAppPage, where app_page picks the switch case. Gson fills
     * it from JSON by field name, so JSON keys must match app_page, url, app_id, target_id,
     * product_id and the public fields.
     */
    public static class RouteBean {
        private int app_page;
        private String url;
        private int app_id;
        /**
         * Kept as text: PAGE_VIP_MEMBER parses it as an int and PAGE_GOODS_DETAIL as a long.
         */
        private String target_id;
        private int product_id;
        //分享专用
        public int share_id;
        public InviteInfo.Share share_data;
        //详情返回CDK专用，用于直接在详情滚动到底部
        public List<CdkDetailBean> detailBeans;
        //分享抽奖说明
        public int type;
        public String description;
        /**
         * Becomes the referrer extra of the goods detail page; when empty, a QR-scan default is
         * used instead.
         */
        public String from;

        public int getShare_id() {
            return share_id;
        }

        public void setShare_id(int share_id) {
            this.share_id = share_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getApp_page() {
            return app_page;
        }

        public void setApp_page(int app_page) {
            this.app_page = app_page;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }
    }

    public static void schemeWithIgxe(Context context, String app_page, OrderLink.SchemeIgxeCallBack schemeIgxeCallBack) {
        // Treats app_page as an integer mode. Empty text returns at once, mode 1 calls
        // CustomerUtil.jump, and any other mode goes to the callback when one is given.
        // Non-numeric text throws NumberFormatException to the caller, since nothing here catches
        // it.
        if (TextUtils.isEmpty(app_page)) return;
        int mode = Integer.parseInt(app_page);
        switch (mode) {
            case 1:
                CustomerUtil.jump(context);
                break;
            default:
                if (schemeIgxeCallBack != null) {
                    schemeIgxeCallBack.handleType(mode);
                }
        }
    }

    /**
     * 辅助路由，仅处理detail_flag为13的租赁详情页
     */
    public static void assistRoute(Uri uri, Context context) {
        // Parses the same parameters as shareUri but without a surrounding try, so a null uri or a
        // non-numeric number throws to the caller. Any flag other than 13 leaves the method
        // without opening anything.
        String detail_flag = uri.getQueryParameter("detail_flag");//跳转标识，1表示饰品详情页，2店铺，6:过户付款页面
        detail_flag = detail_flag == null ? "" : detail_flag;

        int appId = 0;
        String app_id = uri.getQueryParameter("app_id");
        if (!TextUtils.isEmpty(app_id)) {
            appId = Integer.parseInt(app_id);
        }

        int product_id = 0;
        String productId = uri.getQueryParameter("product_id");
        if (!TextUtils.isEmpty(productId)) {
            product_id = Integer.parseInt(productId);
        }
        long trade_id = 0;
        String tradeId = uri.getQueryParameter("trade_id");
        if (!TextUtils.isEmpty(tradeId)) {
            trade_id = Long.parseLong(tradeId);
        }
        String saleId = uri.getQueryParameter("sale_id");
        if (!TextUtils.isEmpty(saleId)) {
            int sale_id = Integer.parseInt(saleId);
        }
        String fishpondId = uri.getQueryParameter("fishpond_id");
        if (!TextUtils.isEmpty(fishpondId)) {
            int fishpond_id = Integer.parseInt(fishpondId);
        }

        String sign = uri.getQueryParameter("sign");//过户加密方案串
        switch (detail_flag) {
            case "13": {
                // Builds the lease detail bean with the same URL format as shareUri's case 13, but
                // without share_id and without the IS_FREE extra.
                List<DetailImageBean> images = new ArrayList<>();
                DetailImageBean db = new DetailImageBean();
                db.setApp_id(appId);
                db.setTrade_id(trade_id);
                db.setProduct_id(product_id);

                String isfree = uri.getQueryParameter("is_free");
                isfree = TextUtils.isEmpty(isfree) ? "0" : isfree;
                String url = String.format(Config.getAppConfig().getLeaseDetailUrl() + "%s/%s?is_free=%s&theme=%s", appId, trade_id, isfree, ThemeToolUtil.getThemeStr());
                db.setDetailUrl(url);
                images.add(db);

                Intent intent = new Intent(context, DetailImageActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("detailImages", new Gson().toJson(images));
                context.startActivity(intent);
                break;
            }
        }
    }
}
