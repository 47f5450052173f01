/*
 * Loads the lease variant of the classify-select screen. It requests options with custom 7 and the
 * intent's product id, then appends a rent-range entry after the base processing.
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

public class LeaseClassifySelectActivity extends ClassifySelectActivity1 {

    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> callback) {
        ProductApi api = HttpUtil.getInstance().createApi(ProductApi.class);
        JsonObject obj = new JsonObject();
        // The value 7 is fixed here. The resale screen sends 8, and the general list screen reads
        // custom from the intent.
        obj.addProperty("custom", 7);
        obj.addProperty("app_id", getAppId());
        // Defaults to 0 when the launching intent has no product_id extra.
        obj.addProperty("product_id", getIntent().getIntExtra("product_id", 0));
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
        item.label = "租金区间";
        item.value = 1001;
        item.field = "leasePrice";
        list.add(item);
    }
}
