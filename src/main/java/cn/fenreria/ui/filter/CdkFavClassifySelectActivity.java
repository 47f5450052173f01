/*
 * Supplies filter options for a favorites selection page. It asks the favorites API for options of
 * the type passed in the launching intent, runs the request on an IO thread and hands the results
 * to the parent's observer on the main thread. When the page is the CDK favorite type, it then
 * appends one extra price range option after the parent has processed the list.
 */
package cn.fenreria.ui.filter;

import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CdkFavClassifySelectActivity extends ClassifySelectActivity1 {

    public static final String TYPE_TAG = "type";

    /**
     * 请求网络
     */
    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        FavoriteApi favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        JsonObject jsonObject = new JsonObject();
        // A missing extra falls back to type 0.
        jsonObject.addProperty("type", getIntent().getIntExtra(TYPE_TAG, 0));
        favoriteApi.queryOptions(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 处理数据
     */
    @Override
    protected void processDataList(List<ClassifyItem> classifyItemList) {
        super.processDataList(classifyItemList);
        if (getPageType() == PageType.CDK_FAVORITE) {
            //添加价格区间

            ClassifyItem item = new ClassifyItem();
            item.label = "价格区间";
            item.value = 1000;
            item.field = "v_price";

            classifyItemList.add(item);

        }
    }
}
