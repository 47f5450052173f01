/*
 * Fetches a hotfix patch URL from the server, downloads the patch into the app's files directory
 * and hands it to Tinker, then applies it again on later fetches. getPatch requests the URL and
 * calls downLoadPatch, which starts a download or, for a URL seen before, calls reloadPatch.
 * Per-URL attempt counts and per-file failure messages persist in the "patchManager"
 * SharedPreferences. Two in-memory queues keep the same URL from downloading twice at once and the
 * same file from being applied twice. The Tinker reporters call removeLoadingPatch on failure,
 * which stores the failure message and frees the file for another attempt.
 */
package cn.fenreria.patch;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.download.DownLoadObserver;
import cn.fenreria.download.DownloadManager;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PatchRequest;
import cn.fenreria.entity.result.PatchResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public class PatchManager {
    private static final String TAG = "PatchManager";

    /**
     * Once a URL's stored count reaches this value, reloadPatch stops applying its file, reports
     * it and deletes it.
     */
    private final static int MAX_RETRY = 3;

    private final static AtomicReference<PatchManager> INSTANCE = new AtomicReference<>();

    /**
     * URLs with a download in flight; an entry leaves on completion or error.
     */
    private ConcurrentLinkedQueue<String> downloadingPatches;
    /**
     * Local patch paths handed to Tinker and not yet released by removeLoadingPatch.
     */
    private ConcurrentLinkedQueue<String> reloadingPatches;
    /**
     * Holds each URL's attempt count and, under a file path plus "_msg", that file's failure
     * message.
     */
    private SharedPreferences preferences;

    private HomeApi homeApi;

    private PatchRequest request;

    /**
     * Lock-free creation: a thread that loses the compareAndSet race drops its new instance and
     * returns the winner's on the next pass.
     */
    public static PatchManager getInstance() {
        for (; ; ) {
            PatchManager instance = INSTANCE.get();
            if (instance != null) {
                return instance;
            }
            instance = new PatchManager();
            if (INSTANCE.compareAndSet(null, instance)) {
                return instance;
            }
        }
    }

    private PatchManager() {
        try {
            downloadingPatches = new ConcurrentLinkedQueue<>();
            reloadingPatches = new ConcurrentLinkedQueue<>();
            preferences = MyApplication.getContext().getSharedPreferences("patchManager", Context.MODE_PRIVATE);
        } catch (Exception ex) {

        }
    }

    /**
     * Trace for one URL: with no stored state (-1) it downloads, and on completion the state
     * becomes 0 and the file goes to Tinker. Later calls go to reloadPatch with 0, 1 and 2,
     * applying again and saving 1, 2 and 3; with 3 the file is reported and deleted. After that
     * the file is missing, so nothing happens and the URL is not downloaded again while its state
     * stays stored.
     */
    public void downLoadPatch(String url) {
        if (TextUtils.isEmpty(url) || downloadingPatches.contains(url)) {
            return;
        }
        int val = getPathDownloadState(url);
        if (val >= 0) {
            reloadPatch(url, val);
            return;
        }
        downloadingPatches.offer(url);
        DownloadManager.getInstance().download(url, getDownLoadPath(), null, new DownLoadObserver() {
            @Override
            public void onError(Throwable e) {
                downloadingPatches.remove(url);
                super.onError(e);
            }

            @Override
            public void onComplete() {
                downloadingPatches.remove(url);
                savePathDownloadState(url, 0);
                // Recorded before the install call, so reloadPatch skips this file while it is
                // still queued.
                reloadingPatches.offer(downloadInfo.getFilePath() + File.separator + downloadInfo.getFileName());
                TinkerInstaller.onReceiveUpgradePatch(MyApplication.getContext(), downloadInfo.getFilePath() + File.separator + downloadInfo.getFileName());
            }
        });
    }

    private void reloadPatch(String url, int val) {
        String file = getPatchFile(url);
        File offerFile = new File(file);
        // A missing file, or one still in reloadingPatches, is skipped without changing the count.
        if (offerFile.exists() && !reloadingPatches.contains(file)) {
            if (val < MAX_RETRY) {
                reloadingPatches.offer(file);
                savePathDownloadState(url, val + 1);
                TinkerInstaller.onReceiveUpgradePatch(MyApplication.getContext(), file);
            } else {
                // The report carries the message a reporter saved under this path, or "null" if
                // none was saved; if delete fails, the file is scheduled for removal when the JVM
                // exits.
                CrashReport.postCatchedException(fillFailMsg(url, getPathFailMsg(file)));
                boolean flag = offerFile.delete();
                if (!flag) {
                    offerFile.deleteOnExit();
                }
            }
        }
    }

    /**
     * The file name is the text after the last slash: "a/b/x.apk" gives "x.apk", and a URL with no
     * slash is used whole, since lastIndexOf returns -1.
     */
    private Throwable fillFailMsg(String url, String msg) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        return new Throwable("patch fail(" + fileName + "/" + Build.FINGERPRINT + ")" + msg);
    }

    /**
     * Saves the failure under the file's absolute path, then releases that path so a later fetch
     * can apply it again.
     */
    public void removeLoadingPatch(File file, String msg, int code) {
        if (file == null) {
            return;
        }
        savePathFailMsg(file.getAbsolutePath(), msg, code);
        removeLoadingPatch(file.getAbsolutePath());
    }

    public void removeLoadingPatch(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        reloadingPatches.remove(path);
    }

    /**
     * Uses the same file-name rule as fillFailMsg inside getDownLoadPath; this is the path
     * reloadPatch checks on disk.
     */
    private String getPatchFile(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        return getDownLoadPath() + File.separator + fileName;
    }

    /**
     * Once a URL's state is removed, the next downLoadPatch downloads it afresh.
     */
    public void clearPathDownloadState(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        preferences.edit().remove(path).apply();
    }

    private void savePathDownloadState(String path, int val) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        preferences.edit().putInt(path, val).apply();
    }

    /**
     * -1 means never downloaded; 0 is set after the first download and rises by one on each
     * reload.
     */
    private int getPathDownloadState(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        return preferences.getInt(path, -1);
    }

    private void savePathFailMsg(String path, String msg, int code) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        preferences.edit().putString(path + "_msg", msg + "_" + code).apply();
    }

    private String getPathFailMsg(String path) {
        if (TextUtils.isEmpty(path)) {
            return "null";
        }
        return preferences.getString(path + "_msg", "null");
    }

    /**
     * The API and request are made once and reused, and channel is set on every call. fastjson
     * turns the request into a JSONObject for the call. Subscribing and observing on the io
     * scheduler keeps onResponse and the download start off the main thread.
     */
    public void getPatch() {
        if(homeApi == null){
            homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
            request = new PatchRequest();
        }
        request.channel =  "huawei";
        AppObserver<BaseResult<PatchResult>> observer = new AppObserver<BaseResult<PatchResult>>(MyApplication.getContext()) {
            @Override
            public void onResponse(BaseResult<PatchResult> baseResult) {
                if(baseResult != null && baseResult.getData() != null){
                    downLoadPatch( baseResult.getData().url);
                }
            }
        };
        JSONObject jsonParam = JSON.parseObject(JSON.toJSONString(request));
        homeApi.getHotfix(jsonParam).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(observer);
    }

    public String getDownLoadPath(){
        return MyApplication.getContext().getFilesDir().getAbsolutePath();
    }

    /**
     * Returns the installed app's versionName, or the empty string if the package lookup fails.
     */
    public String getBaseLocalVersionName() {
        String localVersion = "";
        try {
            PackageInfo packageInfo = MyApplication.getContext().getPackageManager()
                    .getPackageInfo(MyApplication.getContext().getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Returns the installed app's versionCode, or 0 if the package lookup fails.
     */
    public int getBaseLocalVersion() {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = MyApplication.getContext().getPackageManager()
                    .getPackageInfo(MyApplication.getContext().getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

}
