/*
 * Shows a paged list or two-column grid of pre-sale goods for one app and product, fetched through
 * ProductApi.getGoodsSaleList. One GoodsSaleRequest, mSaleRequest, holds the page number and every
 * filter. The dropdown listeners, the FilterParam handler, the auto-send toggle, the refresh and
 * load-more callbacks and the EventBus refresh events each edit that request, reset pageNo to 1
 * where the filter or list changes, and call getDataList. Each successful response fills the
 * shared items list, and updateFilterListData fills any empty dropdown menu. setHideAutoDeliver
 * must run before onCreateScaffoldView, because initData reads the arguments bundle only once.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentDecorationPresaleBinding;
import cn.fenreria.databinding.ItemBannerMsgBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.ListSendResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.event.DibListRefreshEvent;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationSaleListItemViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ListClassifySelectActivity;
import cn.fenreria.ui.sale.PresaleActivity;
import cn.fenreria.ui.sale.UpdatePriceActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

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

/**
 * Acts as the click listener for its own DecorationSaleListItemViewBinder, so taps, buy buttons
 * and price changes on rows come back to onItemClicked, goBuy and goUpdatePrice with a position or
 * trade id.
 */
public class DecorationPreSaleListFragment extends SaleBannerMoreFragment implements OnDecorationItemClickListener {
    private FragmentDecorationPresaleBinding viewBinding;
    /**
     * Backing list of multiTypeAdapter. It holds GoodsSaleItem rows and any DataEmpty1 or
     * NoMoreData rows; only GoodsSaleItem rows take a single grid cell.
     */
    private final Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    private CartApi cartApi;
    /**
     * Page counter starting at 1. Every change is copied into mSaleRequest with setPage_no before
     * a fetch, and getLimit and getDataList read it back.
     */
    private int pageNo = 1;
    /**
     * 1 means one row per item and 2 means a two-column grid. switchView toggles it, and each
     * GoodsSaleItem gets setShow_three(1) only while it is 2.
     */
    private int spanCount = 1;
    private int appId;
    private int productId;
    private GridLayoutManager gridLayoutManager;
    private final int pageType = PageType.DECORATION_LIST;
    protected UserApi userApi;
    /**
     * The single request object for every fetch. Filters set by any listener stay in it across
     * pages until they are overwritten.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
    private ProductApi productApi;
    private boolean isHideAutoDeliver = false;
    private DecorationSaleListItemViewBinder saleViewBinder;
    /**
     * Copied from the last successful response. The auto-send toggle sends this value as
     * buy_method when the toggle is turned on.
     */
    private int sendMode = 0;
    /**
     * 0 while the auto-send toggle is off, otherwise a copy of sendMode taken at the moment it was
     * turned on.
     */
    private int actualSendMode = 0;
    private Map<Integer, Boolean> closeBanner = new HashMap<>();
    private ScrollLoadListener.LoadController loadController;

