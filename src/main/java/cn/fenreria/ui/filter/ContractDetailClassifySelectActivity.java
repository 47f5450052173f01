/*
 * Fetches the filter options for one product's contract detail and appends a price-range entry to
 * them. getHttpData posts app_id and product_id, taking the product id from the launching intent
 * and using 0 when it is absent. The request runs on the IO scheduler and the result reaches the
 * given observer on the main thread.
 */
package cn.fenreria.ui.filter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContractApi;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ContractDetailClassifySelectActivity extends ClassifySelectActivity1 {

    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        ContractApi api = HttpUtil.getInstance().createApi(ContractApi.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("app_id", getAppId());
        jsonObject.addProperty("product_id", getIntent().getIntExtra("product_id", 0));
        api.queryDetailOptions(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void processDataList(List<ClassifyItem> dataList) {
        super.processDataList(dataList);

        // The entry is added after super's processing, so it is the last item in the list and
        // super never sees it.
        ClassifyItem classifyItem = new ClassifyItem();
        classifyItem.label = "价格区间";
        classifyItem.value = 1000;
        classifyItem.field = "v_price";
        dataList.add(classifyItem);
    }
}
