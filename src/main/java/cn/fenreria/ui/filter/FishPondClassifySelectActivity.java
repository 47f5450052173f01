/*
 * Loads the filter options for a fish-pond category screen. A page type is the category id shifted
 * by PAGET_TYPE_BASE: getPagetType adds the base, and getHttpData subtracts it again to send
 * ctg_id.
 */
package cn.fenreria.ui.filter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FishPondClassifySelectActivity extends ClassifySelectActivity1 {

    private static final int PAGET_TYPE_BASE = 19000;


    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> callback) {
        FishPondApi api = HttpUtil.getInstance().createApi(FishPondApi.class);
        JsonObject obj = new JsonObject();
        obj.addProperty("app_id", getAppId());
        // Example: page type 19005 sends ctg_id 5.
        obj.addProperty("ctg_id", getPageType() - PAGET_TYPE_BASE);
        api.fishOptions1(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public static int getPagetType(int ctgId) {
        return ctgId + PAGET_TYPE_BASE;
    }
}
