/*
 * Supplies the filter options for product list pages, choosing request fields and extra entries
 * from the page type (getPageType()) and the game app id (getAppId()). getHttpData builds a JSON
 * body whose keys depend on the page type and sends it through ProductApi. The resulting option
 * list reaches the supplied observer on the main thread. initDataList and processDataList may add
 * a local 价格区间 entry with value 1000 and field v_price. On two lease page types,
 * processLoadViewDataList disables the entry whose label matches the ITEM_TAG intent extra.
 */
package cn.fenreria.ui.filter;

import android.text.TextUtils;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 筛选
 *
 */
public class ProductClassifySelectActivity extends ClassifySelectActivity1{

    /**
     * Intent extra key holding a label string; it is read only for the LEASE_RARE_METAPHYSICS and
     * LEASE_ZAI_JIA page types, where the option with that label is disabled.
     */
    public static final String ITEM_TAG = "ITEM_TAG";



    /**
     * Adds the local price-range item only on the two collect page types and only when the app id
     * equals GameAppEnum.ALL, and then returns false. Every other combination leaves dataList
     * untouched and returns true, so the base class receives false exactly when the price item was
     * added here.
     */
    @Override
    protected boolean initDataList(List<ClassifyItem> dataList) {
        int pageType = getPageType();
        if(pageType == PageType.COLLECT_CLASS
                || pageType == PageType.COLLECT_SINGLE){
            if(getAppId() == GameAppEnum.ALL.getCode()){
                ClassifyItem priceItem = new ClassifyItem();
                priceItem.label = "价格区间";
                // The label, value and field match the item that processDataList adds for a
                // specific game, so both paths produce an identical entry.
                priceItem.value = 1000;
                priceItem.field = "v_price";
                dataList.add(priceItem);
                return false;
            }
        }
        return true;
    }

