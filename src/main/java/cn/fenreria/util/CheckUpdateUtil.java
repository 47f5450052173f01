/*
 * Checks the server for a newer app version and shows update dialogs. checkVersionUpdate asks the
 * gray-test endpoint first. It falls back to requestUpdate when that reply is unsuccessful, has no
 * data or has no download URL. requestUpdate compares the server version with PatchManager's base
 * local version and picks a forced prompt, an optional prompt, silence for a skipped version, or
 * an up-to-date toast. Requests run on the io scheduler and deliver on the main thread. Their
 * Disposables are kept so cleanDisposable can cancel them. The constructor's Context builds the
 * dialogs and toasts and starts the download intent.
 */
package cn.fenreria.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GrayTestUpdateBean;
import cn.fenreria.entity.result.UpdateBackBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.patch.PatchManager;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckUpdateUtil {
    /**
     * Holds only subscriptions made by checkVersionUpdate and requestUpdate; the observer-based
     * openUpdateDialog is not tracked here.
     */
    private List<Disposable> disposables;
    private Context context;
    private ProgressDialog progress;
    private HomeApi homeApi;

    public CheckUpdateUtil(Context context) {
        this.context = context;
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        progress = new ProgressDialog(context, R.style.ProgressDialogTheme);
        disposables = new ArrayList<>();
    }

    private void addHttpRequest(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Sends the same versions_number request as requestUpdate but hands the result to the caller's
     * observer and shows nothing itself.
     */
    public void openUpdateDialog(AppObserver<BaseResult<UpdateBackBean>> observer) {
        int baseLocalVersion = PatchManager.getInstance().getBaseLocalVersion();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("versions_number", baseLocalVersion);
        // The Gson object is serialised and re-parsed into the fastjson JSONObject that the API
        // call receives.
        JSONObject params = JSON.parseObject(jsonObject.toString());
        homeApi.update(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    public void checkVersionUpdate(boolean isSettingClick, int repeat) {
        JsonObject object = new JsonObject();
        object.addProperty("repeat", repeat);
        // Network or parsing errors go to HttpError instead of the lambda, so they do not fall
        // back to requestUpdate; only an unsuccessful reply or missing data does.
        addHttpRequest(homeApi.betaVersion2(JSON.parseObject(object.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listBaseResult -> {
            if (listBaseResult.isSuccess()) {
                GrayTestUpdateBean upgradeBean = listBaseResult.getData();
                if (upgradeBean != null) {
                    String updateUrl = upgradeBean.updateUrl;
                    int versions = upgradeBean.versions;
                    String updateContent = upgradeBean.updateContent;
                    String versionsName = upgradeBean.versionsName;
                    int updateStatus = upgradeBean.updateStatus;

                    LogUtil.show(" gray-test   serverVersion:" + versions + "----versionsName:" + versionsName);
                    if (TextUtils.isEmpty(updateUrl)) {
                        requestUpdate(isSettingClick);
                        return;
                    }

                    // updateStatus 1 makes the gray-test dialog mandatory; any other value lets it
                    // be declined.
                    openGrayTestUpdateDialog(versions, updateUrl, updateContent, updateStatus == 1, isSettingClick);
                } else {
                    requestUpdate(isSettingClick);
                }
            } else {
                requestUpdate(isSettingClick);
            }

        }, new HttpError()));
    }

    public void requestUpdate(boolean isSettingClick) {
        // Captured before the request so the callback compares against the same local version that
        // was sent.
        int baseLocalVersion = PatchManager.getInstance().getBaseLocalVersion();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("versions_number", baseLocalVersion);
        addHttpRequest(homeApi.update(JSON.parseObject(jsonObject.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listBaseResult -> {
            if (listBaseResult.isSuccess()) {
                UpdateBackBean upgradeBean = listBaseResult.getData();
                if (upgradeBean != null) {
                    String update_url = upgradeBean.getUpdate_url();
                    int serverVersion = upgradeBean.getVersions();
                    String update_content = upgradeBean.getUpdate_content();
                    String versions_name = upgradeBean.getVersions_name();
                    int update_status = upgradeBean.getUpdate_status();
                    // A dialog is considered only when CommonUtil.compareVersion(serverVersion,
                    // baseLocalVersion) returns true; otherwise only a user-started check gets
                    // feedback.
                    if (CommonUtil.compareVersion(serverVersion, baseLocalVersion)) {
                        //强制更新
                        if (update_status == 1) {
                            openUpdateDialog(serverVersion, update_url, update_content, true, isSettingClick);
                        } else {
                            //点击检查更新--提示用户更新
                            if (isSettingClick) {
                                openUpdateDialog(serverVersion, update_url, update_content, false, true);
                            } else {
                                //判断用户是否跳过当前版本
                                int userSkipVersion = UserInfoManager.getInstance().getServerVersion();
                                //用户选择跳过当前版本
                                if (userSkipVersion == serverVersion) {
                                    return;
                                }
                                openUpdateDialog(serverVersion, update_url, update_content, false, false);
                            }
                        }

                    } else {
                        // An unsuccessful reply or null data shows nothing, even for a check
                        // started from settings.
                        if (isSettingClick) {//点击检查更新--提示当前是最新版本
                            Toast.makeText(context, "您已经是最新版本了", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

        }, new HttpError()));
    }

    /**
     * When mandatory, the dialog cannot be cancelled and the left button ends the process with
     * System.exit(0). Otherwise the left button stores serverVersion with skipVersion, which later
     * automatic checks in requestUpdate compare against.
     */
    private void openUpdateDialog(int serverVersion, String download_link, String updateContent, boolean mandatory, boolean isSetting) {
        SimpleDialog.with(context)
                .setTitle("更新提示")
                .setMessage(updateContent)
                .setCancelable(!mandatory)
                .setLeftItem(new ButtonItem("暂不更新", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View contentView) {
                        if (mandatory) {
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getContext(), "该版本需要更新后才能使用", Toast.LENGTH_SHORT).show());
                            System.exit(0);
                        } else {
                            //存储用户选择的版本
                            UserInfoManager.getInstance().skipVersion(serverVersion);
                            dialog.dismiss();
                        }
                    }
                }))
                .setRightItem(new ButtonItem("更新", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View contentView) {
                        dialog.dismiss();
                        // ACTION_VIEW hands the link to whatever app handles it; this class
                        // downloads nothing itself.
                        Uri uri = Uri.parse(download_link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                }))
                .show();
    }

    /**
     * The first listener handles the update button and the second handles the decline button. A
     * non-mandatory decline goes on to the regular requestUpdate, so a normal release can still be
     * offered. trackDialog is wrapped in catch Throwable so a tracking failure cannot break the
     * click. In the mandatory decline it is never reached, because System.exit comes first.
     */
    private void openGrayTestUpdateDialog(int serverVersion, final String download_link, String updateContent, boolean mandatory, boolean isSetting) {
        DialogUtil.showGrayTestUpdateDialog(context, mandatory, updateContent, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Uri uri = Uri.parse(download_link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackDialog( dialog, which,false);
                } catch (Throwable ignored) {
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mandatory) {
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getContext(), "该版本需要更新后才能使用", Toast.LENGTH_SHORT).show());
                    System.exit(0);
                } else {
                    dialog.dismiss();

                    requestUpdate(isSetting);
                }
                try {
                    ASMProbeHelp.getInstance().trackDialog( dialog, which,false);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * 安装apk
     *
     * @param context
     * @param filePath
     */
    public static void installApk(Context context, String filePath) {
        Intent i = new Intent(Intent.ACTION_VIEW);

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //兼容Android 7.0
            Uri uriForFile = FileProvider.getUriForFile(context, "cn.fenreria.fileprovider",
                    new File(filePath));

            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            i.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }
        context.startActivity(i);
    }

    /**
     * The progress dialog can't be dismissed by the user; only dismissProgressDialog closes it.
     */
    private void showProgressDialog(String msg) {
        if (progress != null) {
            progress.setMessage(msg);
            progress.setCanceledOnTouchOutside(false);
            progress.setCancelable(false);
            progress.show();
        }
    }

    public void dismissProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * 取消所有的订阅
     */
    public void cleanDisposable() {
        // Disposes each live subscription but leaves the list in place, so later requests keep
        // appending to it.
        if (CommonUtil.unEmpty(disposables)) {
            if (disposables.size() > 0) {
                for (Disposable disposable : disposables) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }
        }
    }

    private void showUpdateDialog(int serverVersion, String updateUrl, String updateContent, boolean mandatory) {
    }
}
