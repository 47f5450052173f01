/*
 * Shows the on-sale listings for one product as a paged RecyclerView. Above the list sit sort,
 * send-mode, wear-range and style dropdowns and an entry to the ListClassifySelectActivity filter
 * screen. For CSGO the page also shows a price chart child fragment, a cross-platform price strip
 * and a pre-sale banner. Every query goes through the shared mSaleRequest: a filter change writes
 * its field, resets pageNo to 1 and calls getDataList, whose response is rendered by
 * updateSaleList, on CSGO page 1 only after getPreSaleDataList has added the banner. EventBus
 * events deliver filter results, cart changes, refresh requests and pre-sale actions, while item
 * callbacks lead to detail, purchase and price-change screens.
 */
package cn.fenreria.ui.market;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentDecorationSaleBinding;
import cn.fenreria.databinding.ItemBannerMsgBinding;
import cn.fenreria.databinding.PopCsgoqaqBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.IndexProductChartParam;
import cn.fenreria.entity.request.QueryBatchRequest;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.request.TradeItem;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.IndexProductChartResult;
import cn.fenreria.entity.result.ListSendResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.QueryBatchResult;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.event.DibListRefreshEvent;
import cn.fenreria.event.RefreshPreSaleColdEvent;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.IndexApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationPreSaleBannerContainerViewBinder;
import cn.fenreria.provider.DecorationPreSaleBannerGroup;
import cn.fenreria.provider.DecorationSaleListItemViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.BatchBuyNumDialog;
import cn.fenreria.ui.dialog.OrderSteamTradeOffertTokenDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ListClassifySelectActivity;
import cn.fenreria.ui.market.provider.SalePriceCompareViewBinder;
import cn.fenreria.ui.sale.PresaleActivity;
import cn.fenreria.ui.sale.UpdatePriceActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ThreadUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.WrapContentLinearLayoutManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.index.SectorIndexViewModel;
import cn.fenreria.vm.sale.ProductApiViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在售
 */
public class DecorationSaleListFragment extends SaleBannerMoreFragment implements OnDecorationItemClickListener {
    /**
     * Backing list of multiTypeAdapter, mixing GoodsSaleItem rows with the other registered row
     * types. When a DecorationPreSaleBannerGroup is present it sits at index 0, so code that works
     * by position checks the element type before casting.
     */
    private final Items items = new Items();
    /**
     * Rows of the price comparison strip: three loading placeholders at first, later the platform
     * list or a single DataEmpty1.
     */
    private final Items platformItems = new Items();
    /**
     * Only product_id is read from this parameter, by chartProductDataList when it feeds the chart
     * fragment.
     */
    private IndexProductChartParam indexProductChartParam = new IndexProductChartParam();
    private int appId;
    private int productId;
    /**
     * Current page number. Every change is mirrored into mSaleRequest.setPage_no before a request,
     * and a value of 1 makes the response replace the list instead of appending to it.
     */
    private int pageNo = 1;
    /**
     * Either 1 (list) or 2 (grid). switchView toggles it, and the span lookups give every non-sale
     * row the full width.
     */
    private int spanCount = 1;
    private GridLayoutManager gridLayoutManager;
    /**
     * Single request object shared by the filters, pager, refresh and event handlers. A filter
     * written once stays in effect for later pages and reloads until it is overwritten or reset.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
    private float selectStart, selectEnd;//记录磨损区间选择
    /**
     * Bounds set from outside through setStartAndEnd. They are only forwarded as the start and end
     * extras of ListClassifySelectActivity.
     */
    private float start, end;
    /**
     * Menus for the four dropdowns: sort (0), send mode (1), wear range (2) and style (3). Each
     * dialog is built around its list, which is why updateFilterListData clears and refills a list
     * in place instead of replacing the reference.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList3 = new ArrayList<>();
    /**
     * Page tag sent to the filter screen and compared in onFilterParam, so FilterParam events
     * meant for other pages are ignored.
     */
    private final int pageType = PageType.DECORATION_LIST;
    private MultiTypeAdapter multiTypeAdapter;
    private DecorationSaleListItemViewBinder saleViewBinder;

    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog filterSendDialog;
    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog styleDialog;

    private ScrollLoadListener.LoadController loadController;

    /**
     * Last applied choice for each dropdown. onSelect compares values to skip a reload when the
     * same option is picked again, and updateFilterListData nulls the field after a rebuild so the
     * next pick always reloads.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentSendSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog.SelectItem currentStyleItem;

    /**
     * Read from the arguments in initData. It hides the auto-send toggle and its icon and is also
     * passed to the item binder.
     */
    private boolean isHideAutoDeliver = false;

    ProductApiViewModel productApiViewModel;
    private ProductApi productApi;

    private CartApi cartApi;
    protected UserApi userApi;
    protected IndexApi indexApi;

    /**
     * Item from the latest goBuy call. The agreement callback that opens BatchBuyNumDialog reads
     * this field when it runs, not a copy taken at click time.
     */
    private GoodsSaleItem goodsSaleItem;
    /**
     * Data of the latest main list response, stored before its success check. updateSaleList reads
     * it, including when it is called from the pre-sale banner callback, whose own response is
     * never stored here.
     */
    private GoodsSaleListResult goodsSaleListResult;
    private MultiTypeAdapter platformAdapter;

    private OnMoreListener onMoreListener;
    DecorationPreSaleBannerContainerViewBinder decorationPreSaleBannerContainerViewBinder;

    private FragmentDecorationSaleBinding viewBinding;
    /**
     * sendMode holds the value from the last list response. actualSendMode is what the auto-send
     * toggle puts into buy_method: either 0 or the sendMode current at the tap.
     */
    private int sendMode = 0;
    private int actualSendMode = 0;
    private boolean show = true;

