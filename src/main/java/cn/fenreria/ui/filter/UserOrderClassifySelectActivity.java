/*
 * Fetches order filter options from UserApi.queryUserOrderOptions, using the intent's type extra
 * (1 when absent) and the current app id. The request runs on the io scheduler and the observer is
 * called on the main thread.
 */
package cn.fenreria.ui.filter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.QueryUserOrderParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 交易筛选工作页
 *
 */
public class UserOrderClassifySelectActivity extends ClassifySelectActivity1 {

    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);
        QueryUserOrderParam param = new QueryUserOrderParam();
        param.type = getIntent().getIntExtra("type", 1);
        param.appId = getAppId();
        userApi.queryUserOrderOptions(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
