/*
 * Shows a swipeable set of item image detail pages, one fragment per entry decoded from a JSON
 * intent extra, and wires up the toolbar's quick-function dialog, cart button and message badges.
 * initData has to run before initFragmentAndDatas and the adapter setup, because it decodes the
 * list, clamps the start index and sets app_id, trade_id and product_id, which the dialog setup
 * then reads. setShareBean stores share parameters that the quick button copies into the dialog
 * just before showing it. The starting item and every later page selection each fetch trade info
 * and record a view-tracking event.
 */
package cn.fenreria.ui.scroll;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.app.Config;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityBaseScrollBinding;
import cn.fenreria.databinding.ActivityDetailImageBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.QuickFunctionMessage;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//CS物品图片详情
public class DetailImageActivity extends SmartActivity implements QuickFunctionDialogFragment.OnMessageListener {

    /**
     * Built in the same order as detailImageBeans, so a pager index picks the matching bean and
     * fragment in pageSelected.
     */
    private final List<DetailImageFragment> fragments = new ArrayList<>();
    /**
     * Read from the "position" extra; a negative value is reset to 0, and a value at or past the
     * list size makes initData finish the activity.
     */
    private int selectPosition = 0;
    private CommonViewPagerAdapter commonViewPagerAdapter;
    private QuickFunctionDialogFragment quickDialogFragment;
    private DetailImageBean currentSelectItem;
    private int app_id;
    /**
     * Set from the starting item, then overwritten by setShareBean; the share-result tracking uses
     * whatever value is current.
     */
    private long trade_id;
    /**
     * Stays -1 unless initData reads a product id from the starting item; it goes to the dialog's
     * product info for apps other than 6.
     */
    private int product_id = -1;
    //本页面的分享地址
    private String shareUrl = Config.getAppConfig().getBaseShareUri();
    //分享参数
    private ShareBean shareBean;
    /**
     * Set only through setShareBean and handed to the quick dialog together with shareBean and
     * shareClass.
     */
    private String shareWebUrl;
    private int shareClass;

    private ArrayList<DetailImageBean> detailImageBeans = new ArrayList<>();
    private ActivityDetailImageBinding titleViewBinding;
    private ActivityBaseScrollBinding viewBinding;
    /**
     * getStringExtra returns null when the extra is absent, so this can become null before it
     * reaches view tracking.
     */
    private String referrer = "";//来源
    /**
     * Passed unchanged to every fragment created in initFragmentAndDatas.
     */
    public boolean isRecord;

    public int getMode() {
        return mode;
    }

    /**
     * Read from the "mode" extra, default 0, and exposed through getMode.
     */
    private int mode;
    private int isFree = 0;//是否是免费租赁
    private int isOneMoneyLease = 0;//是否1元租赁
    private int isLeaseCard = 0;//是否降价卡商品详情
    /**
     * Stays 1 unless the data is valid and a YG_TYPE extra is given; it is passed to every
     * fragment and to both tracking requests.
     */
    private int ygType = 1;
    private SvipApi svipApi;

    /**
     * Static, so it is shared by all instances; while it is true, checkSteamUid shows no second
     * bind prompt, and the dialog's dismiss listener clears it.
     */
    private static boolean isShowSteamDialogTip;

    @Override
    protected void onBeforeSetContentView() {
        // The theme has to be applied before the content view is inflated to take effect.
        setTheme(R.style.darkTheme);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.titleViewBinding = ActivityDetailImageBinding.inflate(getLayoutInflater());
        this.viewBinding = ActivityBaseScrollBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);

        // Must come before the fragments and adapter are built, since it fills detailImageBeans
        // and the ids used below.
        initData();
        initFragmentAndDatas();
        commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewBinding.scrollPager.setAdapter(commonViewPagerAdapter);
        viewBinding.scrollPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                viewBinding.scrollPager.setCurrentItem(i);
                pageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Opens the pager on the start index that initData validated.
        viewBinding.scrollPager.setCurrentItem(selectPosition);
        LogUtil.d("IGXE selectPosition>>", selectPosition + "");
        initView();
        setDrawableCenter(titleViewBinding.toolbarTitle, R.drawable.nav_logo);
        // App 6 gets dialog type 103 with no product info; every other app gets 105 plus app,
        // product and a false flag.
        if (app_id == 6) {
            quickDialogFragment = new QuickFunctionDialogFragment(103, this);
        } else {
            quickDialogFragment = new QuickFunctionDialogFragment(105, this);
            quickDialogFragment.setProductInfo(new QuickFunctionDialogFragment.ProductInfo(app_id, product_id, false));
        }
        // Passes this activity as the listener, so counts come back through onMessage to update
        // the badges.
        quickDialogFragment.getMessage(this);