    /**
     * Stores both ids in the arguments bundle; initData reads them back with -1 as the default
     * when a key is absent. The FragmentManager argument is not read.
     */
    public static DecorationPreSaleListFragment newInstance(FragmentManager fm, int appId, int productId) {
        DecorationPreSaleListFragment fragment = new DecorationPreSaleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("appId", appId);
        bundle.putInt("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes into the bundle that newInstance created. The flag only reaches the binder and views
     * if set before onCreateScaffoldView, since initData copies it once.
     */
    public void setHideAutoDeliver(boolean isHideAutoDeliver) {
        Bundle bundle = getArguments();
        bundle.putBoolean("isHideAutoDeliver", isHideAutoDeliver);
        setArguments(bundle);
    }


    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        // initData must run before initView, because initView reads isHideAutoDeliver and attaches
        // multiTypeAdapter, both set up in initData.
        viewBinding = FragmentDecorationPresaleBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        initData();
        initView();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    @Override
    public ItemBannerMsgBinding getBannerView() {
        return viewBinding.bannerMsgView;
    }

    public void initData() {
        this.appId = getArguments().getInt("appId", -1);
        this.productId = getArguments().getInt("productId", -1);
        // Defaults to false, so the auto-send button shows unless setHideAutoDeliver(true) was
        // called first.
        this.isHideAutoDeliver = getArguments().getBoolean("isHideAutoDeliver", false);
        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);
        mSaleRequest.setPage_no(pageNo);
        mSaleRequest.setCustom(10);

        // greenrobot EventBus throws if the same subscriber registers twice, so it registers only
        // when not already registered. onDestroyView unregisters, so a recreated view registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder receives this fragment as its listener and must be registered for
        // GoodsSaleItem before any rows reach the adapter.
        saleViewBinder = new DecorationSaleListItemViewBinder(this);
        saleViewBinder.setHideAutoDeliver(isHideAutoDeliver);
        multiTypeAdapter.register(GoodsSaleItem.class, saleViewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());

        // Each dropdown starts from createMenuList(99). updateFilterListData only replaces a
        // menu's entries while that menu is empty, which happens after resetWear clears the sort
        // and wear menus.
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
    }


    @Override
    public void initView() {
        super.initView();
        this.viewBinding.autoSendView.setVisibility(isHideAutoDeliver ? View.GONE : View.VISIBLE);
        this.viewBinding.ivAuto.setVisibility(!isHideAutoDeliver ? View.VISIBLE : View.GONE);
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Rows other than GoodsSaleItem, such as the empty or no-more rows, span the whole row. An
        // empty list or an out-of-range position gets a span of 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items == null || items.size() == 0 || position >= items.size() ? 1 :
                        (!(items.get(position) instanceof GoodsSaleItem) ? spanCount : 1);

            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableNestedScroll(true);

        // 多类型适配器
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Drives scroll preloading through ScrollLoadListener. getLimit gives the count for the
        // pages loaded so far minus a third of one page, using integer division. For example,
        // page_size 20 and page_no 2 give 40 − 6 = 34.
        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                return mSaleRequest.getPage_size() * mSaleRequest.getPage_no() - mSaleRequest.getPage_size() / 3;
            }

            @Override
            protected void loadMore() {
                // Increments the page before fetching, so the request asks for the next page while
                // the earlier rows stay in items.
                mSaleRequest.setPage_no(++pageNo);
                getDataList();
            }
        };
        viewBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // When a scroll preload is already in flight, this skips the request so the same page
            // is not asked for twice. Both getDataList callbacks clear that flag.
            if (loadController.isPreLoading()) return;
            mSaleRequest.setPage_no(++pageNo);
            getDataList();
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh goes back to page 1 but keeps every filter in mSaleRequest.
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();
        });
        viewBinding.tvOrderPrice.setOnClickListener(onClickListener);
        viewBinding.tvOrderSend.setOnClickListener(onClickListener);
        viewBinding.tvWearList.setOnClickListener(onClickListener);
        viewBinding.styleView.setOnClickListener(onClickListener);
        viewBinding.filterLayout.setOnClickListener(onClickListener);
        viewBinding.autoSendView.setOnClickListener(onClickListener);
    }


    private boolean show = true;

    /**
     * @param show true 展示，false 隐藏
     */
    public void showTitle(boolean show) {
        if (this.show == show) return;
        this.show = show;
    }

    /**
     * Sends the same extras as the field overload, plus a tab index and a custom value of 10,
     * matching the setCustom(10) applied to the request in initData.
     */
    @Deprecated
    private void startListClassifySelectActivity(int type) {
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", appId);
        intent.putExtra("product_id", productId);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("selectstart", selectStart);
        intent.putExtra("selectend", selectEnd);
        intent.putExtra("index", type);
        intent.putExtra("custom", 10);
        intent.setClass(getActivity(), ListClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    /**
     * Opens the filter screen for one field with the current ranges. Nothing comes back from
     * startActivity here; filter results arrive through onFilterParam events whose pageType
     * matches.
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


    //首次进入页面，加载数据
    @Override
    public void onLazyLoad() {
        // The first visible load goes through requestData, so the loading layout shows before the
        // first page.
        requestData();
    }


    // 更新产品Id
    public void setProductId(int productId) {
        // Clears the wear state and the sort and wear menus even when the id is unchanged. The
        // list is refetched only when the id differs and isLoad() is true.
        resetWear();
        mSaleRequest.setProduct_id(productId);
        if (this.productId != productId) {
            this.productId = productId;
            if (isLoad())
                getDataList();
        }
    }

    private void updateView() {

        // Returns early when the fragment is not attached, since the view and getContext calls
        // need a host.
        if (!isAdded()) return;

        // For the DIB app code, the send-method dropdown is hidden. For any app other than the two
        // GameAppEnum codes checked next, the filter icon and its label are hidden.
        if (appId == GameAppEnum.DIB.getCode()) {
            setTvOrderSendVisibility(View.GONE);
        }
        if (appId != GameAppEnum.CSGO.getCode() && appId != GameAppEnum.DOTA2.getCode()) {
            setMallScreenVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateScaffoldView has inflated the binding, so updateView can hide views
        // safely.
        updateView();
    }

    /**
     * Toggles between one and two columns and rewrites show_three on every GoodsSaleItem so the
     * binder can use the matching cell layout. It then installs a new GridLayoutManager with its
     * own span lookup and redraws all rows. The icon resource is switched in the same branch as
     * the span count.
     */
    public void switchView(ImageView imageView) {
        if (spanCount == 1) {
            spanCount = 2;
            if (CommonUtil.unEmpty(items)) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof GoodsSaleItem) {
                        ((GoodsSaleItem) items.get(i)).setShow_three(1);
                    }
                }
            }
            imageView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));
        } else if (spanCount == 2) {
            spanCount = 1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof GoodsSaleItem) {
                    ((GoodsSaleItem) items.get(i)).setShow_three(0);
                }
            }
            imageView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showListIcon));
        }
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position > items.size()) return spanCount;
                return items.get(position) instanceof GoodsSaleItem ? 1 : spanCount;
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // A full redraw is needed because every GoodsSaleItem's show_three flag may have changed.
        multiTypeAdapter.notifyDataSetChanged();
    }


    /**
     * 价格筛选对话框
     */
    private SelectDropdownMenuDialog filterPriceDialog;
    /**
     * 发送方式筛选对话框
     */
    private SelectDropdownMenuDialog filterSendDialog;
    /**
     * 磨损筛选对话框
     */
    private SelectDropdownMenuDialog wearListDialog;
    /**
     * 款式筛选对话框
     */
    private SelectDropdownMenuDialog styleDialog;

    /**
     * Entries for the sort, send-method, wear and style dropdowns, in that order. They are
     * refilled in place with clear and addAll, followed by notifyDataSetChanged on the matching
     * dialog.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList3 = new ArrayList<>();

    /**
     * The last applied choice in each dropdown. Null means nothing has been picked since its menu
     * was rebuilt, so the next pick always triggers a fetch.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentSendSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog.SelectItem currentStyleItem;
    /**
     * Range handed to the filter screen as the start and end extras; set only through
     * setStartAndEnd.
     */
    private float start;
    private float end;
    /**
     * Currently applied wear range. It is written by the wear dropdown, by onFilterParam and by
     * both reset methods, and passed to the filter screen as selectstart and selectend.
     */
    private float selectStart;
    private float selectEnd;

    /*排序*/
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            // Marks only the tapped entry as selected by object identity. A fetch runs only when
            // the value differs from the current choice, so re-picking the current sort just
            // redraws the menu.
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList0) {
                    item.setSelected(item == selectItem);
                }
            }
            filterPriceDialog.notifyDataSetChanged();

            if (currentPriceSelectItem == null || currentPriceSelectItem.getValue() != selectItem.getValue()) {
                currentPriceSelectItem = selectItem;
                viewBinding.tvOrderPrice.setText(selectItem.getTitle());
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                // The sort value is written after the page reset, so the first page comes back in
                // the new order.
                mSaleRequest.setSort(selectItem.getValue());
                getDataList();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            // On hide and show, swaps the label colour and arrow between the closed and open
            // looks; onShow uses a fixed drawable instead of the themed arrow.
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

    /*发送方式*/
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList1) {
                    item.setSelected(item == selectItem);
                }
            }
            filterSendDialog.notifyDataSetChanged();

            // buy_method is also written by the auto-send toggle, so whichever of the two acts
            // last decides the value sent.
            if (currentSendSelectItem == null || currentSendSelectItem.getValue() != selectItem.getValue()) {
                currentSendSelectItem = selectItem;
                viewBinding.tvOrderSend.setText(selectItem.getTitle());
                mSaleRequest.setBuy_method(selectItem.getValue());
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                getDataList();
            }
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

    /*磨损区间*/
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener2 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {

            // The custom entry ("自定义") becomes the only selected item and sends no request itself.
            // It opens the filter screen for exterior_area, and the chosen range is applied when
            // onFilterParam handles the resulting event.
            if (selectItem.getTitle().equals("自定义")) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList2) {
                    item.setSelected(false);
                }
                selectItem.setSelected(true);
                currentWearItem = selectItem;
                wearListDialog.notifyDataSetChanged();
                startListClassifySelectActivity("exterior_area");
            } else {
                if (menuList2 != null) {
                    for (SelectDropdownMenuDialog.SelectItem item : menuList2) {
                        item.setSelected(item == selectItem);
                    }
                }

                wearListDialog.notifyDataSetChanged();
                if (currentWearItem == null || currentWearItem.getValue() != selectItem.getValue()) {
                    currentWearItem = selectItem;
                    // The "全部" entry shows the default label "磨损区间" instead of its own title.
                    if (selectItem.getTitle().equals("全部")) {
                        viewBinding.tvWearList.setText("磨损区间");
                    } else {
                        viewBinding.tvWearList.setText(selectItem.getTitle());
                    }
                    // The entry's start and end become the applied range, so the label,
                    // selectStart/selectEnd and the request all agree before page 1 is fetched.
                    selectStart = currentWearItem.start;
                    selectEnd = currentWearItem.end;
                    mSaleRequest.setExterior_start(selectStart);
                    mSaleRequest.setExterior_end(selectEnd);
                    pageNo = 1;
                    mSaleRequest.setPage_no(pageNo);
                    getDataList();
                }
            }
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


    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener3 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            if (menuList3 != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList3) {
                    item.setSelected(item == selectItem);
                }
            }
            styleDialog.notifyDataSetChanged();

            // Same rule as the other dropdowns: only a changed value resets to page 1 and
            // refetches.
            if (currentStyleItem == null || currentStyleItem.getValue() != selectItem.getValue()) {
                currentStyleItem = selectItem;
                viewBinding.styleView.setText(selectItem.getTitle());
                mSaleRequest.setPaint_type(selectItem.getValue());
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                getDataList(); //获取数据
            }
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

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before showing its own dialog, each dropdown button cancels a dialog. Price and
            // send-method cancel each other, so two menus are never open over the list together.
            if (v == viewBinding.tvOrderPrice) {
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "排序");
                filterSendDialog.cancel();
                if (filterPriceDialog != null) {
                    filterPriceDialog.show(viewBinding.tvOrderPrice);
                }
            } else if (v == viewBinding.tvOrderSend) {
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "模式");
                filterPriceDialog.cancel();
                if (filterSendDialog != null) {
                    filterSendDialog.show(viewBinding.tvOrderSend);
                }
            } else if (v == viewBinding.tvWearList) {
                wearListDialog.cancel();
                if (wearListDialog != null) {
                    wearListDialog.show(viewBinding.tvWearList);
                }
            } else if (v == viewBinding.styleView) {
                styleDialog.cancel();
                if (styleDialog != null) {
                    styleDialog.show(viewBinding.tvWearList);
                }
            } else if (v == viewBinding.filterLayout) {
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "筛选");
                startListClassifySelectActivity(0);
            } else if (v == viewBinding.autoSendView) {
                // Turning the toggle on sends the last server sendMode as buy_method; for example,
                // sendMode 2 sends 2, and tapping again sends 0. While sendMode is still 0,
                // actualSendMode stays 0 after this branch, so the next tap comes back here.
                if (actualSendMode == 0) {
                    actualSendMode = sendMode;
                    viewBinding.autoSendView.setImageResource(R.drawable.auto_send_select);
                } else {
                    actualSendMode = 0;
                    viewBinding.autoSendView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.autoSend));
                }
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                mSaleRequest.setBuy_method(actualSendMode);
                getDataList();
            }
            // Any Throwable from this call is caught and dropped, so the click work above is not
            // undone and the exception does not leave the listener.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    /**
     * A resource id of 0 or below leaves the view unchanged. setCompoundDrawables draws nothing
     * useful without bounds, so they are set to the drawable's minimum size first.
     */
    private void setDrawableRight(TextView view, int drawableRes) {
        if (view == null || drawableRes <= 0) return;
        Drawable drawable = getResources().getDrawable(drawableRes);
        view.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    //筛选后的数据
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Events for other page types are ignored; this fragment only takes
        // PageType.DECORATION_LIST.
        if (filterParam.pageType != pageType) return;
        if (filterParam.isHasSelect) {
            viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }

        // The label text shows the total selection, and the filter area gets a highlighted
        // background only while that text is non-empty.
        CommonUtil.setTextGone(viewBinding.filterContentView, filterParam.totalSelectLabel);
        if (StringUtils.isNotEmpty(filterParam.totalSelectLabel)) {
            viewBinding.filterLayout.setBackgroundResource(R.drawable.rc3_bgcolor0);
        } else
            viewBinding.filterLayout.setBackgroundResource(R.color.transparent);
        // Every filter event starts over at page 1 and replaces the price, seed, wear, tag, patch
        // and sticker parts of the request.
        pageNo = 1;
        mSaleRequest.setPage_no(pageNo);
        mSaleRequest.setMinPrice(filterParam.minPrice);
        mSaleRequest.setMaxPrice(filterParam.maxPrice);
        mSaleRequest.setPaint_seed(filterParam.module);
        Map<String, List<Integer>> tags = new HashMap<>();
        // Picks the wear label from the two bounds. For example, start 0.15 and end 0 show
        // "最低:0.15", start 0 and end 0.38 show "最高:0.38", both set show "0.15-0.38", and both 0
        // restore the default label.
        if (filterParam.exteriorStart == 0 && filterParam.exteriorEnd == 0) {
            viewBinding.tvWearList.setText("磨损区间");
            for (SelectDropdownMenuDialog.SelectItem item : menuList2) {
                item.setSelected(false);
            }
            if (menuList2.size() > 0) {
                menuList2.get(0).setSelected(true);
            }

        }
        if (filterParam.exteriorStart != 0 && filterParam.exteriorEnd == 0) {
            viewBinding.tvWearList.setText("最低:" + filterParam.exteriorStart);
        }
        if (filterParam.exteriorStart == 0 && filterParam.exteriorEnd != 0) {
            viewBinding.tvWearList.setText("最高:" + filterParam.exteriorEnd);
        }
        if (filterParam.exteriorStart != 0 && filterParam.exteriorEnd != 0) {
            viewBinding.tvWearList.setText(filterParam.exteriorStart + "-" + filterParam.exteriorEnd);
        }
        selectStart = filterParam.exteriorStart;
        selectEnd = filterParam.exteriorEnd;

        // 未匹配到任何区间时选中最后一项
        boolean isNot = true;
        // Clears every entry, then selects each non-last entry whose range holds the filter,
        // meaning exteriorStart ≥ item.start and exteriorEnd < item.end. The last entry is
        // selected only when none matched. This loop also overrides the first-entry selection made
        // just above for the 0–0 case.
        for (int i = 0; i < menuList2.size(); i++) {
            SelectDropdownMenuDialog.SelectItem selectItem = menuList2.get(i);
            selectItem.setSelected(false);
            if (i < menuList2.size() - 1) {
                if (filterParam.exteriorStart >= selectItem.start && filterParam.exteriorEnd < selectItem.end) {
                    isNot = false;
                    selectItem.setSelected(true);
                }
            } else {
                if (isNot) {
                    selectItem.setSelected(true);
                }
            }
        }
        wearListDialog.notifyDataSetChanged();


        if (filterParam.exteriorStart != 0) {
            mSaleRequest.setExterior_start(filterParam.exteriorStart);
        } else {
            mSaleRequest.setExterior_start(0);
        }
        if (filterParam.exteriorEnd != 0) {
            mSaleRequest.setExterior_end(filterParam.exteriorEnd);
        } else {
            mSaleRequest.setExterior_end(0);
        }
        // Negative fade values are left out of the tags. For the blue-percent values, either the
        // fb pair or both the front and back pairs are always added, as chosen by
        // isBluePercentDefault.
        if (filterParam.fadeStart >= 0)
            addTags(tags, "fade_start", filterParam.fadeStart);
        if (filterParam.fadeEnd >= 0) addTags(tags, "fade_end", filterParam.fadeEnd);
        if (filterParam.isBluePercentDefault) {
            addTags(tags, "bp_fb_start", filterParam.bpFbStart);
            addTags(tags, "bp_fb_end", filterParam.bpFbEnd);
        } else {
            addTags(tags, "bp_front_start", filterParam.bpFrontStart);
            addTags(tags, "bp_front_end", filterParam.bpFrontEnd);
            addTags(tags, "bp_back_start", filterParam.bpBackStart);
            addTags(tags, "bp_back_end", filterParam.bpBackEnd);
        }
        // putAll runs last, so any key in filterParam.tags replaces the single-value list built
        // above for the same key.
        tags.putAll(filterParam.tags);
        mSaleRequest.setIntegerTags(tags);
        mSaleRequest.setPatchProductIds(filterParam.patchProductIds);
        CommonUtil.setStickerParam(mSaleRequest, filterParam);

        getDataList(); //获取数据
    }

    /**
     * Wraps one value in a new single-element list and puts it under the key, replacing any
     * earlier list for that key.
     */
    private void addTags(Map<String, List<Integer>> tags, String key, int value) {
        List<Integer> list = new ArrayList<>();
        list.add(value);
        tags.put(key, list);
    }

    @Override
    protected void requestData() {
        // Only this path shows the full loading layout. Paging, refresh and filter changes call
        // getDataList directly and keep the current content on screen.
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    /**
     * Refreshes the binder's app id and module name on each call and creates productApi if it is
     * still null. The request then runs with its current page and filters. Every result and error
     * is handled in the observer on the main thread.
     */
    private void getDataList() {
        if (saleViewBinder != null) {
            saleViewBinder.setAppId(appId);
            saleViewBinder.setModuleName("预售");
        }
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }
        AppObserver2<BaseResult<GoodsSaleListResult>> observer = new AppObserver2<BaseResult<GoodsSaleListResult>>(this) {
            @Override
            public void onResponse(BaseResult<GoodsSaleListResult> response) {
                // The refresh/load spinner is stopped and the preload flag cleared before the
                // result is checked, so a failed page does not block later scroll loads.
                CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                loadController.setPreLoading(false);
                if (response.isSuccess()) {
                    // Stored for the auto-send toggle, which copies it only at the moment the
                    // toggle is turned on.
                    sendMode = response.getData().sendMode;
                    showContentLayout();
                    // The server's sort, send, wear and style lists refill only the menus that are
                    // currently empty.
                    updateFilterListData(response.getData().getList_sort(), response.getData().getSend_list(), response.getData().wear_list, response.getData().style_list);
                    loadController.setNoMore(response.getData().hasMore());
                    // Hands the page number, the new rows, the empty-state text and the more-data
                    // flag to CommonUtil.dealDataWitPage, which updates items and the refresh
                    // layout.
                    CommonUtil.dealDataWitPage(pageNo, items, response.getData().getRows(), "暂无预售饰品，请稍后再来", viewBinding.smartRefreshLayout, response.getData().hasMore());
                    if (CommonUtil.unEmpty(items)) {
                        // Newly loaded rows need the flag for the current mode too, or they would
                        // draw in list form inside a two-column grid.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof GoodsSaleItem) {
                                ((GoodsSaleItem) items.get(i)).setShow_three(spanCount == 2 ? 1 : 0);
                            }
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    // A first-page result starts at the top, so a new filter or refresh is not
                    // shown from the old scroll offset.
                    if (pageNo == 1) {
                        viewBinding.recyclerView.scrollToPosition(0);
                    }
                } else {
                    // A non-success response replaces the content with the server-error layout and
                    // toasts the server's message.
                    showServerExceptionLayout();
                    toastMsg(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {

                CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                loadController.setPreLoading(false);
                super.onError(e);
                // An HTTP 429 error gets its own message string; any other error passes null to
                // the network error layout.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? DecorationPreSaleListFragment.this.getContext().getString(R.string.networkError429) : null);
            }
        };
        // The request runs on the io scheduler and the observer runs on the main thread, because
        // the callbacks touch views and the adapter.
        productApi.getGoodsSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Rebuilds each dropdown only when its menu is empty. A non-empty server list fills the menu,
     * resets the current choice to null and refreshes the dialog. An empty server list hides that
     * dropdown's button. The style case also caps the filter label width: 80dp when the style
     * button shows and 130dp when it is hidden.
     */
    private void updateFilterListData(List<SortBean> sortBeans, List<ListSendResult> listSendResults, List<WearListBean> wearListBeans, List<PaintBean> paintBeans) {

        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(sortBeans)) {
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortBeans));
                if (CommonUtil.unEmpty(menuList0)) {
                    // The price button takes the first entry's title, so the label matches the
                    // sort the server returned first.
                    viewBinding.tvOrderPrice.setText(menuList0.get(0).getTitle());
                }
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                viewBinding.tvOrderPrice.setVisibility(View.GONE);
            }
        }
        if (!CommonUtil.unEmpty(menuList1) && filterSendDialog != null) {
            if (CommonUtil.unEmpty(listSendResults)) {
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createSendMenuList(listSendResults));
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
            if (CommonUtil.unEmpty(wearListBeans)) {
                viewBinding.tvWearList.setVisibility(View.VISIBLE);
                // The wear button is reset to its default label whenever the wear menu is rebuilt.
                viewBinding.tvWearList.setText("磨损区间");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createWearList(wearListBeans));
                currentWearItem = null;
                wearListDialog.notifyDataSetChanged();
            } else {
                viewBinding.tvWearList.setVisibility(View.GONE);
            }
        }

        if (!CommonUtil.unEmpty(menuList3)) {
            if (CommonUtil.unEmpty(paintBeans)) {
                viewBinding.styleView.setVisibility(View.VISIBLE);
                viewBinding.filterContentView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.dp_80));
                viewBinding.styleView.setText("款式");
                menuList3.clear();
                menuList3.addAll(SelectDropdownMenuDialog.createPaintBean(paintBeans));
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
        super.onDestroyView();
        // Drops the stored filter state for this page type and app, unregisters from EventBus, and
        // cancels the open dropdowns so none outlives the view.
        ClassifySelectActivity1.removeMapData(PageType.DECORATION_LIST, appId);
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
    }


    public void scrollToTop() {
        if (viewBinding.recyclerView != null)
            viewBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * Refresh events go back to page 1 and refetch with the current filters.
     */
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

    /**
     * Sends all sale rows to the image detail screen as JSON. position is the row's index in
     * items, and makeScrollData marks the bean at that index.
     */
    @Override
    public void onItemClicked(int position) {
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
        intent.putExtra("referrer", "饰品列表页");
        intent.putExtra("mode", 3);
        intent.putExtra("isSelf", 1);
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void goBuy(int position) {

        // Only a GoodsSaleItem row starts the pre-sale payment; each outcome is shown through
        // onPayResultListener toasts.
        Object model = items.get(position);
        if (model instanceof GoodsSaleItem) {
            GoodsSaleItem item = (GoodsSaleItem) model;
            PayHelper.presale(getActivity(), item, onPayResultListener);
        }
    }


    @Override
    public void goUpdatePrice(long tradeId, int itemViewPosition) {
        for (Object model : items) {
            if (!(model instanceof GoodsSaleItem)) continue;
            GoodsSaleItem item = (GoodsSaleItem) model;
            if (item.getTradeId() == tradeId) {
                break;
            }
        }
        // Always ends in goStock with type 1, which opens PresaleActivity for this trade.
        goStock(tradeId, 1);
    }


    /**
     * Asks the server for the stock behind tradeId. Type 0 opens UpdatePriceActivity with the rows
     * as JSON, and type 1 hands the rows to PresaleActivity through its static setter before
     * starting it with isChange. Unsuccessful responses open nothing.
     */
    private void goStock(long tradeId, int type) {
        AppObserver2<BaseResult<OnSellBean>> dataObserver = new AppObserver2<BaseResult<OnSellBean>>(this) {
            @Override
            public void onResponse(BaseResult<OnSellBean> response) {
                if (response.isSuccess()) {
                    if (type == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(response.getData().getRows()));
                        bundle.putInt("app_id", appId);
                        bundle.putBoolean("isSelf", true);
                        goActivity(UpdatePriceActivity.class, bundle);
                    } else if (type == 1) {
                        PresaleActivity.setPresaleList(response.getData().getRows());
                        Intent intent = new Intent(DecorationPreSaleListFragment.this.getContext(), PresaleActivity.class);
                        intent.putExtra("isChange", true);
                        startActivity(intent);
                    }
                }
            }
        };
        // The request body has just two fields: the trade id as "id" and the current app id as
        // "app_id".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", tradeId);
        jsonObject.addProperty("app_id", appId);
        userApi.getChangePrice(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dataObserver);

    }

    private void buyNowTrack(long tradeId) {
        // Wraps the single trade id in a list for the lookup call.
        List<Long> ids = new ArrayList<>();
        ids.add(tradeId);
        AppObserver2<BaseResult<ObtarenTradeInfo>> dataObserver = new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> baseResult) {
                YG.buyNowTrack(DecorationPreSaleListFragment.this.getContext(), baseResult, "饰品详情页", "饰品列表页");
            }
        };
        YG.getTradList(dataObserver, ids);
    }


    /**
     * Every payment outcome is shown as a toast. For a network error, the args string passed in is
     * shown rather than the exception.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            ToastHelper.showToast(getContext(), result.getMessage());
        }

        @Override
        public void onNetworkError(Throwable e, String args) {
            ToastHelper.showToast(getContext(), args);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            ToastHelper.showToast(getContext(), result.getMessage());
        }


    };

    /**
     * Builds one bean per GoodsSaleItem, skipping other rows. Only the bean whose items index
     * equals position gets the cart flag and position. For example, items [A, B, NoMoreData] with
     * position 1 give beans for A and B, and B carries position 1.
     */
    private List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> imageBeanList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsSaleItem) {
                GoodsSaleItem saleItem = (GoodsSaleItem) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(appId);
                detailImageBean.setTrade_id(saleItem.getTradeId());
                detailImageBean.setProduct_id(saleItem.getProductId());
                detailImageBean.setShareByImg(saleItem.shareByImg);
                if (position == i) {
                    detailImageBean.setIs_add_to_cart(saleItem.getIs_add_shopping_cart());
                    detailImageBean.setPosition(position);
                }
                imageBeanList.add(detailImageBean);
            }
        }
        return imageBeanList;
    }


    private void setTvOrderSendVisibility(int visibility) {
        if (viewBinding.tvOrderSend != null) {
            viewBinding.tvOrderSend.setVisibility(visibility);
        }
    }

    /**
     * The filter icon and its label are hidden or shown together.
     */
    private void setMallScreenVisibility(int visibility) {
        viewBinding.mallScreenIv.setVisibility(visibility);
        viewBinding.filterContentView.setVisibility(visibility);
    }

    public ImageView getMallSwitch() {
        return viewBinding.mallScreenIv;
    }


    /**
     * Used when the product changes. It clears the wear choice and range and empties the sort and
     * wear menus so the next response rebuilds them. It also resets to page 1, while price, tag
     * and style filters stay in the request.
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
     * A wider reset than resetWear. It also drops the stored filter data for this page, app and
     * product, and clears the tags, seed, sticker slot, style and price bounds. The filter icon
     * goes back to its unselected image.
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
     * Stores the range passed to the filter screen as the start and end extras.
     */
    public void setStartAndEnd(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Fixed strings that identify this page and tab.
     */
    @Override
    public String getPageTitle() {
        return "商品列表-出售";
    }

    @Override
    public String getTab() {
        return "预售";
    }
}
