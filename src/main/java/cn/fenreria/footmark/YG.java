/*
 * Each tracking method builds a fresh property map and hands it to ObtarenAgent.track under a
 * fixed event name, except shangJiaTrack, which takes the event name from its caller. Methods
 * given a list send one event per item, so a list of three items produces three events. Methods
 * given a BaseResult send nothing when it is unsuccessful. The getTradList, getProductList, CDK
 * and shop lookups fetch item details and pass them to an RxJava Observer, and the sell and rent
 * market methods chain such a lookup into an observer that tracks only its first row. Push helpers
 * read Intent extras, profileSet sends user attributes, and leasePointAction posts an action and
 * does not read the reply. Every member is static and no state is kept between calls.
 */
package cn.fenreria.footmark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.fenreria.app.Config;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeasePointActionParam;
import cn.fenreria.entity.result.ObtarenCdkProductInfo;
import cn.fenreria.entity.result.ObtarenCdkTradeInfo;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.ObtarenShopInfo;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.SellToPurchaseResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.footmark.bean.LoginSteamBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ObtarenApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DateUtil;

import com.obtaren.ObtarenAgent;
import com.obtaren.eapushsdk.push.MiPushMessageParser;
import com.obtaren.eapushsdk.utils.DeviceUtil;
import com.obtaren.easdk.ObtarenEaConfig;
import com.obtaren.easdk.ObtarenEaManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers that turn app actions into analytics events through ObtarenAgent, plus the
 * network lookups that supply item details for those events. Property key names are the event
 * schema; a renamed key arrives as a new property rather than filling the old one.
 */
public class YG {

    /**
     * 界面浏览事件
     */
    public static void trackPageview(Context context, String $referrer, String $title) {
        // Both properties are put even when they are null, so every page view carries the
        // $referrer and $title keys. The overload below skips this step and sends whatever map the
        // caller assembled.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("$referrer", $referrer);
        properties.put("$title", $title);
        ObtarenAgent.track(context, "$pageview", properties);
    }

    /**
     * The caller's map goes out unchanged under the same $pageview event name, so the caller
     * chooses the keys and has to use $referrer and $title itself if both overloads should feed
     * one report.
     */
    public static void trackPageview(Context context, HashMap<String, Object> properties) {
        ObtarenAgent.track(context, "$pageview", properties);
    }

    /**
     * 注册
     *
     * @param is_successful 注册结果：true:注册成功 false:注册失败
     * @param fail_reason   注册失败原因
     * @param $referrer     来源URL，注册页面的上级页面
     */
    public static void registerTrack(Context context, boolean is_successful, String fail_reason, String $referrer) {
        // fail_reason is put whatever is_successful holds, so a successful registration still
        // carries the fail_reason key with the value that was passed in.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("is_successful", is_successful);
        properties.put("fail_reason", fail_reason);
        properties.put("$referrer", $referrer);
        ObtarenAgent.track(context, "register", properties);
    }

    /**
     * 按钮的点击事件
     */
    public static void btnClickTrack(Context context, String $title, String btn_name) {
        // Sends one btn_click event per call, with the page title and button name as its only
        // properties.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("$title", $title);
        properties.put("btn_name", btn_name);
        ObtarenAgent.track(context, "btn_click", properties);
    }

    /**
     * ID-Mapping 中的绑定操作，和 SDK 中的 alias 相映射。
     */
    public static void setAlias(Context context, String userId) {
        // Passes the user id straight to ObtarenAgent.alias. clearAlias below is the counterpart
        // and calls ObtarenAgent.reset.
        ObtarenAgent.alias(context, userId);
    }

    public static void clearAlias(Context context) {
        ObtarenAgent.reset(context);
    }

    /**
     * 设置微信id
     */
    public static void setWeChatId(String userId) {
        ObtarenEaManager.setWeChatId(null, "YOUR_WECHAT_APP_ID", userId);
    }

    /**
     * 资源位点击事件
     */
    public static void resourceClick(Context context, String resource_id, String resource_name, String resource_location, int resource_rank, String product_name, String product_attribution, String activity_id, String activity_name, String activity_link, String $title) {
        // All ten parameters become properties one-to-one, and null arguments are kept as keys.
        // resource_rank is an int, so it is boxed to an Integer when it is put.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("resource_id", resource_id);
        properties.put("resource_name", resource_name);
        properties.put("resource_location", resource_location);
        properties.put("resource_rank", resource_rank);
        properties.put("product_name", product_name);
        properties.put("product_attribution", product_attribution);
        properties.put("activity_id", activity_id);
        properties.put("activity_name", activity_name);
        properties.put("activity_link", activity_link);
        properties.put("$title", $title);
        ObtarenAgent.track(context, "resource_click", properties);
    }

    /**
     * 登录
     *
     * @param is_successful 登录结果：true:登录成功 false:登录失败
     * @param fail_reason   登录失败原因
     * @param login_method  登录方式
     */
    public static void loginTrack(Context context, boolean is_successful, String fail_reason, String login_method) {
        // Same layout as registerTrack, with login_method in place of the referrer. fail_reason is
        // put on success too.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("is_successful", is_successful);
        properties.put("fail_reason", fail_reason);
        properties.put("login_method", login_method);
        ObtarenAgent.track(context, "login", properties);
    }

    /**
     * 搜索
     *
     * @param key_word    搜索关键词
     * @param has_result  能否搜到商品结果：true:可以搜到商品 false:搜索无结果
     * @param search_type 搜索类型
     * @param $title      页面名称
     */
    public static void searchTrack(Context context, String key_word, boolean has_result, String search_type, String $title) {
        // One search event per call. has_result comes from the caller, and this method does not
        // look at any search results itself.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("key_word", key_word);
        properties.put("has_result", has_result);
        properties.put("search_type", search_type);
        properties.put("$title", $title);
        ObtarenAgent.track(context, "search", properties);
    }