        //分享时执行分享任务
        quickDialogFragment.setShareCallBack(new MallShareDialog.MallShareListener() {
            @Override
            public void shareClick() {
                // Only logged-in users report the share task (task_id 33); the request runs on the
                // io scheduler and is observed on the main thread.
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    EntityObserver observer = new EntityObserver();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("task_id", 33);
                    svipApi.svipShare(jsonObject).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                }
            }

        });

        quickDialogFragment.setOnClickItemListener(new QuickFunctionDialogFragment.OnClickItemListener() {
            @Override
            public void onClickBack() {
                // Closes the soft keyboard before finishing so it does not linger over the
                // previous screen.
                CommonUtil.closeSoft(DetailImageActivity.this);
                finish();
            }
        });
    }

    /**
     * Puts the drawable in the right-hand compound slot; setCompoundDrawables uses the drawable's
     * bounds, so they are set first from its minimum size, and a resId of 0 or below is ignored.
     */
    private void setDrawableCenter(TextView textView, int resId) {
        if (null != textView) {
            if (0 < resId) {
                Drawable drawable = getResources().getDrawable(resId);
                textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(0));
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }


    public void initData() {
        selectPosition = getIntent().getIntExtra("position", 0);
        isRecord = getIntent().getBooleanExtra("isRecord", false);
        isFree = getIntent().getIntExtra("IS_FREE", 0);
        isOneMoneyLease = getIntent().getIntExtra("IS_ONEMONEY_LEASE", 0);
        isLeaseCard = getIntent().getIntExtra("isLeaseCard", 0);
        referrer = getIntent().getStringExtra("referrer");
        mode = getIntent().getIntExtra("mode", 0);
        String cs_data = getIntent().getStringExtra("detailImages");
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<DetailImageBean>>() {
        }.getType();
        detailImageBeans = gson.fromJson(cs_data, listType);
        // Requires at least one entry and a start index below the size, e.g. 3 items with position
        // 5 shows a toast and finishes.
        if (CommonUtil.unEmpty(detailImageBeans) && detailImageBeans.size() > selectPosition) {
            if (selectPosition < 0) {
                selectPosition = 0;
            }
            currentSelectItem = detailImageBeans.get(selectPosition);
            app_id = currentSelectItem.getApp_id();
            trade_id = currentSelectItem.getTrade_id();
            if (trade_id != 0) {
                shareUrl = shareUrl.concat("" + trade_id).concat("?app_id=" + app_id);
            }
            product_id = currentSelectItem.getProduct_id();
            ygType = getIntent().getIntExtra("YG_TYPE",1);
            // Tracks only the starting item here; later pages are tracked in pageSelected.
            viewProductDetailsTrack(trade_id);
        } else {
            ToastHelper.showToast(this, "数据异常");
            finish();
        }

    }


    public void initView() {

        setSupportToolBar(titleViewBinding.toolbar);

        titleViewBinding.relativeFast.setOnClickListener(v -> {
            // The isAdded check keeps a dialog that is already showing from being shown a second
            // time.
            if (quickDialogFragment != null && !quickDialogFragment.isAdded()) {
                try {
                    //这里保证调用每个Fragment 的updateActivityShareData选择性的实现商品详情这边分享数据
                    ((DetailImageFragment) getCurrentFragment()).updateActivityShareData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                quickDialogFragment.setShareParam(shareBean, shareWebUrl, shareClass);
                quickDialogFragment.setShareCallBack(mallShareResultListener);
                quickDialogFragment.show(getSupportFragmentManager(), "AA");
            }

        });
        // The cart opens only for logged-in users; everyone else is sent to login.
        titleViewBinding.relativeCart.setOnClickListener(v -> {
            if (!UserInfoManager.getInstance().isUnLogin()) {
                Intent intent = new Intent(this, QuickFunctionActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.SHOPPING_CART);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
     
    }

    /**
     * Also replaces trade_id, so a later share result is tracked against this trade.
     */
    public void setShareBean(ShareBean shareBean, String shareUrl, int shareClass, long trade_id) {
        this.shareBean = shareBean;
        this.shareWebUrl = shareUrl;
        this.shareClass = shareClass;
        this.trade_id = trade_id;
    }

    /**
     * Appends hashName directly to the market listing path, and only while the dialog is not
     * showing.
     */
    public void setProductUrl(String hashName) {
        if (quickDialogFragment != null && !quickDialogFragment.isAdded()) {
            quickDialogFragment.setSteamProductDetailUrl("https://steamcommunity.com/market/listings/" + hashName);
        }
    }

    public void setToolBar(Toolbar toolBar) {
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the default title, since the toolbar shows its own centered logo title.
            actionBar.setDisplayShowTitleEnabled(false);
        }

    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly without the default back handling.
        finish();
    }

    private void initFragmentAndDatas() {
        if (CommonUtil.unEmpty(detailImageBeans)) {
            for (int i = 0; i < detailImageBeans.size(); i++) {
                // Each fragment gets its own bean plus the same record, tracking type and lease
                // flags.
                fragments.add(DetailImageFragment.newInstance(detailImageBeans.get(i), isRecord, ygType, isFree, isOneMoneyLease, isLeaseCard));
            }
        } else {
            ToastHelper.showLongToast(MyApplication.getContext(), "加载数据异常，退出请重试");
        }
    }

    /**
     * 判断是否有绑定steam
     */
    public boolean checkSteamUid() {
        // Returns true only when a Steam uid is stored; it returns false while a prompt is already
        // showing, and false after opening a new one.
        if (isShowSteamDialogTip) return false;
        String steamUid = UserInfoManager.getInstance().getSteamUid();
        if (TextUtils.isEmpty(steamUid)) {
            isShowSteamDialogTip = true;
            ButtonItem noBindButton = new ButtonItem("取消");
            ButtonItem bindButton = new ButtonItem("立即绑定") {
                @Override
                public void onClick(Dialog dialog, View view) {
                    super.onClick(dialog, view);
                    Intent intent = new Intent(DetailImageActivity.this, AccountSecurityActivity.class);
                    startActivity(intent);
                }
            };
            SimpleDialog.with(this)
                    .setMessage("请先绑定Steam")
                    .setLeftItem(noBindButton)
                    .setRightItem(bindButton)
                    .setDismissListener(dialog -> isShowSteamDialogTip = false)
                    .show();
            return false;
        }
        return true;
    }

    //分享结果回调 调用埋点接口，保存分享结果
    MallShareDialog.MallShareResultListener mallShareResultListener = new MallShareDialog.MallShareResultListener() {
        @Override
        public void shareResult(boolean result, String errorStr, String mode) {
            //调用埋点接口，保存分享结果
            YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(DetailImageActivity.this) {
                @Override
                public void onResponse(BaseResult<ObtarenTradeInfo> baseResult) {
                    // Only successful responses are tracked, passing the trade rows with the share
                    // mode, result and error text.
                    if (baseResult.isSuccess()) {
                        YG.shareTrack(DetailImageActivity.this, baseResult.getData().rows, mode, result, errorStr, "饰品详情页");
                    }
                }

            }, trade_id + "", ygType);
        }
    };

    /**
     * Assumes detailImageBeans and fragments have the same length and order, so index i points to
     * the same item in both.
     */
    private void pageSelected(int i) {
        DetailImageBean detailImageBean = detailImageBeans.get(i);
        DetailImageFragment fragment = fragments.get(i);
        fragment.updateActivityShareData();
        viewProductDetailsTrack(detailImageBean.getTrade_id());
    }


    public Fragment getCurrentFragment() {
        // Falls back to index 0 when the pager is null; an empty fragment list would make get
        // throw.
        int index = viewBinding.scrollPager == null ? 0 : viewBinding.scrollPager.getCurrentItem();
        return fragments.get(index);
    }

    /**
     * Fetches trade info for the given id, then records a view event with the referrer and ygType;
     * the subscription's disposable is registered through addDisposable.
     */
    private void viewProductDetailsTrack(long trade_id) {
        AppObserver2<BaseResult<ObtarenTradeInfo>> subscribe = new AppObserver2<BaseResult<ObtarenTradeInfo>>(DetailImageActivity.this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> response) {
                if (response.isSuccess()) {
                    YG.viewProductDetailsTrack(DetailImageActivity.this, response.getData().rows, "饰品详情页", referrer, ygType);
                }
            }
        };
        YG.getTradList(subscribe, "" + trade_id, ygType);
        addDisposable(subscribe.getDisposable());

    }

    @Override
    public void onMessage(QuickFunctionMessage message) {
        // Refreshes two badges from one message: the total message count and the cart count.
        NoticeUtil.update(this, message.realTotalCount, titleViewBinding.msgLayout, titleViewBinding.msgCountView, titleViewBinding.moreMsgView);//更新消息数量
        NoticeUtil.update(this, message.cartCount, titleViewBinding.cartLayout, titleViewBinding.cartCountView, titleViewBinding.cartMsgView);//更新购物车数量
    }


}