    /**
     * Reuses the fragment that CommonUtil.findFragment returns for this manager and writes appId
     * and productId into its existing arguments Bundle. The Bundle must already exist, because a
     * null from getArguments() would throw on the first put.
     */
    public static DecorationSaleListFragment newInstance(FragmentManager fragmentManager, int appId, int productId) {
        DecorationSaleListFragment fragment = CommonUtil.findFragment(fragmentManager, DecorationSaleListFragment.class);
        Bundle args = fragment.getArguments();
        args.putInt("appId", appId);
        args.putInt("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the view is created, since initData reads isHideAutoDeliver from the
     * arguments only once. Like newInstance, it needs an existing arguments Bundle.
     */
    public void setHideAutoDeliver(boolean hideAutoDeliver) {
        Bundle args = getArguments();
        args.putBoolean("isHideAutoDeliver", hideAutoDeliver);
        setArguments(args);
    }

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    @Override
    protected void onCreateScaffoldView(@Nullable View scaffoldView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        // Inflated first because initData already uses platformRecyclerView from this binding.
        viewBinding = FragmentDecorationSaleBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // Read before initData, which copies both ids into mSaleRequest. A missing key yields -1.
        appId = getArguments().getInt("appId", -1);
        productId = getArguments().getInt("productId", -1);
        // Created up front so the tip click handler can show it at any time after the view exists.
        qaqTipPop = new QaqTipPop(getContext());
        // initData must run before initView. It builds multiTypeAdapter and the four dropdown
        // dialogs, which initView then attaches to the RecyclerView and the click listeners.
        initData();
        initView();
        initCsgoUiWithFragment();

        // Runs last, once both adapters exist, to fill them with placeholder rows.
        initLoading();

    }

    /**
     * Adds five GoodsSaleItem placeholders flagged isLoading and three loading PlatformData rows.
     * The first successful page-1 response clears items, and priceCompare clears platformItems, so
     * the placeholders never mix with real rows.
     */
    void initLoading() {
        for (int i = 0; i < 5; i++) {
            final GoodsSaleItem goodsSaleItem = new GoodsSaleItem();
            goodsSaleItem.isLoading = true;
            items.add(goodsSaleItem);
        }
        multiTypeAdapter.notifyDataSetChanged();
        for (int i = 0; i < 3; i++) {
            platformItems.add(new IndexProductChartResult.PlatformData(true));
        }
        platformAdapter.notifyDataSetChanged();
    }

    SaleIndexMpChartFragment saleIndexChartFragment;

    void initCsgoUiWithFragment() {
        // Any app other than CSGO hides the chart, price comparison and banner and leaves
        // saleIndexChartFragment null. That null makes chartProductDataList return early on every
        // later call.
        if (appId != GameAppEnum.CSGO.getCode()) {
            viewBinding.chartFragmentContainer.setVisibility(View.GONE);
            viewBinding.priceCompareLayout.setVisibility(View.GONE);
            viewBinding.bannerMsgView.getRoot().setVisibility(View.GONE);
            return;
        } else {
            viewBinding.chartFragmentContainer.setVisibility(View.VISIBLE);
        }
        saleIndexChartFragment = SaleIndexMpChartFragment.newInstance(2);
        // The chart goes in through a child transaction. commit() is asynchronous, which is why
        // chartProductDataList waits until the fragment reports isAdded().
        final FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.chartFragmentContainer, saleIndexChartFragment);
        beginTransaction.commit();
    }

    @Override
    public ItemBannerMsgBinding getBannerView() {
        // Hands the banner message view to the base class.
        return viewBinding.bannerMsgView;
    }

    QaqTipPop qaqTipPop;

    /**
     * Fixed-size tip popup shown by onClickListener next to csgoQaqTipView. Its width and height
     * come from dimension resources instead of being measured from the content, and it is built
     * once per view in onCreateScaffoldView.
     */
    public class QaqTipPop extends PopupWindow {
        private PopCsgoqaqBinding viewBinding;
        private int popWidth, popHeight, offsetX;

        public QaqTipPop(Context context) {
            super(context);
            viewBinding = PopCsgoqaqBinding.inflate(LayoutInflater.from(context));
            setContentView(viewBinding.getRoot());

            popWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_95);
            popHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_25);
            offsetX = context.getResources().getDimensionPixelSize(R.dimen.dp_22);

            setWidth(popWidth);
            setHeight(popHeight);
            setBackgroundDrawable(null);
            setOutsideTouchable(true);
            setFocusable(true);
        }
    }


    /**
     * Passes the platform name, after a fixed label, for each price comparison click.
     */
    void ygClickBtn(String plName) {
        YG.btnClickTrack(getContext(), "饰品在售列表", "全网比价-" + plName);
    }

    public void initData() {
        // The auto-deliver flag is read before the item binder is created, because
        // setHideAutoDeliver on the binder happens only here.
        isHideAutoDeliver = getArguments().getBoolean("isHideAutoDeliver", false);
        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);
        mSaleRequest.setPage_no(pageNo);

        indexProductChartParam.product_id = productId;
        // Guarded because EventBus throws when the same subscriber registers twice. onDestroyView
        // unregisters it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        indexApi = HttpUtil.getInstance().createApi(IndexApi.class);

        // The sale adapter maps each row class to its binder. DecorationSaleListItemViewBinder
        // receives this fragment, which implements OnDecorationItemClickListener, so taps on rows
        // come back to onItemClicked, goBuy and goUpdatePrice.
        multiTypeAdapter = new MultiTypeAdapter(items);
        saleViewBinder = new DecorationSaleListItemViewBinder(this);
        saleViewBinder.setHideAutoDeliver(isHideAutoDeliver);
        saleViewBinder.setModuleName("在售");
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(GoodsSaleItem.class, saleViewBinder);
        // Overridden so that the banner's more action also reaches the OnMoreListener set by the
        // host, when one is set.
        decorationPreSaleBannerContainerViewBinder = new DecorationPreSaleBannerContainerViewBinder(getContext()) {
            @Override
            public void onMore() {
                super.onMore();
                if (onMoreListener != null) {
                    onMoreListener.onMore();
                }
            }
        };
        multiTypeAdapter.register(DecorationPreSaleBannerGroup.class, decorationPreSaleBannerContainerViewBinder);
        // Each dropdown pairs a menu list with its listener. The lists are later cleared and
        // refilled in place by updateFilterListData from the server's options.
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        filterPriceDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener0, menuList0);
        filterPriceDialog.setFocusable(false);

        menuList1 = SelectDropdownMenuDialog.createMenuList(99);
        filterSendDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener1, menuList1);
        filterSendDialog.setFocusable(false);

        menuList2 = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener2, menuList2);
        wearListDialog.setFocusable(false);

        menuList3 = SelectDropdownMenuDialog.createMenuList(99);
        styleDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener3, menuList3);
        styleDialog.setFocusable(false);

        platformAdapter = new MultiTypeAdapter(platformItems);
        viewBinding.platformRecyclerView.setAdapter(platformAdapter);
        viewBinding.platformRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        platformAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // Routing for a tapped platform row: pl_id 0 only collapses the header through
        // setExpanded(false); open_type 2 opens h5_url directly; pl_id 3 first tries
        // OrderSteamTradeOffertTokenDialog.checkSteamApp and opens h5_url only if that throws;
        // every other row goes through linkToApp, which prefers url and falls back to h5_url.
        platformAdapter.register(IndexProductChartResult.PlatformData.class, new SalePriceCompareViewBinder() {
            @Override
            public void onItemClick(int position, IndexProductChartResult.PlatformData item) {
                if (item.pl_id == 0) {
                    setExpanded(false);
                    return;
                }
                if (item.open_type == 2) {
                    String urlSteam = item.h5_url;
                    // A failure to open the link is only printed, so the user stays on this page
                    // without a message.
                    try {
                        CommonUtil.linkToApp(getContext(), urlSteam);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ygClickBtn(item.pl_name);
                } else {
                    if (item.pl_id == 3) {
                        try {
                            OrderSteamTradeOffertTokenDialog.checkSteamApp(getContext());
                        } catch (Exception e) {
                            try {
                                CommonUtil.linkToApp(getContext(), item.h5_url);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        ygClickBtn(item.pl_name);
                        return;
                    }
                    linkToApp(item.url, item.h5_url);
                    ygClickBtn(item.pl_name);
                }

            }
        });
        // Adds a 6dp left gap before every platform card except the one at adapter position 0, so
        // the strip starts flush with its container.
        viewBinding.platformRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.dp_6);
                }
            }
        });
    }

    /**
     * Opens url when it is set and falls back to h5url when url is empty or opening it throws.
     * With both empty it only shows a toast. For example, an empty url with h5url set goes
     * straight to the last try, while a set url that fails prints the exception and then tries
     * h5url.
     */
    public void linkToApp(String url, String h5url) {
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(h5url)) {
            ToastHelper.showToast(getContext(), "暂不能链接");
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            try {
                CommonUtil.linkToApp(getContext(), url);
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            CommonUtil.linkToApp(getContext(), h5url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // Attaches the sale list, the paging callbacks and the filter click targets. It relies on
        // initData having already created multiTypeAdapter and the dialogs.
        super.initView();

        // Posted so it runs after layout, when priceCompareTv has a measured width to copy onto
        // priceCompareStyle.
        viewBinding.priceCompareTv.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.priceCompareTv.requestLayout();
                viewBinding.priceCompareStyle.getLayoutParams().width = viewBinding.priceCompareTv.getWidth();
            }
        });
        viewBinding.autoSendView.setVisibility(isHideAutoDeliver ? View.GONE : View.VISIBLE);
        viewBinding.ivAuto.setVisibility(isHideAutoDeliver ? View.GONE : View.VISIBLE);

        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Sale rows take one span and any other row type fills the whole row, so in grid mode the
        // banner, empty and end rows stay full width. Positions past the list, and an empty list,
        // return 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items == null || items.size() == 0) {
                    return 1;
                }
                if (position >= items.size() || items.get(position) instanceof GoodsSaleItem) {
                    return 1;
                } else {
                    return spanCount;
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableNestedScroll(true);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Preload controller for ScrollLoadListener. getLimit returns page_size*page_no minus a
        // third of page_size in integer division. With a page size of 20 on page 2 that is 40 - 6
        // = 34. loadMore advances the page and fetches it.
        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                return mSaleRequest.getPage_size() * mSaleRequest.getPage_no() - mSaleRequest.getPage_size() / 3;
            }

            @Override
            protected void loadMore() {
                mSaleRequest.setPage_no(++pageNo);
                getDataList();
            }
        };
        viewBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));
        // Pull-up loading is skipped while a scroll-triggered preload is running, so the same page
        // is not requested twice. getDataList clears the preload flag in both its success and
        // error callbacks.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (loadController.isPreLoading()) {
                return;
            }
            mSaleRequest.setPage_no(++pageNo);
            getDataList();
        });
        // Pull-to-refresh restarts at page 1 through requestData, which also refreshes the chart.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            requestData();
        });

        viewBinding.tvOrderPrice.setOnClickListener(onClickListener);
        viewBinding.tvOrderSend.setOnClickListener(onClickListener);
        viewBinding.tvWearList.setOnClickListener(onClickListener);
        viewBinding.styleView.setOnClickListener(onClickListener);
        viewBinding.filterLayout.setOnClickListener(onClickListener);
        viewBinding.autoSendView.setOnClickListener(onClickListener);
        viewBinding.csgoQaqTipView.setOnClickListener(onClickListener);
        viewBinding.priceCompareTitle.setOnClickListener(onClickListener);
    }


    /**
     * One listener for all filter bar views. Each dropdown stops the list's scroll first and is
     * then shown through a post on stickyScrollView, anchored at linearTempCsgo.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.tvOrderPrice) {
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "排序");
                // The price and send dropdowns cancel each other before opening, so only one of
                // these two is open at a time.
                filterSendDialog.cancel();
                viewBinding.recyclerView.stopScroll();
                if (filterPriceDialog != null) {
                    viewBinding.stickyScrollView.post(() -> filterPriceDialog.show(viewBinding.linearTempCsgo));
                }
            } else if (v == viewBinding.tvOrderSend) {
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "模式");
                filterPriceDialog.cancel();
                viewBinding.recyclerView.stopScroll();
                if (filterSendDialog != null) {
                    viewBinding.stickyScrollView.post(() ->
                            filterSendDialog.show(viewBinding.linearTempCsgo));
                }
            } else if (v == viewBinding.tvWearList) {
                wearListDialog.cancel();
                viewBinding.recyclerView.stopScroll();
                if (wearListDialog != null) {
                    viewBinding.stickyScrollView.post(() ->
                            wearListDialog.show(viewBinding.linearTempCsgo));
                }
            } else if (v == viewBinding.styleView) {
                styleDialog.cancel();
                viewBinding.recyclerView.stopScroll();
                if (styleDialog != null) {
                    viewBinding.stickyScrollView.post(() ->
                            styleDialog.show(viewBinding.linearTempCsgo));
                }
            } else if (v == viewBinding.filterLayout) {
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "筛选");
                startListClassifySelectActivity(0);
            } else if (v == viewBinding.autoSendView) {
                if (actualSendMode == 0) {
                    actualSendMode = sendMode;
                    viewBinding.autoSendView.setImageResource(R.drawable.auto_send_select);
                } else {
                    actualSendMode = 0;
                    viewBinding.autoSendView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.autoSend));
                }
                // A changed filter always restarts at page 1, which also makes getDataList replace
                // the list instead of appending.
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                mSaleRequest.setBuy_method(actualSendMode);
                getDataList();
            } else if (v == viewBinding.csgoQaqTipView || v == viewBinding.priceCompareTitle) {
                int[] pos = new int[2];
                viewBinding.csgoQaqTipView.getLocationOnScreen(pos);
                int x = pos[0];
                int y = pos[1];
                int popX = x - ScreenUtils.dpToPx(10);
                int popY = y - ScreenUtils.dpToPx(26);
                qaqTipPop.showAtLocation(viewBinding.csgoQaqTipView, Gravity.NO_GRAVITY, popX, popY);
            }

            // The probe call is wrapped so that any Throwable it raises cannot break click
            // handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable th) {

            }
        }
    };

    public void showTitle(boolean bool) {
        // Stores the flag only when it differs from the current one.
        if (this.show == bool) {
            return;
        }
        this.show = bool;
    }

    @Deprecated
    private void startListClassifySelectActivity(int index) {
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", appId);
        intent.putExtra("product_id", productId);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("selectstart", selectStart);
        intent.putExtra("selectend", selectEnd);
        intent.putExtra("index", index);
        intent.setClass(getActivity(), ListClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    /**
     * Same extras as the index overload but with a field name. The custom wear option uses it to
     * open the screen at exterior_area.
     */
    private void startListClassifySelectActivity(String field) {
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", appId);
        intent.putExtra("product_id", productId);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("selectstart", selectStart);
        intent.putExtra("selectend", selectEnd);
        intent.putExtra("field", field);
        intent.setClass(getActivity(), ListClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    @Override
    public void onLazyLoad() {
        requestData();
    }

    /**
     * A new product clears the wear state and the sort and wear menus, so the next response
     * rebuilds them for that product. The reload runs only when isLoad() returns true; otherwise
     * only the request fields change.
     */
    public void setProductId(int productId) {
        if (this.productId == productId) {
            return;
        }
        resetWear();
        mSaleRequest.setProduct_id(productId);
        indexProductChartParam.product_id = productId;
        this.productId = productId;
        if (isLoad()) {
            getDataList();
            chartProductDataList();
        }
    }

    private void updateView() {
        // Guarded by isAdded because it touches views. DIB hides the send filter, and any app
        // other than CSGO or DOTA2 hides the filter icon together with its label.
        if (isAdded()) {
            if (appId == GameAppEnum.DIB.getCode()) {
                setTvOrderSendVisibility(View.GONE);
            }
            if (appId != GameAppEnum.CSGO.getCode() && appId != GameAppEnum.DOTA2.getCode()) {
                setMallScreenVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateView();
    }

    /**
     * 切换列表/网格显示
     */
    public void switchView(ImageView ivAutComp) {
        // Flips spanCount and sets show_three on every sale row, 1 for grid and 0 for list, so the
        // binder draws the matching layout. The icon is set to the mode just entered. A new
        // GridLayoutManager with the new span count replaces the old one, again giving non-sale
        // rows the full width, before the adapter is told to redraw.
        if (spanCount == 1) {
            spanCount = 2;
            if (CommonUtil.unEmpty(items)) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof GoodsSaleItem) {
                        ((GoodsSaleItem) items.get(i)).setShow_three(1);
                    }
                }
            }
            ivAutComp.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));
        } else if (spanCount == 2) {
            spanCount = 1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof GoodsSaleItem) {
                    ((GoodsSaleItem) items.get(i)).setShow_three(0);
                }
            }
            ivAutComp.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showListIcon));
        }
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position > items.size()) {
                    return spanCount;
                }
                if (items.get(position) instanceof GoodsSaleItem) {
                    return 1;
                } else {
                    return spanCount;
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void setDrawableRight(TextView textView, @DrawableRes int drawableRes) {
        // Puts a drawable to the right of the text with 4dp padding, bounded to its minimum size.
        // A null view or a non-positive resource id is ignored.
        if (textView == null || drawableRes <= 0) return;
        Drawable drawable = getResources().getDrawable(drawableRes);
        textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Sort dropdown. It highlights only the picked item, and when its value differs from the last
     * applied one it shows the title, restarts at page 1 and reloads with that value as sort.
     * onShow and onHide switch the label colour and arrow to reflect whether the menu is open.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem object) {
            //设置高亮选中
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList0) {
                    selectItem.setSelected(selectItem == object);
                }
            }
            // The highlight is refreshed before the same-value check, so re-picking the current
            // option still updates the marks.
            filterPriceDialog.notifyDataSetChanged();

            if (currentPriceSelectItem != null && currentPriceSelectItem.getValue() == object.getValue()) {
                return;
            }
            currentPriceSelectItem = object;

            viewBinding.tvOrderPrice.setText(object.getTitle());
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            mSaleRequest.setSort(object.getValue());
            getDataList();
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.tvOrderPrice.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            setDrawableRight(viewBinding.tvOrderPrice, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvOrderPrice.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            setDrawableRight(viewBinding.tvOrderPrice, R.drawable.wdsp_xsl);
        }
    };
    /**
     * Send-mode dropdown, following the sort flow but writing buy_method. The auto-send toggle
     * writes the same field, so whichever of the two acts last decides the request.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem object) {
            //设置高亮选中
            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList1) {
                    selectItem.setSelected(selectItem == object);
                }
            }
            filterSendDialog.notifyDataSetChanged();

            if (currentSendSelectItem != null && currentSendSelectItem.getValue() == object.getValue()) {
                return;
            }
            currentSendSelectItem = object;
            viewBinding.tvOrderSend.setText(object.getTitle());
            mSaleRequest.setBuy_method(object.getValue());
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.tvOrderSend.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            setDrawableRight(viewBinding.tvOrderSend, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvOrderSend.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            setDrawableRight(viewBinding.tvOrderSend, R.drawable.wdsp_xsl);
        }
    };
    /**
     * Wear dropdown. The item titled 自定义 only marks itself selected and opens the filter screen at
     * exterior_area, without touching the request; bounds from that screen arrive through
     * onFilterParam. Any other item applies its start and end as the exterior bounds and reloads
     * page 1.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener2 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem object) {
            if (object.getTitle().equals("自定义")) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList2) {
                    selectItem.setSelected(false);
                }
                object.setSelected(true);
                currentWearItem = object;
                wearListDialog.notifyDataSetChanged();

                DecorationSaleListFragment.this.startListClassifySelectActivity("exterior_area");
                return;
            }
            //设置高亮选中
            if (menuList2 != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList2) {
                    selectItem.setSelected(selectItem == object);
                }
            }
            wearListDialog.notifyDataSetChanged();

            if (currentWearItem != null && currentWearItem.getValue() == object.getValue()) {
                return;
            }
            currentWearItem = object;
            // The 全部 item shows the default wear label instead of its own title.
            if (object.getTitle().equals("全部")) {
                viewBinding.tvWearList.setText("磨损区间");
            } else {
                viewBinding.tvWearList.setText(object.getTitle());
            }

            // The picked bounds are kept in selectStart and selectEnd as well, so the next opening
            // of the filter screen receives them as extras.
            selectStart = currentWearItem.start;
            selectEnd = currentWearItem.end;
            mSaleRequest.setExterior_start(selectStart);
            mSaleRequest.setExterior_end(selectEnd);
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.tvWearList.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            setDrawableRight(viewBinding.tvWearList, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvWearList.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            setDrawableRight(viewBinding.tvWearList, R.drawable.wdsp_xsl);
        }
    };
    /**
     * Style dropdown, following the sort flow but writing paint_type.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener3 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem object) {
            //设置高亮选中
            if (menuList3 != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList3) {
                    selectItem.setSelected(selectItem == object);
                }
            }
            styleDialog.notifyDataSetChanged();

            if (currentStyleItem != null && currentStyleItem.getValue() == object.getValue()) {
                return;
            }
            currentStyleItem = object;
            viewBinding.styleView.setText(object.getTitle());
            mSaleRequest.setPaint_type(object.getValue());
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            setDrawableRight(viewBinding.styleView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            setDrawableRight(viewBinding.styleView, R.drawable.wdsp_xsl);
        }
    };

    @Subscribe
    public void onFilterParam(FilterParam evt) {
        if (evt.pageType != pageType) {
            return;
        }

        if (evt.isHasSelect) {
            viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }

        // The label and background show whether any filter text was returned; an empty label
        // leaves a transparent background.
        CommonUtil.setTextGone(viewBinding.filterContentView, evt.totalSelectLabel);
        if (StringUtils.isNotEmpty(evt.totalSelectLabel)) {
            viewBinding.filterLayout.setBackgroundResource(R.drawable.rc3_bgcolor0);
        } else {
            viewBinding.filterLayout.setBackgroundResource(R.color.transparent);
        }

        pageNo = 1;
        mSaleRequest.setPage_no(pageNo);
        mSaleRequest.setMinPrice(evt.minPrice);
        mSaleRequest.setMaxPrice(evt.maxPrice);
        mSaleRequest.setPaint_seed(evt.module);

        Map<String, List<Integer>> map = new HashMap<>();


        // Wear label: both bounds 0 restore the default text; only a start gives a minimum label,
        // only an end a maximum label, and both give start-end, so 0.15 and 0.38 show as
        // 0.15-0.38.
        if (evt.exteriorStart == 0 && evt.exteriorEnd == 0) {
            viewBinding.tvWearList.setText("磨损区间");
            for (SelectDropdownMenuDialog.SelectItem selectItem : menuList2) {
                selectItem.setSelected(false);
            }
            if (menuList2.size() > 0) {
                menuList2.get(0).setSelected(true);
            }
        }
        if (evt.exteriorStart != 0 && evt.exteriorEnd == 0) {
            viewBinding.tvWearList.setText("最低:" + evt.exteriorStart);
        }
        if (evt.exteriorStart == 0 && evt.exteriorEnd != 0) {
            viewBinding.tvWearList.setText("最高:" + evt.exteriorEnd);
        }
        if (evt.exteriorStart != 0 && evt.exteriorEnd != 0) {
            viewBinding.tvWearList.setText(evt.exteriorStart + "-" + evt.exteriorEnd);
        }
        selectStart = evt.exteriorStart;
        selectEnd = evt.exteriorEnd;

        // Re-marks the wear menu. Each item except the last is selected when the event start is at
        // least its start and the event end is strictly below its end. The last item is selected
        // only when none of them matched. An item spanning 0.15 to 0.38 matches 0.15–0.30 but not
        // 0.15–0.38, so the latter marks the last item.
        boolean definedCustom = true;
        for (int i = 0; i < menuList2.size(); i++) {
            SelectDropdownMenuDialog.SelectItem selectItem = menuList2.get(i);
            selectItem.setSelected(false);
            if (i < menuList2.size() - 1) {
                if (evt.exteriorStart >= selectItem.start && evt.exteriorEnd < selectItem.end) {
                    selectItem.setSelected(true);
                    definedCustom = false;
                }
            } else {
                if (definedCustom) {
                    selectItem.setSelected(true);
                }
            }
        }
        wearListDialog.notifyDataSetChanged();

        // Both branches write the event value, so 0 reaches the request unchanged.
        if (evt.exteriorStart != 0) {
            mSaleRequest.setExterior_start(evt.exteriorStart);
        } else {
            mSaleRequest.setExterior_start(0);
        }
        if (evt.exteriorEnd != 0) {
            mSaleRequest.setExterior_end(evt.exteriorEnd);
        } else {
            mSaleRequest.setExterior_end(0);
        }

        // Negative fade values are left out of the map, while 0 is still sent.
        if (evt.fadeStart >= 0) {
            addTags(map, "fade_start", evt.fadeStart);

        }
        if (evt.fadeEnd >= 0) {
            addTags(map, "fade_end", evt.fadeEnd);

        }

        // isBluePercentDefault selects one combined pair of keys or separate front and back pairs.
        // Only one of the two sets is ever added.
        if (evt.isBluePercentDefault) {
            addTags(map, "bp_fb_start", evt.bpFbStart);
            addTags(map, "bp_fb_end", evt.bpFbEnd);
        } else {
            addTags(map, "bp_front_start", evt.bpFrontStart);
            addTags(map, "bp_front_end", evt.bpFrontEnd);
            addTags(map, "bp_back_start", evt.bpBackStart);
            addTags(map, "bp_back_end", evt.bpBackEnd);
        }

        // evt.tags is copied last, so any key it shares with the entries above replaces them.
        map.putAll(evt.tags);

        mSaleRequest.setIntegerTags(map);
        mSaleRequest.setPatchProductIds(evt.patchProductIds);

        // Sticker fields are copied from the event by CommonUtil after the tags are set and before
        // the reload.
        CommonUtil.setStickerParam(mSaleRequest, evt);

        getDataList();
    }

    /**
     * Wraps one int in a single-element list under key, replacing any earlier value for that key.
     */
    private void addTags(Map<String, List<Integer>> map, String key, int start) {
        List<Integer> list = new ArrayList<>();
        list.add(start);
        map.put(key, list);
    }

    /**
     * Shows the server or network message for each outcome of the pre-sale payment started in
     * refreshPreSaleCold.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> resultResult) {
            ToastHelper.showToast(getContext(), resultResult.getMessage());
        }

        @Override
        public void onNetworkError(Throwable e, String msg) {
            ToastHelper.showToast(getContext(), msg);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> resultResult) {
            ToastHelper.showToast(getContext(), resultResult.getMessage());
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPreSaleCold(RefreshPreSaleColdEvent evt) {
        if (evt.intoSaleItem != null) {
            if (evt.intoSaleItem.getPrice_revise_btn() == 1) {
                // goStock type 1 never reads its item argument, so null is acceptable here.
                goStock(evt.intoSaleItem.getTradeId(), 1, null);
            } else {
                GoodsSaleItem saleItem = evt.intoSaleItem;
                PayHelper.presale(getActivity(), saleItem, onPayResultListener);
            }

        } else if (evt.intoDetailItem != null) {
            startDetailImagesActivity(evt.position, evt.intoType, evt.intoRows);
        }
    }

    void popDialog(View anchorView, int popWidth, int popHeight, int offsetX) {
        viewBinding.recyclerView.stopScroll();
    }

    @Override
    protected void requestData() {
        super.requestData();
        getDataList();
        chartProductDataList();
    }

    private void getDataList() {
        // The binder gets the app id before every request, so rows bound from this response
        // already see it.
        if (saleViewBinder != null) {
            saleViewBinder.setAppId(appId);
        }

        // Created again if missing, as the request below needs it.
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }

        // Both callbacks end the refresh or load animation and clear the preload flag, so paging
        // can resume after any outcome.
        AppObserver2<BaseResult<GoodsSaleListResult>> appObserver = new AppObserver2<BaseResult<GoodsSaleListResult>>(this) {
            @Override
            public void onResponse(BaseResult<GoodsSaleListResult> goodsSaleListResult) {

                CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                loadController.setPreLoading(false);

                // Stored before the success check so that updateSaleList, which reads this field,
                // sees it even when it runs later from the pre-sale callback.
                DecorationSaleListFragment.this.goodsSaleListResult = goodsSaleListResult.getData();
                if (goodsSaleListResult.isSuccess()) {
                    // Page 1 replaces the list. Later pages go straight to updateSaleList to
                    // append. On CSGO, page 1 first loads the pre-sale banner, which then calls
                    // updateSaleList itself.
                    if (pageNo == 1) {
                        items.clear();
                    }
                    if (pageNo > 1) {
                        updateSaleList();
                    } else {
                        if (appId != GameAppEnum.CSGO.getCode()) {
                            updateSaleList();
                        } else {
                            getPreSaleDataList();
                        }
                    }
                } else {
                    toastMsg(goodsSaleListResult.getMessage());
                    // An invalid token shows the network layout with a login prompt; any other
                    // failure code shows the server error layout.
                    if (goodsSaleListResult.getCode() == IgxeErrorCode.TOKEN_INVALID) {
                        showNetworkExceptionLayout("请登录后查看数据~");
                    } else {
                        showServerExceptionLayout();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                loadController.setPreLoading(false);
                super.onError(e);
                // HTTP 429 gets its own message from resources; other errors pass null.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };
        // Requested on the io scheduler and delivered on the main thread, because the callbacks
        // change views and items.
        productApi.getGoodsSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private void getPreSaleDataList() {
        // Separate request for the banner. This local shadows the field with a fresh object fixed
        // to page 1, page size 3, custom 10 and cold 1, so none of the user's filters apply to the
        // banner.
        final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);
        mSaleRequest.setCustom(10);
        mSaleRequest.setCold(1);
        mSaleRequest.setPage_no(1);
        mSaleRequest.setPage_size(3);//预售banner最多取3条
        AppObserver2<BaseResult<GoodsSaleListResult>> appObserver = new AppObserver2<BaseResult<GoodsSaleListResult>>(this) {
            @Override
            public void onResponse(BaseResult<GoodsSaleListResult> goodsSaleListResult) {
                if (goodsSaleListResult.isSuccess()) {
                    // pageNo is still 1 on this path, so the list is cleared again before the
                    // banner goes in.
                    if (pageNo == 1) {
                        items.clear();
                    }

                    // Builds the banner from at most three rows: 5 rows give 3 entries, 2 rows
                    // give 2, and no rows means no banner. It goes in at index 0, where
                    // startDetailImagesActivity looks for it.
                    if (CommonUtil.unEmpty(goodsSaleListResult.getData().getRows())) {
                        DecorationPreSaleBannerGroup decorationPreSaleBannerGroup = new DecorationPreSaleBannerGroup();
                        decorationPreSaleBannerGroup.bannerList = new ArrayList<>();
                        int size = 3;
                        if (goodsSaleListResult.getData().getRows().size() <= 3) {
                            size = goodsSaleListResult.getData().getRows().size();
                        }
                        for (int i = 0; i < size; i++) {
                            GoodsSaleItem item = goodsSaleListResult.getData().getRows().get(i);
                            decorationPreSaleBannerGroup.bannerList.add(item);
                        }

                        items.add(0, decorationPreSaleBannerGroup);
                    }
                    // Renders the main list from the stored goodsSaleListResult field, not from
                    // this banner response, whose parameter only shadows the field.
                    updateSaleList();
                } else {
                    showServerExceptionLayout();
                    toastMsg(goodsSaleListResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the refresh animation is ended and the network layout shown; the main
                // list from getDataList is not rendered.
                CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        productApi.getGoodsSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    public void updateSaleList() {
        // Renders the stored goodsSaleListResult: shows the content layout, keeps sendMode for the
        // auto-send toggle, refreshes the dropdown menus, passes hasMore() to the preload
        // controller, and hands the rows to CommonUtil.dealDataWitPage with the page number, empty
        // text and refresh layout.
        showContentLayout();
        sendMode = goodsSaleListResult.sendMode;
        updateFilterListData(goodsSaleListResult.getList_sort(), goodsSaleListResult.getSend_list(), goodsSaleListResult.wear_list, goodsSaleListResult.style_list);
        loadController.setNoMore(goodsSaleListResult.hasMore());
        for (Object o : items) {
            if (o instanceof GoodsSaleItem) {
                GoodsSaleItem goodsSaleItem = (GoodsSaleItem) o;
            }
        }
        // Existing sale rows are set to the current layout mode before the new rows are merged in.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof GoodsSaleItem) {
                    ((GoodsSaleItem) items.get(i)).setShow_three(spanCount == 2 ? 1 : 0);
                }
            }
        }

        CommonUtil.dealDataWitPage(pageNo, items, goodsSaleListResult.getRows(), "暂无在售", viewBinding.smartRefreshLayout, goodsSaleListResult.hasMore(), false);
        multiTypeAdapter.notifyDataSetChanged();
        // A new first page jumps back to the top.
        if (pageNo == 1) {
            viewBinding.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Rebuilds each dropdown from the response only while CommonUtil.unEmpty reports its menu list
     * as empty, for example after resetWear clears the sort and wear menus. Paging and reloads
     * therefore keep the user's choice. An empty server list hides that dropdown instead. A
     * rebuild also nulls the current item, so the next pick always reloads.
     */
    private void updateFilterListData(List<SortBean> list_sort, List<ListSendResult> send_list, List<WearListBean> wear_list, List<PaintBean> style_list) {
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(list_sort)) {
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(list_sort));
                if (CommonUtil.unEmpty(menuList0)) {
                    // After a rebuild the sort and send labels show the first option's title.
                    viewBinding.tvOrderPrice.setText(menuList0.get(0).getTitle());
                }
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                viewBinding.tvOrderPrice.setVisibility(View.GONE);
            }
        }
        if (!CommonUtil.unEmpty(menuList1) && filterSendDialog != null) {
            if (CommonUtil.unEmpty(send_list)) {
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createSendMenuList(send_list));
                if (CommonUtil.unEmpty(menuList1)) {
                    viewBinding.tvOrderSend.setText(menuList1.get(0).getTitle());
                }
                currentSendSelectItem = null;
                filterSendDialog.notifyDataSetChanged();
            } else {
                viewBinding.tvOrderSend.setVisibility(View.GONE);
            }
        }
        if (!CommonUtil.unEmpty(menuList2) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wear_list)) {
                viewBinding.tvWearList.setVisibility(View.VISIBLE);
                // The wear label returns to its default because no option is applied after a
                // rebuild.
                viewBinding.tvWearList.setText("磨损区间");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createWearList(wear_list));
                currentWearItem = null;
                wearListDialog.notifyDataSetChanged();
            } else {
                viewBinding.tvWearList.setVisibility(View.GONE);
            }
        }
        if (!CommonUtil.unEmpty(menuList3)) {
            if (CommonUtil.unEmpty(style_list)) {
                viewBinding.styleView.setVisibility(View.VISIBLE);
                // With the style dropdown visible the filter label is limited to 80dp; without it,
                // to 130dp.
                viewBinding.filterContentView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.dp_80));
                viewBinding.styleView.setText("款式");
                menuList3.clear();
                menuList3.addAll(SelectDropdownMenuDialog.createPaintBean(style_list));
                currentStyleItem = null;
                styleDialog.notifyDataSetChanged();
            } else {
                viewBinding.styleView.setVisibility(View.GONE);
                viewBinding.filterContentView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.dp_130));
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Releases per-view state: the filter data kept for this page type and app, the EventBus
        // subscription made in initData, the open dropdowns and the banner binder.
        super.onDestroyView();
        ClassifySelectActivity1.removeMapData(pageType, appId);
        EventBus.getDefault().unregister(this);
        if (wearListDialog != null) {
            wearListDialog.cancel();
        }
        if (filterPriceDialog != null) {
            filterPriceDialog.cancel();
        }
        if (filterSendDialog != null) {
            filterSendDialog.cancel();
        }
        decorationPreSaleBannerContainerViewBinder.onDestroy();
    }

    public void scrollToTop() {
        // Jumps to the first row without animation; the overload below jumps to any adapter
        // position.
        if (viewBinding.recyclerView != null) {
            viewBinding.recyclerView.scrollToPosition(0);
        }
    }


    public void scrollToTop(int position) {
        if (viewBinding.recyclerView != null) {
            viewBinding.recyclerView.scrollToPosition(position);
        }
    }

    public void setExpanded(boolean expanded) {
        // Assumes the host activity is a DecorationDetailActivity; any other host makes the cast
        // throw.
        DecorationDetailActivity activity = (DecorationDetailActivity) requireActivity();
        if (activity != null) {
            activity.setExpanded(expanded);
        }
    }

    @Subscribe
    public void addToCart(AddToCartEvent addToCartEvent) {
        if (addToCartEvent.getType() == 1) {
            AppObserver2<BaseResult<ObtarenTradeInfo>> tradObserver = new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
                @Override
                public void onResponse(BaseResult<ObtarenTradeInfo> obtarenTradeInfoBaseResult) {
                    YG.addShoppingCartTrack(getContext(), "饰品列表页", obtarenTradeInfoBaseResult);
                }
            };
            YG.getTradList(tradObserver, addToCartEvent.getIds());
            addDisposable(tradObserver.getDisposable());
            ProgressDialogHelper.show(getContext(), "正在加入购物车");
            final AppObserver2<BaseResult<ShoppingCartResult>> appObserver = new AppObserver2<BaseResult<ShoppingCartResult>>(this) {
                @Override
                public void onResponse(BaseResult<ShoppingCartResult> shoppingCartResultBaseResult) {
                    // Success, or a message equal to the already-in-cart text, both count as
                    // added. The app-wide cart count is refreshed and the row at the event's
                    // position is marked, which requires that position to still hold a
                    // GoodsSaleItem.
                    if (shoppingCartResultBaseResult.isSuccess() || "已加入购物车".equals(shoppingCartResultBaseResult.getMessage().trim())) {
                        ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class).getShoppingCartCount();
                        ToastHelper.showToast(getContext(), shoppingCartResultBaseResult.getMessage());
                        ((GoodsSaleItem) items.get(addToCartEvent.getPosition())).setIs_add_shopping_cart(1);
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        toastMsg(shoppingCartResultBaseResult.getMessage());
                    }
                }
            };

            HashMap<String, List<Long>> map = new HashMap<>();
            map.put("trade_ids", addToCartEvent.getIds());
            ToPayBean payBean = new ToPayBean();
            payBean.setTrade_ids(addToCartEvent.getIds());
            cartApi.addToCart(payBean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(appObserver);
        } else if (addToCartEvent.getType() == 2 && addToCartEvent.getPosition() != -1) {
            ((GoodsSaleItem) items.get(addToCartEvent.getPosition())).setIs_add_shopping_cart(1);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void updataList(DibListRefreshEvent dibListRefreshEvent) {
        if (mSaleRequest != null) {
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();
        }

    }

    @Subscribe
    public void updateHanging(UpdatePriceEvent updatePriceEvent) {
        if (mSaleRequest != null) {
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();

        }
    }

    @Override
    public void onItemClicked(int position) {
        startDetailImagesActivity(position, RefreshPreSaleColdEvent.IntoType.SALE_LIST, null);
    }

    public void startDetailImagesActivity(int position, RefreshPreSaleColdEvent.IntoType intoType, List<GoodsSaleItem> rows) {
        // For the sale list, position is lowered by one when the banner group occupies index 0,
        // and the lowered value is what is passed as the position extra. For banner taps, the
        // images come from the banner's own list and mode 3 is added. Without a banner at index 0,
        // a banner tap sends no images at all.
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        if (intoType == RefreshPreSaleColdEvent.IntoType.SALE_LIST) {
            if (CommonUtil.unEmpty(items) && items.get(0) instanceof DecorationPreSaleBannerGroup) {
                position--;
            }
            final List<DetailImageBean> detailImageBeans = makeScrollData(position);
            intent.putExtra("detailImages", new Gson().toJson(detailImageBeans));
        } else if (intoType == RefreshPreSaleColdEvent.IntoType.BANNER_PRESALE_COLD) {
            if (CommonUtil.unEmpty(items) && items.get(0) instanceof DecorationPreSaleBannerGroup) {
                DecorationPreSaleBannerGroup decorationPreSaleBannerGroup = (DecorationPreSaleBannerGroup) items.get(0);
                final List<DetailImageBean> detailImageBeans = makeScrollData(position, decorationPreSaleBannerGroup);
                intent.putExtra("detailImages", new Gson().toJson(detailImageBeans));
                intent.putExtra("mode", 3);
            }
        }
        intent.putExtra("position", position);
        intent.putExtra("YG_TYPE", 2);
        intent.putExtra("referrer", "饰品列表页");
        startActivity(intent);
    }

    @Override
    public void goBuy(int position) {
        if (items == null || position >= items.size()) {
            return;
        }
        Object o = items.get(position);
        if (!(o instanceof GoodsSaleItem)) {
            return;
        }
        goodsSaleItem = (GoodsSaleItem) o;
        buyNowTrack(goodsSaleItem.getTradeId());

        if (goodsSaleItem.getAppId() == GameAppEnum.DIB.getCode()) {
            ToastHelper.showToast(getContext(), "不支持DIB购买");
        } else {
            if (goodsSaleItem.batchMode == 1) {
                CommonUtil.openTreadAgreement(getContext(), goodsSaleItem.getAppId(), 2, getChildFragmentManager(), () -> {
                    BatchBuyNumDialog batchBuyNumDialog = CommonUtil.findFragment(getChildFragmentManager(), BatchBuyNumDialog.class);
                    batchBuyNumDialog.setGoodsSaleItem(this, mSaleRequest.getBuy_method(), goodsSaleItem);
                    batchBuyNumDialog.show(getChildFragmentManager());
                });
            } else {
                PayHelper.buyNow(getActivity(), getChildFragmentManager(), goodsSaleItem.appId, goodsSaleItem.getTradeId(), "商品列表页");
            }
        }
    }

    /**
     * type 2 starts a batch price change for goodsSaleItem. Types 0 and 1 fetch the trade by
     * tradeId, then 0 opens UpdatePriceActivity and 1 opens PresaleActivity. Only type 2 reads
     * goodsSaleItem, so the other types accept null.
     */
    private void goStock(long tradeId, int type, final GoodsSaleItem goodsSaleItem) {
        if (type == 2) {
            QueryBatchRequest queryBatchRequest = new QueryBatchRequest();
            queryBatchRequest.setApp_id(goodsSaleItem.appId);
            queryBatchRequest.setProduct_id(goodsSaleItem.productId);
            queryBatchRequest.setBotSteamUid(goodsSaleItem.botsSteamUid);
            // The item's unit price is sent as both the minimum and the maximum, so the query
            // covers only that exact price.
            queryBatchRequest.setMax_price(goodsSaleItem.getUnitPrice().toString());
            queryBatchRequest.setMin_price(goodsSaleItem.getUnitPrice().toString());
            queryBatchRequest.setQuantity(goodsSaleItem.count);
            queryBatchRequest.setType(2);
            // The delivery flag is the opposite of buy_method for 0 and 1; any other value leaves
            // it unset.
            if (mSaleRequest.getBuy_method() == 1) {
                queryBatchRequest.setDelivery_manual(0);
            } else if (mSaleRequest.getBuy_method() == 0) {
                queryBatchRequest.setDelivery_manual(1);
            }
            AppObserver2<BaseResult<QueryBatchResult>> observer = new AppObserver2<BaseResult<QueryBatchResult>>(this) {
                @Override
                public void onResponse(BaseResult<QueryBatchResult> baseResult) {
                    if (baseResult.isSuccess()) {
                        final QueryBatchResult data = baseResult.getData();
                        List<GoodsSaleItem> goodsSaleItems = new ArrayList<>();
                        for (TradeItem tradeItem : data.getTradeList()) {
                            // Each trade gets a deep copy of the template item made by a Gson
                            // round trip, so setting tradeId and unit price does not touch the row
                            // shown in the list.
                            GoodsSaleItem saleItem = new Gson().fromJson(new Gson().toJson(goodsSaleItem), GoodsSaleItem.class);
                            saleItem.setTradeId(tradeItem.tradeId);
                            saleItem.setUnitPrice(tradeItem.getUnitPrice());
                            goodsSaleItems.add(saleItem);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(goodsSaleItems));
                        bundle.putInt("app_id", appId);
                        bundle.putBoolean("isSelf", true);
                        bundle.putBoolean("isBatch", true);
                        goActivity(UpdatePriceActivity.class, bundle);
                    } else {
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                    }
                }
            };

            productApi.batchQuery(queryBatchRequest).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else {
            AppObserver2<BaseResult<OnSellBean>> observer = new AppObserver2<BaseResult<OnSellBean>>(this) {
                @Override
                public void onResponse(BaseResult<OnSellBean> baseResult) {
                    if (baseResult.isSuccess()) {
                        // A failed result, or a type other than 0 or 1, does nothing here.
                        if (type == 0) {
                            Bundle args = new Bundle();
                            args.putString("data", new Gson().toJson(baseResult.getData().getRows()));
                            args.putInt("app_id", appId);
                            args.putBoolean("isSelf", true);
                            goActivity(UpdatePriceActivity.class, args);
                        } else if (type == 1) {
                            PresaleActivity.setPresaleList(baseResult.getData().getRows());
                            Intent intent = new Intent(getContext(), PresaleActivity.class);
                            intent.putExtra("isChange", true);
                            startActivity(intent);
                        }
                    }
                }
            };

            // Request body with the trade id and this page's app id.
            JsonObject params = new JsonObject();
            params.addProperty("id", tradeId);
            params.addProperty("app_id", appId);
            userApi.getChangePrice(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
    }

    @Override
    public void goUpdatePrice(long tradeId, int position) {
        // Only the upper bound of position is checked. A batchMode 1 row takes the batch path, any
        // other sale row the single price change.
        if (position >= items.size()) {
            return;
        }
        Object o = items.get(position);
        if (o instanceof GoodsSaleItem) {
            GoodsSaleItem goodsSaleItem = (GoodsSaleItem) o;
            if (goodsSaleItem.batchMode == 1) {
                goStock(tradeId, 2, goodsSaleItem);
            } else {
                goStock(tradeId, 0, goodsSaleItem);
            }
        }
    }

    private void buyNowTrack(long tradId) {
        // Wraps the trade id in a one-element list for YG.getTradList; the response is passed to
        // YG.buyNowTrack.
        List<Long> ids = new ArrayList<>();
        ids.add(tradId);
        AppObserver2<BaseResult<ObtarenTradeInfo>> observer = new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> obtarenTradeInfoBaseResult) {
                YG.buyNowTrack(getContext(), obtarenTradeInfoBaseResult, "饰品详情页", "饰品列表页");
            }
        };
        YG.getTradList(observer, ids);
    }

    private List<DetailImageBean> makeScrollData(int position) {
        // Builds one DetailImageBean per GoodsSaleItem in items, in list order, skipping the
        // banner and other row types. Only the bean whose items index equals position also carries
        // its cart flag and position.
        List<DetailImageBean> datas = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsSaleItem) {
                GoodsSaleItem goodsSaleItem = (GoodsSaleItem) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(appId);
                detailImageBean.setTrade_id(goodsSaleItem.getTradeId());
                detailImageBean.setProduct_id(goodsSaleItem.getProductId());
                detailImageBean.setShareByImg(goodsSaleItem.shareByImg);
                if (position == i) {
                    detailImageBean.setIs_add_to_cart(goodsSaleItem.getIs_add_shopping_cart());
                    detailImageBean.setPosition(position);
                }
                datas.add(detailImageBean);
            }
        }
        return datas;
    }

    private List<DetailImageBean> makeScrollData(int position, DecorationPreSaleBannerGroup decorationPreSaleBannerGroup) {
        // Same as the list version, but over the banner's entries, so position here is an index
        // into bannerList.
        List<DetailImageBean> datas = new ArrayList<>();
        for (int i = 0; i < decorationPreSaleBannerGroup.bannerList.size(); i++) {
            if (decorationPreSaleBannerGroup.bannerList.get(i) instanceof GoodsSaleItem) {
                GoodsSaleItem goodsSaleItem = decorationPreSaleBannerGroup.bannerList.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(appId);
                detailImageBean.setTrade_id(goodsSaleItem.getTradeId());
                detailImageBean.setProduct_id(goodsSaleItem.getProductId());
                detailImageBean.setShareByImg(goodsSaleItem.shareByImg);
                if (position == i) {
                    detailImageBean.setIs_add_to_cart(goodsSaleItem.getIs_add_shopping_cart());
                    detailImageBean.setPosition(position);
                }
                datas.add(detailImageBean);
            }
        }
        return datas;
    }

    private void setTvOrderSendVisibility(int visibility) {
        // Sets the send dropdown's visibility; used to hide it for DIB.
        if (viewBinding.tvOrderSend != null) {
            viewBinding.tvOrderSend.setVisibility(visibility);
        }
    }

    private void setMallScreenVisibility(int visibility) {
        // Hides or shows the filter icon and its label together.
        viewBinding.mallScreenIv.setVisibility(visibility);
        viewBinding.filterContentView.setVisibility(visibility);
    }

    public ImageView getMallSwitch() {
        return viewBinding.mallScreenIv;
    }

    /**
     * Drops the wear choice and empties the sort and wear menus, so the next response rebuilds
     * them through updateFilterListData. It also resets the page and wear bounds in mSaleRequest
     * to 1 and 0 without reloading.
     */
    private void resetWear() {
        currentWearItem = null;
        if (viewBinding != null) {
            viewBinding.tvWearList.setText("磨损区间");
        }
        if (menuList0 != null) {
            menuList0.clear();
        }
        if (menuList2 != null) {
            menuList2.clear();
        }
        pageNo = 1;
        mSaleRequest.setPage_no(pageNo);
        selectStart = 0;
        selectEnd = 0;
        mSaleRequest.setExterior_start(selectStart);
        mSaleRequest.setExterior_end(selectEnd);
    }

    /**
     * Returns every filter in mSaleRequest to its empty value, drops the stored filter screen data
     * for this page, app and product, and resets the wear label and filter icon. It does not
     * reload.
     */
    private void resetScreenList() {
        pageNo = 1;
        if (menuList2 != null) {
            menuList2.clear();
        }
        if (viewBinding != null) {
            viewBinding.tvWearList.setText("磨损区间");
        }
        if (viewBinding != null) {
            viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
        ListClassifySelectActivity.removeMapData(pageType, appId, productId);
        selectStart = 0;
        selectEnd = 0;
        mSaleRequest.setExterior_start(selectStart);
        mSaleRequest.setExterior_end(selectEnd);
        mSaleRequest.setTags(null);
        mSaleRequest.setPaint_seed("");
        mSaleRequest.setSticker_slot(null);
        mSaleRequest.setPaint_type(0);
        mSaleRequest.setMinPrice(0);
        mSaleRequest.setMaxPrice(0);

        mSaleRequest.setPage_no(pageNo);
    }


    /**
     * Stores the outer bounds passed on to the filter screen; it does not change the request.
     */
    public void setStartAndEnd(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Implemented by the host to react when the pre-sale banner's more action fires.
     */
    public interface OnMoreListener {
        void onMore();
    }

    @Override
    public String getPageTitle() {
        return "商品列表-出售";
    }

    @Override
    public String getTab() {
        return "在售";
    }

    /**
     * Replaces the strip's rows; a null or empty list shows a single DataEmpty1 row instead of
     * platforms.
     */
    void priceCompare(List<IndexProductChartResult.PlatformData> platformData) {
        platformItems.clear();
        if (CollectionUtil.isEmpty(platformData)) {
            platformItems.add(new DataEmpty1());
        } else {
            platformItems.addAll(platformData);
        }
        platformAdapter.notifyDataSetChanged();
    }

    SectorIndexViewModel sectorIndexViewModel;

    private void chartProductDataList() {
        // Returns when no chart fragment was added or the app is not CSGO. Otherwise it waits on a
        // background thread until the chart fragment is attached, then hands it the product id on
        // the main thread.
        if (saleIndexChartFragment == null) {
            return;
        }
        if (appId != GameAppEnum.CSGO.getCode()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls every 50ms until the child transaction from initCsgoUiWithFragment has
                // attached the chart fragment. An interrupt is rethrown as a RuntimeException on
                // that thread.
                while (!saleIndexChartFragment.isAdded()) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                }
                ThreadUtil.runMainThread(new Runnable() {
                    @Override
                    public void run() {
                        saleIndexChartFragment.setChartData(indexProductChartParam.product_id);
                    }
                });
            }
        }).start();

    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        sectorIndexViewModel = getBaseViewModel(SectorIndexViewModel.class);
        sectorIndexViewModel.indexProductChartData.removeObservers(this);
        sectorIndexViewModel.indexProductChartData.observe(this, indexProductChartResultBaseResult -> {
            // A null result or null data is ignored. Null platform_data clears the strip to its
            // empty row, and the update time is shown only when the server sends one.
            if (indexProductChartResultBaseResult == null || indexProductChartResultBaseResult.getData() == null) {
                return;
            }
            if (indexProductChartResultBaseResult.getData().platform_data != null) {
                priceCompare(indexProductChartResultBaseResult.getData().platform_data);
                viewBinding.updatedAtTv.setText(StringUtils.isNotEmpty(indexProductChartResultBaseResult.getData().updated_at) ? "更新时间 " + indexProductChartResultBaseResult.getData().updated_at : "");
            } else {
                priceCompare(null);
            }
        });
        sectorIndexViewModel.openChartChange.removeObservers(this);
        sectorIndexViewModel.openChartChange.observe(this, isOpenChart -> {
            // The chart container follows the open flag, which is also stored through
            // UserInfoManager.setCloseDraw.
            if (isOpenChart) {
                viewBinding.chartContainerLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.chartContainerLayout.setVisibility(View.GONE);
            }
            UserInfoManager.getInstance().setCloseDraw(isOpenChart);
        });
    }

    /**
     * Returns at once when the view is already visible. Otherwise it animates alpha from 0 to 1
     * over 200ms with deceleration and sets VISIBLE only when the animation ends.
     */
    synchronized void fadeIn(View view) {
        try {
            if (view.getVisibility() == View.VISIBLE) {
                return;
            }
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);
            alpha.setDuration(200);
            alpha.setInterpolator(new DecelerateInterpolator());
            alpha.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            alpha.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once when the view is already gone. Otherwise it animates alpha from 1 to 0 over
     * 200ms and sets GONE only when the animation ends, so the view keeps its space until then.
     */
    synchronized void fadeOut(View view) {
        try {
            if (view.getVisibility() == View.GONE) {
                return;
            }
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0);
            alpha.setDuration(200);
            alpha.setInterpolator(new DecelerateInterpolator());
            alpha.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            alpha.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