    /**
     * 浏览量，点击进入商品详情页
     *
     * @param tradeType 2、3 为租售，其余为出售
     */
    public static void viewProductDetailsTrack(Context context, List<ObtarenTradeInfo.Item> data, String $title, String $referrer, int tradeType) {
        // A null list stops here, before the loops below write into any item. An empty list passes
        // this check, and the four-argument overload then sends nothing for it.
        if (data == null) {
            return;
        }
        // Trade types 2 and 3 take the lease branch, and every other value, including 0 or a
        // negative number, takes the sale branch. Both loops change the caller's item objects in
        // place, so the flags and prices set here stay on those items after the call returns.
        if (tradeType == 2 || tradeType == 3) {
            /*租售商品*/
            for (ObtarenTradeInfo.Item item : data) {
                item.sellerOrLease = true;
                item.sellerLease = "出租";
                // For a lease, the rent reported is the item's decorationsPrice, so product_rent
                // and decorations_price carry the same value. For example, a decorationsPrice of
                // 5.2 also gives product_rent 5.2.
                item.productRent = item.decorationsPrice;
            }
        } else {
            /*出售商品*/
            for (ObtarenTradeInfo.Item item : data) {
                item.sellerOrLease = false;
                item.sellerLease = "出售";
                // Deposit and rent are set to null for sale items. If the same objects went
                // through the lease branch earlier, their old values are cleared and not reported
                // as sale data.
                item.cashPledge = null;
                item.productRent = null;
            }
        }
        // Hands off to the four-argument overload, so both entry points send the same key set.
        // Only the lease fields set above differ.
        viewProductDetailsTrack(context, data, $title, $referrer);
    }

