/*
 * Sends one claim request for a single task id and shows a progress dialog while it runs. The
 * request runs on the io scheduler and its result reaches the caller's observer on the main
 * thread. The dialog is dismissed when the stream completes, fails or is disposed.
 */
package cn.fenreria.ui.personal.integral;

import android.content.Context;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AssistantTaskReceiveParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.ProgressDialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 助手任务领取
 */
public class AssistantTaskReceiveHelper {
    public void assistantTaskReceive(AppObserver2<BaseResult> network, Context context, int taskId) {
        AssistantApi assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);
        AssistantTaskReceiveParam param = new AssistantTaskReceiveParam();
        param.taskId = taskId;
        ProgressDialogHelper.show(context, "领取中...");
        assistantApi.assistantTaskReceive(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(network);
    }
}
