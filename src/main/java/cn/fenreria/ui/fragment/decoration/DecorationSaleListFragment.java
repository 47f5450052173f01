/*
 * Shows a paged, pull-to-refresh list of items on sale for one app and product, with price-sort,
 * sale-mode and wear-range dropdowns plus a separate filter screen whose result comes back as a
 * FilterParam event. Every filter change writes into the shared mSaleRequest, resets pageNo to 1
 * and calls getHttpData, whose response replaces or extends the items list behind the
 * MultiTypeAdapter. A successful response also fills the dropdown menus through makeSortData.
 * Callbacks from the row view binders drive cart adds, direct purchase, price changes and the
 * image viewer, while EventBus events trigger reloads and cart-state updates.
 */
package cn.fenreria.ui.fragment.decoration;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.dialog.OfferRemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NomoreDataBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.event.DibListRefreshEvent;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DecorationSaleTwoViewBinder;
import cn.fenreria.provider.DecorationSaleViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ListClassifySelectActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.info.BindDibWebpageActivity;
import cn.fenreria.ui.sale.UpdatePriceActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.ui.shopping.cart.DibPaymentActivity;
import cn.fenreria.ui.shopping.cart.ShoppingCartPaymentActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SteamLimitChangeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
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

public class DecorationSaleListFragment extends SmartFragment implements IDialogListener, OnDecorationItemClickListener {
    @BindView(R.id.sale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.mall_switch)
    ImageView mallSwitch;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list shared with the adapter; it mixes GoodsSaleListResult.RowsBean rows with
     * SearchEmpty or NomoreDataBean marker entries, and the position-based callbacks below cast
     * items.get(position) to RowsBean, so the position they receive must refer to a row.
     */
    Items items = new Items();
    /**
     * Page number copied into mSaleRequest before each fetch; the response handler treats 1 as
     * "replace the list" and any higher value as "append to it".
     */
    private int pageNo = 1;
    OfferRemindDialog offerRemindDialog;
    GridLayoutManager gridLayoutManager;
    /**
     * 1 for single-column layout, 2 for two columns; switchView toggles it, and every fetch stamps
     * show_three on all rows to match it, which in turn picks the row binder.
     */
    private int spanCount = 1;

    GridItemDecoration gridStockItemDecoration;

    /**
     * Single request object reused for every fetch, so filters set by the dropdowns, FilterParam
     * events and resetScreenList accumulate here until overwritten.
     */
    GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
    private int appId;
    private int productId;

    private ProductApi productApi;
    private CartApi cartApi;
    protected UserApi userApi;


    DecorationSaleViewBinder saleViewBinder;
    DecorationSaleTwoViewBinder twoSaleViewBinder;


    SelectDropdownMenuDialog filterPriceDialog;
    SelectDropdownMenuDialog filterSendDialog;
    SelectDropdownMenuDialog wearListDialog;

