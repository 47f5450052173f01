/*
 * Screen for opening the delivery assistant. It hosts a VIP fragment and a free fragment in
 * contentLayout, switched by two tabs, above a banner carousel and a header showing the user's
 * avatar, name and description. onCreateScaffold reads RENEWAL_ID, looks up both fragments and
 * registers with EventBus. It then selects the VIP tab and requests banners and product info.
 * assistantIpProducts hands the loaded IpProductInfo to both fragments and fills the header. The
 * public openAssistant posts a consent flag and routes on the result code to the token-binding
 * screen, a dialog or a toast. A FinishEvent of type 1 closes the screen.
 */
package cn.fenreria.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityOpenSendHelperBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IpProductParam;
import cn.fenreria.entity.request.OpenAssistantParam;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.BindSteamAccountList;
import cn.fenreria.entity.result.IpProductInfo;
import cn.fenreria.event.FinishEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.LeaseBannerViewHolder;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**开通发货助手*/
public class OpenSendHelperActivity extends SmartActivity {

    private ActivityOpenSendHelperBinding viewBinding;
    private OpenSendHelperFragment openSendHelperFragment;
    private OpenVipSendHelperFragment openVipSendHelperFragment;

    /**
     * Product info from the last code-1 reply; null until then, which is why the preview click
     * checks it.
     */
    private IpProductInfo ipProductInfo;
    private AssistantApi assistantApi;
    /**
     * Renewal id from the intent extra RENEWAL_ID, 0 when absent; it goes to the VIP fragment and,
     * as a string, into every product request.
     */
    private int renewalId;


    @Override
    protected void setImmersionBar() {
        // Reads viewBinding.statusBarView, so viewBinding must already be inflated when this runs.
        ImmersionBar.with(this).statusBarView(viewBinding.statusBarView).init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);
        viewBinding = ActivityOpenSendHelperBinding.inflate(getLayoutInflater());

