package cn.fenreria.ui.cdk;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.ui.filter.ClassifySelectActivity1;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Classify selection screen of the CDK market, whose categories come from the CDK query options.
 */
public class CdkClassifySelectActivity extends ClassifySelectActivity1 {
    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        HttpUtil.getInstance().createApi(CdkApi.class)
                .getClassifyList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
