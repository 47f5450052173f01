/*
 * Shows the detail page for one market item. It reads the app and product ids from the launching
 * intent and asks the presenter for the product detail. When the presenter answers through
 * updateData, it fills the header (name, rarity, prices, favorite star, optional video, music and
 * box icons, variant strip) and rebuilds a ViewPager of list fragments whose set depends on the
 * app id and on flags in the result. The fragments and titles lists are index-aligned and shared
 * by the pager adapter and the indicator navigator, so any change to one must be mirrored in the
 * other before both are notified. Share URLs, the quick-function dialog, the music icon animation
 * and a downward pull on the header that opens the footprint dialog are all driven from this same
 * state.
 */
package cn.fenreria.ui.market;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.app.Config;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ActivityDecorationDetailNew2Binding;
import cn.fenreria.databinding.ItemBoxViewBinding;
import cn.fenreria.disklrucache.ChartCache;
import cn.fenreria.disklrucache.Constants;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DecorationExteriorResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.SharePointActionParam;
import cn.fenreria.entity.request.SteamStockSearchParam;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.entity.result.GoodsDetailResult;
import cn.fenreria.entity.result.SteamStockSearchResult;
import cn.fenreria.event.AnswerQuestionEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRegTouchListener;
import cn.fenreria.interfaze.OnTouchNotifyListener;
import cn.fenreria.mvp.base.BaseActivity;
import cn.fenreria.mvp.market.DecorationDetail;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.market.DecorationDetailPresenter;
import cn.fenreria.provider.DecorationDetailTabItemV2ViewBinder;
import cn.fenreria.provider.DecorationDetailTabItemViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.FootprintDecorationDialog;
import cn.fenreria.ui.fishpond.FishPondListFragment;
import cn.fenreria.ui.fragment.decoration.DecorationWantBuyFragment;
import cn.fenreria.ui.market.provider.DecorationBadgeTitleNavAdapter;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.ui.sale.SaleActivity;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.WrapContentLinearLayoutManager;
import cn.fenreria.vm.index.SectorIndexViewModel;
import cn.fenreria.vm.sale.ProductApiViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.music.MusicHelper;
import com.music.OnMusicPlayListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the DecorationDetail contract. The presenter pushes detail and favorite results
 * back through the overridden view methods. It also implements OnRegTouchListener, so child
 * fragments can register touch listeners that dispatchTouchEvent consults before the pager decides
 * whether it may scroll.
 */
public class DecorationDetailActivity extends BaseActivity<DecorationDetail.IDecorationDetailView, DecorationDetail.IDecorationDetailPresenter> implements DecorationDetail.IDecorationDetailView, OnRegTouchListener {
    /**
     * Intent extra keys. APP_ID and PRODUCT_ID are also reused as keys in the bundle written by
     * onSaveInstanceState.
     */
    public static final String APP_ID = "app_id";
    public static final String PRODUCT_ID = "product_id";
    public static final String SHARE_ID = "share_id";
    public static final String TAB_KEY = "tab_key";
    public static final String PROVISIONAL_DATA = "provisionalData";

    /**
     * Tab titles. They also serve as lookup keys for getTitleIndex, tabKey and conditionKey, so
     * editing a text changes which tab an incoming key selects.
     */
    public static final String TAB_SALE = "在售";
    public static final String TAB_PRESALE = "预售";
    public static final String TAB_LEASE = "在租";
    public static final String TAB_WANT = "求购";
    public static final String TAB_LEASE_RESALE="租赁过户";
    public static final String TAB_HISTORY = "成交记录";
    public static final String TAB_PRICE_CHART = "价格走势";
    public static final String TAB_FISHPOND = "鱼塘";
    /**
     * Request code checked in onActivityResult; an OK result carrying it reloads the product
     * detail.
     */
    public static final int REQ_CODE = 0xc;
    public static final String CONDITION_KEY = "condition_key";
    public static final String FROM_PAGE = "from_page";
    public static final String IS_HIDE_AUTO_DELIVER = "isHideAutoDeliver";
    public static final String TAB_MUSIC = "试听";
    /**
     * Read from the "detail_flag" extra. Together with shareId it decides whether pushShareBrower
     * reports a visit and which action type it sends.
     */
    int detailFlag;
    int shareId;
    /**
     * Product id used in share URLs. It is kept so that onPageSelected can rebuild the URLs for
     * the newly selected tab without a new result.
     */
    String tmpShareProductId;

    private ActivityDecorationDetailNew2Binding viewBinding;

    /**
     * Whether the back-to-top button should be visible. The app bar offset listener computes it,
     * and onPageSelected reapplies it when the sale tab is selected again.
     */
    private boolean isUpShow = false;
    //全局标识
    private int appId;
    private int productId;
    /**
     * Title of the selected tab. The variant strip binder reads it through the currentTabType()
     * callback.
     */
    private String currentTabType;

    /**
     * Selected page. It is compared by identity with the fragment fields to choose the share URL,
     * the back-to-top button and the fish pond button.
     */
    private Fragment currentFragment;
    /**
     * One-shot keys from the intent. initFragment consumes both and sets them to null, so a later
     * rebuild does not apply them again.
     */
    private String conditionKey;
    private String tabKey;

    private MusicFragment musicFragment;
    private DecorationHistoryFragment decorationHistoryFragment;
    private LeaseFragment leaseFragment;
    private DecorationLeaseResaleListFragment leaseResaleListFragment;
    private DecorationSaleListFragment decorationSaleListFragment;
    private DecorationPreSaleListFragment decorationPreSaleListFragment;
    private FishPondListFragment fishPondListFragment;
    private DecorationWantBuyFragment wantBuyFragment;
    private PriceChartFragment priceChartFragment;


    private CommonViewPagerAdapter commonViewPagerAdapter;

    private GoodsDetailResult goodsDetailResult;
    private List<TextView> tvGolds = new ArrayList<>();
    CommonNavigator commonNavigator;

    private ImageView videoView;
    private ImageView musicView;//听歌
    private View boxView;
    private RecyclerView tabView;

    /**
     * Forwarded to the sale, presale and lease fragments when they are created.
     */
    private boolean isHideAutoDeliver = false;

    /**
     * Spins the music icon while audio plays. It is created on the first start, then paused,
     * resumed or cancelled by the music listener.
     */
    ObjectAnimator objectAnimator;

    /**
     * Rebuilt by makeShareUrl. The share click uses the lease URL only while the lease tab is
     * current, and the sale URL otherwise.
     */
    private String shareSaleUrl = "";
    private String shareLeaseUrl = "";

    QuickFunctionDialogFragment quickDialogFragment;

    /**
     * Titles whose badge text updateData refreshes from presaleNew and leaseResaleNew. They stay
     * null when the matching tab was never built.
     */
    TitleItem preSaleTitle;
    TitleItem reSaleTitle;

    /**
     * Created in updateData. It is null until the first result arrives, so a share click before
     * then returns early.
     */
    private ShareBean shareBean;

    private ClipboardManager myClipboard;
    private ProvisionalData provisionalData;

    private ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    /**
     * Index-aligned with titles: position i of one must describe position i of the other, because
     * onPageSelected, getTitleIndex and the adapters all index them the same way.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final ArrayList<TitleItem> titles = new ArrayList<>();

    /**
     * Variant strip state. tabItems is the adapter's backing list and is cleared and refilled in
     * place, so the adapter keeps the same list reference.
     */
    private MultiTypeAdapter tabAdapter;
    private List<DecorationExteriorResult> tabItems;
    private DecorationDetailTabItemV2ViewBinder detailTabItemViewBinder;

    ProductApiViewModel productApiViewModel;
    SectorIndexViewModel sectorIndexViewModel;

    @Override
    protected DecorationDetail.IDecorationDetailPresenter createPresenter() {
        return new DecorationDetailPresenter();
    }

    /**
     * One debounced listener serves every header control and branches on view identity. The lazily
     * created icon views may still be null, but a null field can never equal the non-null clicked
     * view.
     */
    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override