        renewalId = getIntent().getIntExtra("RENEWAL_ID", 0);

        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);

        // Both fragments are looked up in the fragment manager rather than created here. The
        // renewal id is applied to the VIP fragment before either fragment is shown.
        openVipSendHelperFragment = CommonUtil.findFragment(getSupportFragmentManager(), OpenVipSendHelperFragment.class);
        openVipSendHelperFragment.setRenewalId(renewalId);
        openSendHelperFragment = CommonUtil.findFragment(getSupportFragmentManager(), OpenSendHelperFragment.class);

        // Registration is paired with the unregister in onDestroy; without it the activity would
        // stay referenced by the bus.
        EventBus.getDefault().register(this);
        viewBinding.previewView.setOnClickListener(onClickListener);
        viewBinding.freeLayout.setOnClickListener(onClickListener);
        viewBinding.vipLayout.setOnClickListener(onClickListener);
        // Runs the VIP branch of the click listener, so the VIP tab is styled and its fragment is
        // added and shown before any data arrives.
        viewBinding.vipLayout.callOnClick();
        requestBanners();
        requestData();
    }

    /**
     * Loads the carousel shown on this screen. The carousel is hidden when a successful reply has
     * a null or empty list and shown with auto-play otherwise. An unsuccessful reply leaves it
     * unchanged.
     */
    private void requestBanners() {
        AppObserver2<BaseResult<List<BannerResult>>> observer = new AppObserver2<BaseResult<List<BannerResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<BannerResult>> response) {
                if (response.isSuccess()) {
                    List<BannerResult> items = response.getData();
                    if (items == null || items.size() == 0) {
                        viewBinding.bannerLayout.setVisibility(View.GONE);
                        return;
                    } else {
                        viewBinding.bannerLayout.setVisibility(View.VISIBLE);
                        viewBinding.bannerLayout.setAutoPlay(true)
                                .setPages(items, LeaseBannerViewHolder::new)
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void onBannerClick(int position) {
                                        // position indexes the same items list that was given to
                                        // setPages; null entries are ignored instead of routed.
                                        BannerResult bannerResult = items.get(position);
                                        if(bannerResult != null){
                                            RouteHelper.routeAppPage(OpenSendHelperActivity.this, RouteHelper.transBannerResult(OpenSendHelperActivity.this, bannerResult));
                                        }
                                    }
                                }).start();
                    }
                }
            }
        };
        JsonObject jsonObject = new JsonObject();
        // The banner type value sent to getHomeBanner for this screen.
        jsonObject.addProperty("type", 37);
        HttpUtil.getInstance().createApi(NewsApi.class)
                .getHomeBanner(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishEvent event) {
        // Only events of type 1 close this screen, and other types are ignored. ThreadMode.MAIN
        // delivers the event on the main thread, where finish is called.
        if(event.getType() == 1){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no event reaches an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.previewView) {
                // Opens the preview page in WebBrowserActivity through the extra_url extra, but
                // only once product info has loaded with a non-empty previewUrl.
                if (ipProductInfo != null && !TextUtils.isEmpty(ipProductInfo.previewUrl)) {
                    String url = ipProductInfo.previewUrl;
                    startActivity(new Intent(OpenSendHelperActivity.this, WebBrowserActivity.class).putExtra("extra_url", url));
                }
            } else if (v == viewBinding.vipLayout) {
                viewBinding.vipView.setTextColor(ContextCompat.getColor(OpenSendHelperActivity.this, R.color.cC87930));
                viewBinding.freeView.setTextColor(ContextCompat.getColor(OpenSendHelperActivity.this, R.color.c36373E));
                viewBinding.vipView.setTypeface(null, Typeface.BOLD);
                viewBinding.freeView.setTypeface(null, Typeface.NORMAL);
                viewBinding.vipBgView.setVisibility(View.VISIBLE);
                viewBinding.freeBgView.setVisibility(View.INVISIBLE);

                showFragment(openVipSendHelperFragment);
            } else if (v == viewBinding.freeLayout) {
                viewBinding.vipView.setTextColor(ContextCompat.getColor(OpenSendHelperActivity.this, R.color.c36373E));
                viewBinding.freeView.setTextColor(ContextCompat.getColor(OpenSendHelperActivity.this, R.color.c0B84D3));
                viewBinding.vipView.setTypeface(null, Typeface.NORMAL);
                viewBinding.freeView.setTypeface(null, Typeface.BOLD);
                viewBinding.vipBgView.setVisibility(View.INVISIBLE);
                viewBinding.freeBgView.setVisibility(View.VISIBLE);

                showFragment(openSendHelperFragment);
            }
            // Click tracking failures are caught and ignored, as in the other listener.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Switches content inside one transaction. The target is added if it is not yet added, then
     * every fragment already in the manager is shown if it is the target and hidden otherwise. A
     * fragment added in this same transaction is not yet listed by getFragments, so it is visible
     * simply because it was added. For example, the first tap on the free tab adds the free
     * fragment and hides the VIP one.
     */
    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                ft.add(R.id.contentLayout, fragment);
            }
            // 遍历所有的Fragment。显示当前Fragment，隐藏其他Fragment
            for (Fragment currentFragment : getSupportFragmentManager().getFragments()) {
                if (currentFragment == fragment) {
                    ft.show(currentFragment);
                } else {
                    ft.hide(currentFragment);
                }
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state is
            // saved, for example when a reply arrives in the background, instead of throwing
            // IllegalStateException.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        IpProductParam param = new IpProductParam();
        // The int is sent as a string, so the default renewal id 0 becomes "0".
        param.renewalId = renewalId + "";
        assistantIpProducts(param);
    }

    public void assistantIpProducts(IpProductParam param) {
        AppObserver2<BaseResult<IpProductInfo>> observer = new AppObserver2<BaseResult<IpProductInfo>>(this) {
            @Override
            public void onResponse(BaseResult<IpProductInfo> response) {
                // Routes on the raw result code instead of isSuccess, because 700009 needs its own
                // dialog.
                int resultCode = response.getCode();
                switch (resultCode) {
                    // Account not bound: a dialog shows the server message, and its 立即绑定 button
                    // opens BindSteamTokenActivity without closing this screen.
                    case IgxeErrorCode.CODE700009:
                        ButtonItem cancelItem = new ButtonItem("取消");
                        ButtonItem confirmItem = new ButtonItem("立即绑定") {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                super.onClick(dialog, v);
                                Intent intent = new Intent(OpenSendHelperActivity.this, BindSteamTokenActivity.class);
                                startActivity(intent);
                            }
                        };
                        SimpleDialog.with(OpenSendHelperActivity.this)
                                .setMessage(response.getMessage())
                                .setLeftItem(cancelItem)
                                .setRightItem(confirmItem)
                                .show();
                        break;
                    // Code 1 carries the product data. It fills the header, gives the same object
                    // to both fragments and then shows the VIP fragment.
                    case 1:
                        ipProductInfo = response.getData();
                        ImageUtil.loadImage(viewBinding.headView, ipProductInfo.avatar);
                        CommonUtil.setText(viewBinding.userNameView, ipProductInfo.userName);
                        CommonUtil.setText(viewBinding.descView, ipProductInfo.desc);
                        openSendHelperFragment.setIpProductInfo(ipProductInfo);
                        openVipSendHelperFragment.setIpProductInfo(ipProductInfo);
                        showFragment(openVipSendHelperFragment);
                        break;
                    default:
                        // Any other code only shows the server message as a toast.
                        ToastHelper.showToast(OpenSendHelperActivity.this, response.getMessage());
                        break;
                }
            }
        };

        assistantApi.getIpProducts(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }


    /**
     * Shows a 处理中... progress dialog, posts isConsent and dismisses the dialog in doFinally
     * whatever the outcome. On code 1 it moves on to BindSteamTokenActivity and closes this
     * screen.
     */
    public void openAssistant(int isConsent) {
        AppObserver2<BaseResult<BindSteamAccountList>> observer = new AppObserver2<BaseResult<BindSteamAccountList>>(this) {
            @Override
            public void onResponse(BaseResult<BindSteamAccountList> response) {
                int resultCode = response.getCode();
                switch (resultCode) {
                    case 1:
                        Intent intent = new Intent(OpenSendHelperActivity.this, BindSteamTokenActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case IgxeErrorCode.CODE700001:
                        // Transfer case: the message is shown with a single close button on the
                        // left.
                        openTransferDialog(response.getMessage());
                        break;
                    case IgxeErrorCode.CODE700009:
                        // Reuses the intent variable declared under case 1, since all cases share
                        // one switch scope. It must be assigned here because that declaration's
                        // initializer did not run.
                        intent = new Intent(OpenSendHelperActivity.this, BindSteamTokenActivity.class);
                        startActivity(intent);
                        break;
                    case IgxeErrorCode.CODE700002:
                    case IgxeErrorCode.CODE700003:
                    case IgxeErrorCode.CODE700004:
                        // These three codes share one dialog that shows the server message.
                        openMsgDialog(response.getMessage());
                        break;
                    // GENERAL_CODE produces no dialog or toast here.
                    case IgxeErrorCode.GENERAL_CODE:
                        break;
                    default:
                        ToastHelper.showToast(OpenSendHelperActivity.this, response.getMessage());
                        break;
                }
            }
        };
        ProgressDialogHelper.show(this, "处理中...");
        OpenAssistantParam param = new OpenAssistantParam();
        param.isConsent = isConsent;
        assistantApi.openAssistant(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Differs from openMsgDialog only in placing the close button on the left instead of the
     * right; both use the same title.
     */
    private void openTransferDialog(String message) {
        SimpleDialog.with(this)
                .setTitle("发货助手转移提示")
                .setMessage(message)
                .setLeftItem(new ButtonItem("关闭"))
                .show();
    }

    private void openMsgDialog(String message) {
        SimpleDialog.with(this)
                .setTitle("发货助手转移提示")
                .setMessage(message)
                .setRightItem(new ButtonItem("关闭"))
                .show();
    }

}
