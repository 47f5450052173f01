/*
 * Loads the general list variant of the classify-select screen. It takes both product_id and
 * custom from the launching intent, then appends a price-range entry after the base processing.
 */
package cn.fenreria.ui.filter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ListClassifySelectActivity extends ClassifySelectActivity1 {

    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> callback) {
        ProductApi api = HttpUtil.getInstance().createApi(ProductApi.class);
        JsonObject obj = new JsonObject();
        obj.addProperty("app_id", getAppId());
        obj.addProperty("product_id", getIntent().getIntExtra("product_id", 0));
        // custom comes from the intent, unlike the lease screens' fixed 7 and 8. A missing extra
        // sends 0.
        obj.addProperty("custom", getIntent().getIntExtra("custom", 0));
        api.getSelectData1(obj)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    protected void processDataList(List<ClassifyItem> list) {
        super.processDataList(list);
        ClassifyItem item = new ClassifyItem();
        item.label = "价格区间";
        item.value = 1000;
        item.field = "v_price";
        list.add(item);
    }
}
