/*
 * Shows a paged list of lease-resale listings for one app and product, narrowed by three dropdowns
 * (price sort, wear range, style) and by a separate filter screen. One LeaseResaleRequest holds
 * all query state: refresh, load-more, payment events, dropdown picks and FilterParam events each
 * change its fields, set the page number, then call getDataList, which replaces or extends the
 * adapter's items. The first response that brings sort, wear or style lists fills whichever
 * dropdown menu is still empty. EventBus registration happens in onCreateScaffoldView and is
 * undone in onDestroy, and it brackets the two subscriber methods.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentLeaseResaleBinding;
import cn.fenreria.databinding.ItemBannerMsgBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.request.LeaseOnResaleRequest;
import cn.fenreria.entity.request.LeaseResaleRequest;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.event.PaySuccessEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.LeaseResaleClassifySelectActivity;
import cn.fenreria.ui.market.provider.DecorationLeaseResaleBinder;
import cn.fenreria.ui.sale.LeaseResaleActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//租赁过户表list
public class DecorationLeaseResaleListFragment extends SaleBannerMoreFragment {
    /**
     * Null until onCreateScaffoldView inflates the layout; the response handlers and resetWear
     * check it before touching views.
     */
    private FragmentLeaseResaleBinding viewBinding;
    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog styleListDialog;
    private LeaseApi leaseApi;
    /**
     * appId and productId are restored from saved state only while still zero, then overwritten by
     * the argument bundle when one exists.
     */
    private int appId;
    private int productId;
    /**
     * Matches incoming FilterParam events to this list, is sent to the filter screen, and keys the
     * cleanup in onDestroy.
     */
    private final int pageType = PageType.DECORATION_LEASE;
    /**
     * The last chosen entry of each dropdown; a pick is compared by value against it so choosing
     * the current entry again does not refetch.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog.SelectItem currentStyleItem;
    private FilterParam filterParam;
    /**
     * Backing list for the adapter; cleared when a page-1 response arrives and extended by
     * CommonUtil.dealData on success.
     */
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * menuList0 holds price-sort entries, menuList2 wear entries and styleMenuList style entries;
     * each is refilled in place so its dialog can just be notified.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> styleMenuList = new ArrayList<>();
    LeaseResaleListResult leaseList;

    /**
     * The single request shared by every refresh, paging step and filter change; only page_no
     * distinguishes a reload from a next page.
     */
    private final LeaseResaleRequest mSaleRequest = new LeaseResaleRequest();
    /**
     * Overall range given through setStartAndEnd; it is only forwarded to the filter screen as
     * "start" and "end".
     */
    private float start;
    private float end;
    /**
     * The wear range currently applied, forwarded to the filter screen as "selectstart" and
     * "selectend" so it opens with the same selection.
     */
    private float selectStart;
    private float selectEnd;

    /**
     * Reuses the fragment found by CommonUtil.findFragment and writes the ids into its existing
     * argument bundle, so that fragment must already carry arguments or the put calls fail.
     */
    public static DecorationLeaseResaleListFragment newInstance(FragmentManager fragmentManager, int appId, int productId) {
        DecorationLeaseResaleListFragment fragment = CommonUtil.findFragment(fragmentManager, DecorationLeaseResaleListFragment.class);
        Bundle bundle = fragment.getArguments();
        setArguments(bundle, appId, productId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Arguments and saved state share the keys "appId" and "productId", which onCreateScaffoldView
     * reads back from both.
     */
    private static void setArguments(Bundle bundle, int appId, int productId) {
        bundle.putInt("productId", productId);
        bundle.putInt("appId", appId);
    }

    /**
     * Supplies the banner area to the superclass; valid only after the layout has been inflated.
     */
    @Override
    public ItemBannerMsgBinding getBannerView() {
        return viewBinding.bannerMsgView;
    }

    /**
     * Stores the current ids under the argument keys so a recreated fragment can read them back
     * from savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        setArguments(outState, appId, productId);
    }

    @Override
    protected void onCreateScaffoldView(
            @NonNull View contentView,
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The binding is inflated before anything else here, because every later step and listener
        // reads viewBinding.
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        setContentLayout(viewBinding = FragmentLeaseResaleBinding.inflate(inflater));
        // The isRegistered check avoids a second register call, which EventBus rejects when the
        // subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        if (savedInstanceState != null) {
            if (appId == 0) {
                appId = savedInstanceState.getInt("appId", 0);
            }
            if (productId == 0) {
                productId = savedInstanceState.getInt("productId", 0);
            }
        }

        // Arguments take precedence: when a bundle exists both ids are replaced, even if saved
        // state filled them above.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            appId = bundle.getInt("appId");
            productId = bundle.getInt("productId");
        }

        // Load-more only increments page_no, and the response handler clears items only on page 1,
        // so later pages append; refresh sets page 1 and so replaces the list.
        mSaleRequest.setPage_no(1);
        mSaleRequest.setCustom(null);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
            getDataList();
        });
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mSaleRequest.setPage_no(1);
            getDataList();
        });

        // initData creates the dialogs the dropdown listeners use, and initEvent wires the adapter
        // and clicks; the loading layout stays up until the first response swaps in content or an
        // error view.
        initData();
        initEvent();
        applyFilterParam();

        showLoadingLayout();
        super.initView();
    }

    /**
     * Delivered on the main thread; only events naming ResalePaymentActivity reload page 1, so a
     * finished purchase drops out of or updates the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        if (TextUtils.equals(event.className, ResalePaymentActivity.class.getName())) {
            mSaleRequest.setPage_no(1);
            getDataList();
        }
    }

    /**
     * Clears the wear choice and the request's wear range to 0..0 without fetching; emptying
     * menuList0 and menuList2 also makes the next updateFilterListData rebuild the price and wear
     * menus from the server.
     */
    private void resetWear() {
        currentWearItem = null;
        if (viewBinding != null) {
            viewBinding.wearListTv.setText("磨损区间");
        }

        if (menuList0 != null) {
            menuList0.clear();
        }
        if (menuList2 != null) {
            menuList2.clear();
        }
        mSaleRequest.setPage_no(1);
        selectStart = 0f;
        selectEnd = 0f;
        mSaleRequest.setExterior_start(0f);
        mSaleRequest.setExterior_end(selectEnd);
    }

    /**
     * Wear is reset and product_id written on every call, but a fetch follows only when the id
     * differs and isLoad() is true; passing the current id just clears wear.
     */
    public void setProductId(int productId) {
        resetWear();
        mSaleRequest.setProduct_id(productId);
        if (this.productId != productId) {
            this.productId = productId;
            if (isLoad()) {
                getDataList();
            }
        }
    }

    /**
     * Stores the range without fetching; it affects only what the filter screen receives.
     */
    public void setStartAndEnd(float start, float end) {
        this.start = start;
        this.end = end;
    }

    //初始化下拉筛选数据
    void initData() {
        // Each menu starts from createMenuList(99), and its dialog is set non-focusable.
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        filterPriceDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener0, menuList0);
        filterPriceDialog.setFocusable(false);

        menuList2 = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener2, menuList2);
        wearListDialog.setFocusable(false);

        //租赁过户表款式筛选
        styleMenuList = SelectDropdownMenuDialog.createMenuList(99);
        styleListDialog = new SelectDropdownMenuDialog(getActivity(), onStyleActionListener, styleMenuList);
        styleListDialog.setFocusable(false);
    }

    void initEvent() {
        // The adapter renders two row types: the empty-state placeholder and listing rows whose
        // buttons and clicks are handled below.
        adapter = new MultiTypeAdapter(items);
        viewBinding.saleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.saleRecyclerView.setAdapter(adapter);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(LeaseResaleListResult.LeaseResaleItem.class, new DecorationLeaseResaleBinder() {

            @Override
            public void payResale(LeaseResaleListResult.LeaseResaleItem item) {
                // Logged-out users are sent to login and nothing else happens.
                if (UserInfoManager.getInstance().isUnLogin()) {//未登录状态
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Own listings go to the change-price flow through loadDataChange; other listings
                // open the payment screen with the listing id as "tradeId".
                if (item.isSelf()) {
                    loadDataChange(item.id);
                } else {
                    Intent intent = new Intent(getContext(), ResalePaymentActivity.class);
                    intent.putExtra("tradeId", item.id);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClick(int position) {
                super.onItemClick(position);
                // position is the index in items, and makeScrollData marks the bean built from
                // that same index, so the detail screen can start on the clicked listing.
                List<DetailImageBean> detailImageBeanList = makeScrollData(position);

                Intent intent = new Intent(getActivity(), DetailImageActivity.class);
                intent.putExtra("isLeaseResale", 1);
                intent.putExtra("mode", 2);
                intent.putExtra("position", position);
                intent.putExtra("detailImages", new Gson().toJson(detailImageBeanList));
                intent.putExtra("referrer", "租赁过户表页");

                // Started from the host activity, so the result for request code 1 goes to the
                // activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(intent, 1);
            }
        });

        // All filter-bar clicks share one listener that branches on which view was tapped.
        viewBinding.orderPriceTv.setOnClickListener(onClickListener);
        viewBinding.wearListTv.setOnClickListener(onClickListener);
        viewBinding.styleListTv.setOnClickListener(onClickListener);

        viewBinding.filterLayout.setOnClickListener(onClickListener);

    }

    /**
     * 改价
     */
    void loadDataChange(Long id) {
        // Queries the lessor's resale data for this one id so the change-price screen can be
        // prefilled; the app id sent is GameAppEnum.CSGO's code, not the fragment's appId.
        LeaseOnResaleRequest dataRequest = new LeaseOnResaleRequest();
        // Shown on the application context and dismissed in doFinally, so it closes after success,
        // failure or error alike.
        ProgressDialogHelper.show(MyApplication.getContext(), "加载中...");
        dataRequest.ids = Arrays.asList(id);
        dataRequest.setPage_no(1);
        dataRequest.setApp_id(GameAppEnum.CSGO.getCode());
        dataRequest.setBot_steam_uid(null);
        dataRequest.setSteam_uid(null);

        AppObserver2<BaseResult<SteamGoodsResult>> observer2 = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {

            @Override
            public void onResponse(BaseResult<SteamGoodsResult> response) {

                SteamGoodsResult data = response.getData();
                if (response.isSuccess()) {
                    // A successful response with no rows shows the server message and opens
                    // nothing.
                    if (CommonUtil.isEmpty(data.getRows())) {
                        ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                        return;
                    }
                    // Only the first row is handed over, through a static setter, before the
                    // activity starts; the non-empty check above guarantees index 0 exists.
                    LeaseResaleActivity.setLeaseResaleModify(data.getRows().subList(0, 1));
                    Intent intent = new Intent(getContext(), LeaseResaleActivity.class);
                    intent.putExtra("isChange", true);
                    startActivity(intent);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastHelper.showToast(MyApplication.getContext(), "查询改价数据异常");
            }
        };

        // Created here as well, so the call works even if this runs before onCreateScaffoldView
        // sets leaseApi.
        if (leaseApi == null) {
            leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }

        leaseApi.lessorResaleList(dataRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .subscribe(observer2);
    }

    /**
     * 构造能scroll的数据
     */
    private List<DetailImageBean> makeScrollData(int position) {
        // Only listing rows become beans, so placeholder rows are skipped and bean indexes can
        // differ from item positions; for example a listing at items index 1 behind a placeholder
        // becomes bean 0 but carries position 1.
        List<DetailImageBean> detailImageBeanList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Object itemObject = items.get(i);
            if (itemObject instanceof LeaseResaleListResult.LeaseResaleItem) {
                LeaseResaleListResult.LeaseResaleItem leaseResaleItem = (LeaseResaleListResult.LeaseResaleItem) itemObject;
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(appId);
                detailImageBean.setDetailUrl(leaseResaleItem.productDetailUrl);
                detailImageBean.setTrade_id(leaseResaleItem.tradeId);
                detailImageBean.setProduct_id(leaseResaleItem.productId);
                detailImageBean.leaseResaleId = leaseResaleItem.id;
                // Only the clicked row gets is_add_to_cart 0 and its position; the other beans
                // keep the bean's defaults.
                if (position == i) {
                    detailImageBean.setIs_add_to_cart(0);
                    detailImageBean.setPosition(position);
                }
                detailImageBeanList.add(detailImageBean);
            }
        }
        return detailImageBeanList;
    }

    /**
     * Each dropdown is cancelled and then shown again anchored under its own tab; the filter bar
     * opens the filter screen with index 0.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.orderPriceTv) {
                if (filterPriceDialog != null) {
                    filterPriceDialog.cancel();
                    filterPriceDialog.show(viewBinding.orderPriceTv);
                }
            } else if (view == viewBinding.wearListTv) {
                if (wearListDialog != null) {
                    wearListDialog.cancel();
                    wearListDialog.show(viewBinding.wearListTv);
                }
            } else if (view == viewBinding.styleListTv) {
                if (styleListDialog != null) {
                    styleListDialog.cancel();
                    styleListDialog.show(viewBinding.styleListTv);
                }
            } else if (view == viewBinding.filterLayout) {
                startLeaseClassifySelectActivity(0);
            }
        }
    };

    /**
     * Price-sort picks: only the picked entry is marked selected by identity, and page 1 is
     * refetched with its value as the sort only when that value differs from the current one.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem menu : menuList0) {
                    menu.setSelected(menu == item);
                }
            }
            filterPriceDialog.notifyDataSetChanged();
            if (currentPriceSelectItem == null || currentPriceSelectItem.getValue() != item.getValue()) {
                currentPriceSelectItem = item;
                viewBinding.orderPriceTv.setText(item.getTitle());
                mSaleRequest.setPage_no(1);
                mSaleRequest.setSort(item.getValue());
                getDataList();
            }
        }

        // Restores the normal text colour and arrow when the menu closes; onShow below applies the
        // highlight colour and the open-state arrow.
        @Override
        public void onHide() {
            super.onHide();
            viewBinding.orderPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.orderPriceTv, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.orderPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.orderPriceTv, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Wear picks: the "自定义" entry only marks itself selected and opens the filter screen with
     * index 2, leaving the range to come back in a FilterParam event; other entries apply their
     * own start and end.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener2 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (!item.getTitle().equals("自定义")) {
                if (menuList2 != null) {
                    for (SelectDropdownMenuDialog.SelectItem menu : menuList2) {
                        menu.setSelected(menu == item);
                    }
                }
                wearListDialog.notifyDataSetChanged();

                if (currentWearItem == null || currentWearItem.getValue() != item.getValue()) {
                    currentWearItem = item;
                    // "全部" shows the placeholder label instead of its own title.
                    if (item.getTitle().equals("全部")) {
                        viewBinding.wearListTv.setText("磨损区间");
                    } else {
                        viewBinding.wearListTv.setText(item.getTitle());
                    }

                    // The picked entry's bounds feed both the request and selectStart/selectEnd,
                    // keeping the filter screen in step with the dropdown.
                    selectStart = currentWearItem.start;
                    selectEnd = currentWearItem.end;
                    mSaleRequest.setExterior_start(selectStart);
                    mSaleRequest.setExterior_end(selectEnd);
                    mSaleRequest.setPage_no(1);

                    getDataList();
                }
            } else {
                for (SelectDropdownMenuDialog.SelectItem menu : menuList2) {
                    menu.setSelected(false);
                }
                item.setSelected(true);
                currentWearItem = item;
                wearListDialog.notifyDataSetChanged();
                startLeaseClassifySelectActivity(2);
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.wearListTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.wearListTv, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.wearListTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.wearListTv, R.drawable.wdsp_xsl);
        }
    };


    //款式列表监听
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onStyleActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        // Style picks replace the request's whole tag map with a single paint_type entry, so tags
        // set by onFilterParam are dropped until the next filter event.
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (styleMenuList != null) {
                for (SelectDropdownMenuDialog.SelectItem menu : styleMenuList) {
                    menu.setSelected(menu == item);
                }
            }
            styleListDialog.notifyDataSetChanged();
            if (currentStyleItem == null || currentStyleItem.getValue() != item.getValue()) {
                currentStyleItem = item;
                updateStyleText(currentStyleItem);
                mSaleRequest.setPage_no(1);
                Map<String, List<Object>> tags = new HashMap<>();
                List<Object> paintType = new ArrayList<>();
                paintType.add(currentStyleItem.getValue());
                tags.put("paint_type", paintType);
                mSaleRequest.setTags(tags);
                getDataList();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.styleListTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleListTv, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.styleListTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleListTv, R.drawable.wdsp_xsl);
        }
    };

    //应用筛选
    private void applyFilterParam() {
        // Shows the selected filter icon once for a pending filterParam that has a selection, then
        // clears the field so it is applied only once.
        if (viewBinding != null && filterParam != null && filterParam.isHasSelect) {
            viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            filterParam = null;
        }
    }

    @Override
    public void onLazyLoad() {
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        getDataList();
    }

    //跳转租赁的分类筛选界面
    private void startLeaseClassifySelectActivity(int index) {
        // Passes page type, ids, the overall range and the current wear selection; index comes
        // from the caller (0 from the filter bar, 2 from the custom wear entry).
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", appId);
        intent.putExtra("product_id", productId);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("selectstart", selectStart);
        intent.putExtra("selectend", selectEnd);
        intent.putExtra("index", index);
        intent.setClass(getActivity(), LeaseResaleClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    private void updateStyleText(SelectDropdownMenuDialog.SelectItem currentStyle) {
        // The "默认" style shows the generic "款式" label; any other style shows its title.
        if (TextUtils.equals(currentStyle.getTitle(), "默认")) {
            viewBinding.styleListTv.setText("款式");
        } else {
            viewBinding.styleListTv.setText(currentStyle.getTitle());
        }
    }

    private void getDataList() {
        // The ids are copied into the request on every call, so every trigger fetches for the
        // fragment's current app and product.
        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);

        AppObserver2<BaseResult<LeaseResaleListResult>> observer2 = new AppObserver2<BaseResult<LeaseResaleListResult>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseResaleListResult> response) {

                if (viewBinding != null) {
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }
                showContentLayout();
                // Items are cleared before the success check, so a failed page-1 reload leaves the
                // list empty behind the server-error layout.
                if (mSaleRequest.getPage_no() == 1) {
                    items.clear();
                }
                if (response.isSuccess()) {
                    leaseList = response.getData();
                    // Menus are offered the server's lists on every success, but
                    // updateFilterListData rebuilds only those still empty.
                    updateFilterListData(response.getData().sortList, response.getData().wearList, response.getData().styleList);
                    // Rows, the empty-state text, the refresh layout and hasMore() go to
                    // CommonUtil.dealData, which fills items for the notify call that follows.
                    CommonUtil.dealData(items, leaseList.rows, "暂无租赁过户饰品，请稍后再来", viewBinding == null ? null : viewBinding.smartRefreshLayout, leaseList.hasMore());
                    adapter.notifyDataSetChanged();
                } else {
                    showServerExceptionLayout();
                    toastMsg(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (viewBinding != null) {
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }
                super.onError(throwable);
                String tip = null;
                // An HTTP 429 shows the dedicated string; any other error passes a null tip to the
                // network-error layout.
                if (ServerCodeFilterHelper.isHttpException429(throwable)) {
                    tip = getContext().getString(R.string.networkError429);
                }
                showNetworkExceptionLayout(tip);
            }
        };
        leaseApi.leaseResaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

    //设置价格排序、磨损区间和款式下拉框
    private void updateFilterListData(List<SortBean> sortBeans, List<WearListBean> wearLists, List<PaintBean> styleListBeans) {
        // Each dropdown is rebuilt only while its menu is empty, so the server's menus load once
        // and persist across pages until resetWear empties the price and wear lists; a missing
        // server list hides that tab.
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(sortBeans)) {
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortBeans));
                if (CommonUtil.unEmpty(menuList0)) {
                    // The first sort entry's title is shown and currentPriceSelectItem cleared, so
                    // any later pick counts as a change.
                    viewBinding.orderPriceTv.setText(menuList0.get(0).getTitle());
                }
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                viewBinding.orderPriceTv.setVisibility(View.GONE);
            }
        }
        if (!CommonUtil.unEmpty(menuList2) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wearLists)) {
                viewBinding.wearListTv.setVisibility(View.VISIBLE);
                viewBinding.wearListTv.setText("磨损区间");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createWearList(wearLists));
                currentWearItem = null;
                wearListDialog.notifyDataSetChanged();
            } else {
                viewBinding.wearListTv.setVisibility(View.GONE);
            }
        }

        //款式列表下拉框设置
        if (CommonUtil.isEmpty(styleMenuList) && styleListDialog != null) {
            if (CommonUtil.unEmpty(styleListBeans)) {
                styleMenuList.clear();
                styleMenuList.addAll(SelectDropdownMenuDialog.createStyleList1(styleListBeans));
                viewBinding.styleListTv.setVisibility(View.VISIBLE);
                for (SelectDropdownMenuDialog.SelectItem item : styleMenuList) {
                    item.setSelected(false);
                    //默认选中值为0的款式
                    if (TextUtils.equals(item.getValue() + "", "0")) {
                        currentStyleItem = item;
                        item.setSelected(true);
                        updateStyleText(currentStyleItem);
                    }
                }
                // When no entry has value 0, the first entry is selected as the default.
                if (styleMenuList.size() > 0 && currentStyleItem == null) {
                    currentStyleItem = styleMenuList.get(0);
                    currentStyleItem.setSelected(true);
                    updateStyleText(currentStyleItem);
                }
                styleListDialog.notifyDataSetChanged();
            } else {
                viewBinding.styleListTv.setVisibility(View.GONE);
            }
        }
    }

    private void applySticker(FilterParam filterParam) {
        // All three sticker fields are cleared first so an earlier filter's choice does not carry
        // over into this one.
        mSaleRequest.stickerUnlimited = null;
        mSaleRequest.setSticker_product_ids(null);
        mSaleRequest.setSticker_slot(null);

        // Only searchStickerType 0 sets anything; with stickerIndex 0 the unlimited flag wins over
        // product ids, and stickerIndex 1 sets slots only when the list is non-empty.
        if (filterParam.searchStickerType == 0) {
            if (filterParam.stickerIndex == 0) {//贴纸

                if (filterParam.stickerUnlimited != null) {
                    mSaleRequest.stickerUnlimited = filterParam.stickerUnlimited;
                } else if (CommonUtil.unEmpty(filterParam.productIds)) {
                    mSaleRequest.setSticker_product_ids(filterParam.productIds);
                }
            } else if (filterParam.stickerIndex == 1) {//印花
                if (filterParam.stickerSlot != null && filterParam.stickerSlot.size() > 0) {
                    mSaleRequest.setSticker_slot(filterParam.stickerSlot);
                }
            }
        }
    }

    /**
     * Wraps one value in a list and overwrites any list already under that key.
     */
    private void addTags(Map<String, List<Object>> tags, String key, Object value) {
        List<Object> valueList = new ArrayList<>();
        valueList.add(value);
        tags.put(key, valueList);
    }

    //筛选回调
    @Subscribe
    public void onFilterParam(FilterParam event) {
        // Events for other page types are ignored, so lists sharing the filter screen do not react
        // to each other.
        if (event.pageType == pageType) {
            if (event.isHasSelect) {
                viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }

            CommonUtil.setTextGone(viewBinding.filterContentView, event.totalSelectLabel);
            if (StringUtils.isNotEmpty(event.totalSelectLabel)) {
                viewBinding.filterLayout.setBackgroundResource(R.drawable.rc3_bgcolor0);
            } else {
                viewBinding.filterLayout.setBackgroundResource(R.color.transparent);
            }

            mSaleRequest.setPage_no(1);
            mSaleRequest.setMinPrice(event.minPrice);
            mSaleRequest.setMaxPrice(event.maxPrice);
            mSaleRequest.setPaint_seed(event.module);
            applySticker(event);


            Map<String, List<Object>> tags = new HashMap<>();
            //text
            if (event.exteriorStart == 0f && event.exteriorEnd == 0f) {
                viewBinding.wearListTv.setText("磨损区间");
                for (SelectDropdownMenuDialog.SelectItem menu : menuList2) {
                    menu.setSelected(false);
                }
                if (menuList2.size() > 0) {
                    menuList2.get(0).setSelected(true);
                }
            }
            if (event.exteriorStart != 0 && event.exteriorEnd == 0f) {
                viewBinding.wearListTv.setText("最低:" + event.exteriorStart);
            }
            if (event.exteriorStart == 0 && event.exteriorEnd != 0f) {
                viewBinding.wearListTv.setText("最高:" + event.exteriorEnd);
            }
            if (event.exteriorStart != 0 && event.exteriorEnd != 0f) {
                viewBinding.wearListTv.setText("" + event.exteriorStart + '-' + event.exteriorEnd);
            }
            //checked

            selectStart = event.exteriorStart;
            selectEnd = event.exteriorEnd;

            // The last menu entry acts as the catch-all: it stays selected only when no earlier
            // entry satisfies start >= entry.start and end < entry.end; for example an entry
            // covering 0.07–0.15 matches a range of 0.1–0.12, but 0.1–0.2 falls through to the
            // last entry.
            int other = 1;
            for (int i = 0; i < menuList2.size(); i++) {
                SelectDropdownMenuDialog.SelectItem menu = menuList2.get(i);
                menu.setSelected(false);

                if (i < menuList2.size() - 1) {
                    if (event.exteriorStart >= menu.start && event.exteriorEnd < menu.end) {
                        other = 0;
                        menu.setSelected(true);
                    }
                } else {
                    if (other != 0) {
                        menu.setSelected(true);
                    }
                }
            }
            wearListDialog.notifyDataSetChanged();

            // Both branches send the event's own value, since the else branch runs only when it is
            // 0.
            if (event.exteriorStart != 0f) {
                mSaleRequest.setExterior_start(event.exteriorStart);
            } else {
                mSaleRequest.setExterior_start(0f);
            }
            if (event.exteriorEnd != 0f) {
                mSaleRequest.setExterior_end(event.exteriorEnd);
            } else {
                mSaleRequest.setExterior_end(0f);
            }

            // paint_seed and both prices are always tagged, exterior bounds only when non-zero,
            // fade bounds only when not negative, and blue-percent values as one combined pair or
            // as separate front and back pairs.
            addTags(tags, "paint_seed", event.module);
            addTags(tags, "min_price", event.minPrice);
            addTags(tags, "max_price", event.maxPrice);
            if (event.exteriorStart != 0f) addTags(tags, "exterior_start", event.exteriorStart);
            if (event.exteriorEnd != 0f) addTags(tags, "exterior_end", event.exteriorEnd);
            if (event.fadeStart >= 0) addTags(tags, "fade_start", event.fadeStart);
            if (event.fadeEnd >= 0) addTags(tags, "fade_end", event.fadeEnd);
            if (event.isBluePercentDefault) {
                addTags(tags, "bp_fb_start", event.bpFbStart);
                addTags(tags, "bp_fb_end", event.bpFbEnd);
            } else {
                addTags(tags, "bp_front_start", event.bpFrontStart);
                addTags(tags, "bp_front_end", event.bpFrontEnd);
                addTags(tags, "bp_back_start", event.bpBackStart);
                addTags(tags, "bp_back_end", event.bpBackEnd);
            }

            // Event tags are copied after the fixed keys, so a same-named key from event.tags
            // overwrites them; each list is copied rather than shared.
            for (Map.Entry<String, List<Integer>> entry : event.tags.entrySet()) {
                tags.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            // The new map replaces any paint_type tag set by the style dropdown unless event.tags
            // brings one.
            mSaleRequest.setTags(tags);
            mSaleRequest.setPatchProductIds(event.patchProductIds);


            getDataList();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static SPECIAL_ITEM and the data kept for this page type and app id, then
        // unregisters from EventBus.
        ClassifySelectActivity1.SPECIAL_ITEM = null;
        super.onDestroy();
        ClassifySelectActivity1.removeMapData(pageType, appId);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageTitle() {
        return "租赁过户";
    }

    @Override
    public String getTab() {
        return "租赁过户";
    }
}
