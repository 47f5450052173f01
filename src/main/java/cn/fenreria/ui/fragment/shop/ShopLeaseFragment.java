/*
 * Shows one shop's lease listings as a paged, pull-to-refresh list, or a single empty-state
 * message, depending on the status given by the hosting ShopHomePageActivity. The host sets shop
 * id, app id, status and isSelf. Then onLazyLoad runs requestDataList, then bindViewWithData, then
 * requestData, and finally getDataList, which posts the shared goodsSaleRequest to
 * leaseApi.leaseSaleList and fills items for the MultiTypeAdapter. Paging, refresh, app changes
 * and the price-sort dropdown all edit that one request object and the pageNo counter before
 * calling getDataList again. Tapping lease on a row either opens price revision or runs the
 * agreement and a server-side submit check that leads to payment, real-name auth or an error
 * handler.
 */
package cn.fenreria.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.FragmentShopLeaseBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationLeaseViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.lease.LeasePaymentActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.sale.DecorationPriceRentActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AnnualCreditLeaseCheckErrorHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShopLeaseFragment extends SmartFragment {
    /**
     * One request object is reused for every load; page number, sort, app id and shop id are
     * changed in place, so each call sends the latest filter state.
     */
    private final GoodsSaleRequest goodsSaleRequest = new GoodsSaleRequest();
    /**
     * The page counter is 1-based and mirrors the request's page_no. Load-more increments it,
     * while refresh, an app change or a new sort reset it to 1. A response arriving while it is 1
     * clears items before the new rows are added.
     */
    private int pageNo = 1;
    private FragmentShopLeaseBinding viewBinding;
    private LeaseApi leaseApi;
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    private DecorationLeaseViewBinder decorationLeaseViewBinder;
    /**
     * Holds the last successful list response and stays null until the first one. The rebate-rules
     * dialog reads its rules text.
     */
    private LeaseRentalList leaseRentalList;
    /**
     * Only 1 loads data; 2, 7 and 4 show fixed messages; any other value leaves the list untouched
     * with refresh and load-more disabled.
     */
    private int status;
    private int isSelf;
    private SelectDropdownMenuDialog wearListDialog;
    private boolean isHideAutoDeliver = false;
    private int sendMode = 0;
    /**
     * The sort option last applied to the request. Null means none has been applied yet, so the
     * next pick always reloads.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog filterPriceDialog;
    /**
     * Options backing filterPriceDialog. After the dialog is built with this list, it is refilled
     * in place and the dialog is notified.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();

    @Override
    protected void onCreateScaffoldView(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, inflater, container, savedInstanceState);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        // Inflated with attachToRoot false, because setContentLayout places the root into the
        // scaffold.
        viewBinding = FragmentShopLeaseBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // Initial options used until the server's sortList is applied in updateFilterListData.
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        filterPriceDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener0, menuList0);
        filterPriceDialog.setFocusable(false);
        viewBinding.priceSortView.setOnClickListener(onClickListener);

        adapter = new MultiTypeAdapter(items);
        // The anonymous subclass routes row actions back into this fragment: lease taps and the
        // rebate-rules link.
        decorationLeaseViewBinder = new DecorationLeaseViewBinder(onDecorationItemClickListener) {
            @Override
            public void onLease(GoodsLeaseItem item) {
                super.onLease(item);
                // A priceReviseBtn of 1 starts a new price revision for this single item, 2
                // continues the existing revision named by priceReviseId, and any other value goes
                // to the normal lease check.
                if (item.priceReviseBtn == 1) {
                    ArrayList<GoodsLeaseItem> arrayList = new ArrayList<>();
                    arrayList.add(item);
                    DecorationPriceRentActivity.setGoods(getContext(), arrayList, new DecorationPriceRentActivity.OnChangeDataListener() {
                        @Override
                        public void onChangeData(SteamGoodsResult detailBean) {
                            // The callback can arrive after the fragment is detached; getContext
                            // is then null and nothing is opened.
                            if (getContext() == null) return;
                            if (CommonUtil.isEmpty(detailBean.getRows())) {
                                ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                                return;
                            }
                            // Rows are handed over through a static setter before the activity
                            // starts, and is_change marks the screen as an edit.
                            DecorationPriceRentActivity.setDatas(detailBean.getRows());
                            Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
                            intent.putExtra("is_change", true);
                            startActivity(intent);
                        }
                    });
                } else if (item.priceReviseBtn == 2) {
                    // Same flow as the new-revision case, except the data is fetched by the
                    // existing revision id.
                    DecorationPriceRentActivity.getContinueChangeData(getContext(), item.priceReviseId, new DecorationPriceRentActivity.OnContinueChangeDataListener() {
                        @Override
                        public void onContinueChangeData(SteamGoodsResult detailBean) {
                            if (getContext() == null) return;
                            if (CommonUtil.isEmpty(detailBean.getRows())) {
                                ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                                return;
                            }
                            DecorationPriceRentActivity.setDatas(detailBean.getRows());
                            Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
                            intent.putExtra("is_change", true);
                            startActivity(intent);
                        }
                    });
                } else {
                    leaseCheck(item);
                }
            }

            @Override
            public void openRebateRulesDialog() {
                super.openRebateRulesDialog();
                // Before the first successful load there are no rules to show, so the tap is
                // ignored.
                if (leaseRentalList == null){
                    return;
                }
                Spanned spanned = CommonUtil.getHtmlSpanned(leaseRentalList.rebateRules);
                SimpleDialog.with(viewBinding.getRoot().getContext())
                        .setTitle("租金返利活动规则")
                        .setMessage(spanned)
                        .setRightItem(new ButtonItem("我知道了"))
                        .show();
            }

        };
        // The binder takes the field values current at view creation; a later setIsSelf pushes
        // changes to it while the fragment is added.
        decorationLeaseViewBinder.setHideAutoDeliver(isHideAutoDeliver);
        decorationLeaseViewBinder.setIsSelf(isSelf);

        adapter.register(GoodsLeaseItem.class, decorationLeaseViewBinder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);

        // Incrementing before the request makes the response see pageNo above 1, so rows are
        // appended rather than replacing the list.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            goodsSaleRequest.setPage_no(pageNo);
            getDataList();
        });
        // Resetting to page 1 makes the response clear items and update the host's title count.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            goodsSaleRequest.setPage_no(pageNo);
            getDataList();
        });
    }

    /**
     * Only stored here; it takes effect on the next bindViewWithData.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
        // Before the fragment is added, the value is only stored and is applied when the view is
        // created. After that, every row is redrawn with it.
        if (isAdded()) {
            if (decorationLeaseViewBinder != null) {
                decorationLeaseViewBinder.setIsSelf(isSelf);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void requestDataList() {
        if (isAdded()) {
            if (viewBinding != null) {
                // Both are enabled here, then bindViewWithData disables them again for any status
                // other than 1.
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                viewBinding.smartRefreshLayout.setEnableRefresh(true);
            }

            bindViewWithData();
        }
    }

    /**
     * The page is shown for the first time: it loads as requestDataList does, now that it is added.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestDataList();
    }

    /**
     * Uses viewBinding without a null check, so it relies on being reached only through
     * requestDataList while the fragment is added. For status 2, 7 or 4 the whole list is replaced
     * by one DataEmpty1 row carrying the matching tip.
     */
    private void bindViewWithData() {

        if (status == 1) {
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.smartRefreshLayout.setEnableRefresh(false);
            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        }

        if (status == 1) {
            requestData();
        } else if (status == 2) {
            DataEmpty1 dataEmpty1 = new DataEmpty1();
            dataEmpty1.setTips("店铺打烊中");
            items.clear();
            items.add(dataEmpty1);
            adapter.notifyDataSetChanged();
        } else if (status == 7) {
            DataEmpty1 dataEmpty1 = new DataEmpty1();
            dataEmpty1.setTips("该店铺未公开展示哦~");
            items.clear();
            items.add(dataEmpty1);
            adapter.notifyDataSetChanged();
        } else if (status == 4) {
            DataEmpty1 dataEmpty1 = new DataEmpty1();
            dataEmpty1.setTips("没有找到相应的店铺信息");
            items.clear();
            items.add(dataEmpty1);
            adapter.notifyDataSetChanged();
        }
    }

    private void leaseCheck(GoodsLeaseItem result) {
        // The submit check runs only inside the callback passed to openTreadAgreement, after that
        // agreement step for the item's app.
        CommonUtil.openTreadAgreement(getContext(), result.appId ,12, getChildFragmentManager(), () -> {
            AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(this) {
                @Override
                public void onResponse(BaseResult<Object> data) {
                    // On success the payment screen gets the trade id, the lease mode and the
                    // referrer label.
                    if (data.isSuccess()){

                        Intent intent = new Intent(getContext(), LeasePaymentActivity.class);
                        intent.putExtra("referrer", "饰品列表页");
                        intent.putExtra("TRADE_ID",result.id);
                        intent.putExtra("IS_LEASE_MODE",result.leaseMode);
                        getContext().startActivity(intent);

                    } else if (data.getCode() == IgxeErrorCode.NEED_REAL_NAME_AUTH){
                        // This error code sends the user to real-name verification instead of
                        // showing a toast.
                        Intent intent = new Intent(getContext(), RealNameAuthActivity.class);
                        startActivity(intent);
                    } else if (data.getCode() == 410019) {
                        String bostSteamId = CommonUtil.getBotSteamUId(data.getData());
                        if(getActivity() != null) {
                            CommonUtil.handleLeaseCookieInvalid(getActivity(), data.getMessage(), bostSteamId);
                        }
                    } else if (!AnnualCreditLeaseCheckErrorHelper.handle(ShopLeaseFragment.this, data)) {
                        toastMsg(data.getMessage());
                    }
                }
            };

            // Shown before subscribing; doFinally dismisses it whether the check succeeds, fails
            // or is disposed.
            ProgressDialogHelper.show(getContext(), "加载中");

            QueryGoodsInfoParam param = new QueryGoodsInfoParam(result.id);
            Context ctx = getContext();
            // Reports 1 when any VPN is connected, and 0 otherwise or when the context is already
            // gone.
            param.vpnSatus = (ctx != null && NetWorkUtils.isAnyVpnConnected(ctx)) ? 1 : 0;
            leaseApi.leaseSubmitCheck(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(observer);

        });
    }

    //点击放大图
    private final OnDecorationItemClickListener onDecorationItemClickListener = new OnDecorationItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            // Opens the image viewer with every lease row converted, so the viewer can page across
            // the list starting at the tapped one.
            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("YG_TYPE", 2);
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
            intent.putExtra("referrer","饰品列表页");
            startActivity(intent);
        }

        @Override
        public void goUpdatePrice(long appId, int position) {
        }

        @Override
        public void goBuy(int position) {
        }
    };

    // 获取data转换对象
    public List<DetailImageBean> makeScrollData(int position) {
        // Builds one bean per GoodsLeaseItem and skips NoMoreData and DataEmpty1 rows. The bean
        // whose items index equals position gets setPosition and is_add_to_cart 0. Example: items
        // [lease, lease, NoMoreData] with position 1 gives two beans, and the second is marked.
        List<DetailImageBean> dataList = new ArrayList<>();

        for (int x = 0; x < items.size(); x++) {
            if (items.get(x) instanceof GoodsLeaseItem) {
                GoodsLeaseItem goodsLeaseItem;
                goodsLeaseItem = (GoodsLeaseItem) items.get(x);

                DetailImageBean detailImageBean = new DetailImageBean();
                // The app id comes from the current request, not from the row.
                detailImageBean.setApp_id(goodsSaleRequest.getApp_id());
                detailImageBean.setTrade_id(goodsLeaseItem.id);
                detailImageBean.setProduct_id(goodsLeaseItem.productId);
                detailImageBean.setShareByImg(goodsLeaseItem.shareByImg);
                detailImageBean.setDetailUrl(goodsLeaseItem.detailUrl);
                detailImageBean.setPriceReviseBtn(goodsLeaseItem.priceReviseBtn);

                if (position == x) {
                    detailImageBean.setIs_add_to_cart(0);
                    detailImageBean.setPosition(position);
                }

                dataList.add(detailImageBean);
            }
        }

        return dataList;
    }

    public void setShopId(int shopId) {
        // Changes the request in place without resetting paging or reloading.
        goodsSaleRequest.shopId = shopId;
    }

    public void setAppId(int appId) {
        // Only a real change resets paging to page 1; setting the same id keeps the current page.
        // No reload is triggered here.
        if (goodsSaleRequest.getApp_id() != appId) {
            goodsSaleRequest.setApp_id(appId);
            pageNo = 1;
            goodsSaleRequest.setPage_no(pageNo);
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading layout covers the list until onResponse or onError swaps in content or an
        // error layout.
        showLoadingLayout();
        getDataList();
    }

    private void updateFilterListData(List<SortBean> sortList, List<WearListBean> wearList){
        // The rebuild runs only while menuList0 is empty; once it has been filled, later responses
        // leave it as is. An empty sortList hides the sort button instead.
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null){
            if (CommonUtil.unEmpty(sortList)){
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortList));
                if (CommonUtil.unEmpty(menuList0)){
                    viewBinding.priceSortView.setText(menuList0.get(0).getTitle());
                }

                // Clearing the selection makes the user's next pick always trigger a reload with
                // its sort value.
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                viewBinding.priceSortView.setVisibility(View.GONE);
            }
        }
    }

    private void getDataList() {
        AppObserver2<BaseResult<LeaseRentalList>> observer = new AppObserver2<BaseResult<LeaseRentalList>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseRentalList> detailBeanBaseResult) {
                if (detailBeanBaseResult.isSuccess()) {
                    showContentLayout();
                    leaseRentalList = detailBeanBaseResult.getData();
                    // Copied from every successful response.
                    sendMode = leaseRentalList.sendMode;
                    updateFilterListData(detailBeanBaseResult.getData().sortList, detailBeanBaseResult.getData().wearList);

                    if (pageNo == 1) {
                        // requireActivity throws if the fragment is detached, and the cast assumes
                        // the host is ShopHomePageActivity. Only page 1 updates the tab count,
                        // from the response's total rows.
                        ShopHomePageActivity activity = (ShopHomePageActivity) requireActivity();
                        activity.updateTitleNumber(ShopLeaseFragment.this, detailBeanBaseResult.getData().getRowsTotal());

                        items.clear();
                    }

                    // The refresh layout is passed as null when the view is gone; the empty-row
                    // text and the hasMore flag are passed along with the new rows.
                    CommonUtil.dealData(items, leaseRentalList.rows, "暂无数据", viewBinding == null ? null : viewBinding.smartRefreshLayout, leaseRentalList.hasMore());
                    adapter.notifyDataSetChanged();

                } else if (detailBeanBaseResult.getCode() == IgxeErrorCode.CODE4001) { // 显示无数据
                    // For this code the server message is shown as the only row, on the content
                    // layout rather than an error screen.
                    showContentLayout();
                    items.clear();
                    items.add(new DataEmpty1(detailBeanBaseResult.getMessage()));
                    adapter.notifyDataSetChanged();
                } else {
                    // Any other failure shows the server-exception layout and toasts the message.
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), detailBeanBaseResult.getMessage());
                }


            }

            @Override
            public void onError(Throwable e) {
                // Refresh and load-more are stopped before the base error handling, then the
                // network-exception layout is shown.
                if (viewBinding != null) {
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }

                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // Set on every call, so it holds whatever else has changed in the shared request.
        goodsSaleRequest.setCustom(6);

        leaseApi.leaseSaleList(goodsSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success, error or disposal so the refresh and load-more
                        // spinners always stop; it reads viewBinding without a null check.
                        CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                    }
                })
                .subscribe(observer);

    }


    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem data) {
            if (menuList0 != null) {
                // Selection is compared by identity, so exactly the tapped option stays marked.
                for (SelectDropdownMenuDialog.SelectItem datum : menuList0) {
                    datum.setSelected(datum == data);
                }
            }

            filterPriceDialog.notifyDataSetChanged();
            // Reloads only when the value changes. Example: current value 2 and a pick of 2 sends
            // nothing; a pick of 3 resets to page 1, sets sort 3 and reloads.
            if (currentPriceSelectItem == null || currentPriceSelectItem.getValue() != data.getValue()) {
                currentPriceSelectItem = data;
                viewBinding.priceSortView.setText(data.getTitle());
                pageNo = 1;
                goodsSaleRequest.setPage_no(pageNo);
                goodsSaleRequest.setSort(data.getValue());
                getDataList();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            // Restores the theme text color and the default dropdown arrow when the menu closes;
            // onShow applies the highlighted look.
            viewBinding.priceSortView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.priceSortView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.priceSortView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.priceSortView, R.drawable.wdsp_xsl);
        }

    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is attached only to priceSortView, and the dialog anchors under it.
            if (v == viewBinding.priceSortView) {
                if (filterPriceDialog != null) {
                    filterPriceDialog.show(viewBinding.priceSortView);
                }
            }

        }
    };
}