    /**
     * 浏览量，点击进入商品详情页
     */
    public static void viewProductDetailsTrack(Context context, List<ObtarenTradeInfo.Item> data, String $title, String $referrer) {
        // Sends one view_product_details event per item. sellerOrLease, sellerLease, productRent
        // and cashPledge are read exactly as the items hold them now. The tradeType overload sets
        // these fields; if the caller comes here directly, they keep whatever the caller left in
        // them.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("top_price", item.topPrice);
                properties.put("attrition_value", item.attritionValue);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_or_lease", item.sellerOrLease);
                properties.put("seller_lease", item.sellerLease);
                properties.put("product_rent", item.productRent);
                // The product_deposit property is filled from the cashPledge field, so the
                // property name and the field name differ.
                properties.put("product_deposit", item.cashPledge);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("$title", $title);
                properties.put("$referrer", $referrer);
                ObtarenAgent.track(context, "view_product_details", properties);
            }
        }
    }

    /**
     * 浏览量，点击进入商品详情页
     */
    public static void viewProductDetailsByProdcutTrack(Context context, List<ObtarenProductInfo.Item> data, String $title, String $referrer) {
        // Same event name and core keys as the trade-item version. Product items have no lease
        // fields, so seller_or_lease, seller_lease, product_rent and product_deposit are absent
        // from these events, not null.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("top_price", item.topPrice);
                properties.put("attrition_value", item.attritionValue);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("$title", $title);
                properties.put("$referrer", $referrer);
                ObtarenAgent.track(context, "view_product_details", properties);
            }
        }
    }

    /**
     * 浏览量，点击进入商品详情页
     */
    public static void viewProductDetailsCdkTrack(Context context, List<ObtarenCdkProductInfo.Item> data, String $title, String $referrer) {
        // The CDK variant sends the same key set as the product variant, so all three view methods
        // feed view_product_details with compatible core keys.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenCdkProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("top_price", item.topPrice);
                properties.put("attrition_value", item.attritionValue);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("$title", $title);
                properties.put("$referrer", $referrer);
                ObtarenAgent.track(context, "view_product_details", properties);
            }
        }
    }

    /**
     * 商品收藏
     *
     * @param collection_classes 收藏类别
     */
    public static void goodsCollectionTrack(Context context, List<ObtarenProductInfo.Item> data, String collection_classes, String $title) {
        // Unlike the view events, goods_collection adds delivery_way and collection_classes and
        // leaves out top_price and $referrer. The same collection_classes value is repeated on
        // every item's event.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("attrition_value", item.attritionValue);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                properties.put("collection_classes", collection_classes);
                properties.put("$title", $title);
                ObtarenAgent.track(context, "goods_collection", properties);
            }
        }
    }

    /**
     * Trade-item counterpart of goodsCollectionTrack with an identical key list. goods_collection
     * therefore keeps one schema whichever item type the screen holds.
     */
    public static void goodsTradeCollectionTrack(Context context, List<ObtarenTradeInfo.Item> data, String collection_classes, String $title) {
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("attrition_value", item.attritionValue);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                properties.put("collection_classes", collection_classes);
                properties.put("$title", $title);
                ObtarenAgent.track(context, "goods_collection", properties);
            }
        }
    }

    /**
     * A shop has no product fields, so the shop id is written under product_id and only the
     * delivery and seller keys are added. A null shopInfo sends nothing, and nothing is thrown.
     */
    public static void goodsCollectionByShopTrack(Context context, ObtarenShopInfo shopInfo, String collection_classes, String $title) {
        if (shopInfo != null) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("product_id", shopInfo.shopId);
            properties.put("seven_day_delivery_rate", shopInfo.sevenDayDeliveryRate);
            properties.put("seven_day_delivery_time", shopInfo.sevenDayDeliveryTime);
            properties.put("seller_id", shopInfo.sellerId);
            properties.put("seller_name", shopInfo.sellerName);
            properties.put("collection_classes", collection_classes);
            properties.put("$title", $title);
            ObtarenAgent.track(context, "goods_collection", properties);
        }
    }

    /**
     * 分享
     *
     * @param is_successful 分享状态：true:分享成功 false:分享失败
     * @param share_mathod  分享方式
     * @param fail_reason   分享失败原因
     */
    public static void shareTrack(Context context, List<ObtarenTradeInfo.Item> data, String share_mathod, boolean is_successful, String fail_reason, String $title) {
        // Sends one share event per item. Here seller_id comes from getSellerId() rather than the
        // sellerId field read by the view events, and $url is put as null on every event.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("attrition_value", item.attritionValue);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.getSellerId());
                properties.put("seller_name", item.sellerName);
                properties.put("is_successful", is_successful);
                properties.put("share_mathod", share_mathod);
                properties.put("fail_reason", fail_reason);
                properties.put("$title", $title);
                properties.put("$url", null);
                ObtarenAgent.track(context, "share", properties);
            }
        } else {
            /*无商品信息时也上报一次分享*/
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("decorations_id", null);
            properties.put("product_id", null);
            properties.put("product_name", null);
            properties.put("product_attribution", null);
            properties.put("product_appearance", null);
            properties.put("decorations_price", null);
            properties.put("lowest_price_r", null);
            properties.put("sold_number_r", null);
            properties.put("ask_buy_number_now_r", null);
            properties.put("attrition_value", null);
            properties.put("product_first_category", null);
            properties.put("product_second_category", null);
            properties.put("product_third_category", null);
            properties.put("seller_id", null);
            properties.put("seller_name", null);
            properties.put("is_successful", is_successful);
            properties.put("share_mathod", share_mathod);
            properties.put("fail_reason", fail_reason);
            properties.put("$title", $title);
            properties.put("$url", null);
            ObtarenAgent.track(context, "share", properties);
        }
    }

    /**
     * 分享 CDK商品
     *
     * @param is_successful 分享状态：true:分享成功 false:分享失败
     * @param share_mathod  分享方式
     * @param fail_reason   分享失败原因
     */
    public static void shareCdkTrack(Context context, List<ObtarenCdkProductInfo.Item> data, String share_mathod, boolean is_successful, String fail_reason, String $title) {
        // CDK shares carry a reduced key set. Unlike shareTrack, this method has no fallback
        // branch, so an empty list sends no event at all.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenCdkProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("is_successful", is_successful);
                properties.put("share_mathod", share_mathod);
                properties.put("fail_reason", fail_reason);
                properties.put("$title", $title);
                properties.put("$url", null);
                ObtarenAgent.track(context, "share", properties);
            }
        }
    }

    /**
     * 分享
     *
     * @param is_successful 分享状态：true:分享成功 false:分享失败
     * @param share_mathod  分享方式
     * @param fail_reason   分享失败原因
     */
    public static void shareProductTrack(Context context, List<ObtarenProductInfo.Item> data, String share_mathod, boolean is_successful, String fail_reason, String $title) {
        // Same keys as shareTrack's per-item branch, built from product items. As with the CDK
        // variant, an empty list sends nothing.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("is_successful", is_successful);
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("attrition_value", item.attritionValue);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.getSellerId());
                properties.put("seller_name", item.sellerName);
                properties.put("share_mathod", share_mathod);
                properties.put("fail_reason", fail_reason);
                properties.put("$title", $title);
                properties.put("$url", null);
                ObtarenAgent.track(context, "share", properties);
            }
        }
    }

    /**
     * 订单消息
     *
     * @param messageInformation 消息信息
     * @param messageInitiator   消息发起方
     */
    public static void orderMessageInformationTrack(Context context, String orderId, String orderType, String shop_id, String shop_name, Double order_price, String messageInformation, String messageInitiator) {
        // shop_id and shop_name are reported under the seller_id and seller_name keys. order_price
        // is a boxed Double, so null passes through as a null property. The initiator is sent
        // under the message_mnitiator key as written here, and reports must use that name.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("order_id", orderId);
        properties.put("order_type", orderType);
        properties.put("seller_id", shop_id);
        properties.put("seller_name", shop_name);
        properties.put("order_price", order_price);
        properties.put("message_information", messageInformation);
        properties.put("message_mnitiator", messageInitiator);
        ObtarenAgent.track(context, "order_message_information", properties);
    }

    /**
     * 绑定STEAM
     *
     * @param is_successful 绑定结果（true：成功，false：失败）
     * @param fail_reason   失败原因
     */
    public static void bindingSteamTrack(Context context, String steamId, boolean is_successful, String fail_reason) {
        // steam_id is put even on failure, so a failed binding still records which id was
        // attempted.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("is_successful", is_successful);
        properties.put("steam_id", steamId);
        properties.put("fail_reason", fail_reason);
        ObtarenAgent.track(context, "binding_steam", properties);
    }

    /**
     * 登录STEAM
     */
    public static void loginSteamTrack(Context context, boolean is_successful, String use_accelerator, long response_time, String referrer) {
        // response_time is sent as the raw long the caller measured, with no unit conversion. In
        // contrast, refreshStockTrack divides its time by 1000.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("is_successful", is_successful);
        properties.put("use_accelerator", use_accelerator);
        properties.put("response_time", response_time);
        properties.put("$referrer", referrer);
        ObtarenAgent.track(context, "login_steam", properties);
    }

    /**
     * loginSteamBean must be non-null, because its getters run before any check. node,
     * trigger_time, $referrer and built_in_accelerator_ip are put on every event this method
     * sends.
     */
    public static void loginSteamTrack2(Context context, LoginSteamBean loginSteamBean, int nodeType) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("node", loginSteamBean.getNode());
        properties.put("trigger_time", loginSteamBean.getTriggerTime());
        properties.put("$referrer", loginSteamBean.getReferrer());
        properties.put("built_in_accelerator_ip", loginSteamBean.getBuiltInAcceleratorIp());
        // A nodeType matching NodeType0's type adds only use_accelerator. A match on NodeType1
        // adds the response time plus the outcome and timing of the built-in and outside attempts.
        // Any other value sends only the four common keys. The two checks are separate ifs, so
        // both blocks run only if the two enum entries report the same type.
        if (nodeType == LoginSteamBean.NodeType.NodeType0.getType()) {
            properties.put("use_accelerator", loginSteamBean.getUseAccelerator());
        }
        if (nodeType == LoginSteamBean.NodeType.NodeType1.getType()) {
            properties.put("response_time", loginSteamBean.getResponseTime());
            properties.put("is_built_in", loginSteamBean.isBuiltIn());
            properties.put("built_in_is_successful", loginSteamBean.isBuiltInIsSuccessful());
            properties.put("built_in_time", loginSteamBean.getBuiltInTime());
            properties.put("is_outside", loginSteamBean.isOutside());
            properties.put("outside_is_successful", loginSteamBean.isOutsideIsSuccessful());
            properties.put("outside_time", loginSteamBean.getOutsideTime());
        }
        ObtarenAgent.track(context, "login_steam", properties);
    }

    /**
     * 确认降价通知
     */
    public static void surePriceNotificationTrack(Context context, List<ObtarenProductInfo.Item> data, Double hope_price) {
        // hope_price is the same for every item's event. These events carry no $title and no
        // seller keys, unlike most other item events.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("hope_price", hope_price);
                ObtarenAgent.track(context, "sure_price_notification", properties);
            }
        }
    }

    /**
     * 改价点击，进入改价页面
     */
    public static void changePriceTrack(Context context, List<ObtarenTradeInfo.Item> data, String order_id, Double product_pricing, int product_number) {
        // String.valueOf turns a null order_id into the text "null" rather than a null property.
        // $title is fixed to the change-price page, whatever screen calls this method.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("order_id", String.valueOf(order_id));
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("attrition_value", item.attritionValue);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("product_pricing", product_pricing);
                properties.put("product_number", product_number);
                properties.put("$title", "改价详情");
                ObtarenAgent.track(context, "change_price", properties);
            }
        }
    }

    /**
     * 改价点击，CDK商品进入改价页面
     */
    public static void changeCdkPriceTrack(Context context, List<ObtarenCdkProductInfo.Item> data, String order_id, String decorations_id, Double product_pricing, int product_number) {
        // decorations_id comes from the parameter, not the item. Fields that CDK items do not have
        // are filled with "" or 0, so change_price events from both methods share one key set.
        // Note that ask_buy_number_now_r and attrition_value arrive as 0, not null.
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenCdkProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("order_id", order_id);
                properties.put("decorations_id", decorations_id);
                properties.put("product_id", item.productId);
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", "");
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", 0);
                properties.put("attrition_value", 0);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", "");
                properties.put("product_third_category", "");
                properties.put("product_pricing", product_pricing);
                properties.put("product_number", product_number);
                properties.put("$title", "改价详情(CDK)");
                ObtarenAgent.track(context, "change_price", properties);
            }
        }
    }

    /**
     * 确认改价
     *
     * @param is_successful 改价结果：成功/失败
     * @param fail_reason   失败原因
     */
    public static void sureChangePriceTrack(Context context, int product_number, boolean is_merge, boolean isAKeyPricing, boolean is_successful, String fail_reason) {
        // Carries no item data and sends one event per confirmation. It uses the same fixed $title
        // as changePriceTrack, so the two events can be matched by page.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("is_merge", is_merge);
        properties.put("is_a_key_pricing", isAKeyPricing);
        properties.put("is_successful", is_successful);
        properties.put("fail_reason", fail_reason);
        properties.put("product_number", product_number);
        properties.put("$title", "改价详情");
        ObtarenAgent.track(context, "sure_change_price", properties);
    }

    /**
     * 加入购物车
     */
    public static void addShoppingCartTrack(Context context, String $title, BaseResult<ObtarenTradeInfo> dataBaseResult) {
        // dataBaseResult must be non-null, and a successful result must return non-null data from
        // getData(), because neither is checked before use. An unsuccessful result returns here
        // without sending anything.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenTradeInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                // Appending "" makes product_id a String in this event. The view and collection
                // events put productId unconverted, so the property type can differ from one event
                // to another.
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("metaphysics_style", item.metaphysicsStyle);
                properties.put("attrition_value", item.attritionValue);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.getSellerId());
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                // is_get_back appears only in the cart and settle events among the trade-item
                // events.
                properties.put("is_get_back", item.isGetBack);
                properties.put("$title", $title);
                ObtarenAgent.track(context, "add_shopping_cart", properties);
            }
        }
    }

    /**
     * 勾选结算
     */
    public static void settleAccountTrack(Context context, BaseResult<ObtarenTradeInfo> dataBaseResult, int buy_number, float all_product_price) {
        // Same preconditions as addShoppingCartTrack: the result must be non-null, and its data
        // must be non-null when it reports success.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenTradeInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("metaphysics_style", item.metaphysicsStyle);
                properties.put("attrition_value", item.attritionValue);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                properties.put("is_get_back", item.isGetBack);
                // buy_number and all_product_price describe the whole checkout and are copied onto
                // each item's event. For example, with two items, buy_number 2 and a total of
                // 30.0, both events carry 2 and 30.0.
                properties.put("buy_number", buy_number);
                properties.put("all_product_price", all_product_price);
                properties.put("$title", "购物车");
                ObtarenAgent.track(context, "settle_account", properties);
            }
        }
    }


    /**
     * 立即购买
     */
    public static void buyNowTrack(Context context, BaseResult<ObtarenTradeInfo> dataBaseResult, String $title, String $referrer) {
        // Compared with the cart events this drops is_get_back and adds the caller's $referrer. It
        // returns early on an unsuccessful result in the same way.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenTradeInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("metaphysics_style", item.metaphysicsStyle);
                properties.put("attrition_value", item.attritionValue);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                properties.put("$title", $title);
                properties.put("$referrer", $referrer);
                ObtarenAgent.track(context, "buy_now", properties);
            }
        }
    }

    /**
     * 立即购买 CDK商品
     */
    public static void buyNowCdkTrack(Context context, BaseResult<ObtarenCdkTradeInfo> dataBaseResult) {
        // Title and referrer are fixed, so in buy_now data CDK purchases are told apart from the
        // other buy_now calls only by these page values.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenCdkTradeInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenCdkTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("metaphysics_style", item.metaphysicsStyle);
                properties.put("attrition_value", item.attritionValue);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                properties.put("$title", "CDK饰品详情页");
                properties.put("$referrer", "CDK饰品详情页");
                ObtarenAgent.track(context, "buy_now", properties);
            }
        }
    }

    /**
     * 提交还价
     */
    public static void submitBargainTrack(Context context, BaseResult<ObtarenTradeInfo> dataBaseResult, BaseResult<HagglePrice> haggleResult) {
        // dataBaseResult is required and checked for success. haggleResult is optional and only
        // decides whether the outcome keys are added.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenTradeInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("metaphysics_style", item.metaphysicsStyle);
                properties.put("attrition_value", item.attritionValue);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                // Without a haggle result, is_successful and fail_reason are left out entirely.
                // With one, fail_reason takes its message even when isSuccess() is true.
                if (haggleResult != null) {
                    properties.put("is_successful", haggleResult.isSuccess());
                    properties.put("fail_reason", haggleResult.getMessage());
                }
                ObtarenAgent.track(context, "submit_bargain", properties);
            }
        }
    }

    /**
     * 确认提交还价
     */
    public static void sureSubmitBargainTrack(Context context, BaseResult<ObtarenTradeInfo> dataBaseResult, float order_price, float already_offer, float lowest_dicker_price) {
        // The three prices are the same for every item and are repeated on each event. The event
        // name is sure_bargain, which does not follow the method name.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenTradeInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("metaphysics_style", item.metaphysicsStyle);
                properties.put("attrition_value", item.attritionValue);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                properties.put("order_price", order_price);
                properties.put("already_offer", already_offer);
                properties.put("lowest_dicker_price", lowest_dicker_price);
                ObtarenAgent.track(context, "sure_bargain", properties);
            }
        }
    }

    /**
     * 响应还价消息
     */
    public static void responseBargainTrack(Context context, BaseResult<ObtarenTradeInfo> dataBaseResult, String order_id, String order_type, double order_price, String bargain_results, BaseResult haggleResult) {
        // Order fields come from the arguments and are the same on every item's event.
        // haggleResult is a raw BaseResult, so only its success flag and message are read.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenTradeInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenTradeInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("order_id", order_id);
                properties.put("order_type", order_type);
                properties.put("order_price", order_price);
                properties.put("bargain_results", bargain_results);
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("metaphysics_style", item.metaphysicsStyle);
                properties.put("attrition_value", item.attritionValue);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                if (haggleResult != null) {
                    properties.put("is_successful", haggleResult.isSuccess());
                    properties.put("fail_reason", haggleResult.getMessage());
                }
                ObtarenAgent.track(context, "response_bargain", properties);
            }
        }
    }

    /**
     * Sends one tab_click event whose only property is the tab name.
     */
    public static void tabTrack(Context context, String tab_name) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("tab_name", tab_name);
        ObtarenAgent.track(context, "tab_click", properties);
    }


    /**
     * 求购详情页-求购按钮点击
     */
    public static void askBuyTrack(Context context, BaseResult<ObtarenProductInfo> dataBaseResult) {
        // Sends only product and category keys, with no seller or price-setting data, because an
        // ask-buy entry is about a product rather than a listing.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenProductInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                ObtarenAgent.track(context, "ask_buy", properties);
            }
        }
    }


    /**
     * 确认求购
     */
    public static void sureAskBuyTrack(Context context, float ask_buy_price, int buy_number, boolean is_receive_coolinggoods, String metaphysics_style, BaseResult<ObtarenProductInfo> dataBaseResult) {
        // Precondition as before: a non-null result, with non-null data when it reports success.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenProductInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            // pay_price is computed once, before the loop, as quantity times unit price. For
            // example, buy_number 3 and ask_buy_price 12.5 give 37.5 on every item's event.
            float pay_price = buy_number * ask_buy_price;
            for (ObtarenProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("top_price", item.topPrice);
                properties.put("ask_buy_price", ask_buy_price);
                properties.put("pay_price", pay_price);
                properties.put("buy_number", buy_number);
                properties.put("is_receive_coolinggoods", is_receive_coolinggoods);
                properties.put("metaphysics_style", metaphysics_style);
                ObtarenAgent.track(context, "sure_ask_buy", properties);
            }
        }
    }


    /**
     * 架上详情页
     */
    public static void shelvesDetailTrack(Context context, BaseResult<ObtarenProductInfo> dataBaseResult) {
        // Same early return on failure. Each listed product becomes one shelves_detail event with
        // delivery and seller keys, but no page title.
        if (!dataBaseResult.isSuccess()) {
            return;
        }
        List<ObtarenProductInfo.Item> data = dataBaseResult.getData().rows;
        if (CommonUtil.unEmpty(data)) {
            for (ObtarenProductInfo.Item item : data) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("decorations_id", item.decorationsId);
                properties.put("product_id", item.productId + "");
                properties.put("product_name", item.productName);
                properties.put("product_attribution", item.productAttribution);
                properties.put("product_appearance", item.productAppearance);
                properties.put("lowest_price_r", item.lowestPriceR);
                properties.put("decorations_price", item.decorationsPrice);
                properties.put("attrition_value", item.attritionValue);
                properties.put("sold_number_r", item.soldNumberR);
                properties.put("ask_buy_number_now_r", item.askBuyNumberNowR);
                properties.put("seven_day_delivery_rate", item.sevenDayDeliveryRate);
                properties.put("seven_day_delivery_time", item.sevenDayDeliveryTime);
                properties.put("product_first_category", item.productFirstCategory);
                properties.put("product_second_category", item.productSecondCategory);
                properties.put("product_third_category", item.productThirdCategory);
                properties.put("seller_id", item.sellerId);
                properties.put("seller_name", item.sellerName);
                properties.put("delivery_way", item.deliveryWay);
                ObtarenAgent.track(context, "shelves_detail", properties);
            }
        }
    }


    /**
     * 确认架上
     */
    public static void sureShelvesTrack(Context context, int product_number, boolean is_merge, boolean isAKeyPricing, BaseResult dataBaseResult) {
        // Built from counts and flags alone, so the event is sent even when dataBaseResult is
        // null. In that case is_successful and fail_reason are absent.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("product_number", product_number);
        properties.put("is_merge", is_merge);
        properties.put("is_a_key_pricing", isAKeyPricing);
        if (dataBaseResult != null) {
            properties.put("is_successful", dataBaseResult.isSuccess());
            properties.put("fail_reason", dataBaseResult.getMessage());
        }
        ObtarenAgent.track(context, "sure_shelves", properties);
    }

    /**
     * 提交报价
     */
    public static void submitQuoteTrack(Context context, OrderDetails orderDetails, String quote_type, boolean is_successful, String fail_reason) {
        // orderDetails must be non-null. getId() + "" sends the order id as a String. sellerId is
        // read as a field, while the seller name comes from a getter.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("order_id", orderDetails.getId() + "");
        properties.put("order_type", orderDetails.getOrderTypeStr());
        properties.put("logistics_type", orderDetails.getDeliveryTypeText());
        properties.put("seller_id", orderDetails.sellerId);
        properties.put("seller_name", orderDetails.getSeller_name());
        properties.put("order_price", orderDetails.getOrder_total());
        properties.put("quote_type", quote_type);
        properties.put("is_successful", is_successful);
        properties.put("fail_reason", fail_reason);
        ObtarenAgent.track(context, "submit_quote", properties);
    }


    /**
     * 响应报价
     */
    public static void replyQuoteTrack(Context context, OrderDetails orderDetails, String quote_type, long submit_quote_time, BaseResult dataBaseResult) {
        // submit_quote_time is the timestamp the caller stored, and reply_quote_time is the clock
        // at this call. Both are formatted by DateUtil.getDefaultDate. This method must therefore
        // run at the moment of the reply for the two times to describe the exchange.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("order_id", orderDetails.getId() + "");
        properties.put("order_type", orderDetails.getOrderTypeStr());
        properties.put("logistics_type", orderDetails.getDeliveryTypeText());
        properties.put("order_price", orderDetails.getOrder_total());
        properties.put("quote_type", quote_type);
        properties.put("submit_quote_time", DateUtil.getDefaultDate(submit_quote_time));
        properties.put("reply_quote_time", DateUtil.getDefaultDate(System.currentTimeMillis()));
        if (dataBaseResult != null) {
            properties.put("is_successful", dataBaseResult.isSuccess());
            properties.put("fail_reason", dataBaseResult.getMessage());
        }
        ObtarenAgent.track(context, "reply_quote", properties);
    }

    /**
     * 以传入的事件名上报商品及求购价格
     */
    public static void shangJiaTrack(Context context, String eventName, SellToPurchaseResult.RowsBean data) {
        // data.getProducts() must hold at least one entry, because get(0) is taken without a
        // check. Only that first product's id is reported, under decorations_id.
        SellToPurchaseResult.RowsBean.ProductsBean subBean = data.getProducts().get(0);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("product_name", data.getName());
        properties.put("decorations_id", subBean.getProduct_id() + "");
        properties.put("decorations_price", data.getUnit_price());
        properties.put("ask_buy_price", data.getPurchase_price());
        // The event name comes from the caller, so the same four keys can be sent under different
        // events.
        ObtarenAgent.track(context, eventName, properties);
    }

    /**
     * 刷新库存
     */
    public static void refreshStockTrack(Context context, BaseResult<SteamGoodsResult> data, long response_time) {
        // response_time is divided by 1000 as a float, so 2350 becomes 2.35. A null result still
        // sends the event with response_time alone. decorations_number is added only when the
        // result has a data body.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("response_time", response_time / 1000f);
        if (data != null) {
            properties.put("is_successful", data.isSuccess());
            properties.put("fail_reason", data.getMessage());
            if (data.getData() != null) {
                properties.put("decorations_number", data.getData().getQuantity());
            }
        }
        ObtarenAgent.track(context, "refresh_stock", properties);
    }

    /**
     * push点击事件
     */
    public static void pushTrack(Intent intent) {
        // A null intent, or one without extras, returns without reporting anything.
        if (intent == null) {
            return;
        }
        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Set<String> keySet = bundle.keySet();
            HashMap<String, Object> hashMap = new HashMap<>();
            if (keySet != null) {
                for (String key : keySet) {
                    // Only these two extras are copied. Any other keys in the bundle are ignored.
                    if (key.equals("activityId") || key.equals("$push_channel")) {
                        hashMap.put(key, bundle.get(key));
                    }
                }
                // The click is reported only when both keys are present. An intent carrying
                // activityId alone sends nothing.
                if (hashMap.containsKey("activityId") && hashMap.containsKey("$push_channel")) {
                    ObtarenEaManager.pushTrack(ObtarenEaConfig.PushEventType.PUSH_CLICK, hashMap);
                }
            }
        }
    }

    /**
     * 获取推送
     */
    public static HashMap<String, String> getNoticeMap(Intent intent) {
        // Never returns null: a missing intent or missing extras give an empty map.
        HashMap<String, String> pushMap = new HashMap<>();
        if (intent == null) {
            return pushMap;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return pushMap;
        }
        // On Xiaomi devices the parsed push extras go in first. The bundle loop below then
        // overwrites any key that also appears as an intent extra, so the bundle value wins.
        if (DeviceUtil.isXiaomiDevice()) {
            MiPushMessageParser miPushMessageParser = new MiPushMessageParser();
            if (miPushMessageParser.parserMessage(intent)) {
                Map<String, String> map = miPushMessageParser.getExtra();
                if (map != null) {
                    pushMap.putAll(map);
                }
            }
        }
        Set<String> keySet = bundle.keySet();
        if (keySet == null) {
            return pushMap;
        }
        // Null values are skipped, and every other value is stored as its toString(), so numbers
        // and booleans become text.
        for (String key : keySet) {
            Object value = bundle.get(key);
            if (value != null) {
                pushMap.put(key, value.toString());
            }
        }
        return pushMap;
    }

    /**
     * Both subscribeOn and observeOn use Schedulers.io(), so the observer's callbacks run on a
     * background thread. getProductList and the CDK and shop lookups deliver on the Android main
     * thread instead. Code in trade-list callbacks must not touch views.
     */
    public static void getTradList(final Observer<BaseResult<ObtarenTradeInfo>> observer, String uids) {
        HttpUtil.getInstance().createApi(ObtarenApi.class)
                .getTradList(Config.getAppConfig().getRootApi() + "obtaren/trades", uids)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Same request and threading as the overload above, with trade_type passed through to the API.
     */
    public static void getTradList(final Observer<BaseResult<ObtarenTradeInfo>> observer, String uids, int trade_type) {
        HttpUtil.getInstance().createApi(ObtarenApi.class)
                .getTradList(Config.getAppConfig().getRootApi() + "obtaren/trades", uids, trade_type)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(observer);
    }

    public static void getTradList(final Observer<BaseResult<ObtarenTradeInfo>> observer, List<Long> uids) {
        // The ids are joined with commas and no trailing separator. For example, [11, 22, 33]
        // becomes "11,22,33", and [11] becomes "11".
        StringBuilder stringBuilder = new StringBuilder();
        if (CommonUtil.unEmpty(uids)) {
            for (int i = 0; i < uids.size(); i++) {
                stringBuilder.append(uids.get(i));
                if (i != uids.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        // When CommonUtil.unEmpty rejects the list, the request is still sent, with an empty id
        // string.
        getTradList(observer, stringBuilder.toString());
    }

    /**
     * Same joining as the overload above, followed by the trade_type request.
     */
    public static void getTradList(final Observer<BaseResult<ObtarenTradeInfo>> observer, List<Long> uids, int trade_type) {
        StringBuilder stringBuilder = new StringBuilder();
        if (CommonUtil.unEmpty(uids)) {
            for (int i = 0; i < uids.size(); i++) {
                stringBuilder.append(uids.get(i));
                if (i != uids.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        getTradList(observer, stringBuilder.toString(), trade_type);
    }

    /**
     * The endpoint is the configured root API with obtaren/products appended. Results arrive on
     * the main thread, so the observer may update views.
     */
    public static void getProductList(final Observer<BaseResult<ObtarenProductInfo>> observer, String uids) {
        HttpUtil.getInstance().createApi(ObtarenApi.class)
                .getProductList(Config.getAppConfig().getRootApi() + "obtaren/products", uids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * CDK product lookup under obtaren/cdks, with the same io-to-main-thread delivery as
     * getProductList.
     */
    public static void getCdkProductList(final Observer<BaseResult<ObtarenCdkProductInfo>> observer, String uids) {
        HttpUtil.getInstance().createApi(ObtarenApi.class)
                .getCdkProductList(Config.getAppConfig().getRootApi() + "obtaren/cdks", uids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * CDK trade lookup under obtaren/cdk_list. It is delivered on the main thread, unlike
     * getTradList.
     */
    public static void getCdkTradeList(final Observer<BaseResult<ObtarenCdkTradeInfo>> observer, String uids) {
        HttpUtil.getInstance().createApi(ObtarenApi.class)
                .getCdkTradeList(Config.getAppConfig().getRootApi() + "obtaren/cdk_list", uids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Shop lookup under obtaren/shop, also delivered on the main thread.
     */
    public static void getShopList(final Observer<BaseResult<ObtarenShopInfo>> observer, String uids) {
        HttpUtil.getInstance().createApi(ObtarenApi.class)
                .getShopList(Config.getAppConfig().getRootApi() + "obtaren/shop", uids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Joins the ids as in getTradList and then issues the string-based product request. An empty
     * list still sends a request with an empty id string.
     */
    public static void getProductList(final Observer<BaseResult<ObtarenProductInfo>> observer, List<Long> uids) {
        StringBuilder stringBuilder = new StringBuilder();
        if (CommonUtil.unEmpty(uids)) {
            for (int i = 0; i < uids.size(); i++) {
                stringBuilder.append(uids.get(i));
                if (i != uids.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        getProductList(observer, stringBuilder.toString());
    }

    /**
     * 在售家-上架选择1
     */
    public static void sellMarketTrack(Context context, GoodsSaleItem goodsSaleItem, SteamGoodsResult.RowsBean rowsBean, String price_way) {
        // Nothing is tracked when this is called. A product lookup by rowsBean's product id runs
        // first, and the event is sent later from the observer on the main thread. It is sent only
        // if the result succeeds with at least one row, and only row 0 is used.
        getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(context) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> dataBaseResult) {
                if (dataBaseResult.isSuccess() && dataBaseResult.getData().rows != null && dataBaseResult.getData().rows.size() > 0) {
                    /*销售*/
                    ObtarenProductInfo.Item item = dataBaseResult.getData().rows.get(0);
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("decorations_id", item.decorationsId);
                    properties.put("product_id", item.productId);
                    properties.put("product_name", item.productName);
                    properties.put("product_attribution", item.productAttribution);
                    properties.put("product_appearance", item.productAppearance);
                    // Price fields come from the caller's rowsBean and goodsSaleItem, not from the
                    // looked-up item. getUnitPrice() must be non-null when the response arrives,
                    // because toString() is called on it.
                    properties.put("lowest_price_r", rowsBean.getReference_price());
                    properties.put("price_way", price_way);
                    properties.put("choose_price", goodsSaleItem.getUnitPrice().toString());
                    properties.put("product_pricing", rowsBean.getUser_price());
                    ObtarenAgent.track(context, "sell_market_price", properties);
                }
            }
        }, String.valueOf(rowsBean.getProduct_id()));

    }


    /**
     * 在售家-上架选择2
     */
    public static void sellMarketTrack(Context context, String price, SteamGoodsResult.RowsBean rowsBean, String price_way) {
        // Same lookup and first-row rule as the overload above, but the chosen price arrives as
        // ready-made text.
        getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(context) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> dataBaseResult) {
                if (dataBaseResult.isSuccess() && dataBaseResult.getData().rows != null && dataBaseResult.getData().rows.size() > 0) {
                    /*销售*/
                    ObtarenProductInfo.Item item = dataBaseResult.getData().rows.get(0);
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("decorations_id", item.decorationsId);
                    properties.put("product_id", item.productId);
                    properties.put("product_name", item.productName);
                    properties.put("product_attribution", item.productAttribution);
                    properties.put("product_appearance", item.productAppearance);
                    properties.put("lowest_price_r", rowsBean.getReference_price());
                    properties.put("price_way", price_way);
                    properties.put("choose_price", price);
                    properties.put("product_pricing", rowsBean.getUser_price());
                    ObtarenAgent.track(context, "sell_market_price", properties);
                }
            }
        }, String.valueOf(rowsBean.getProduct_id()));

    }


    /**
     * 在售家-改价确定按钮点击
     */
    public static void sellChangeMarketTrack(Context context, GoodsSaleItem goodsSaleItem, OnSellBean.RowsBean rowsBean, String price_way) {
        // Looks up a trade by rowsBean.getId() through getTradList, so this callback runs on an io
        // thread rather than the main thread. The event name is sell_change_market_price.
        getTradList(new AppObserver<BaseResult<ObtarenTradeInfo>>(context) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> baseResult) {
                if (baseResult.isSuccess() && baseResult.getData().rows != null && baseResult.getData().rows.size() > 0) {
                    /*销售*/
                    ObtarenTradeInfo.Item item = baseResult.getData().rows.get(0);
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("decorations_id", item.decorationsId);
                    properties.put("product_id", item.productId);
                    properties.put("product_name", item.productName);
                    properties.put("product_attribution", item.productAttribution);
                    properties.put("product_appearance", item.productAppearance);
                    properties.put("lowest_price_r", rowsBean.getReference_price());
                    properties.put("price_way", price_way);
                    properties.put("choose_price", goodsSaleItem.getUnitPrice().toString());
                    properties.put("product_pricing", rowsBean.getUser_price());
                    ObtarenAgent.track(context, "sell_change_market_price", properties);
                }
            }
        }, String.valueOf(rowsBean.getId()));
    }


    /**
     * 在租家-上架选择1
     */
    public static void rentMarketTrack(Context context, GoodsLeaseItem goodsSaleItem, SteamGoodsResult.RowsBean rowsBean, String price_way) {
        // Product lookup by product id, as in sellMarketTrack. The event is sent from the callback
        // only for a successful result with at least one row.
        getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(context) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> dataBaseResult) {
                if (dataBaseResult.isSuccess() && dataBaseResult.getData().rows != null && dataBaseResult.getData().rows.size() > 0) {
                    /*出租*/
                    ObtarenProductInfo.Item item = dataBaseResult.getData().rows.get(0);
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("decorations_id", item.decorationsId);
                    properties.put("product_id", item.productId);
                    properties.put("product_name", item.productName);
                    properties.put("product_attribution", item.productAttribution);
                    properties.put("attrition_value", item.attritionValue);
                    properties.put("product_appearance", item.productAppearance);
                    properties.put("lowest_price_r", rowsBean.getReference_price());
                    properties.put("price_way", price_way);
                    // Each chosen price uses the looked-up item's value when that value is neither
                    // null nor empty, and falls back to the caller's goodsSaleItem otherwise. For
                    // example, an empty choose_short_price with unitPrice 3.5 sends 3.5.
                    properties.put("choose_short_price", TextUtils.isEmpty(item.choose_short_price) ? goodsSaleItem.unitPrice : item.choose_short_price);
                    properties.put("choose_long_price", TextUtils.isEmpty(item.choose_long_price) ? goodsSaleItem.longTermPrice : item.choose_long_price);
                    // The rent keys are left out, not sent as null, when the user's rent prices
                    // are unset.
                    if (rowsBean.user_rent_price != null) {
                        properties.put("product_short_rent", rowsBean.user_rent_price.toString());
                    }
                    if (rowsBean.user_long_rent_price != null) {
                        properties.put("product_long_rent", rowsBean.user_long_rent_price.toString());
                    }
                    ObtarenAgent.track(context, "rent_market_price", properties);
                }
            }
        }, String.valueOf(rowsBean.getProduct_id()));

    }


    /**
     * 在租家-上架选择2
     */
    public static void rentChangeMarketTrack(Context context, GoodsLeaseItem goodsSaleItem, SteamGoodsResult.RowsBean rowsBean, String price_way) {
        // Looks up a trade by rowsBean.getId(), so the callback runs on an io thread. Apart from
        // that, and the rent_change_market_price event name, it builds the same properties as
        // rentMarketTrack.
        getTradList(new AppObserver<BaseResult<ObtarenTradeInfo>>(context) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> dataBaseResult) {
                if (dataBaseResult.isSuccess() && dataBaseResult.getData().rows != null && dataBaseResult.getData().rows.size() > 0) {
                    /*出租*/
                    ObtarenTradeInfo.Item item = dataBaseResult.getData().rows.get(0);
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("decorations_id", item.decorationsId);
                    properties.put("product_id", item.productId);
                    properties.put("product_name", item.productName);
                    properties.put("product_attribution", item.productAttribution);
                    properties.put("attrition_value", item.attritionValue);
                    properties.put("product_appearance", item.productAppearance);
                    properties.put("lowest_price_r", rowsBean.getReference_price());
                    properties.put("price_way", price_way);
                    properties.put("choose_short_price", TextUtils.isEmpty(item.choose_short_price) ? goodsSaleItem.unitPrice : item.choose_short_price);
                    properties.put("choose_long_price", TextUtils.isEmpty(item.choose_long_price) ? goodsSaleItem.longTermPrice : item.choose_long_price);
                    if (rowsBean.user_rent_price != null) {
                        properties.put("product_short_rent", rowsBean.user_rent_price.toString());
                    }
                    if (rowsBean.user_long_rent_price != null) {
                        properties.put("product_long_rent", rowsBean.user_long_rent_price.toString());
                    }
                    ObtarenAgent.track(context, "rent_change_market_price", properties);
                }
            }
        }, String.valueOf(rowsBean.getId()));
    }

    /**
     * Any exception while reading result, including a null result, is caught and logged, and in
     * that case no profile is sent.
     */
    public static void profileSet(Context context, UserInfoResult result) {
        try {
            /*用户属性*/
            Map<String, Object> profile = new HashMap<>();
            profile.put("xwho", "" + result.userId);
            profile.put("nickname", result.getNickname());
            profile.put("phone_num", result.getPhone());
            // is_vip is true only when isVip equals 1. Any other value, such as 0 or 2, gives
            // false.
            profile.put("is_vip", result.isVip == 1);
            profile.put("is_register", true);
            // vip_level and xwho are turned into Strings by concatenation, so numeric ids arrive
            // as text.
            profile.put("vip_level", "" + result.getRepute_level());
            profile.put("steam_id", result.getSteam_uid());
            // The binding and trade-link flags depend only on whether the text is null or empty,
            // as checked by TextUtils.isEmpty.
            profile.put("is_binding_steam", !TextUtils.isEmpty(result.getSteam_uid()));
            profile.put("is_trade_links", !TextUtils.isEmpty(result.getTrack_link()));
            // A shopId of 0 marks a non-merchant. store_id is still sent, as the text "0".
            profile.put("is_merchants", result.shopId == 0 ? false : true);
            profile.put("store_id", "" + result.shopId);
            profile.put("store_name", result.shopName);
            ObtarenAgent.profileSet(context, profile);
        } catch (Exception e) {
            Log.e("IGXE", "--------------------------->" + e.toString());
        }
    }

    /**
     * 租赁点点击
     * @param groupId   租赁点组id
     * @param uuid  租赁点子id
     * @param actionType    动作类型
     */
    public static void leasePointAction(Context context, long groupId, String uuid, int actionType){
        // The group id, sub id and action type are copied into the request body exactly as passed.
        // No checks are made.
        LeasePointActionParam body = new LeasePointActionParam();
        body.id = groupId;
        body.uuid = uuid;
        body.actionType = actionType;

        // Sent on an io thread. The method returns void and the response is not inspected, so the
        // caller learns nothing about the outcome.
        HttpUtil.getInstance().createApi(ProductApi.class).leasePointAction(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new AppObserver<BaseResult>(context) {
                    @Override
                    public void onResponse(BaseResult dataBaseResult) {

                    }
                });
    }
}
