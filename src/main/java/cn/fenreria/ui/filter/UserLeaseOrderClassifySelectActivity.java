/*
 * Fetches lease-order filter options from UserApi.queryUserOrderLeaseOptions, building a
 * QueryUserLeaseOrderParam from the launching intent. The result reaches the base class's observer
 * on the main thread.
 */
package cn.fenreria.ui.filter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.QueryUserLeaseOrderParam;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 租赁选项
 *
 */
public class UserLeaseOrderClassifySelectActivity extends ClassifySelectActivity1 {

    @Override
    protected void getHttpData(Observer<BaseResult<List<ClassifyItem>>> observer) {
        UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);
        QueryUserLeaseOrderParam param = new QueryUserLeaseOrderParam();
        // Missing extras fall back to type 1 and status 0, so a plain launch still sends both
        // fields.
        int type = getIntent().getIntExtra("type", 1);
        int status = getIntent().getIntExtra("status", 0);
        param.type = type;
        param.status = status;
        userApi.queryUserOrderLeaseOptions(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
