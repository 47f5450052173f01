/*
 * Loads the classify list for one CDK zone for the parent selection screen. It reads ZONE_ID from
 * the intent, using 0 when the extra is absent, sends it as a CdkZoneParam to getZoneClassifyList
 * on the io scheduler, and delivers the result to the given observer on the main thread.
 */
package cn.fenreria.ui.cdk;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkZoneParam;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.ui.filter.ClassifySelectActivity1;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CdkZoneClassifySelectActivity extends ClassifySelectActivity1 {
    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        int zoneId = getIntent().getIntExtra("ZONE_ID", 0);
        CdkZoneParam param = new CdkZoneParam();
        param.zoneId = zoneId;

        HttpUtil.getInstance().createApi(CdkApi.class)
                .getZoneClassifyList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