    /**
     * Backing lists for the price, sale-mode and wear dropdowns; makeSortData rebuilds a list only
     * while it is empty, and resetScreenList empties menuList2 so the wear menu is rebuilt after a
     * product change.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();

    /**
     * Last chosen entry per dropdown; each onSelect compares the new value with it so choosing the
     * same option again does not trigger another fetch, and makeSortData sets it to null whenever
     * that menu is rebuilt.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentSendSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;

    /**
     * Bounds given by setStartAndEnd; they are only forwarded as "start" and "end" extras when the
     * filter screen is opened.
     */
    private float start, end;
    /**
     * Currently applied wear range, where 0 on either side means that side is unset; mirrored into
     * mSaleRequest and sent to the filter screen so it can show the current choice.
     */
    private float selectStart, selectEnd;

    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_send)
    TextView tvOrderSend;
    @BindView(R.id.tv_wear_list)
    TextView tvWearList;


    /**
     * Tag compared with FilterParam.pageType so this fragment reacts only to filter results meant
     * for it; also passed to ListClassifySelectActivity and to resetMapData.
     */
    private int pageType = 106;
    private Unbinder unbinder;


    /**
     * Stores the values in the arguments Bundle so they survive fragment recreation; initData
     * reads appId and productId back, falling back to -1 when a key is absent.
     */
    public static DecorationSaleListFragment newInstance(int GameType, int appId, int productId) {
        DecorationSaleListFragment fragment = new DecorationSaleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameType", GameType);
        bundle.putInt("appId", appId);
        bundle.putInt("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * ButterKnife.bind must follow setContentLayout so the bound fields resolve against the
     * inflated layout, and initData must precede initView because initView attaches the adapter
     * and reads the items list that initData sets up.
     */
    @Override
    protected void onCreateScaffoldView(LayoutInflater inflater, View container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(inflater, container, savedInstanceState);
        setContentLayout(R.layout.fragment_decoration_sale);
        unbinder = ButterKnife.bind(this, container);
        initData();
        initView();
    }

    public void initData() {
        appId = getArguments().getInt("appId", -1);
        productId = getArguments().getInt("productId", -1);
        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);
        mSaleRequest.setPage_no(pageNo);
        offerRemindDialog = new OfferRemindDialog(getActivity());
        // The guard avoids a second registration when the view is created again; onDestroyView
        // unregisters, so each new view registers once here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        multiTypeAdapter = new MultiTypeAdapter(items);
        saleViewBinder = new DecorationSaleViewBinder(getActivity(), this);
        twoSaleViewBinder = new DecorationSaleTwoViewBinder(getActivity(), this);
        // Rows are routed by their show_three flag: 0 goes to saleViewBinder, any other value to
        // twoSaleViewBinder; switchView and getHttpData keep the flag in step with spanCount.
        multiTypeAdapter.register(GoodsSaleListResult.RowsBean.class).to(saleViewBinder, twoSaleViewBinder).withLinker((index, bean) -> bean.getShow_three() == 0 ? 0 : 1);
        multiTypeAdapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        multiTypeAdapter.register(NomoreDataBean.class, new NomoreDataViewBinder());
        // The 10dp spacing decoration is added once here; switchView only swaps the layout
        // manager, so this decoration stays attached across layout changes.
        gridStockItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        recyclerView.addItemDecoration(gridStockItemDecoration);

        //价格
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        // The listener fields declared at the bottom of the class are instance initializers, so
        // they already exist when the fragment is constructed and are non-null by the time
        // initData hands them to the dialogs.
        filterPriceDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener0, menuList0);
        filterPriceDialog.setFocusable(false);

        //出售模式
        menuList1 = SelectDropdownMenuDialog.createMenuList(99);
        filterSendDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener1, menuList1);
        filterSendDialog.setFocusable(false);

        //磨损区间
        menuList2 = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener2, menuList2);
        wearListDialog.setFocusable(false);
    }

    public void initView() {
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Marker entries such as SearchEmpty and NomoreDataBean span the whole row while each sale
        // row takes one cell, so with spanCount 2 rows sit in pairs and a marker sits alone.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items != null && items.size() != 0 && position < items.size() && !(items.get(position) instanceof GoodsSaleListResult.RowsBean)) {
                    return spanCount;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableNestedScroll(true);
        recyclerView.setAdapter(multiTypeAdapter);

        // Load-more advances the page before fetching; the response handler sees pageNo above 1
        // and appends instead of clearing the list.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            mSaleRequest.setPage_no(pageNo);
            getHttpData();
        });

        // Refresh returns to page 1 with the current filters kept in mSaleRequest, so the response
        // replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getHttpData();
        });
        // Opens the filter screen with the current page type, product and wear range; the choices
        // made there are applied later when onFilterParam receives the matching FilterParam event.
        mallScreenIv.setOnClickListener(v -> {
            YG.btnClickTrack(getContext(), "饰品列表页-出售", "筛选");
            Intent intent = new Intent();
            intent.putExtra("PAGE_TYPE_TAG", pageType);
            intent.putExtra("APP_ID_TAG", appId);
            intent.putExtra("CUSTOM_TAG", productId);
            intent.putExtra("product_id", productId);
            intent.putExtra("start", start);
            intent.putExtra("end", end);
            intent.putExtra("selectstart", selectStart);
            intent.putExtra("selectend", selectEnd);
            intent.setClass(getActivity(), ListClassifySelectActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.animator.right_in, 0);
        });
    }

    /**
     * Updates the request and hides controls that do not apply to the new app, but does not fetch;
     * the caller relies on setProductId for the reload.
     */
    public void setAppId(int appId) {
        this.appId = appId;
        mSaleRequest.setApp_id(appId);
        updateView();
    }

    /**
     * Clears every filter through resetScreenList before switching product, then fetches only if
     * the fragment is attached; otherwise the new values wait in mSaleRequest for a later fetch.
     */
    public void setProductId(int productId) {
        resetScreenList();
        this.productId = productId;
        mSaleRequest.setProduct_id(productId);
        if (isAdded()) {
            requestData();
        }
    }

    /**
     * setAppId runs first so that resetScreenList, called inside setProductId, passes the new
     * appId to resetMapData.
     */
    public void setAppIdAndProductId(int appId, int productId) {
        pageNo = 1;
        setAppId(appId);
        setProductId(productId);
    }

    /**
     * Only ever hides: tvOrderSend when the app is DIB, and the filter icon for any app other than
     * CSGO and DOTA2; nothing in this method makes either visible again.
     */
    private void updateView() {
        if (isAdded()) {
            if (appId == GameAppEnum.DIB.getCode()) {
                setTvOrderSendVisibility(View.GONE);
            }

            if (appId != GameAppEnum.CSGO.getCode() && appId != GameAppEnum.DOTA2.getCode()) {
                setMallScreenVisibility(View.GONE);
            }
        }
    }

    /**
     * Covers the case where setAppId ran before the fragment was added, when the isAdded check in
     * updateView skipped the visibility changes.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateView();
    }

    //控制布局切换
    public void switchView(ImageView mallSwitch) {
        // Toggles between one and two columns and re-stamps show_three on every row, so the
        // adapter linker picks twoSaleViewBinder in two-column mode and saleViewBinder in
        // one-column mode; for example switching from 1 sets spanCount to 2 and every row's flag
        // to 1.
        if (spanCount == 1) {
            spanCount = 2;

            if (CommonUtil.unEmpty(items)) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof GoodsSaleListResult.RowsBean) {
                        GoodsSaleListResult.RowsBean bean = (GoodsSaleListResult.RowsBean) items.get(i);
                        bean.setShow_three(1);
                    }
                }
            }
            recyclerView.setBackgroundColor(getResources().getColor(R.color.cWhite));

            mallSwitch.setImageResource(R.drawable.zs_shu);
        } else if (spanCount == 2) {
            spanCount = 1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof GoodsSaleListResult.RowsBean) {
                    GoodsSaleListResult.RowsBean bean = (GoodsSaleListResult.RowsBean) items.get(i);
                    bean.setShow_three(0);
                }
            }
            recyclerView.setBackgroundColor(getResources().getColor(R.color.cWhite));
            mallSwitch.setImageResource(R.drawable.zs_heng);
        }

        // A new GridLayoutManager is built with the updated span count; its lookup gives each sale
        // row one cell and every other entry the full span.
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (position > items.size()) {
                    return spanCount;
                } else {
                    if (items.get(position) instanceof GoodsSaleListResult.RowsBean) {
                        return 1;
                    } else {
                        return spanCount;
                    }
                }

            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);

        // A full rebind is needed because the binder chosen for every row changed along with its
        // show_three flag.
        multiTypeAdapter.notifyDataSetChanged();

    }

    /**
     * setBounds is required because setCompoundDrawables, unlike the intrinsic-bounds variant,
     * draws the drawable at its current bounds; a null view or non-positive resource id is
     * ignored.
     */
    private void setDrawableRight(TextView attention, int id) {
        if (attention != null && id > 0) {
            Drawable drawable = getResources().getDrawable(id);
            attention.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            attention.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Applies a result from the filter screen: events for other page types are ignored, otherwise
     * price, paint seed, sticker, wear, fade and tag filters are copied into mSaleRequest, the
     * wear label and menu are synced, and the list reloads from page 1.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == pageType) {
            if (filterParam.isHasSelect) {
                mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }

            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            mSaleRequest.setMin_price(filterParam.min_price);
            mSaleRequest.setMax_price(filterParam.max_price);
            mSaleRequest.setPaint_seed(filterParam.module);
            // stickerIndex -1 clears both sticker filters, 0 sends only the sticker product ids, 1
            // sends only the sticker slot; any other value leaves both as they were.
            if (filterParam.stickerIndex == -1) {
                mSaleRequest.setSticker_product_ids(null);
                mSaleRequest.setSticker_slot(null);
            } else if (filterParam.stickerIndex == 0) {
                mSaleRequest.setSticker_product_ids(filterParam.product_ids);
                mSaleRequest.setSticker_slot(null);
            } else if (filterParam.stickerIndex == 1) {
                mSaleRequest.setSticker_product_ids(null);
                mSaleRequest.setSticker_slot(filterParam.sticker_slot);
            }

            Map<String, List<Integer>> map = new HashMap<>();

            // Zero on both ends means no wear range, so the label shows the placeholder text and
            // the first wear entry is marked as chosen.
            if (filterParam.exterior_start == 0 && filterParam.exterior_end == 0) {
                tvWearList.setText("磨损区间");
                for (SelectDropdownMenuDialog.SelectItem item : menuList2) {
                    item.setSelected(false);
                }

                if (menuList2.size() > 0) {
                    menuList2.get(0).setSelected(true);
                }
            }

            // The label reflects which ends are set: only a start shows the minimum prefix with
            // that value, only an end shows the maximum prefix, and both give "start-end".
            if (filterParam.exterior_start != 0 && filterParam.exterior_end == 0) {
                tvWearList.setText("最低:" + filterParam.exterior_start);
            }
            if (filterParam.exterior_start == 0 && filterParam.exterior_end != 0) {
                tvWearList.setText("最高:" + filterParam.exterior_end);
            }
            if (filterParam.exterior_start != 0 && filterParam.exterior_end != 0) {
                tvWearList.setText(filterParam.exterior_start + "-" + filterParam.exterior_end);
            }
            selectStart = filterParam.exterior_start;
            selectEnd = filterParam.exterior_end;

            // Every entry except the last is marked if the chosen range lies in its [start, end)
            // span, e.g. an entry 0.07 to 0.15 matches a range 0.07 to 0.10 since 0.07 >= 0.07 and
            // 0.10 < 0.15; the last entry is marked only when no earlier entry matched.
            boolean isSelect = true;
            for (int i = 0; i < menuList2.size(); i++) {
                SelectDropdownMenuDialog.SelectItem item = menuList2.get(i);
                item.setSelected(false);
                if (i < menuList2.size() - 1) {
                    if (filterParam.exterior_start >= item.start && filterParam.exterior_end < item.end) {
                        item.setSelected(true);
                        isSelect = false;
                        continue;
                    }
                } else {
                    if (isSelect) {
                        item.setSelected(true);
                    }
                }
            }
            wearListDialog.notifyDataSetChanged();

            // Zero is passed through as the unset value, so an unset side clears any earlier bound
            // left in mSaleRequest.
            if (filterParam.exterior_start != 0) {
                mSaleRequest.setExterior_start(filterParam.exterior_start);
            } else {
                mSaleRequest.setExterior_start(0);
            }
            if (filterParam.exterior_end != 0) {
                mSaleRequest.setExterior_end(filterParam.exterior_end);
            } else {
                mSaleRequest.setExterior_end(0);
            }

            // Fade bounds go into the tag map as single-element lists because every tag value sent
            // with the request is a list of integers.
            if (filterParam.fade_start != 0) {
                List<Integer> list = new ArrayList<>();
                list.add(filterParam.fade_start);
                map.put("fade_start", list);
            }
            if (filterParam.fade_end != 0) {
                List<Integer> list = new ArrayList<>();
                list.add(filterParam.fade_end);
                map.put("fade_end", list);
            }

            // Each tag list is copied into a new ArrayList, so the map put on the request does not
            // share lists with filterParam.tags.
            for (Map.Entry<String, List<Integer>> entry : filterParam.tags.entrySet()) {
                String key = entry.getKey();
                List<Integer> value = new ArrayList<>();
                List<Integer> integerList = entry.getValue();
                for (int i = 0; i < integerList.size(); i++) {
                    value.add(integerList.get(i));
                }
                map.put(key, value);
            }

            // The first v_sticker value decides the sticker fields: 2 drops sticker_count and
            // clears the sticker ids and slot, 1 keeps sticker_count but clears ids and slot, any
            // other value drops sticker_count and keeps the sticker filters set above.
            if (map.containsKey("v_sticker")) {
                List<Integer> stickerList = map.get("v_sticker");
                if (stickerList.get(0) == 2) {
                    map.remove("sticker_count");
                    mSaleRequest.setSticker_slot(null);
                    mSaleRequest.setSticker_product_ids(null);
                } else if (stickerList.get(0) == 1) {
                    mSaleRequest.setSticker_slot(null);
                    mSaleRequest.setSticker_product_ids(null);
                } else {
                    map.remove("sticker_count");
                }
            }
            mSaleRequest.setTags(map);

            getHttpData();
        }
    }

    /**
     * Each dropdown button closes the other dropdown before showing its own; mall_screen_iv has no
     * case here because initView later replaces the listener ButterKnife set during bind, so its
     * clicks go to the lambda in initView.
     */
    @OnClick({R.id.tv_order_price, R.id.tv_order_send, R.id.tv_wear_list, R.id.mall_switch, R.id.mall_screen_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.mall_switch:
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "列表切换图标");
                switchView(mallSwitch);
                break;
            case R.id.tv_order_price:
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "排序");
                filterSendDialog.cancel();
                if (filterPriceDialog != null) {
                    filterPriceDialog.show(tvOrderPrice);
                }
                break;
            case R.id.tv_order_send:
                YG.btnClickTrack(getContext(), "饰品列表页-出售", "模式");
                filterPriceDialog.cancel();
                if (filterSendDialog != null) {
                    filterSendDialog.show(tvOrderSend);
                }
                break;
            case R.id.tv_wear_list:
                wearListDialog.cancel();
                if (wearListDialog != null) {
                    wearListDialog.show(tvWearList);
                }
                break;
        }
    }

    /**
     * Shows the loading layout and then fetches with whatever page and filters mSaleRequest
     * currently holds.
     */
    @Override
    protected void requestData() {
        super.requestData();
        showLoadingLayout();
        getHttpData();
    }

    /**
     * Fetches the page in mSaleRequest and merges it into items: page 1 replaces the list, later
     * pages append, an empty later page adds the no-more marker and stops load-more, and an empty
     * first page shows the empty marker.
     */
    private void getHttpData() {
        // Load-more is disabled while page 1 loads so a scroll cannot request page 2 before the
        // list is replaced; a successful page 1 turns it back on.
        if (pageNo == 1) {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // The binders receive appId on every fetch because setAppId can change it while the
        // fragment is alive.
        if (saleViewBinder != null) {
            saleViewBinder.setAppId(appId);
        }
        if (twoSaleViewBinder != null) {
            twoSaleViewBinder.setAppId(appId);
        }
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }
        AppObserver<BaseResult<GoodsSaleListResult>> appObserver = new AppObserver<BaseResult<GoodsSaleListResult>>(getContext(), this) {
            // On failure the items list is left untouched, so the previous rows stay in place
            // behind the server-error layout.
            @Override
            public void onResponse(BaseResult<GoodsSaleListResult> goodsSaleListResultBaseResult) {
                if (goodsSaleListResultBaseResult.isSuccess()) {
                    showContentLayout();
                    // The dropdown menus are filled before the items are merged; makeSortData only
                    // acts on menus that are still empty.
                    makeSortData(goodsSaleListResultBaseResult.getData());
                    if (pageNo == 1) {
                        // The list is cleared only once page 1 succeeds, so a failed refresh does
                        // not wipe the rows already shown.
                        items.clear();
                        refreshLayout.finishRefresh();
                        if (refreshLayout != null) {
                            refreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // An empty page beyond the first means the end was reached: the no-more marker
                    // is appended and load-more stays off until a page-1 fetch re-enables it.
                    if (goodsSaleListResultBaseResult.getData().getRows().size() == 0 && pageNo != 1) {
                        items.add(new NomoreDataBean());
                        refreshLayout.setEnableLoadMore(false);
                        if (refreshLayout != null) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }


                    // An empty first page shows the empty marker and hands an empty product id to
                    // the host detail activity; otherwise the first row's product id is handed
                    // over after the rows are added.
                    if (goodsSaleListResultBaseResult.getData().getRows().size() == 0 && pageNo == 1) {
                        items.add(new SearchEmpty("暂无在售"));
                        if (getActivity() instanceof DecorationDetailActivity) {
                            ((DecorationDetailActivity) getActivity()).makeShareUrl("");
                        }

                        if (refreshLayout != null) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        items.addAll(goodsSaleListResultBaseResult.getData().getRows());
                        if (pageNo == 1 && items.size() > 0) {
                            FragmentActivity activity = getActivity();
                            if (activity instanceof DecorationDetailActivity) {
                                ((DecorationDetailActivity) activity).makeShareUrl(((GoodsSaleListResult.RowsBean) items.get(0)).getProduct_id() + "");
                            }
                        }
                    }

                    // New rows arrive without the right show_three flag, so every row is stamped
                    // again; for example page 2 loaded in two-column mode gets flag 1 on its rows.
                    if (spanCount == 1) {
                        if (CommonUtil.unEmpty(items)) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i) instanceof GoodsSaleListResult.RowsBean) {
                                    GoodsSaleListResult.RowsBean bean = (GoodsSaleListResult.RowsBean) items.get(i);
                                    bean.setShow_three(0);
                                }
                            }
                        }
                    } else if (spanCount == 2) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof GoodsSaleListResult.RowsBean) {
                                GoodsSaleListResult.RowsBean bean = (GoodsSaleListResult.RowsBean) items.get(i);
                                bean.setShow_three(1);
                            }
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    // After a replace the list jumps back to the top so the new first page starts
                    // at row 0.
                    if (pageNo == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    showServerExceptionLayout();
                    ToastHelper.showToast(getActivity(), goodsSaleListResultBaseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // The request runs on the io scheduler and results are handled on the main thread;
        // doFinally ends both refresh and load-more animations whether the call succeeds or
        // errors.
        productApi.getGoodsSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                })
                .subscribe(appObserver);
    }

    /**
     * Rebuilds each dropdown only while its backing list is empty: a non-empty list_sort,
     * send_list or wear_list from the response replaces the menu, resets the button text and
     * clears the remembered choice, while an empty one hides that button.
     */
    private void makeSortData(GoodsSaleListResult data) {
        if ((!CommonUtil.unEmpty(menuList0)) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(data.getList_sort())) {
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(data.getList_sort()));
                // The price and sale-mode buttons show the title of the first menu entry, since
                // nothing is chosen yet after a rebuild.
                if (CommonUtil.unEmpty(menuList0)) tvOrderPrice.setText(menuList0.get(0).getTitle());
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                tvOrderPrice.setVisibility(View.GONE);
            }
        }

        if ((!CommonUtil.unEmpty(menuList1)) && filterSendDialog != null) {
            if (CommonUtil.unEmpty(data.getSend_list())) {
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createSendMenuList(data.getSend_list()));
                if (CommonUtil.unEmpty(menuList1)) tvOrderSend.setText(menuList1.get(0).getTitle());
                currentSendSelectItem = null;
                filterSendDialog.notifyDataSetChanged();
            } else {
                tvOrderSend.setVisibility(View.GONE);
            }
        }

        if ((!CommonUtil.unEmpty(menuList2)) && wearListDialog != null) {
            if (CommonUtil.unEmpty(data.wear_list)) {
                // The wear button is made visible again here because an earlier response without
                // wear data may have hidden it.
                tvWearList.setVisibility(View.VISIBLE);
                tvWearList.setText("磨损区间");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createWearList(data.wear_list));
                currentWearItem = null;
                wearListDialog.notifyDataSetChanged();
            } else {
                tvWearList.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Unregistering here pairs with the registration in initData, which runs again when a new view
     * is created; the dropdowns are cancelled because they were shown anchored to views that are
     * being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    /**
     * Releases the ButterKnife bindings made in onCreateScaffoldView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    /**
     * The null check allows callers to use this before the view is bound or after it is gone.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Type 1 fetches trade info for tracking and adds the trade ids to the cart, then marks the
     * row at the event position as in the cart; type 2 only marks the row locally, skipping a
     * position of -1.
     */
    @Subscribe
    public void addToCart(AddToCartEvent cartEvent) {
        if (cartEvent.getType() == 1) {

            AppObserver<BaseResult<ObtarenTradeInfo>> baseResultAppObserver = new AppObserver<BaseResult<ObtarenTradeInfo>>(getContext()) {
                @Override
                public void onResponse(BaseResult<ObtarenTradeInfo> obtarenTradeItemBaseResult) {
                    YG.addShoppingCartTrack(DecorationSaleListFragment.this.getContext(), "饰品列表页", obtarenTradeItemBaseResult);
                }
            };
            // The tracking lookup is independent of the cart request and is registered through
            // addDisposable like the other subscriptions.
            YG.getTradList(baseResultAppObserver, cartEvent.getIds());
            addDisposable(baseResultAppObserver.getDisposable());

            ProgressDialogHelper.show(getContext(), "正在加入购物车");

            Map<String, Object> map = new HashMap<>();
            map.put("trade_ids", cartEvent.getIds());
            // doFinally dismisses the progress dialog shown just above on both success and error
            // paths.
            addDisposable(cartApi.addToCart(map)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(base -> {

                        if (base.isSuccess()) {
                            ToastHelper.showToast(getContext(), base.getMessage());
                            GoodsSaleListResult.RowsBean bean = (GoodsSaleListResult.RowsBean) items.get(cartEvent.getPosition());
                            bean.setIs_add_shopping_cart(1);//是否加入购物车  0 否   1是
                            multiTypeAdapter.notifyDataSetChanged();
                        } else {
                            // A failure whose trimmed message equals the already-in-cart text
                            // still flags the row, since the item is in the cart either way; the
                            // message is shown in both cases.
                            if ("已加入购物车".equals(base.getMessage().trim())) {
                                GoodsSaleListResult.RowsBean bean = (GoodsSaleListResult.RowsBean) items.get(cartEvent.getPosition());
                                bean.setIs_add_shopping_cart(1);//是否加入购物车  0 否   1是
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                            ToastHelper.showToast(getActivity(), base.getMessage());
                        }

                    }, new HttpError()));
        } else if (cartEvent.getType() == 2) {
            if (cartEvent.getPosition() != -1) {
                GoodsSaleListResult.RowsBean bean = (GoodsSaleListResult.RowsBean) items.get(cartEvent.getPosition());
                bean.setIs_add_shopping_cart(1);//是否加入购物车  0 否   1是
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads from page 1 keeping the current filters when a DibListRefreshEvent is posted.
     */
    @Subscribe
    public void updataList(DibListRefreshEvent event) {
        if (mSaleRequest != null) {
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getHttpData();
        }
    }

    /**
     * Reloads from page 1 keeping the current filters when an UpdatePriceEvent is posted.
     */
    @Subscribe
    public void updateHanging(UpdatePriceEvent event) {
        if (mSaleRequest != null) {
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getHttpData();
        }
    }

    /**
     * Checks the DIB account first: success opens DibPaymentActivity with the row at position,
     * code 41009 offers a dialog leading to BindDibWebpageActivity, code 41001 offers a dialog
     * leading to BindSteamWebActivity with the logged-in username; other results do nothing.
     */
    @Override
    public void callBack(int position) {
        addDisposable(userApi.checkDibAccount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    if (base.isSuccess()) {
                        Intent intent = new Intent(getActivity(), DibPaymentActivity.class);
                        intent.putExtra("bean", (GoodsSaleListResult.RowsBean) items.get(position));
                        startActivity(intent);
                    } else if (base.getCode() == 41009) {
                        DialogUtil.showDialog(getActivity(), "", base.getMessage(), "立即绑定", "取消", (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), BindDibWebpageActivity.class);
                            intent.putExtra("extra_url", "https://www.market.example/dib/h5/bind/forward");
                            intent.putExtra("isAdvertise", true);
                            startActivity(intent);
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    } else if (base.getCode() == 41001) {
                        DialogUtil.showDIBDialog(getActivity(), "交易前请先绑定Steam账号", (dialog, which) -> {
                            dialog.dismiss();
                            //去绑定steam
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_url", "https://steamcommunity.com/login");
                            bundle.putString("username", UserInfoManager.getInstance().getLoginResult().getUsername());
                            bundle.putString("from_page", "mine_setting");
                            goActivity(BindSteamWebActivity.class, bundle);
                        });
                    }
                }, new HttpError()));
    }

    /**
     * Passes every sale row as JSON built by makeScrollData plus the tapped position; starting it
     * from the host activity means the result is delivered to the activity's onActivityResult, not
     * to this fragment.
     */
    @Override
    public void onItemClicked(int position) {
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));

        intent.putExtra("referrer", "饰品列表页");
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void goBuy(int position) {
        /*
         * DIB饰品校验绑定账号后跳转单独的支付页面,其他饰品加入购物车后走正常结算流程
         * */

        //1.订阅事件
        addDisposable(Observable.create(emitter -> {
            // Emits the tapped entry once to start the chain; the steps below then switch between
            // the main thread for UI work and the io scheduler for the cart request.
            emitter.onNext(items.get(position));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //2.过滤事件,如果是dib游戏，单独跳转支付页，否则继续执行如下代码
                .filter(item -> {
                    // The progress dialog is shown on the main thread; for DIB the chain stops
                    // here and goPayment takes over, its doFinally dismissing this dialog, while
                    // other apps continue to the cart step.
                    ProgressDialogHelper.show(getContext(), "请求中...");
                    if (appId != GameAppEnum.DIB.getCode()) {
                        return true;
                    }
                    goPayment(position);
                    return false;
                }).observeOn(Schedulers.io())
                .flatMap(item -> {
                    //3.加入购物车
                    CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
                    // Adds just the tapped trade with add_type 2 and returns the cart response
                    // that feeds settlement.
                    List<Long> trade_ids = new ArrayList<>();
                    trade_ids.add(((GoodsSaleListResult.RowsBean) items.get(position)).getTrade_id());
                    ToPayBean toPayBean = new ToPayBean();
                    toPayBean.setAdd_type(2);
                    toPayBean.setTrade_ids(trade_ids);
                    return cartApi.addToCart(toPayBean).subscribeOn(Schedulers.io());
                }).observeOn(AndroidSchedulers.mainThread())
                // 4.订阅最终结果
                .subscribe(shoppingCartResultBaseResult -> {
                    // A successful response with data records the buy-now tracking and goes to the
                    // payment page; anything else is passed to SteamLimitChangeUtil to show the
                    // matching dialog.
                    if (shoppingCartResultBaseResult.isSuccess() && shoppingCartResultBaseResult.getData() != null) {
                        buyNowTrack(((GoodsSaleListResult.RowsBean) items.get(position)).getTrade_id());
                        settlement(shoppingCartResultBaseResult.getData());
                    } else {
                        SteamLimitChangeUtil.showBindSteamUidDialog(getActivity(), shoppingCartResultBaseResult);
                    }
                    if (!getActivity().isDestroyed()) {
                        ProgressDialogHelper.dismiss();
                    }
                }, new HttpError(() -> {
                    // The error path also dismisses the progress dialog, guarded against a
                    // destroyed activity as on the success path.
                    if (!getActivity().isDestroyed()) {
                        ProgressDialogHelper.dismiss();
                    }
                })));
    }

    /**
     * Requests the price-change data for one trade; on success opens UpdatePriceActivity with the
     * returned rows as JSON, the app id and isSelf set to true, while a failed result shows
     * nothing.
     */
    @Override
    public void goUpdatePrice(long tradeId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", tradeId);
        jsonObject.addProperty("app_id", appId);
        addDisposable(userApi.getChangePrice(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(result.getData().getRows()));
                        bundle.putInt("app_id", appId);
                        bundle.putBoolean("isSelf", true);
                        goActivity(UpdatePriceActivity.class, bundle);
                    }
                }, new HttpError()));
    }


    /**
     * 判断是否绑定点椅账号 1.已绑定:跳转支付页面 2.未绑定:弹窗提示绑定
     *
     * @param position
     */
    private void goPayment(int position) {

        // doFinally dismisses the progress dialog opened in goBuy's filter step, on both success
        // and error.
        addDisposable(userApi.checkDibAccount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(base -> {
                    if (base.isSuccess()) {
                        if (items != null) {
                            // The row is copied by serializing and parsing it with Gson, so the
                            // payment page receives an object separate from the adapter's, and
                            // trade_id is then set from the original row.
                            GoodsSaleListResult.RowsBean bean = new Gson().fromJson(new Gson().toJson(items.get(position)), GoodsSaleListResult.RowsBean.class);
                            bean.setTrade_id(((GoodsSaleListResult.RowsBean) items.get(position)).getTrade_id());
                            Intent intent = new Intent(getActivity(), DibPaymentActivity.class);
                            intent.putExtra("bean", bean);
                            startActivity(intent);
                        }
                    } else if (base.getCode() == 41009) {
                        DialogUtil.showDialog(getActivity(), "", base.getMessage(), "立即绑定", "取消", (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), BindDibWebpageActivity.class);
                            intent.putExtra("extra_url", "https://www.market.example/dib/h5/bind/forward");
                            intent.putExtra("isAdvertise", true);
                            startActivity(intent);
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }
                }, new HttpError()));

    }

    /**
     * 去结算页
     *
     * @param data 加入售卖到购物车后返回的订单数据
     */

    private void settlement(ShoppingCartResult data) {
        // Navigates only when at least one cart group with children was built; an empty result
        // leaves the user on this page.
        ArrayList<ShoppingCartList> shoppingCartListArrayList = this.getAllSelectedShoppingList(data);
        if (CommonUtil.unEmpty(shoppingCartListArrayList)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", shoppingCartListArrayList);
            goActivity(ShoppingCartPaymentActivity.class, bundle);
        }
    }

    /**
     * 立即购买埋点
     *
     * @param id
     */

    private void buyNowTrack(long id) {
        // Wraps the single trade id in a list because the trade lookup takes a list of ids; the
        // result is reported as a buy-now event.
        List<Long> trade_ids = new ArrayList<>();
        trade_ids.add(id);
        AppObserver<BaseResult<ObtarenTradeInfo>> baseResultAppObserver = new AppObserver<BaseResult<ObtarenTradeInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> obtarenTradeItemBaseResult) {
                YG.buyNowTrack(DecorationSaleListFragment.this.getContext(), obtarenTradeItemBaseResult, "饰品详情页", "饰品列表页");
            }
        };
        YG.getTradList(baseResultAppObserver, trade_ids);
        addDisposable(baseResultAppObserver.getDisposable());
    }

    /**
     * Builds new cart groups holding a copy of each group's non-empty child list plus its app
     * icon, id, id string and level; for example carts A with two children and B with none yield
     * one group for A.
     */
    private ArrayList<ShoppingCartList> getAllSelectedShoppingList(ShoppingCartResult shoppingCartResult) {
        ArrayList<ShoppingCartList> shoppingCartGenList = new ArrayList<>();
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            for (ShoppingCartList shoppingCartList : shoppingCartResult.getCarts()) {
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    ShoppingCartList shoppingCartGen = new ShoppingCartList();
                    ArrayList cartItemBeans = new ArrayList<>(shoppingCartList.getChild());
                    if (CommonUtil.unEmpty(cartItemBeans)) {
                        shoppingCartGen.setChild(cartItemBeans);
                        shoppingCartGen.setApp_icon_url(shoppingCartList.getApp_icon_url());
                        shoppingCartGen.setApp_id(shoppingCartList.getApp_id());
                        shoppingCartGen.setApp_id_str(shoppingCartList.getApp_id_str());
                        shoppingCartGen.setLevel(shoppingCartList.getLevel());
                        shoppingCartGenList.add(shoppingCartGen);
                    }
                }
            }
        }
        return shoppingCartGenList;
    }

    /**
     * Produces one DetailImageBean per sale row, skipping marker entries; only the row at the
     * tapped position also carries its cart flag and position.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> etItemBeans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i) instanceof GoodsSaleListResult.RowsBean){
                GoodsSaleListResult.RowsBean bean = (GoodsSaleListResult.RowsBean) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(appId);
                detailImageBean.setTrade_id(bean.getTrade_id());
                detailImageBean.setProduct_id(bean.getProduct_id());
                detailImageBean.setShareByImg(bean.shareByImg);
                if (position == i) {
                    detailImageBean.setIs_add_to_cart(bean.getIs_add_shopping_cart());
                    detailImageBean.setPosition(position);
                }

                etItemBeans.add(detailImageBean);
            }
        }

        return etItemBeans;
    }

    private void setTvOrderSendVisibility(int visibility) {
        if (tvOrderSend != null) {
            tvOrderSend.setVisibility(visibility);
        }
    }

    /**
     * Unlike setTvOrderSendVisibility this has no null check, so it must only be called while the
     * views are bound.
     */
    private void setMallScreenVisibility(int visibility) {
        mallScreenIv.setVisibility(visibility);
    }

    /**
     * Returns the filter icon mallScreenIv, not the layout-switch view mallSwitch.
     */
    public ImageView getMallSwitch() {
        return mallScreenIv;
    }

    @Override
    public String getPageTitle() {
        return "商品列表-出售";
    }

    /**
     * Hides the filter icon when the returned data is empty; a failed result only shows the server
     * message.
     */
    public void requestSelectData(JsonObject jsonObjectGem) {
        addDisposable(productApi.getSelectData(jsonObjectGem)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultAppObserver -> {
                    if (resultAppObserver.isSuccess()) {
                        if (!CommonUtil.unEmpty(resultAppObserver.getData())) {
                            mallScreenIv.setVisibility(View.GONE);
                        }
                    } else {
                        ToastHelper.showToast(getActivity(), resultAppObserver.getMessage());
                    }
                }, new HttpError()));
    }

    /**
     * Returns every filter to its default and the page to 1, and empties menuList2 so the next
     * makeSortData rebuilds the wear menu; sort and buy_method are left untouched, so the chosen
     * order and sale mode carry over.
     */
    private void resetScreenList() {
        pageNo = 1;
        if (menuList2 != null) {
            menuList2.clear();
        }
        mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
        // Uses the current appId, which is why setAppIdAndProductId sets the app before the
        // product.
        ListClassifySelectActivity.resetMapData(pageType, appId);
        selectStart = 0;
        selectEnd = 0;
        mSaleRequest.setExterior_start(selectStart);
        mSaleRequest.setExterior_end(selectEnd);
        tvWearList.setText("磨损区间");
        mSaleRequest.setTags(null);
        mSaleRequest.setPaint_seed("");
        mSaleRequest.setSticker_slot(null);
        mSaleRequest.setSticker_product_ids(null);
        mSaleRequest.setPaint_type(0);
        mSaleRequest.setMin_price(0);
        mSaleRequest.setMax_price(0);
        mSaleRequest.setPage_no(pageNo);
    }

    //价格排序
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        // Marks only the chosen entry, then reloads from page 1 with the new sort value only when
        // it differs from the previous choice, so picking the same option twice fetches once.
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem data) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList0) {
                    item.setSelected(item == data);
                }
            }
            filterPriceDialog.notifyDataSetChanged();

            if (currentPriceSelectItem == null || currentPriceSelectItem.getValue() != data.getValue()) {
                currentPriceSelectItem = data;
                tvOrderPrice.setText(data.getTitle());
                tvOrderPrice.setText(data.getTitle());
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                mSaleRequest.setSort(data.getValue());
                getHttpData();
            }
        }

        // The button's selected state and arrow icon track whether the dropdown is open: onShow
        // sets the open arrow, onHide restores the closed one.
        @Override
        public void onHide() {
            super.onHide();
            tvOrderPrice.setSelected(false);
            setDrawableRight(tvOrderPrice, R.drawable.zs_xl);
        }

        @Override
        public void onShow() {
            super.onShow();
            tvOrderPrice.setSelected(true);
            setDrawableRight(tvOrderPrice, R.drawable.wdsp_xsl);
        }
    };

    //出售模式
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        // Same flow as the price menu, but the chosen value goes into buy_method before reloading
        // from page 1.
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem data) {
            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList1) {
                    item.setSelected(item == data);
                }
            }
            filterSendDialog.notifyDataSetChanged();
            if (currentSendSelectItem == null || currentSendSelectItem.getValue() != data.getValue()) {
                currentSendSelectItem = data;
                tvOrderSend.setText(data.getTitle());
                tvOrderSend.setText(data.getTitle());
                mSaleRequest.setBuy_method(data.getValue());
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                getHttpData();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            tvOrderSend.setSelected(false);
            setDrawableRight(tvOrderSend, R.drawable.zs_xl);
        }

        @Override
        public void onShow() {
            super.onShow();
            tvOrderSend.setSelected(true);
            setDrawableRight(tvOrderSend, R.drawable.wdsp_xsl);
        }
    };

    //磨损区间
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener2 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        // Preset entries apply their start and end as the wear range and reload from page 1 when
        // the value changed; the "all" entry resets the label to the placeholder text instead of
        // its own title.
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem data) {
            if (!data.getTitle().equals("自定义")) {
                if (menuList2 != null) {
                    for (SelectDropdownMenuDialog.SelectItem item : menuList2) {
                        item.setSelected(item == data);
                    }
                }
                wearListDialog.notifyDataSetChanged();
                if (currentWearItem == null || currentWearItem.getValue() != data.getValue()) {
                    currentWearItem = data;

                    if (data.getTitle().equals("全部")) {
                        tvWearList.setText("磨损区间");
                    } else {
                        tvWearList.setText(data.getTitle());
                    }
                    // The preset's bounds are kept in selectStart and selectEnd as well, so the
                    // filter screen opens with this range already chosen.
                    selectStart = currentWearItem.start;
                    selectEnd = currentWearItem.end;

                    mSaleRequest.setExterior_start(selectStart);
                    mSaleRequest.setExterior_end(selectEnd);

                    pageNo = 1;
                    mSaleRequest.setPage_no(pageNo);
                    getHttpData();
                }
            } else {
                // The custom entry is marked and opens the filter screen on its wear tab (index 2)
                // without fetching; the range picked there arrives later through onFilterParam.
                for (SelectDropdownMenuDialog.SelectItem item : menuList2) {
                    item.setSelected(false);
                }
                data.setSelected(true);
                currentWearItem = data;
                wearListDialog.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", appId);
                intent.putExtra("CUSTOM_TAG", productId);
                intent.putExtra("product_id", productId);
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                intent.putExtra("selectstart", selectStart);
                intent.putExtra("selectend", selectEnd);
                intent.putExtra("index", 2);
                intent.setClass(getActivity(), ListClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }

        }

        @Override
        public void onHide() {
            super.onHide();
            tvWearList.setSelected(false);
            setDrawableRight(tvWearList, R.drawable.zs_xl);
        }

        @Override
        public void onShow() {
            super.onShow();
            tvWearList.setSelected(true);
            setDrawableRight(tvWearList, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Stores bounds that are only forwarded to the filter screen as its "start" and "end" extras.
     */
    public void setStartAndEnd(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
