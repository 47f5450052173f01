package cn.fenreria.steam.cookie;

import android.util.Log;

import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.event.UploadCookieEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.EntityObserver;

import com.google.gson.JsonObject;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Uploads cookies one at a time. Entries wait in a FIFO queue, and isUpload ensures that only one
 * retry sequence runs at once.
 */
public class ConsumerThread {

    private final Queue<CookieInfo> queue = new LinkedList<CookieInfo>();
    private boolean isUpload = false;
    /**
     * This is the number of attempts per cookie. intervalRange emits 0, 1 and 2, so the last
     * attempt has index count - 1 = 2.
     */
    private final int count = 3;
    private final ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    private static ConsumerThread instance;

    private ConsumerThread() {
    }

    public static ConsumerThread getInstance() {
        if (instance == null) {
            instance = new ConsumerThread();
        }
        return instance;
    }

    /**
     * A null entry is not queued, but it still triggers the queue so that waiting entries can
     * start.
     */
    public void makeData(CookieInfo cookieInfo) {
        if (cookieInfo != null)
            queue.add(cookieInfo);
        callUpload();
    }

    private void callUpload() {
        if (isUpload) {
            return;
        }
        CookieInfo poll =
                queue.poll();
        // An entry without a uid or cookie is dropped, and this call stops there. Any remaining
        // entries wait for the next makeData or the end of a run.
        if (poll == null ||
                poll.getSteam_uid() == null ||
                poll.getCookie() == null) {
            return;
        }
        CookieInfo cookieInfo =
                poll;

        Function<Long, CookieInfo> mapFunction = new Function<Long, CookieInfo>() {
            @Override
            public CookieInfo apply(Long aLong) throws Exception {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("steam_uid", cookieInfo.getSteam_uid());
                jsonObject.addProperty("cookie", cookieInfo.getCookie());
                jsonObject.addProperty("type", cookieInfo.getType());
                BaseResult baseResult = null;
                try {
                    baseResult = productApi.updateSteamCookie(jsonObject).blockingSingle();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ConsumerThread>>>", e.getMessage());
                    try {
                        CrashReport.postCatchedException(new Throwable(e.getMessage())); // bugly
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                // Stores the 0-based attempt index, which the stop check compares against count -
                // 1.
                cookieInfo.setCount(aLong.intValue());
                try {
                    if (baseResult.isSuccess()) {
                        EventBus.getDefault().post(new UploadCookieEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Codes 41001 and 40002 also end the retries, exactly as a success does.
                if (baseResult != null && (baseResult.isSuccess()
                        || (baseResult.getCode() == IgxeErrorCode.ERROR_STEAM_41001 || baseResult.getCode() == IgxeErrorCode.COOKIE_OVER_40002))
                )
                    cookieInfo.isSuccess = true;

                return cookieInfo;
            }
        };
        Predicate<CookieInfo> predicate2 = new Predicate<CookieInfo>() {
            @Override
            public boolean test(CookieInfo cookieInfo1) throws Exception {
                // Stops after a success or after the third attempt. takeUntil completes on the
                // first match, and filter lets only that final item reach the observer.
                return cookieInfo1.isSuccess || cookieInfo1.getCount() == count - 1;
            }
        };

        // Set before subscribing, so a makeData call during this run only queues its entry.
        isUpload = true;
        // The first attempt runs immediately and the rest follow every 3 seconds, so attempts
        // happen at 0 s, 3 s and 6 s.
        Observable.intervalRange(0, count, 0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(mapFunction)
                .takeUntil(predicate2)
                .filter(predicate2)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal. It clears the flag first so that
                    // callUpload can start the next queued cookie.
                    isUpload = false;
                    callUpload();
                })
                .subscribe(new EntityObserver<CookieInfo>() {
                    @Override
                    public void onNext(CookieInfo data) {
                        super.onNext(data);
                        Log.d("IGXE", "-------------------->" + data);
                    }
                });

    }


}