        public void doClick(View view) {
            if (viewBinding == null) return;
            if (view == null) return;
            // Reminder settings need a login. Logged-out users are sent to the login screen and
            // nothing else happens.
            if (view == viewBinding.markRemindTitleTv){
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(DecorationDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(DecorationDetailActivity.this, UserMarketRemindProductActivity.class);
                intent.putExtra("product_id", productId);
                startActivity(intent);
            }//快速出售
            else if (view == viewBinding.quickSaleTv){
                // Reads the market name from goodsDetailResult, so it depends on a detail result
                // having been received. steamStockSearch, which runs from updateData, controls
                // whether this button is visible.
                Intent intent = new Intent(DecorationDetailActivity.this, SaleActivity.class);
                intent.putExtra(APP_ID, appId);
                intent.putExtra(PRODUCT_ID, productId);
                intent.putExtra("mark_name", goodsDetailResult.getMarket_name());
                startActivity(intent);
                YG.btnClickTrack(DecorationDetailActivity.this,"饰品列表","快速上架");
            }
            //批量购买
            else if (view == viewBinding.tvBatchBuy) {
                presenter.goBatchBuy(appId, productId);
            } else if (view == viewBinding.relativeCollect) {
                clickCollect();
            } else if (view == viewBinding.relativeFast) {
                // The URL is chosen by the current tab before the dialog opens. isAdded stops a
                // second show while the dialog is already attached.
                if (shareBean == null) return;
                if (currentFragment == leaseFragment) {
                    shareBean.setUri(shareLeaseUrl);
                } else {
                    shareBean.setUri(shareSaleUrl);
                }
                if (quickDialogFragment == null || quickDialogFragment.isAdded()) return;

                // This three-argument callback receives the share outcome and forwards it with the
                // product id. It replaces the no-argument share callback installed in initView.
                quickDialogFragment.setShareCallBack((success, message, extra) -> {
                    presenter.dealShareResult(success, message, extra, productId);
                });
                quickDialogFragment.show(getSupportFragmentManager(), "AA");
            } else if (view == viewBinding.tvWantBuy) {
                presenter.doPurchase(appId, productId, goodsDetailResult);
            } else if (view == viewBinding.ivUp) {
                scrollToTop();
            } else if (view == viewBinding.addFishpondView) {
                presenter.addFishpond(appId, productId);
            } else if (view == boxView) {
                presenter.goCaseGroup(goodsDetailResult);
            } else if (view == videoView) {
                presenter.goIgxeVideo(goodsDetailResult);
            } else if (view == musicView) {
                // Tapping while playing pauses both the spin animation and the player. Otherwise
                // it switches the pager to the music tab and starts its first track, and the music
                // listener then starts the spin.
                if (isMusicPlaying()) {
                    if (objectAnimator != null) objectAnimator.pause();
                    musicView.clearAnimation();
                    musicHelper.pause();
                } else {
                    if (musicFragment != null) {
                        viewBinding.viewPager.setCurrentItem(fragments.indexOf(musicFragment));
                        musicFragment.playFirst();
                    }
                }
            }
        }
    };

    private MusicHelper musicHelper;
    private OnMusicPlayListener onMusicPlayListener;

    /**
     * Keeps the chart checkbox in step with the app bar. Because setChecked fires the checkbox
     * listener when the state changes, this also reaches sectorIndexViewModel.productChartChange.
     */
    public void setExpanded(boolean isExpanded) {
        viewBinding.appbar.setExpanded(isExpanded, true);
        viewBinding.openChartCheckbox.setChecked(isExpanded);
    }

    @Override
    protected void preOnCreate(@Nullable Bundle savedInstanceState) {
        super.preOnCreate(savedInstanceState);
        if (getIntent() != null) {

            this.isHideAutoDeliver = getIntent().getBooleanExtra(IS_HIDE_AUTO_DELIVER, false);

            this.appId = getIntent().getIntExtra(APP_ID, 0);
            this.productId = getIntent().getIntExtra(PRODUCT_ID, 0);
            this.shareId = getIntent().getIntExtra(SHARE_ID, 0);
            this.detailFlag = getIntent().getIntExtra("detail_flag", 0);
            String strProvisionalData = getIntent().getStringExtra(PROVISIONAL_DATA);

            this.tabKey = getIntent().getStringExtra(TAB_KEY);
            this.conditionKey = getIntent().getStringExtra(CONDITION_KEY);
            this.fromPage = getIntent().getIntExtra(FROM_PAGE, 0);
            if (!TextUtils.isEmpty(strProvisionalData)) {
                provisionalData = new Gson().fromJson(strProvisionalData, ProvisionalData.class);
            }
        }

        // On recreation, appId and productId come from the bundle written by onSaveInstanceState
        // and replace the intent values. isHideAutoDeliver is read from the intent again.
        if (savedInstanceState != null) {
            this.isHideAutoDeliver = getIntent().getBooleanExtra(IS_HIDE_AUTO_DELIVER, false);
            this.appId = savedInstanceState.getInt(APP_ID, 0);
            this.productId = savedInstanceState.getInt(PRODUCT_ID, 0);

        }

        // A zero for either id means the extra was absent or invalid. The page shows a toast and
        // finishes without sending any request.
        if (appId == 0 || productId == 0) {
            ToastHelper.showToast(this, "数据异常");
            finish();
        } else {
            presenter.getProductDetail(appId, productId);
            this.pushShareBrower();
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(IS_HIDE_AUTO_DELIVER, this.isHideAutoDeliver);
        outState.putInt(APP_ID, this.appId);
        outState.putInt(PRODUCT_ID, this.productId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens the shared chart disk cache. onPause and onDestroy flush it.
     */
    void initDiskCache(){
        ChartCache.INSTANCE().initDiskCache(this, Constants.CHART_CACHE, Constants.VERSION, Constants.DISK_CACHE_MAXSIZE);

    }

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        EventBus.getDefault().register(this);

        initDiskCache();

        viewBinding = ActivityDecorationDetailNew2Binding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);
        ImmersionBar.with(this).titleBar(viewBinding.toolbar).init();
        FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) viewBinding.ivLogo.getLayoutParams();
        // The logo and the title view are pushed down by the status bar height so they sit below
        // the status bar, which the immersion bar leaves uncovered.
        int h = ScreenUtils.getStatusBarHeight(this);
        imgParams.topMargin = h;
        viewBinding.ivLogo.setLayoutParams(imgParams);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.vTitle.getLayoutParams();
        params.topMargin = h;
        viewBinding.vTitle.setLayoutParams(params);
        //dota2
        if (GameAppEnum.DOTA2.getCode() == appId) {
            ConstraintLayout.LayoutParams imgParams2 = (ConstraintLayout.LayoutParams) viewBinding.ivDecoration.getLayoutParams();
            imgParams2.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            imgParams2.rightMargin = 0;
            imgParams2.topMargin = 0;
            imgParams2.height = 0;
            imgParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            imgParams2.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            viewBinding.ivDecoration.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewBinding.ivDecoration.setLayoutParams(imgParams2);
        }


        // initView must run first: it creates the pager adapter, the navigator and
        // quickDialogFragment, which provisionalData, updateData and makeShareUrl use.
        initView();
        provisionalData();
        initListener();
        decorationSaleListFragment = DecorationSaleListFragment.newInstance(getSupportFragmentManager(), appId, productId);
        decorationSaleListFragment.setHideAutoDeliver(this.isHideAutoDeliver);
        // The sale list's "more" action jumps to the presale tab. getTitleIndex returns 0 when no
        // presale tab exists, so in that case it lands on the first tab.
        decorationSaleListFragment.setOnMoreListener(() -> {
            int index = getTitleIndex(TAB_PRESALE);
            viewBinding.viewPager.setCurrentItem(index);
        });

        // Created under the same app conditions that initFragment uses to add these tabs, so the
        // fragment added for a title is never null.
        if (GameAppEnum.CSGO.getCode() != appId) {
            priceChartFragment = PriceChartFragment.newInstance(getSupportFragmentManager(), appId, productId);
        }
        if (GameAppEnum.CSGO.getCode() == appId) {
            viewBinding.markRemindTitleTv.setVisibility(View.VISIBLE);
        }
        decorationHistoryFragment = DecorationHistoryFragment.newInstance(getSupportFragmentManager(), appId, productId);
        if (GameAppEnum.DIB.getCode() != appId) {
            wantBuyFragment = DecorationWantBuyFragment.newInstance(getSupportFragmentManager(), appId, productId);
        }
        // If the detail arrived before the binding existed, updateData stored it and returned at
        // its null check. This call replays it now that the views exist; with no result yet it
        // returns at once.
        updateData(goodsDetailResult);
        if (productApiViewModel != null) {
            productApiViewModel.bannerMsg(productId);
        }

    }

