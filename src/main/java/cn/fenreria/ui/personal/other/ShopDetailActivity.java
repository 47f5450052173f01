/*
 * Shows a shop's web page in a WebView, with toolbar actions to share the shop and to toggle it as
 * a favorite. The page URL and shop id come from the launching intent. The URL is themed and
 * loaded with theme headers, while getShopInfo fetches the shop record into infoResult in
 * parallel. infoResult holds the state shared by the toolbar: the click listener ignores taps
 * until it is set, and its favorite_id decides whether a tap adds or cancels a favorite.
 * Successful add and cancel calls update the icon, update favorite_id and post a FavoriteShopEvent
 * on EventBus.
 */
package cn.fenreria.ui.personal.other;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityMineUserinfoShopDetailBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.result.ObtarenShopInfo;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.ShopInfoResult;
import cn.fenreria.event.FavoriteShopEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailActivity extends SmartActivity {
    /**
     * Intent extra keys. EXTRA_URL holds the page to load and EXTRA_ID holds the integer shop id.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_ID = "extra_id";
    private UserShopApi userShopApi;
    private FavoriteApi favoriteApi;
    private MallShareDialog shareDialog;

    /**
     * Stays null until getShopInfo succeeds. Every toolbar action and collectTrack read it.
     */
    ShopInfoResult infoResult;


    private ActivityMineUserinfoShopDetailBinding viewBinding;
    private String mInitUrl;
    /**
     * Defaults to 0 when the intent carries no EXTRA_ID.
     */
    private int shopId;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.viewBinding = ActivityMineUserinfoShopDetailBinding.inflate(getLayoutInflater());
        this.setContentLayout(viewBinding);
        // initData must run first, because initView immediately calls getShopInfo, which needs
        // userShopApi.
        this.initData();
        this.initView();
    }

    private void initData() {
        this.favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        this.userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        this.shareDialog = new MallShareDialog(this);
    }

    private void initView() {
        this.setSupportToolBar(viewBinding.toolbar);
        if (getIntent() != null) {
            mInitUrl = getIntent().getStringExtra(EXTRA_URL);
            shopId = getIntent().getIntExtra(EXTRA_ID, 0);
            // The raw extra is passed through ThemeToolUtil.urlWithTheme before it is loaded.
            mInitUrl = ThemeToolUtil.urlWithTheme(mInitUrl);
        }
        this.viewBinding.toolbarRightCollect.setOnClickListener(onClickListener);
        this.viewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        //请求数据
        getShopInfo(shopId);
        // The info request and the page load start together. Neither waits for the other.
        initWeb();
    }

    /**
     * JavaScript and DOM storage are enabled, zoom is off, and caching is disabled, so the page is
     * fetched fresh each time.
     */
    private void initWeb() {
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(false);
        viewBinding.webView.getSettings().setSupportZoom(false);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setAllowFileAccess(true);
        viewBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        viewBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Cookies are cleared and flushed before the first load, so the page starts without
        // cookies left from earlier sessions.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        viewBinding.webView.setHapticFeedbackEnabled(false);
        viewBinding.webView.setWebViewClient(mWebViewClient);
        viewBinding.webView.setWebChromeClient(mWebChromeClient);
        viewBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // Theme headers are sent only with this initial request. Later loads through the
        // WebViewClient pass no extra headers.
        Map<String, String> extraHeaders = ThemeToolUtil.themeHttpHeader();
        viewBinding.webView.loadUrl(mInitUrl, extraHeaders);
    }

    /**
     * These clients are field initializers, so they already exist when initWeb runs during
     * onCreateScaffold.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https links are reloaded in this same WebView. Every branch returns true,
            // so the WebView never handles a navigation itself, and links with other schemes go
            // nowhere.
            if (url.startsWith("http:") || url.startsWith("https:") ) {
                view.loadUrl(url);
                return true;
            }
            return true;
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The bar is hidden at 100. It is shown again and updated for any lower value, for
            // example while a later link loads.
            if (progress == 100) {
                viewBinding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (viewBinding.progressBar.getVisibility() == View.GONE) {//开始加载网页时显示进度条
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                }
                viewBinding.progressBar.setProgress(progress);//设置进度值
            }
        }
    };

    /**
     * Sends {"shop_id": id} as the request body. Failures only show the server message, which
     * leaves infoResult null so the toolbar stays inert.
     */
    public void getShopInfo(int shopId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("shop_id", shopId);
        AppObserver2<BaseResult<ShopInfoResult>> appObserver2 = new AppObserver2<BaseResult<ShopInfoResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShopInfoResult> response) {
                if (response.isSuccess()) {
                    infoResult = response.getData();
                    // The filled star is used when favorite_id is positive. Otherwise the themed
                    // favorite attribute icon is used.
                    if (infoResult.getFavorite_id() > 0) {
                        viewBinding.toolbarRightCollect.setImageResource(R.drawable.sc_splby_star);
                    } else {
                        viewBinding.toolbarRightCollect.setImageResource(AppThemeUtils.getAttrId(ShopDetailActivity.this, R.attr.iconFavorite));
                    }


                } else {
                    ToastHelper.showToast(ShopDetailActivity.this, response.getMessage());
                }
            }
        };

        userShopApi.getShopInfo(jsonObject).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * After a successful response, the data's shopId is filled from infoResult's id as a string.
     * The data is then handed to YG.goodsCollectionByShopTrack with fixed page labels.
     */
    private void collectTrack(int shopId) {
        AppObserver2<BaseResult<ObtarenShopInfo>> appObserver2 = new AppObserver2<BaseResult<ObtarenShopInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenShopInfo> listBaseResult) {
                if (listBaseResult.isSuccess()) {
                    listBaseResult.getData().shopId = infoResult.getId() + "";

                    YG.goodsCollectionByShopTrack(ShopDetailActivity.this, listBaseResult.getData(), "店铺", "店铺信息页");
                }
            }
        };
        YG.getShopList(appObserver2, shopId + "");
    }

    /**
     * Taps are ignored until the shop info has loaded, since both actions read infoResult.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (this.infoResult == null) {
            return;
        }

        if (v == this.viewBinding.toolbarRightIb) {
            // Share type 3. The link is the configured base shop URI with the shop id appended,
            // and the description is fixed text.
            ShareBean shareBean = new ShareBean(3, infoResult.getImg(), Config.getAppConfig().getBaseShopUri() +
                    infoResult.getId(), infoResult.getName(), "赶紧去抢！手慢就没有货啦！");
            shareDialog.initData(shareBean);
            shareDialog.show();
        } else if (v == this.viewBinding.toolbarRightCollect) {
            // A favorite_id of 0 means not favorited, so the tap adds with item_id set to shopId
            // and type 3, behind a progress dialog. Any other value cancels by that favorite_id,
            // without a dialog.
            if (infoResult.getFavorite_id() == 0) {
                AddFavoriteBean addFavoriteBean = new AddFavoriteBean();
                addFavoriteBean.setItem_id(shopId);
                addFavoriteBean.setType(3);
                ProgressDialogHelper.show(this, "正在添加收藏");
                addFavourite(addFavoriteBean);
            } else {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("favorite_id", this.infoResult.getFavorite_id());
                cancelFavorite(jsonObject);
            }
        }
    };

    /**
     * The progress dialog is dismissed on both success and failure.
     */
    public void addFavourite(AddFavoriteBean addFavoriteBean) {

        AppObserver2<BaseResult<FavoriteResultBean>> listAppObserver2 = new AppObserver2<BaseResult<FavoriteResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> baseResult) {
                if (baseResult.isSuccess()) {
                    viewBinding.toolbarRightCollect.setImageResource(R.drawable.sc_splby_star);
                    // Storing the new favorite_id makes the next tap take the cancel path.
                    infoResult.setFavorite_id(baseResult.getData().getFavorite_id());
                    ToastHelper.showToast(ShopDetailActivity.this, baseResult.getMessage());
                    ProgressDialogHelper.dismiss();
                    collectTrack(shopId);
                    // The event uses code 1 and carries the new favorite_id.
                    EventBus.getDefault().post(new FavoriteShopEvent(1, infoResult.getFavorite_id()));

                } else {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showToast(ShopDetailActivity.this, baseResult.getMessage());
                }
            }
        };
        favoriteApi.addFavorite(addFavoriteBean).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listAppObserver2);
    }

    /**
     * Sends {"favorite_id": id}.
     */
    public void cancelFavorite(JsonObject jsonObject) {

        AppObserver2<BaseResult> listAppObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    ToastHelper.showToast(ShopDetailActivity.this, baseResult.getMessage());
                    viewBinding.toolbarRightCollect.setImageResource(AppThemeUtils.getAttrId(ShopDetailActivity.this, R.attr.iconFavorite));
                    // Resetting to 0 makes the next tap take the add path. The event is posted
                    // with code 0 and id 0.
                    infoResult.setFavorite_id(0);
                    EventBus.getDefault().post(new FavoriteShopEvent(0, 0));
                } else {
                    ToastHelper.showToast(ShopDetailActivity.this, baseResult.getMessage());
                }
            }
        };
        favoriteApi.cancleFavorite(jsonObject).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listAppObserver2);
    }
}
