package cn.fenreria.ui.personal.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.ActivityAboutIgxeBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GrayTestUpdateBean;
import cn.fenreria.entity.result.UpdateBackBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.patch.PatchManager;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CheckUpdateUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutIgxeActivity extends SmartActivity {
    private ActivityAboutIgxeBinding viewBinding;
    private HomeApi homeApi;
    private CheckUpdateUtil checkUpdateUtil;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityAboutIgxeBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // initData must run before the listeners are attached, because it creates homeApi and
        // checkUpdateUtil, which the click handler and both requests use.
        initData();
        viewBinding.checkUpdateVersion.setOnClickListener(onClickListener);
        viewBinding.igxeAgreement.setOnClickListener(onClickListener);
        viewBinding.igxePolicy.setOnClickListener(onClickListener);
    }

    private void initData() {
        setSupportToolBar(viewBinding.toolbar.toolbar);
        viewBinding.toolbar.toolbarTitle.setText("关于IGXE");
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        checkUpdateUtil = new CheckUpdateUtil(this);
        String baseLocalVersionName = PatchManager.getInstance().getBaseLocalVersionName();
        int baseLocalVersion = PatchManager.getInstance().getBaseLocalVersion();
        // Shows the base name followed by the numeric base version in parentheses; for example,
        // name 2.3.1 with version 231 gives "2.3.1(231)".
        viewBinding.versionsTv.setText(baseLocalVersionName + String.format("(%d)", baseLocalVersion));
        // Looked up by id rather than through the binding; this label is always hidden here.
        findViewById(R.id.build_tv).setVisibility(View.GONE);
        grayTestVersionText();
    }

    /**
     * One listener serves all three views and branches on view identity; a click on any other view
     * skips the branches but is still tracked.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.checkUpdateVersion) {
            checkUpdateUtil.checkVersionUpdate(true,1);
        } else if (view == viewBinding.igxeAgreement) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", AppUrl.USER_PROTOCOL);
            goActivity(WebBrowserActivity.class, bundle);
        } else if (view == viewBinding.igxePolicy) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", AppUrl.PRIVACY_POLICY);
            goActivity(WebBrowserActivity.class, bundle);
        }
        // The tracking call is wrapped so that any Throwable it throws is ignored and never
        // affects the click handling above.
        try{
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        }catch(Throwable e){}
    };

    private void grayTestVersionText() {
        viewBinding.versionTextTv.setText("内测版本");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("repeat", 1);
        // Builds the body {"repeat":1} with Gson, then re-parses its text into a fastjson
        // JSONObject, which is the type the API call takes.
        JSONObject jsonObject2 = JSON.parseObject(jsonObject.toString());
        AppObserver2<BaseResult<GrayTestUpdateBean>> appObserver2 = new AppObserver2<BaseResult<GrayTestUpdateBean>>(this) {
            @Override
            public void onResponse(BaseResult<GrayTestUpdateBean> response) {
                // A successful response with null data sets no status label, and the version check
                // is not started either.
                if (response.isSuccess()) {
                    GrayTestUpdateBean data = response.getData();
                    if (data != null) {
                        // An empty or null update URL means no beta update is offered, so the
                        // regular version check runs instead.
                        if(TextUtils.isEmpty(data.updateUrl)){
                            versionText();
                        }else{
                            viewBinding.versionStatusTv.setText("立即更新");
                            viewBinding.versionStatusTv.setTextColor(AppThemeUtils.getColor(AboutIgxeActivity.this,R.attr.textColor1));
                        }
                    }
                } else {
                    versionText();
                }
                // Data is read again whatever the success flag was, so the footer texts are
                // updated even from a failed response that still carries data.
                GrayTestUpdateBean info = response.getData();
                if (info != null && StringUtils.unEmpty(info.icpInfo)) {
                    viewBinding.icpInfoTv.setText(info.icpInfo);
                    if (CommonUtil.userInfo != null) {
                        CommonUtil.userInfo.icpInfo = info.icpInfo;
                    }
                } else {
                    // With no userInfo and no server text, the label keeps its layout default.
                    if (CommonUtil.userInfo != null) {
                        viewBinding.icpInfoTv.setText(CommonUtil.userInfo.icpInfo);
                    }
                }
                if (info != null && StringUtils.unEmpty(info.copyrightInfo)) {
                    viewBinding.copyrightInfoTv.setText(info.copyrightInfo);
                    if (CommonUtil.userInfo != null) {
                        CommonUtil.userInfo.copyrightInfo = info.copyrightInfo;
                    }
                } else {
                    if (CommonUtil.userInfo != null) {
                        viewBinding.copyrightInfoTv.setText(CommonUtil.userInfo.copyrightInfo);
                    }
                }
            }
        };
        // The request runs on the IO scheduler, and the result is delivered on the main thread
        // because the observer updates views.
        homeApi.betaVersion2(jsonObject2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    private void versionText() {
        viewBinding.versionTextTv.setText("版本更新");
        AppObserver<BaseResult<UpdateBackBean>> appObserver = new AppObserver<BaseResult<UpdateBackBean>>(this) {
            @Override
            public void onResponse(BaseResult<UpdateBackBean> response) {
                UpdateBackBean data = response.getData();
                if (data != null) {
                    // A true result from compareVersion is shown as a newer version being
                    // available; null data leaves the status label unchanged.
                    boolean b = CommonUtil.compareVersion(data.getVersions(), CommonUtil.getLocalVersion(AboutIgxeActivity.this));
                    if (b) {
                        viewBinding.versionStatusTv.setText("有新版可更新");
                        viewBinding.versionStatusTv.setTextColor(AppThemeUtils.getColor(AboutIgxeActivity.this,R.attr.textColor1));
                    } else {
                        viewBinding.versionStatusTv.setText("无新版");
                        viewBinding.versionStatusTv.setTextColor(AppThemeUtils.getColor(AboutIgxeActivity.this,R.attr.textColor2));
                    }
                }
            }
        };
        int versionsNumber = CommonUtil.getLocalVersion(this);
        JsonObject jsonObject = new JsonObject();
        // The body carries only the local version number, e.g. {"versions_number":231}.
        jsonObject.addProperty("versions_number", versionsNumber);
        JSONObject jsonObject2 = JSON.parseObject(jsonObject.toString());

        homeApi.update(jsonObject2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
    }
}