    /**
     * Each case adds app_id plus a fixed set of flag keys (out_sticker, is_purchase, in_status,
     * in_scheme, in_sort, in_rename, is_fishpond, custom) with the literal values shown. A page
     * type with no case here sends an empty JSON object. The call runs on the io scheduler and the
     * observer is notified on the Android main thread, so it may update views directly.
     */
    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        JsonObject jsonObject = new JsonObject();
        int pageType = getPageType();
        // Page types are matched by their raw numbers here, while initDataList and
        // processLoadViewDataList compare against PageType constants. A new page type needs its
        // own case, or its request goes out with no keys at all.
        switch (pageType){
            case 3005:
            case 3006:
            case 1301:
            case 1303:
            case 109:
            case 110:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                break;
            case 6001:
            case 6002:
                // With GameAppEnum.ALL selected these two page types add nothing, so the request
                // goes out with an empty body and no app_id.
                if(getAppId() != GameAppEnum.ALL.getCode()){   //选择了游戏
                    jsonObject.addProperty("app_id", getAppId());
                    jsonObject.addProperty("is_purchase", 1);
                    jsonObject.addProperty("out_sticker", 1);
                }
                break;
            // The four cases 10041, 10042, 10091 and 10092 send identical keys and differ only in
            // the custom value: 13, 9, 16 and 18.
            case 10041:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 0);
                jsonObject.addProperty("in_status", 0);
                jsonObject.addProperty("custom", 13);
                break;
            case 10042:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 0);
                jsonObject.addProperty("in_status", 0);
                jsonObject.addProperty("custom", 9);
                break;
            case 10091:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 0);
                jsonObject.addProperty("in_status", 0);
                jsonObject.addProperty("custom", 16);
                break;
            case 10092:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 0);
                jsonObject.addProperty("in_status", 0);
                jsonObject.addProperty("custom", 18);
                break;
            // This group is the only one that sends is_fishpond.
            case 1061:
            case 1080:
            case 8000:
            case 108:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                jsonObject.addProperty("is_fishpond", 1);
                jsonObject.addProperty("out_sticker", 1);
                break;
            case 3003:
            case 5206:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 0);
                jsonObject.addProperty("in_sort", 1);   //是否按价格升序排序
                break;
            case 105:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 0);
                jsonObject.addProperty("in_rename", 1);
                jsonObject.addProperty("custom", 5);
                break;
            case 999:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                jsonObject.addProperty("in_scheme", 1);
                break;
            case 1101:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                break;
            case 2021:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 0);
                jsonObject.addProperty("in_rename", 1);
                jsonObject.addProperty("custom", 12);
                break;
            case 3009:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 0);
                jsonObject.addProperty("in_rename", 1);
                jsonObject.addProperty("custom", 19);
                jsonObject.addProperty("in_scheme", 1);
                break;
            case 3011:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 0);
                jsonObject.addProperty("in_rename", 1);
                jsonObject.addProperty("custom", 20);
                jsonObject.addProperty("in_scheme", 1);
                break;
            case 1001:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                jsonObject.addProperty("in_scheme", 1);
                break;
            case 1002:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("custom", 6);
                break;
            case 1003:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("custom", 4);
                break;
            case 1004:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 0);
                jsonObject.addProperty("in_status", 0);
                jsonObject.addProperty("custom", 9);
                jsonObject.addProperty("in_scheme", 1);
                break;
            case 1005:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                jsonObject.addProperty("custom", 3);
                jsonObject.addProperty("out_sticker", 1);
                break;
            case 1006:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                jsonObject.addProperty("custom", 1);
                jsonObject.addProperty("out_sticker", 1);
                break;
            case 1007:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                jsonObject.addProperty("custom", 2);
                break;
            case 1008:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("is_purchase", 1);
                jsonObject.addProperty("custom", 8);
                jsonObject.addProperty("out_sticker", 1);
                break;
            case 1009:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 0);
                jsonObject.addProperty("in_status", 0);
                jsonObject.addProperty("custom", 10);
                jsonObject.addProperty("in_scheme", 1);
                break;
            // 3001 and 3002 differ only in in_status (1 versus 2); likewise 30090 and 30091 differ
            // only in whether in_sort is sent.
            case 3001:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 1);
                jsonObject.addProperty("in_scheme", 1);
                jsonObject.addProperty("in_sort", 1);
                break;
            case 3002:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 2);
                jsonObject.addProperty("in_scheme", 1);
                jsonObject.addProperty("in_sort", 1);
                break;
            case 30090:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 1);
                jsonObject.addProperty("custom", 7);
                jsonObject.addProperty("in_sort", 1);
                break;
            case 30091:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 1);
                jsonObject.addProperty("custom", 7);
                break;
            case 30092:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 1);
                jsonObject.addProperty("custom", 11);
                jsonObject.addProperty("in_sort", 1);
                break;
            case 30093:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 0);
                jsonObject.addProperty("custom", 14);
                break;
            case 30094:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 1);
                jsonObject.addProperty("custom", 15);
                jsonObject.addProperty("in_sort", 1);
                break;
            // 30095 and 30096 share custom 17, but 30096 omits in_status and in_sort.
            case 30095:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("in_status", 1);
                jsonObject.addProperty("custom", 17);
                jsonObject.addProperty("in_sort", 1);
                break;
            case 30096:
                jsonObject.addProperty("app_id", getAppId());
                jsonObject.addProperty("out_sticker", 1);
                jsonObject.addProperty("custom", 17);
                break;
        }
        // getClassifyList takes the JsonObject built above. Both the BaseResult wrapping the
        // option list and any error reach the observer on the main thread.
        productApi.getClassifyList(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Lets the base class process the fetched list first, then adds the price-range item for the
     * page types listed below when a specific game is selected. Page types outside the list return
     * at once. The list is not the same as getHttpData's cases: for example, 3005, 1061 and 30094
     * fetch options but never get the price item here.
     */
    @Override
    protected void processDataList(List<ClassifyItem> dataList) {
        super.processDataList(dataList);

        int pageType = getPageType();
        switch (pageType){
            case 105:
            case 999:
            case 1101:
            case 1301:
            case 2021:
            case 3009:
            case 5206:
            case 109:
            case 110:
            case 6001:
            case 6002:
            case 10041:
            case 10042:
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1007:
            case 1008:
            case 3001:
            case 3002:
            case 3003:
            case 30090:
            case 30091:
            case 30092:
            case 30093:
                break;
            default:
                return;
        }
        //这些页面带有价格区间
        if(getAppId() != GameAppEnum.ALL.getCode()){
            // Example: page type 1002 with any game other than ALL ends with the server options
            // followed by 价格区间 (value 1000, field v_price). With ALL, the list stays as super left
            // it.
            ClassifyItem priceItem = new ClassifyItem();
            priceItem.label = "价格区间";
            priceItem.value = 1000;
            priceItem.field = "v_price";
            dataList.add(priceItem);
        }

    }


    /**
     * Runs the base class step first and then acts only on a non-empty list. For the two lease
     * page types it reads the ITEM_TAG extra and passes it to enableHideTag; a missing extra
     * yields null, which TextUtils.isEmpty treats like an empty tag.
     */
    @Override
    protected void processLoadViewDataList(List<ClassifyItem> dataList) {
        super.processLoadViewDataList(dataList);
        if(dataList == null || dataList.size() == 0){
            return;
        }
        int pageType = getPageType();
        if(pageType == PageType.LEASE_RARE_METAPHYSICS || pageType == PageType.LEASE_ZAI_JIA){
            String tag = getIntent().getStringExtra(ITEM_TAG);
            enableHideTag(dataList, tag);
        }

    }


    //根据参数判断，列表标签可用情况
    private void enableHideTag(List<ClassifyItem> dataList, String tag){
        // With an empty or null tag, every item's enable is set to true. Otherwise items are
        // scanned in order until the first one whose label equals tag; that item alone gets enable
        // = false and the loop stops, leaving all other items as they were. If no label matches,
        // nothing changes. Example: tag A on labels [B, A, A] disables only the second item.
        ClassifyItem classifyItem;
        for (int i = 0; i < dataList.size(); i++) {
            classifyItem = dataList.get(i);
            if(TextUtils.isEmpty(tag)){ //不设置
                classifyItem.enable = true;
            }else if(tag.equals(classifyItem.label)){  //想要的标签
                classifyItem.enable = false;
                break;
            }
        }
    }

}