    /**
     * Reports a visit through a share link, but only when both shareId and detailFlag are
     * positive. A detailFlag of 12 sends the lease-list action type and any other value sends
     * sell-list. The response is ignored, and the subscription is tracked through addDisposable.
     */
    void pushShareBrower(){
        if (this.shareId > 0 && this.detailFlag > 0) {
            SharePointActionParam param = new SharePointActionParam();
            param.shareId = this.shareId;
            param.id = this.productId;
            param.actionType = (this.detailFlag == 12 ?
                    SharePointActionParam.ActionTypeEnum.LEASE_LIST.getCode() :
                    SharePointActionParam.ActionTypeEnum.SELL_LIST.getCode());
            addDisposable(productApi.sharePointAction(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .subscribe(result -> {}));
        }
    }

    /**
     * Position of the last ACTION_DOWN, used to decide whether a pull started inside the
     * collapsing header.
     */
    float touchX;
    float touchY;

    private void initListener() {
        viewBinding.markRemindTitleTv.setOnClickListener(onClickListener);
        viewBinding.tvBatchBuy.setOnClickListener(onClickListener);
        viewBinding.relativeCollect.setOnClickListener(onClickListener);
        viewBinding.relativeFast.setOnClickListener(onClickListener);
        viewBinding.tvWantBuy.setOnClickListener(onClickListener);
        viewBinding.ivUp.setOnClickListener(onClickListener);
        viewBinding.addFishpondView.setOnClickListener(onClickListener);
        // Copies the item name as both plain and HTML text, with newlines removed. The clipboard
        // service is looked up on first use. Returning false leaves the long press unconsumed.
        viewBinding.tvName.setOnLongClickListener(view -> {
            ClipData myClip = ClipData.newHtmlText("text", viewBinding.tvName.getText().toString().trim().replace("\n", ""), viewBinding.tvName.getText()
                    .toString().trim()
                    .replace("\n", ""));

            if (null == myClipboard)
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(this, "复制成功！", Toast.LENGTH_SHORT).show();
            return false;
        });
        //声明状态改变
        viewBinding.openChartCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state change is reported to the view model first. The probe call is wrapped
                // so that any Throwable from it cannot break the toggle.
                sectorIndexViewModel.productChartChange(isChecked);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {
                }
            }
        });
        // Restores the saved chart preference, defaulting to true. The listener is attached before
        // this call, so restoring a different state also notifies the view model.
        boolean checked = UserInfoManager.getInstance().getCloseDraw(true);
        viewBinding.openChartCheckbox.setChecked(checked);

    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        sectorIndexViewModel = getBaseViewModel(SectorIndexViewModel.class);
        productApiViewModel= getBaseViewModel(ProductApiViewModel.class);
    }


    DecorationBadgeTitleNavAdapter commonTitleNavigatorAdapter;

    private void initView() {

        // The adapter wraps the shared fragments list itself, so initFragment can clear and refill
        // that list and then notify the adapter.
        commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);


        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);

        commonTitleNavigatorAdapter = new DecorationBadgeTitleNavAdapter(titles, this, viewBinding.viewPager);
        commonTitleNavigatorAdapter.setTitleSize(12f);
        //取消加粗处理
        commonTitleNavigatorAdapter.setBold(false);
        commonNavigator.setAdapter(commonTitleNavigatorAdapter);


        viewBinding.magicIndicator.setNavigator(commonNavigator);

        // Mirrors pager scrolling and selection into the indicator, so clicks handled by the title
        // adapter and swipes stay in sync.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                String tabTitle = titles.get(position).title;
                if (TAB_HISTORY.equals(tabTitle) || TAB_PRICE_CHART.equals(tabTitle) || TAB_FISHPOND.equals(tabTitle)) {
                    YG.btnClickTrack(DecorationDetailActivity.this,"饰品列表页",tabTitle);
                }

                String lastTabType = currentTabType;
                currentTabType = tabTitle;
                currentFragment = fragments.get(position);
                adjustShowSwitch();
                // The back-to-top state only applies to the sale list; on every other tab the
                // button is hidden.
                if (currentFragment == decorationSaleListFragment) {
                    if (isUpShow) {
                        viewBinding.ivUp.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.ivUp.setVisibility(View.GONE);
                    }
                } else {
                    viewBinding.ivUp.setVisibility(View.GONE);
                }


                //出租商品
                if (currentFragment == leaseFragment) {
                    FootmarkManger.getInstance().addFootmark(new Footmark(productId, 9));
                }

                // The add-to-fish-pond button is only managed when the result enables the fish
                // pond, and it shows only on that tab.
                if (goodsDetailResult != null && goodsDetailResult.getFishpond_show() == 1) {
                    if (currentFragment == fishPondListFragment) {
                        viewBinding.addFishpondView.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.addFishpondView.setVisibility(View.GONE);
                    }
                }
                upLoadPageView(fragments.get(position));

                updateTabData();
                // Share URLs depend on the current fragment (lease resale and presale differ), so
                // they are rebuilt for the new tab.
                makeShareUrl(tmpShareProductId);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // An offset of 0 means fully expanded, so the sale list shows its own title. An offset
        // whose absolute value reaches the total scroll range means fully collapsed, so the title
        // is hidden. In-between offsets leave it unchanged.
        viewBinding.appbar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            if (decorationSaleListFragment != null) {
                if (verticalOffset == 0) {
                    decorationSaleListFragment.showTitle(true);
                } else if (Math.abs(verticalOffset) >= viewBinding.appbar.getTotalScrollRange()) {
                    decorationSaleListFragment.showTitle(false);
                }
            }

            //返回顶部按钮显示判断
            if (currentFragment == decorationSaleListFragment) {
                if (viewBinding == null) return;
                // Collapse distance after which back-to-top appears. For example, a 800px
                // container, a 150px toolbar and 20dp at density 3 (60px) give 590px. A visible
                // 105px variant strip lowers this to 485px, so scrolling by at least 485px shows
                // the button.
                int height = viewBinding.constraintLayout.getHeight() - viewBinding.toolbar.getHeight() - ScreenUtils.dpToPx(20);
                if (tabView != null && tabView.getVisibility() == View.VISIBLE) {
                    height -= tabView.getMeasuredHeight();
                }
                if (Math.abs(verticalOffset) >= height) {
                    viewBinding.ivUp.setVisibility(View.VISIBLE);
                    isUpShow = true;
                } else {
                    viewBinding.ivUp.setVisibility(View.GONE);
                    isUpShow = false;
                }
            }


        });

        // The second argument differs for the GameAppEnum.DIB code. The callback copies
        // realTotalCount into the message badge views through NoticeUtil.
        quickDialogFragment = QuickFunctionDialogFragment.create(getSupportFragmentManager(), appId == GameAppEnum.DIB.getCode() ? 103 : 100, quickFunctionMessage -> {
            NoticeUtil.updateInvisible(this, quickFunctionMessage.realTotalCount, viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);
        });

        quickDialogFragment.setShareCallBack(() -> {
            presenter.dealShareClick();
        });
        // Loads the message count for the badge. The share parameter is set later, by
        // makeShareUrl.
        quickDialogFragment.getMessage(this);

        //CSGO快捷菜单仓库切换
        if (appId != GameAppEnum.CSGO.getCode()) viewBinding.csgoSwitchLayout.setVisibility(View.GONE);
        adjustShowSwitch();

        //选项卡背景渐变


        String color2 = "1B1B1B";
        if(!UserInfoManager.getInstance().isDarkTheme()){
            color2="FEFEFE";
        }

        int[] colors = {Color.parseColor("#00" + color2), Color.parseColor("#FF"+color2)};

        Drawable bgDrawable = DrawableUtil.getGradientDrawableBuilder(0)
                .setColors(colors, null)
                .create();

        viewBinding.openChartView.setBackground(bgDrawable);

        // Outlined background with rounded corners for the quick sale button. The corner radius is
        // 3dp converted to pixels.
        float radius = ScreenUtils.dpToPx(3);
        Drawable sallButton = DrawableUtil.getGradientDrawableBuilder(0).
                setStroke(1.0f,
                        ContextCompat.getColor(this, R.color.cFFFFFF)
                ).
                setCornerRadius(radius).create();
        viewBinding.quickSaleTv.setBackground(sallButton);
        viewBinding.quickSaleTv.setOnClickListener(onClickListener);
    }

    /**
     * Turns off both refresh and load-more on smartRefresh, so the downward pull on the header is
     * handled only in dispatchTouchEvent.
     */
    void initFootPrint(boolean isUnLogin){
        viewBinding.smartRefresh.setEnableLoadMore(false);
        viewBinding.smartRefresh.setEnableRefresh(false);
    }

    /**
     * Shows the footprint dialog for the current app, for logged-in users only. finishRefresh
     * clears any refresh state left on smartRefresh.
     */
    void openFootPrint(){
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }
        FootprintDecorationDialog.newInstance(appId).show(getSupportFragmentManager(), "DialogFootprintDecoration");
        viewBinding.smartRefresh.finishRefresh();
    }

    void adjustTitle() {
    }

    /**
     * For the GameAppEnum.CSGO code only: the warehouse switch is visible on the first tab, or
     * before any tab is selected, and the indicator then gets a 20dp right margin; on other tabs
     * the switch is hidden and the margin is 0. If currentFragment is no longer in the list,
     * indexOf returns -1, which counts as another tab.
     */
    void adjustShowSwitch(){
        if (appId == GameAppEnum.CSGO.getCode()){
            int currentIndex=0;
            if (currentFragment!=null){
                currentIndex=fragments.indexOf(currentFragment);
            }
            int marginWidth=0;
            if (currentIndex==0){
                viewBinding.csgoSwitchLayout.setVisibility(View.VISIBLE);
                marginWidth=20;
            }else {
                viewBinding.csgoSwitchLayout.setVisibility(View.GONE);
            }
            int finalMarginWidth=marginWidth;
            // Posted so the margin is applied after the current layout pass; the lambda captures a
            // final copy of the width.
            viewBinding.magicIndicator.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams params=(FrameLayout.LayoutParams)viewBinding.magicIndicator.getLayoutParams();
                    params.rightMargin= ScreenUtils.dpToPx(finalMarginWidth);
                    viewBinding.magicIndicator.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Decides whether quick sale is offered. The button starts hidden and stays hidden for
     * logged-out users. A successful response shows it only when steam_pid_list is non-empty. A
     * failed or non-success response leaves it hidden.
     */
    void steamStockSearch(){
        //初始未登录默认不显示
        viewBinding.quickSaleTv.setVisibility(View.GONE);
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }
        AppObserver2<BaseResult<SteamStockSearchResult>> observer=new AppObserver2<BaseResult<SteamStockSearchResult>>(this) {
            @Override
            public void onResponse(BaseResult<SteamStockSearchResult> result) {
                if(result.isSuccess()){
                    if (result.getData() == null || CollectionUtil.isEmpty(result.getData().steam_pid_list)) {
                        viewBinding.quickSaleTv.setVisibility(View.GONE);
                    }else {
                        viewBinding.quickSaleTv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        SteamStockSearchParam param = new SteamStockSearchParam();
        param.app_id = appId;
        // The product id is sent as its decimal string, for example 123 becomes "123".
        param.product_id = productId + "";
        productApi.steamStockSearch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).subscribe(observer);
    }

    /**
     * Refreshes prices in place without rebinding the whole strip.
     * findViewHolderForAdapterPosition returns null for positions that are off screen or not yet
     * laid out, and those are skipped.
     */
    public void updateTabData() {
        if (tabView == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) tabView.getLayoutManager();
        int firstItemPosition = 0;
        int lastItemPosition = tabItems.size();
        for (int i = firstItemPosition; i < lastItemPosition; i++) {
            DecorationDetailTabItemV2ViewBinder.ViewHolder viewHolder
                    = (DecorationDetailTabItemV2ViewBinder.ViewHolder) tabView.findViewHolderForAdapterPosition(i);
            if(viewHolder!= null){
                DecorationExteriorResult result = tabItems.get(i);
                viewHolder.updatePrice(result);
            }

        }
    }

    /**
     * Shows the name and icon passed by the caller before the network answers. Returning early on
     * an empty icon leaves the image for updateData to load.
     */
    private void provisionalData() {
        if (provisionalData == null) return;
        CommonUtil.setTextViewContent(viewBinding.tvName, provisionalData.getMarket_name());
        adjustTitle();
        if (TextUtils.isEmpty(provisionalData.getIcon_url())) return;

        //dota2
        if (GameAppEnum.DOTA2.getCode() == appId) {
            ImageUtil.loadImage(viewBinding.ivDecoration, provisionalData.getIcon_url(), new ImageUtil.ILoadViewBg() {
                @Override
                public void onResourceReady(Drawable resource) {
                    // For the GameAppEnum.DOTA2 code the header image fades in to 0.3 alpha, so it
                    // works as a dim backdrop; other apps use the plain alphaAnim on the separate
                    // image view.
                    AnimUtil.alphaAnim(viewBinding.ivDecoration, 0.3f);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    AnimUtil.alphaAnim(viewBinding.ivDecoration, 0.3f);
                }

                @Override
                public int defaultFadeTime() {
                    return 0;
                }
            });
        } else {
            ImageUtil.loadImage(viewBinding.ivCsgoDecoration, provisionalData.getIcon_url(), new ImageUtil.ILoadViewBg() {
                @Override
                public void onResourceReady(Drawable resource) {
                    AnimUtil.alphaAnim(viewBinding.ivCsgoDecoration);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    AnimUtil.alphaAnim(viewBinding.ivCsgoDecoration);
                }

                @Override
                public int defaultFadeTime() {
                    return 0;
                }
            });
        }
    }

    /**
     * Builds both share URLs from the configured bases plus appId, the product id and the user's
     * share_id. For example, appId 5, product "123" and user 42 give base+"5/123?share_id=42". It
     * needs shareBean and quickDialogFragment to be set before it is called.
     */
    public void makeShareUrl(String shareProductId) {
        if (!TextUtils.isEmpty(shareProductId)) {
            if (appId != GameAppEnum.DIB.getCode()) {
                this.tmpShareProductId = shareProductId;
                String shareParams = "share_id=" + UserInfoManager.getInstance().getUserId();
                shareLeaseUrl = Config.getAppConfig().getProjectBaseShareLeaseUri();
                shareLeaseUrl += appId + "/" + shareProductId + "?" + shareParams;
                shareSaleUrl = Config.getAppConfig().getBaseShareListUri();
                shareSaleUrl += appId + "/" + shareProductId + "?" + shareParams;
                if (currentFragment != null) {
                    // Lease resale uses the URL from the server and appends share_id with "&" when
                    // the URL already has a query, or "?" otherwise. Presale adds "&presale=1"
                    // because the built URL already contains "?".
                    if (currentFragment == leaseResaleListFragment) {
                        String shareUrl = goodsDetailResult.leaseResaleShareUrl;
                        shareSaleUrl = shareUrl.contains("?") ? shareUrl + "&" + shareParams : shareUrl + "?" + shareParams;
                    } else if (currentFragment == decorationPreSaleListFragment) {
                        shareSaleUrl += "&presale=1";
                    }
                }

            } else {
                // GameAppEnum.DIB or an empty product id clears both URLs.
                shareLeaseUrl = "";
                shareSaleUrl = "";
            }
        } else {
            shareLeaseUrl = "";
            shareSaleUrl = "";
        }
        shareBean.setUri(shareSaleUrl);
        // An empty sale URL passes null to the dialog, which removes the share parameter;
        // otherwise the updated shareBean is passed.
        if (TextUtils.isEmpty(shareSaleUrl)) {
            quickDialogFragment.setShareParam(null);
        } else {
            quickDialogFragment.setShareParam(shareBean);
        }
    }

    /**
     * Fades the view to full opacity over 600 ms. Passing a null listener drops any listener left
     * by an earlier animation on the view.
     */
    void animalAlpha(View view) {
        view.clearAnimation();
        view.animate().alpha(1.0f).setDuration(600).setListener(null);
    }

    @Override
    public void updateData(GoodsDetailResult resultData) {
        this.goodsDetailResult = resultData;
        if (resultData == null) return;
        if (viewBinding == null) return;
        shareBean = new ShareBean(2, resultData.getIcon_url(), shareSaleUrl, resultData.getMarket_name(), "赶紧去抢！手慢就没有货啦！");

        // Gives the quick dialog a market listing URL made from appId and the result's market hash
        // name.
        this.quickDialogFragment.setSteamProductDetailUrl("https://steamcommunity.com/market/listings/" + appId + "/" + resultData.getMarket_hash_name());

        // The result's product id replaces the current one, so choosing a variant from the strip
        // retargets every later request, fragment update and share URL.
        this.productId = resultData.getProduct_id();
        this.tmpShareProductId = productId + "";
        //网络加载完成后再加载图片
        if (provisionalData != null && !TextUtils.isEmpty(provisionalData.getIcon_url())) {
            provisionalData.setIcon_url(null);
        } else {
            if (appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImage(viewBinding.ivDecoration, resultData.getIcon_url(), new ImageUtil.ILoadViewBg() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        AnimUtil.alphaAnim(viewBinding.ivDecoration, 0.3f);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        AnimUtil.alphaAnim(viewBinding.ivDecoration, 0.3f);
                    }

                    @Override
                    public int defaultFadeTime() {
                        return 0;
                    }
                });
            } else {
                ImageUtil.loadImage(viewBinding.ivCsgoDecoration, resultData.getIcon_url(), new ImageUtil.ILoadViewBg() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        // Alpha is reset to 0 before the fade, so a second load (for example after
                        // a variant switch) fades in again instead of appearing at once.
                        viewBinding.ivCsgoDecoration.setAlpha(0f);
                        AnimUtil.alphaAnim(viewBinding.ivCsgoDecoration);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        AnimUtil.alphaAnim(viewBinding.ivCsgoDecoration);
                    }

                    @Override

                    public int defaultFadeTime() {
                        return 0;
                    }
                });
            }
        }

        // remindNew is parsed as an integer, and only the value 1 shows the reminder dot.
        // INVISIBLE keeps the dot's space in the layout.
        if (!TextUtils.isEmpty(resultData.remindNew) && Integer.parseInt(resultData.remindNew) == 1) {
            viewBinding.markRemindMsgView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.markRemindMsgView.setVisibility(View.INVISIBLE);
        }

        //收藏显示逻辑
        viewBinding.ivCollect.setVisibility(appId == GameAppEnum.DIB.getCode() ? View.GONE : View.VISIBLE);
        int favoriteId = resultData.getFavorite_id();
        if (favoriteId > 0) {
            viewBinding.ivCollect.setImageResource(R.drawable.sc_splby_star_2);
        } else {
            viewBinding.ivCollect.setImageResource(R.drawable.sc_splby_starkong_2);
        }
        //标题
        CommonUtil.setTextViewContent(viewBinding.tvName, resultData.getMarket_name());
        //稀有度
        CommonUtil.setTextInvisible(viewBinding.rairtyNameTv, resultData.getRairty_name());

        if (!TextUtils.isEmpty(resultData.getRarity_color())) {
            String rarity_color = resultData.getRarity_color();
            // Server colors may come without "#". For example, "ff0000" becomes "#ff0000" before
            // Color.parseColor.
            if (!rarity_color.contains("#")) {
                rarity_color = "#" + rarity_color;
            }
            viewBinding.rairtyNameTv.setTextColor(Color.parseColor(rarity_color));
        }
        //品质名称
        CommonUtil.setTextInvisible(viewBinding.qualityNameTv, resultData.getQuality_name());

        //价格
        if (GameAppEnum.CSGO.getCode() == appId) {
            viewBinding.csgoPriceLayout.setVisibility(View.VISIBLE);
            viewBinding.otherPriceLayout.setVisibility(View.GONE);
            viewBinding.plMinPriceTv.setText(resultData.pl_min_price);
            viewBinding.plRankPriceTv.setText(resultData.pl_rank_price);
            if (StringUtils.isNotEmpty(resultData.pl_rank_color)) {
                if (!resultData.pl_rank_color.contains("#")) {
                    resultData.pl_rank_color = "#" + resultData.pl_rank_color;
                }

                viewBinding.plRankPriceTv.setTextColor(Color.parseColor(resultData.pl_rank_color));
            }
        } else {
            viewBinding.otherPriceLayout.setVisibility(View.VISIBLE);
            viewBinding.csgoPriceLayout.setVisibility(View.GONE);


            viewBinding.tvMarketPrice.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(goodsDetailResult.getMin_price())));
            viewBinding.tvDollarPrice.setText(String.format(" ($%s)", MoneyFormatUtils.formatAmount(goodsDetailResult.getMin_price_usd())));
        }
        // The GameAppEnum.CSGO code shows the statistic count under its own title; other apps show
        // the sale count.
        if (GameAppEnum.CSGO.getCode() == appId) {
            viewBinding.statisticTitle.setText("存世量");
            viewBinding.statisticCountTv.setText(resultData.statistic + "");
        } else {
            viewBinding.statisticTitle.setText("在售量");
            viewBinding.statisticCountTv.setText(resultData.getSale_count() + "");
        }
        //初始未登录默认不显示
        steamStockSearch();
        if (GameAppEnum.DOTA2.getCode() != appId && GameAppEnum.CSGO.getCode() != appId) {
            viewBinding.typeLayout.setVisibility(View.GONE);
        } else {
            viewBinding.typeLayout.setVisibility(View.VISIBLE);
            adjustTitle();
        }

        //如果有视频 则展示视频图标
        if (!TextUtils.isEmpty(resultData.videoUrl)) {
            if (videoView == null) {
                videoView = initVideoView();
            }
            showDynamicView(videoView);
        } else {
            hideDynamicView(videoView);
        }


        if (TextUtils.isEmpty(resultData.getMusic_url())) {
            hideDynamicView(musicView);
        } else {
            if (musicView == null) {
                musicView = initMusicView();
            }
            showDynamicView(musicView);
        }

        if (resultData.weaponCaseShow == 1) {
            if (boxView == null) {
                boxView = initBoxView();
            }
            showDynamicView(boxView);
        } else {
            hideDynamicView(boxView);
        }

        updateTabView();

        // The fragment list is rebuilt only when the lease, fish pond or music presence in the
        // result differs from the current list, or on the first result. Otherwise the existing
        // fragments just receive new data.
        if (!checkFragmentTab()) {
            initFragment();
        }

        updateFragmentData();

        // 更新分享链接
        makeShareUrl(tmpShareProductId);

        // Badge text comes from the result; an empty value sets it to null, which removes the
        // badge. notifyDataSetChanged then redraws the titles.
        if(Objects.nonNull(reSaleTitle)){
            if(StringUtils.isNotEmpty(resultData.leaseResaleNew)){
                reSaleTitle.badge=resultData.leaseResaleNew;
            }else {
                reSaleTitle.badge=null;
            }
        }
        if(Objects.nonNull(preSaleTitle)){
            if(StringUtils.isNotEmpty(resultData.presaleNew)){
                preSaleTitle.badge=resultData.presaleNew;
            }else {
                preSaleTitle.badge=null;
            }
        }

        commonNavigator.notifyDataSetChanged();
    }

    /**
     * Hides the view and collapses the icon row only when none of the box, video or music icons
     * remains visible.
     */
    private void hideDynamicView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (boxView != null && boxView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (musicView != null && musicView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (viewBinding != null) {
            viewBinding.linearIcon.setVisibility(View.GONE);
        }
    }

    private void showDynamicView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        if (viewBinding != null) {
            viewBinding.linearIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the case box entry once and appends it to the icon row, wired to the shared click
     * listener.
     */
    private View initBoxView() {
        if (boxView != null) return boxView;
        ItemBoxViewBinding binding = ItemBoxViewBinding.inflate(getLayoutInflater());
        boxView = binding.getRoot();
        viewBinding.linearIcon.addView(boxView);
        boxView.setOnClickListener(onClickListener);
        return boxView;
    }

    /**
     * Creates the video icon once: 16dp square with a 12dp right margin, appended after any icons
     * already in the row.
     */
    private ImageView initVideoView() {
        if (videoView != null) return videoView;
        videoView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dp_16),
                getResources().getDimensionPixelSize(R.dimen.dp_16));
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
        videoView.setImageResource(R.drawable.ic_play_2);
        viewBinding.linearIcon.addView(videoView, params);
        videoView.setOnClickListener(onClickListener);
        return videoView;
    }


    /**
     * Creates the music icon once, sized like the video icon. objectAnimator rotates this view
     * while music plays.
     */
    private ImageView initMusicView() {
        if (musicView != null) return musicView;
        musicView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dp_16),
                getResources().getDimensionPixelSize(R.dimen.dp_16));
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
        musicView.setImageResource(R.drawable.ic_music_2);
        viewBinding.linearIcon.addView(musicView, params);
        musicView.setOnClickListener(onClickListener);
        return musicView;
    }

    /**
     * Builds the variant strip on the binding's tabRecyclerView and returns it. Tapping a variant
     * requests that product's detail; the resulting updateData then switches productId.
     */
    private RecyclerView initTabView(int itemHeight) {
        if (tabView != null) return tabView;
        if (tabItems == null) {
            tabItems = new ArrayList<>();
        }
        if (tabAdapter == null) {
            tabAdapter = new MultiTypeAdapter(tabItems);
            detailTabItemViewBinder = new DecorationDetailTabItemV2ViewBinder();
            detailTabItemViewBinder.setCallBack(new DecorationDetailTabItemViewBinder.CallBack() {
                @Override
                public void changeProduct(int productId) {

                }

                @Override
                public void changeProduct(DecorationExteriorResult result) {
                    presenter.getProductDetail(appId, result.getProduct_id());

                    if (currentFragment == leaseFragment) {
                        // The footmark records the product id current at the time of the tap,
                        // before the new detail has arrived.
                        FootmarkManger.getInstance().addFootmark(new Footmark(productId, 9));
                    }
                    updateTabData();
                }

                @Override
                public String currentTabType() {
                    return currentTabType;
                }
            });
            tabAdapter.register(DecorationExteriorResult.class, detailTabItemViewBinder);
        }

        //初始化tabView层高度和关联影响
        viewBinding.tabRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewBinding.tabRecyclerView.setAdapter(tabAdapter);
        viewBinding.tabRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first is shifted 5dp to the left, so adjacent chips
                // overlap slightly.
                if (parent.getChildAdapterPosition(view) == 0) {
                    return;
                }
                outRect.left = -view.getResources().getDimensionPixelSize(R.dimen.dp_5);
            }
        });

        adaptTabViewHeight(itemHeight);

        return viewBinding.tabRecyclerView;
    }


    private void adaptTabViewHeight(int itemHeight) {
    }

    /**
     * Rebuilds both lists from scratch in a fixed order: sale, music, presale, lease, want, lease
     * resale, history, fish pond, price chart, each included only when its condition holds. For
     * example, the GameAppEnum.CSGO code with lease and fish pond enabled and no music gives sale,
     * presale, lease, want, history, fish pond: six tabs.
     */
    private void initFragment() {
        // The selection is reset to the sale tab only while at most one page exists, that is on
        // the first build; later rebuilds keep the previous currentFragment.
        if (fragments.size() == 0 || fragments.size() == 1) {
            currentFragment = decorationSaleListFragment;
            currentTabType = TAB_SALE;
        }
        titles.clear();
        fragments.clear();

        // tab 在售
        titles.add(new TitleItem(TAB_SALE));
        fragments.add(decorationSaleListFragment);

        if (goodsDetailResult != null && !TextUtils.isEmpty(goodsDetailResult.getMusic_url())) {
            // Music, presale, lease, lease resale and fish pond fragments are recreated on every
            // rebuild. Sale, history, want and price chart reuse the instances made in
            // onCreateScaffold.
            musicFragment = MusicFragment.newInstance(getSupportFragmentManager(), productId);
            musicHelper = initMusicHelper();

            musicFragment.setMusicHelper(musicHelper);
            titles.add(new TitleItem(TAB_MUSIC));
            fragments.add(musicFragment);
        }

        if (GameAppEnum.CSGO.getCode() == appId) {

            decorationPreSaleListFragment = DecorationPreSaleListFragment.newInstance(getSupportFragmentManager(), appId, productId);
            decorationPreSaleListFragment.setHideAutoDeliver(this.isHideAutoDeliver);
            titles.add(preSaleTitle = new TitleItem(TAB_PRESALE));
            fragments.add(decorationPreSaleListFragment);
        }
        if (goodsDetailResult != null && goodsDetailResult.isShowLease == 1) {
            leaseFragment = LeaseFragment.newInstance(getSupportFragmentManager(), appId, productId);
            leaseFragment.setHideAutoDeliver(this.isHideAutoDeliver);
            titles.add(new TitleItem(TAB_LEASE));
            fragments.add(leaseFragment);
            // The history fragment is told whether lease records apply, with -1 when they do not;
            // the lease resale flag below follows the same pattern.
            decorationHistoryFragment.setIsShowLease(goodsDetailResult.isShowLease);
        } else {
            decorationHistoryFragment.setIsShowLease(-1);
        }

        if (GameAppEnum.DIB.getCode() != appId) {
            titles.add(new TitleItem(TAB_WANT));
            fragments.add(wantBuyFragment);
        }

        //租赁过户
        if(goodsDetailResult!=null&& goodsDetailResult.isShowLeaseResale==1){
            leaseResaleListFragment=DecorationLeaseResaleListFragment.newInstance(getSupportFragmentManager(),appId,productId);
            fragments.add(leaseResaleListFragment);
            // The resale title is kept so updateData can set its badge; the extra TitleItem
            // arguments are passed through as given.
            titles.add(reSaleTitle = new TitleItem(TAB_LEASE_RESALE,null,4));
            decorationHistoryFragment.setIsShowLeaseResale(goodsDetailResult.isShowLeaseResale);
        }else {
            decorationHistoryFragment.setIsShowLeaseResale(-1);
        }


        titles.add(new TitleItem(TAB_HISTORY));
        fragments.add(decorationHistoryFragment);

        if (goodsDetailResult != null && goodsDetailResult.getFishpond_show() == 1) {
            fishPondListFragment = FishPondListFragment.newInstance(getSupportFragmentManager(), true);
            titles.add(new TitleItem(TAB_FISHPOND));
            fragments.add(fishPondListFragment);
        }

        if (GameAppEnum.CSGO.getCode() != appId) {
            titles.add(new TitleItem(TAB_PRICE_CHART));
            fragments.add(priceChartFragment);
        }

        //函数一次性带条件过来的
        if (!TextUtils.isEmpty(conditionKey)) {
            if (TAB_SALE.equals(conditionKey)) {
            } else if (TAB_LEASE.equals(conditionKey) && leaseFragment != null) {
                leaseFragment.setClassifyItem1(appId, productId);
            }
            conditionKey = null;
        }
        commonNavigator.notifyDataSetChanged();
        commonViewPagerAdapter.notifyDataSetChanged();

        // The limit equals the page count, so every page stays alive and keeps its state while the
        // user switches tabs.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());

        // Opens the requested tab once. Because getTitleIndex returns 0 rather than -1 for an
        // unknown key, an unmatched key selects the first tab.
        if (!TextUtils.isEmpty(tabKey)) {
            int index = getTitleIndex(tabKey);
            if (index != -1) {
                currentFragment = fragments.get(index);
                currentTabType = titles.get(index).title;
                viewBinding.viewPager.setCurrentItem(index, true);
            }
            tabKey = null;
        }
    }


    /**
     * Returns the first title that equals the key or contains it, or 0 when none does. The
     * contains check still finds the want tab after its title becomes TAB_WANT followed by a
     * count.
     */
    public int getTitleIndex(String titleTab) {
        int index = 0;
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).title.equals(titleTab) || titles.get(i).title.contains(titleTab)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * True only when pages exist and the presence of the lease, fish pond and music fragments in
     * the list matches the result's flags. Only these three are compared, so a mismatch in any of
     * them forces initFragment to rebuild.
     */
    private boolean checkFragmentTab() {
        boolean b = false;
        if (goodsDetailResult != null && fragments.size() != 0) {
            boolean isUpdateLease = goodsDetailResult.isShowLease == 1;
            boolean containsLease = fragments.indexOf(leaseFragment) >= 0;
            boolean isUpdateSuccess = (isUpdateLease && containsLease) || (!isUpdateLease && !containsLease);
            if (isUpdateSuccess) {
                boolean isFishpond = goodsDetailResult.getFishpond_show() == 1;
                boolean contains = fragments.indexOf(fishPondListFragment) >= 0;
                isUpdateSuccess = (isFishpond && contains) || (!isFishpond && !contains);
                if (isUpdateSuccess) {
                    boolean isMusic = !TextUtils.isEmpty(goodsDetailResult.getMusic_url());
                    boolean containMusic = fragments.indexOf(musicFragment) >= 0;
                    isUpdateSuccess = (isMusic && containMusic) || (!isMusic && !containMusic);
                    if (isUpdateSuccess) b = true;
                }
            }
        }
        return b;
    }

    /**
     * Creates the shared player and its listener once. Later calls return the same helper, so the
     * listener is registered only once.
     */
    private MusicHelper initMusicHelper() {
        if (musicHelper != null) return musicHelper;
        musicHelper = new MusicHelper(this);
        musicHelper.onCreate();
        if(onMusicPlayListener == null){
            onMusicPlayListener = new OnMusicPlayListener() {
                @Override
                public void onCompletion(@NonNull String msg) {
                    super.onCompletion(msg);
                    if (musicView != null) musicView.setRotation(0f);
                    if (objectAnimator != null) objectAnimator.cancel();
                }

                @Override
                public void onReset(@NonNull String msg) {
                    if (musicView != null) musicView.setRotation(0f);
                    if (objectAnimator != null) objectAnimator.cancel();
                    super.onReset(msg);
                }

                @Override
                public void onStart(@NonNull String msg) {
                    super.onStart(msg);
                    if (objectAnimator == null) {
                        // Spins ten full turns over 60 s, that is 6 s per turn, restarting
                        // forever. The animator targets the musicView that exists when playback
                        // first starts.
                        objectAnimator = ObjectAnimator.ofFloat(musicView, "rotation", 0, 360 * 10);
                        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        objectAnimator.setDuration(60000);
                        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
                    }
                    // Resuming keeps the icon's current angle after a pause; a fresh start begins
                    // from 0.
                    if (objectAnimator.isPaused()) {
                        objectAnimator.resume();
                    } else {
                        objectAnimator.start();
                    }
                }

                @Override
                public void onPause(@NonNull String msg) {
                    super.onPause(msg);
                    if (objectAnimator != null) objectAnimator.pause();
                }
            };
        }

        musicHelper.addOnMusicPlayListener(onMusicPlayListener);
        return musicHelper;
    }

    /**
     * Read from the FROM_PAGE extra in preOnCreate.
     */
    private int fromPage = 0;

    /**
     * Stops any playing audio and clears the music list before requesting another product.
     * updateData then rebuilds the page for the new result.
     */
    private void changeGold(int targetAppId, int targetProductId) {
        if (goodsDetailResult == null) return;
        if (isMusicPlaying()) {
            musicHelper.pause();
        }
        if (musicFragment != null) musicFragment.clearData();
        presenter.getProductDetail(targetAppId, targetProductId);
    }

    /**
     * Builds the variant strip from exterior entries for the GameAppEnum.CSGO code and quality
     * entries for the GameAppEnum.DOTA2 code. The first change_list entry is appended as a gold
     * item for any app.
     */
    private void updateTabView() {
        List<DecorationExteriorResult> tmpList = null;

        if (GameAppEnum.CSGO.getCode() == appId) {
            tmpList = goodsDetailResult.getList_exterior();
        } else if (GameAppEnum.DOTA2.getCode() == appId) {
            tmpList = goodsDetailResult.getList_quality();
        }

        //金饰的数据处理
        if (CollectionUtil.unEmpty(goodsDetailResult.change_list)) {
            DecorationExteriorResult result = new DecorationExteriorResult();
            GoodsDetailResult.ChangeInfo change = goodsDetailResult.change_list.get(0);
            result.setName(change.title);
            result.setProduct_id(change.product_id);
            result.setPrice(change.min_price);
            result.isGold = true;
            if (tmpList == null) {
                tmpList = new ArrayList<>();
            }
            tmpList.add(result);
        }

        // With nothing to show, an existing strip is hidden, and the bottom spacer height and the
        // toolbar bottom margin are set to 0 so the app bar lays out without the strip's space.
        if (tmpList == null || tmpList.size() == 0) {
            if (tabView != null) {
                tabView.setVisibility(View.GONE);
                //适配appBarLayout以便下面正常显示
                ViewGroup.LayoutParams bottomParams = viewBinding.vBottom.getLayoutParams();
                bottomParams.height = 0;
                viewBinding.vBottom.setLayoutParams(bottomParams);
                FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
                toolbarParams.bottomMargin = 0;
                viewBinding.toolbar.setLayoutParams(toolbarParams);
                try {
                    tabItems.clear();
                    tabItems.addAll(tmpList);
                    tabAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.dp_35);
        if (tabView == null) {
            tabView = initTabView(itemHeight);
        }
        tabView.setVisibility(View.VISIBLE);
        tabItems.clear();
        tabItems.addAll(tmpList);
        // Marks the entry whose product id matches the current product as selected.
        for (DecorationExteriorResult result : tabItems) {
            result.setSelected(result.getProduct_id() == productId);
        }
        if (tabView.getVisibility() != View.VISIBLE) {
            tabView.setVisibility(View.VISIBLE);
            adaptTabViewHeight(itemHeight);
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Favoriting needs a login. A favorite_id of 0 adds a favorite; any other value cancels that
     * favorite by its id.
     */
    private void clickCollect() {
        if (goodsDetailResult == null) return;
        if (UserInfoManager.getInstance().isUnLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        AnimUtil.showZoom(viewBinding.ivCollect);
        if (goodsDetailResult.getFavorite_id() == 0) {
            presenter.addFavorite(appId, productId);
        } else {
            presenter.cancelFavorite(goodsDetailResult.getFavorite_id());
        }
    }

    /**
     * Stores the new favorite id so the next click cancels it; cancelFavoriteResult resets it to 0
     * so the next click adds again.
     */
    @Override
    public void addFavoriteResult(String endTime, int favoriteId) {
        goodsDetailResult.setFavorite_id(favoriteId);
        viewBinding.ivCollect.setImageResource(R.drawable.sc_splby_star_2);
    }

    @Override
    public void cancelFavoriteResult(String result) {
        viewBinding.ivCollect.setImageResource(R.drawable.sc_splby_starkong_2);
        goodsDetailResult.setFavorite_id(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE && resultCode == RESULT_OK) {
            presenter.getProductDetail(appId, productId);
        }
    }

    @Override
    protected void setImmersionBar() {
    }

    /**
     * Substring match, so a title that carries a count suffix is still found.
     */
    boolean containsTitle(String title) {
        for (TitleItem item : titles) {
            if (item.title.contains(title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pushes the exterior range, the product id and extra data into every fragment that exists.
     * Fragments from an earlier build can still receive updates, which is why lease is also
     * checked against the titles.
     */
    private void updateFragmentData() {
        if (goodsDetailResult == null) return;

        if (decorationSaleListFragment != null) {
            decorationSaleListFragment.setStartAndEnd(goodsDetailResult.getExterior_start(), goodsDetailResult.getExterior_end());
            decorationSaleListFragment.setProductId(productId);
        }
        if(decorationPreSaleListFragment!=null){
            decorationPreSaleListFragment.setStartAndEnd(goodsDetailResult.getExterior_start(), goodsDetailResult.getExterior_end());
            decorationPreSaleListFragment.setProductId(productId);
        }
        if (wantBuyFragment != null) {
            String titleName = TAB_WANT;
            // A non-empty count other than "0" is added to the want title, for example "12" gives
            // TAB_WANT plus "(12)". The navigator is notified only when the text actually changes.
            if (!TextUtils.isEmpty(goodsDetailResult.getPurchase_count_str()) && !"0".equals(goodsDetailResult.getPurchase_count_str())) {
                titleName = String.format("%s(%s)", TAB_WANT, goodsDetailResult.getPurchase_count_str());
            }

            if (!titleName.equals(titles.get(getTitleIndex(TAB_WANT)).title)) {
                titles.get(getTitleIndex(TAB_WANT)).title = titleName;
                commonNavigator.notifyDataSetChanged();
            }
            wantBuyFragment.setProductId(productId);
        }
        if (leaseFragment != null && containsTitle(TAB_LEASE)) {
            leaseFragment.setStartAndEnd(goodsDetailResult.getExterior_start(), goodsDetailResult.getExterior_end());
            leaseFragment.setAppIdAndProductId(appId, productId);
        }
        if(leaseResaleListFragment!=null ){
            leaseResaleListFragment.setStartAndEnd(goodsDetailResult.getExterior_start(), goodsDetailResult.getExterior_end());
            leaseResaleListFragment.setProductId(productId);
        }
        if (decorationHistoryFragment != null) {
            decorationHistoryFragment.setProductId(productId);
        }
        if (priceChartFragment != null) {
            priceChartFragment.setPaintTypeList(goodsDetailResult.paintList);
            priceChartFragment.setProductId(productId);
        }
        if (fishPondListFragment != null) {
            fishPondListFragment.setAppIdAndProductId(appId, productId);
            fishPondListFragment.setVideoMusic(goodsDetailResult.videoUrl, goodsDetailResult.videoShareUrl, goodsDetailResult.getIcon_url());
        }
        if (musicFragment != null) {
            musicFragment.setMusicHelper(productId, musicHelper);
        }
    }

    /**
     * Scrolls the inner list of the sale or fish pond page, then sets the app bar behavior's
     * offset to 0 (fully expanded) and hides the button.
     */
    private void scrollToTop() {
        // 滚动底部的对应fragment内容
        if (currentFragment == decorationSaleListFragment) {
            decorationSaleListFragment.scrollToTop();
        } else if (currentFragment == fishPondListFragment) {
            fishPondListFragment.scrollToTop();
        }

        // 滚动appbar
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) viewBinding.appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        viewBinding.ivUp.setVisibility(View.GONE);
    }

    private boolean isMusicPlaying() {
        return musicHelper != null && musicHelper.isPlaying();
    }

    /**
     * Remembers that audio was playing when the page paused, so onResume can start it again.
     */
    private boolean restoreMusicPlaying = false;

    @Override
    protected void onPause() {
        super.onPause();
        if (isMusicPlaying()) {
            restoreMusicPlaying = true;
            musicHelper.pause();
        }

        ChartCache.INSTANCE().flush();


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (restoreMusicPlaying) {
            restoreMusicPlaying = false;
            musicHelper.start();

        }



        // Reapplied on every resume, so smartRefresh's pull gestures stay turned off.
        initFootPrint(UserInfoManager.getInstance().isUnLogin());
    }

    /**
     * Runs on the main thread; it clears the answerQuestion flag on the cached result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAnswerQuestionState(AnswerQuestionEvent event) {
        if (goodsDetailResult != null) {
            goodsDetailResult.answerQuestion = 0;
        }
    }

    @Override
    protected void onDestroy() {
        if (musicHelper != null) musicHelper.onDestroy();
        EventBus.getDefault().unregister(this);
        ChartCache.INSTANCE().flush();

        super.onDestroy();
    }


    /**
     * Parsed by Gson from the PROVISIONAL_DATA extra. The field names serve as the JSON keys
     * icon_url and market_name.
     */
    static public class ProvisionalData {
        private String icon_url;
        private String market_name;

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }
    }

    /**
     * Builds the provisional name and icon object that preOnCreate parses from the
     * PROVISIONAL_DATA extra once it is serialized to JSON with Gson.
     */
    public static ProvisionalData withData(String iconUrl, String marketName) {
        ProvisionalData provisionalData = new ProvisionalData();
        provisionalData.setIcon_url(iconUrl);
        provisionalData.setMarket_name(marketName);
        return provisionalData;
    }

    /**
     * Listeners registered by child fragments. Each touch event is offered to them before the
     * pager and the header gesture handle it.
     */
    private List<OnTouchNotifyListener> listOnTouchListener = new ArrayList<>();
    private float mCurPosX = 0;
    private float mCurPosY = 0;

    @Override
    public void registerTouchListener(OnTouchNotifyListener listener) {
        listOnTouchListener.add(listener);
    }

    @Override
    public void unRegisterTouchListener(OnTouchNotifyListener listener) {
        listOnTouchListener.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Each registered listener sees the event, and its answer is passed to the pager's
        // setIsScanScroll. With several listeners, the last non-null one decides.
        for (OnTouchNotifyListener listener : listOnTouchListener) {
            if (listener != null) {
                boolean canTouch = listener.onTouchEvent(ev);
                viewBinding.viewPager.setIsScanScroll(canTouch);
            }

        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchY = ev.getY();
                touchX = ev.getX();
                mCurPosX = ev.getX();
                mCurPosY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mCurPosX = ev.getX();
                mCurPosY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 向下滑
                if (mCurPosX > ev.getY()) {
                    break;
                }
                // A pull opens the footprint dialog only when three things hold: the down point
                // lies inside the header's visible rectangle, the app bar is fully expanded
                // (offset 0), and the finger moved down more than half the header's height. For
                // example, with a 600px header, a down at y 200 and a last move at y 550, 350 >
                // 300, so it opens.
                View collapsingLayout = viewBinding.collapsing;
                Rect outRect = new Rect();
                collapsingLayout.getGlobalVisibleRect(outRect);
                boolean isTouchWeb = outRect.contains((int) touchX, (int) touchY);

                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) viewBinding.appbar.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                int criValue = 0;
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    criValue = appBarLayoutBehavior.getTopAndBottomOffset();
                }

                if (isTouchWeb && criValue == 0 && (mCurPosY - touchY > viewBinding.collapsing.getMeasuredHeight() / 2)) {
                    openFootPrint();
                }

                break;
        }
        // The event is always passed on to the normal dispatch, so the gesture checks above never
        // consume it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Page name returned to the base activity.
     */
    @Override
    public String getPageTitle() {
        return "饰品详情页";
    }
}
