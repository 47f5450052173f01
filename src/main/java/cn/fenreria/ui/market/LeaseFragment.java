/*
 * Shows a paged, filterable list of lease listings for one app and product id, with an optional
 * banner of up to five long-lease items at the top. All filter state lives in the shared
 * mSaleRequest. The sort, wear and style dropdowns, the auto-send toggle and FilterParam events
 * from the classify screen each edit that request, reset pageNo to 1 and call getDataList. On page
 * 1, getDataList chains into getLongLeaseDataList, which rebuilds items with the banner group;
 * updateLeaseList then adds the rows and fills the dropdown menus. Later pages go straight to
 * updateLeaseList. appId, productId, uuid and hasUpload are mirrored into the arguments Bundle so
 * they survive recreation.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentLeaseBinding;
import cn.fenreria.databinding.ItemBannerMsgBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.LeasePointActionParam;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.event.RefreshLongLeaseEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationLeaseViewBinder;
import cn.fenreria.provider.DecorationLongLeaseBannerGroup;
import cn.fenreria.provider.DecorationLongLeaseBannerViewHolder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.LongleaseListDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.LeaseClassifySelectActivity;
import cn.fenreria.ui.lease.LeasePaymentActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.sale.DecorationPriceRentActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AnnualCreditLeaseCheckErrorHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.IdUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在租
 */
public class LeaseFragment extends SaleBannerMoreFragment {
    /**
     * Set in onCreateScaffoldView. Some response handlers null-check it before touching views.
     */
    private FragmentLeaseBinding viewBinding;
    private LeaseApi leaseApi;
    private int appId;
    private int productId;
    /**
     * Fixed page type. It keys this page's data in ClassifySelectActivity1 and filters FilterParam
     * events so only matching ones are applied.
     */
    private final int pageType = PageType.DECORATION_LEASE;
    /**
     * Regenerated whenever the app/product pair changes. It is sent with lease checks, copied into
     * every detail bean and passed to YG.leasePointAction.
     */
    private String uuid;
    /**
     * Lets YG.leasePointAction run once per uuid. It becomes true after onResume or
     * setAppIdAndProductId makes the call, and false when the ids change while the fragment is not
     * resumed.
     */
    private boolean hasUpload = false;

    /**
     * Read from arguments when the view is built. It hides the auto-send toggle and is handed to
     * the row binder and the long-lease dialog.
     */
    private boolean isHideAutoDeliver = false;
    /**
     * Sort options. They start from createMenuList(99), and updateFilterListData replaces them
     * from the server's sortList only while the list is empty.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    /**
     * Wear range options, rebuilt from the server's wearList while empty. onFilterParam treats the
     * last entry as the custom item.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();

    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog wearListDialog;
    /**
     * Copied from leaseRentalList.sendMode on every updateLeaseList. It becomes sendMode2 when
     * auto-send is switched on.
     */
    private int sendMode;
    /**
     * Set only through setStartAndEnd and forwarded to the classify screen. These are separate
     * from the selectStart/selectEnd wear bounds.
     */
    private float start;
    private float end;
    private SelectDropdownMenuDialog styleListDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> styleMenuList = new ArrayList<>();
    private SelectDropdownMenuDialog.SelectItem currentStyleItem;

    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;

    /**
     * 1-based page number. Every filter change resets it to 1 and load-more increments it. Its
     * value in getDataList's response decides whether the long-lease banner request runs.
     */
    private int pageNo = 1;
    /**
     * One request object shared by every filter. Its fields persist across pages, so load-more
     * repeats the current filters.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
    /**
     * 0 means the auto-send filter is off. Otherwise it holds the server's sendMode and is sent as
     * buy_method.
     */
    private int sendMode2 = 0;
    private MultiTypeAdapter adapter;
    /**
     * Backing list for the adapter. It mixes an optional DecorationLongLeaseBannerGroup at index
     * 0, GoodsLeaseItem rows, and the NoMoreData/DataEmpty1 markers.
     */
    private final Items items = new Items();

    /**
     * Latest successful main-list response. updateLeaseList and the rebate rules dialog read it.
     */
    private LeaseRentalList leaseRentalList;

    /**
     * Wear bounds chosen in the dropdown or the filter screen. A value of 0 means no bound, as
     * resetScreenList and onFilterParam show.
     */
    private float selectStart;
    private float selectEnd;

    /**
     * Reuses the fragment that CommonUtil.findFragment returns and writes into its existing
     * arguments Bundle. The fresh uuid and hasUpload false make YG.leasePointAction run again on
     * the next resume.
     */
    public static LeaseFragment newInstance(FragmentManager fragmentManager, int appId, int product_id) {
        LeaseFragment fragment = CommonUtil.findFragment(fragmentManager, LeaseFragment.class);
        Bundle bundle = fragment.getArguments();
        setArguments(bundle, appId, product_id, IdUtil.getUUID(), false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes the four keys that onCreateScaffoldView reads back. onSaveInstanceState uses the same
     * helper for saved state, so the key names stay in one place.
     */
    private static void setArguments(Bundle bundle, int appId, int product_id, String uuid, boolean hasUpload) {
        bundle.putInt("productId", product_id);
        bundle.putInt("appId", appId);
        bundle.putString("yg_uuid", uuid);
        bundle.putBoolean("hasUpload", hasUpload);
    }

    /**
     * Kept as a field so onDestroy can call onDestroy on it.
     */
    DecorationLongLeaseBannerViewHolder decorationLongLeaseBannerViewHolder;

    @Override
    public ItemBannerMsgBinding getBannerView() {
        return viewBinding.bannerMsgView;
    }

    /**
     * Only updates the arguments. The flag takes effect when onCreateScaffoldView reads it,
     * because views and the binder are not touched here.
     */
    public void setHideAutoDeliver(boolean b) {
        Bundle arguments = getArguments();
        arguments.putBoolean("isHideAutoDeliver", b);
        setArguments(arguments);
    }

    /**
     * Saves the current fields, not the arguments, so ids and uuid changed by setAppIdAndProductId
     * are kept.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        setArguments(outState, appId, productId, uuid, hasUpload);
    }

    /**
     * Only onItemClicked acts. It opens the detail pager with LEASE_LIST, so the banner row is
     * subtracted from the position.
     */
    private final OnDecorationItemClickListener onDecorationItemClickListener = new OnDecorationItemClickListener() {

        @Override
        public void onItemClicked(int position) {
            startDetailImagesActivity(position, RefreshLongLeaseEvent.IntoType.LEASE_LIST, null);
        }

        @Override
        public void goBuy(int position) {

        }

        @Override
        public void goUpdatePrice(long tradeId, int position) {


        }
    };

    /**
     * Reads saved state first; the arguments Bundle, when present, then overwrites those fields,
     * so arguments win. It then builds the three dropdowns, the refresh listeners and the
     * multi-type adapter before handing off to the base initView.
     */
    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);

        // The guard stops a repeat call from registering this fragment on the event bus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        // Saved values fill only fields still at their defaults. hasUpload is taken
        // unconditionally.
        if (savedInstanceState != null) {
            if (appId == 0) appId = savedInstanceState.getInt("appId", 0);
            if (productId == 0) productId = savedInstanceState.getInt("productId", 0);
            if (TextUtils.isEmpty(uuid)) uuid = savedInstanceState.getString("yg_uuid");
            hasUpload = savedInstanceState.getBoolean("hasUpload", false);
        }

        // Clears rows so a rebuilt view does not show stale items before the next fetch.
        items.clear();
        Bundle arguments = getArguments();
        if (arguments != null) {
            appId = arguments.getInt("appId");
            productId = arguments.getInt("productId");
            uuid = arguments.getString("yg_uuid");
            hasUpload = arguments.getBoolean("hasUpload", false);
            isHideAutoDeliver = arguments.getBoolean("isHideAutoDeliver", false);
        }

        viewBinding = FragmentLeaseBinding.inflate(inflater);
        viewBinding.filterLayout.setOnClickListener(onClickListener);

        // Each dialog starts with the list from createMenuList(99). updateFilterListData swaps in
        // server options only if that list is empty at that point.
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        filterPriceDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener0, menuList0);
        filterPriceDialog.setFocusable(false);

        // Default sort value. The long-lease requests use the same value.
        mSaleRequest.setSort(10);

        menuList2 = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener2, menuList2);
        wearListDialog.setFocusable(false);

        styleMenuList = SelectDropdownMenuDialog.createMenuList(99);
        styleListDialog = new SelectDropdownMenuDialog(getActivity(), onStyleActionListener, styleMenuList);
        styleListDialog.setFocusable(false);

        // Load-more advances pageNo and reuses mSaleRequest's filters. Since pageNo > 1, the
        // response appends through updateLeaseList directly.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(layout -> {
            pageNo = pageNo + 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();
        });

        // Pull-to-refresh goes back to page 1, so the response passes through getLongLeaseDataList
        // and the banner is rebuilt.
        viewBinding.smartRefreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            mSaleRequest.setPage_no(1);
            getDataList();
        });

        setContentLayout(viewBinding);


        // The adapter wraps the same items instance, so every change to items is followed by
        // notifyDataSetChanged.
        adapter = new MultiTypeAdapter(items);
        // The anonymous subclass forwards lease and rebate-rule taps to this fragment after the
        // binder's own handling.
        DecorationLeaseViewBinder decorationViewBinder = new DecorationLeaseViewBinder(onDecorationItemClickListener) {
            @Override
            public void onLease(GoodsLeaseItem item) {
                super.onLease(item);
                onLease1(item);
            }

            @Override
            public void openRebateRulesDialog() {
                super.openRebateRulesDialog();
                openRebateRulesDialog1();
            }
        };
        // The binder gets the flag only here. A later setHideAutoDeliver call does not reach it.
        decorationViewBinder.setHideAutoDeliver(isHideAutoDeliver);
        adapter.register(GoodsLeaseItem.class, decorationViewBinder);

        // Forwards the banner's show-dialog callback to showLongleaseDialog.
        decorationLongLeaseBannerViewHolder = new DecorationLongLeaseBannerViewHolder(getContext()) {
            @Override
            public void onShowLongleaseDialog() {
                super.onShowLongleaseDialog();
                showLongleaseDialog();
            }
        };
        adapter.register(DecorationLongLeaseBannerGroup.class, decorationLongLeaseBannerViewHolder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.saleRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        viewBinding.saleRecyclerView.setAdapter(adapter);

        viewBinding.tvOrderPrice.setOnClickListener(onClickListener);
        viewBinding.tvWearList.setOnClickListener(onClickListener);

        viewBinding.styleView.setOnClickListener(onClickListener);
        viewBinding.autoSendView.setOnClickListener(onClickListener);

        // The toggle and its companion icon are hidden or shown together.
        viewBinding.autoSendView.setVisibility(isHideAutoDeliver ? View.GONE : View.VISIBLE);
        viewBinding.ivAuto.setVisibility(isHideAutoDeliver ? View.GONE : View.VISIBLE);

        // Marks the filter icon if setClassifyItem1 left a filterParam with a selection, then
        // drops it.
        applyFilterParam();

        super.initView();
    }

    /**
     * Branches on priceReviseBtn: 1 starts a new price-revise lease through setGoods, 2 resumes
     * one by priceReviseId, and any other value runs leaseCheck. Both revise paths toast and stop
     * when the result has no rows. Otherwise they pass the rows to
     * DecorationPriceRentActivity.setDatas before starting it with a flag extra naming the mode.
     */
    public void onLease1(GoodsLeaseItem item) {
        if (item.priceReviseBtn == 1) {
            //改价租赁
            ArrayList<GoodsLeaseItem> goods = new ArrayList<>();
            goods.add(item);
            DecorationPriceRentActivity.setGoods(getContext(), goods, new DecorationPriceRentActivity.OnChangeDataListener() {
                @Override
                public void onChangeData(SteamGoodsResult data) {
                    // A null context means the fragment is no longer attached, and startActivity
                    // below needs it.
                    if (getContext() == null)
                        return;
                    if (CommonUtil.isEmpty(data.getRows())) {
                        ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                        return;
                    }
                    DecorationPriceRentActivity.setDatas(data.getRows());
                    Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
                    intent.putExtra("is_change", true);
                    startActivity(intent);
                }
            });

        } else if (item.priceReviseBtn == 2) {
            //继续改价租赁
            DecorationPriceRentActivity.getContinueChangeData(getContext(), item.priceReviseId, new DecorationPriceRentActivity.OnContinueChangeDataListener() {
                @Override
                public void onContinueChangeData(SteamGoodsResult data) {
                    if (CommonUtil.isEmpty(data.getRows())) {
                        ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                        return;
                    }
                    DecorationPriceRentActivity.setDatas(data.getRows());
                    Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
                    intent.putExtra("is_continue_change", true);
                    startActivity(intent);
                }
            });

        } else {
            //租赁
            leaseCheck(item);
        }
    }

    /**
     * Renders rebateRules from the last main-list response as HTML. Before the first successful
     * load, leaseRentalList is null and nothing is shown.
     */
    public void openRebateRulesDialog1() {
        if (leaseRentalList != null) {
            Spanned html;
            html = CommonUtil.getHtmlSpanned(leaseRentalList.rebateRules);
            SimpleDialog.with(viewBinding.getRoot().getContext())
                    .setTitle("租金返利活动规则")
                    .setMessage(html)
                    .setRightItem(new ButtonItem("我知道了"))
                    .show();
        }
    }

    /**
     * Handles events posted from other screens on the main thread, because each branch touches UI.
     * Checks run in order intoLeaseItem, intoDetailItem, openRebateRulesDialog, so only the first
     * match is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLongLease(RefreshLongLeaseEvent event) {
        if (event.intoLeaseItem != null) {
            onLease1(event.intoLeaseItem);
        } else if (event.intoDetailItem != null) {
            startDetailImagesActivity(event.position, event.intoType, event.intoRows);
        } else if (event.openRebateRulesDialog) {
            openRebateRulesDialog1();
        }

    }

    /**
     * Builds a separate request with only the app and product ids from mSaleRequest (set by
     * getDataList), plus super_long 1 and sort 10, so the dialog's list ignores the current
     * filters. The dialog is found or created through CommonUtil.findFragment, shown, and then
     * given this fragment and the request to load.
     */
    public void showLongleaseDialog() {

        GoodsSaleRequest mLastSaleRequest = new GoodsSaleRequest();
        mLastSaleRequest.setApp_id(mSaleRequest.getApp_id());
        mLastSaleRequest.setProduct_id(mSaleRequest.getProduct_id());
        mLastSaleRequest.setSuper_long(1);
        mLastSaleRequest.setSort(10);

        LongleaseListDialog dialog = CommonUtil.findFragment(requireActivity().getSupportFragmentManager(), LongleaseListDialog.class);
        dialog.isHideAutoDeliver = isHideAutoDeliver;
        dialog.show(requireActivity().getSupportFragmentManager());
        dialog.getDataList(this, mLastSaleRequest);
    }

    /**
     * Stored bounds that startLeaseClassifySelectActivity forwards as the start and end extras.
     */
    public void setStartAndEnd(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Runs only after openTreadAgreement invokes its callback and CommonUtil.isInstalledSteam
     * returns true. On success it opens LeasePaymentActivity with the trade id and lease mode.
     * NEED_REAL_NAME_AUTH opens real-name auth, and code 410019 passes the message and the bot uid
     * from the data to handleLeaseCookieInvalid. Any other failure goes first to
     * AnnualCreditLeaseCheckErrorHelper and is toasted only when that returns false.
     */
    private void leaseCheck(GoodsLeaseItem mLeaseItem) {
        CommonUtil.openTreadAgreement(getContext(), mLeaseItem.appId, 12, getChildFragmentManager(), () -> {
            if (CommonUtil.isInstalledSteam(getContext())) {
                AppObserver2<BaseResult<Object>> response = new AppObserver2<BaseResult<Object>>(this) {
                    @Override
                    public void onResponse(BaseResult<Object> response) {
                        if (response.isSuccess()) {
                            Intent intent = new Intent(getContext(), LeasePaymentActivity.class);
                            intent.putExtra("referrer", "饰品列表页");
                            intent.putExtra("TRADE_ID", mLeaseItem.id);
                            intent.putExtra("IS_LEASE_MODE", mLeaseItem.leaseMode);
                            getContext().startActivity(intent);
                        } else if (response.getCode() == IgxeErrorCode.NEED_REAL_NAME_AUTH) {
                            Intent intent = new Intent(getContext(), RealNameAuthActivity.class);
                            startActivity(intent);
                        } else if (response.getCode() == 410019) {
                            String botSteamUid = CommonUtil.getBotSteamUId(response.getData());
                            if (getActivity() != null) {
                                CommonUtil.handleLeaseCookieInvalid(getActivity(), response.getMessage(), botSteamUid);
                            }
                        } else {
                            if (!AnnualCreditLeaseCheckErrorHelper.handle(LeaseFragment.this, response)) {
                                toastMsg(response.getMessage());
                            }
                        }

                    }
                };
                // Shown before subscribing and dismissed in doFinally, so it closes on success,
                // error or disposal.
                ProgressDialogHelper.show(getContext(), "加载中");
                QueryGoodsInfoParam param = new QueryGoodsInfoParam(mLeaseItem.id);
                // 1 when any VPN is connected, otherwise 0, including when there is no context.
                param.vpnSatus = getContext() != null && NetWorkUtils.isAnyVpnConnected(getContext()) ? 1 : 0;
                param.uuid = uuid;
                leaseApi.leaseSubmitCheck(param)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ProgressDialogHelper::dismiss)
                        .subscribe(response);
            }
        });

    }

    /**
     * Clears the static SPECIAL_ITEM and this page's map data in ClassifySelectActivity1 so these
     * filter choices are not left behind. It then unregisters from the event bus that
     * onCreateScaffoldView registered.
     */
    @Override
    public void onDestroy() {
        ClassifySelectActivity1.SPECIAL_ITEM = null;
        super.onDestroy();
        ClassifySelectActivity1.removeMapData(pageType, appId);
        EventBus.getDefault().unregister(this);

        if (decorationLongLeaseBannerViewHolder != null) {
            decorationLongLeaseBannerViewHolder.onDestroy();
        }
    }

    /**
     * Builds one bean per item in list order. Only the bean at index position gets is_add_to_cart
     * 0 and its position set. For example, with four items and position 2, beans 0, 1 and 3 keep
     * their defaults.
     */
    public List<DetailImageBean> makeScrollData(int position, List<GoodsLeaseItem> list) {
        List<DetailImageBean> beans = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            GoodsLeaseItem item = list.get(j);
            DetailImageBean bean = new DetailImageBean();
            bean.setApp_id(appId);
            bean.setTrade_id(item.id);
            bean.setProduct_id(item.productId);
            bean.setShareByImg(item.shareByImg);
            bean.setDetailUrl(item.detailUrl);
            bean.setPriceReviseBtn(item.priceReviseBtn);
            bean.leaseMore = item.leaseMode;
            bean.uuid = uuid;
            if (position == j) {
                bean.setIs_add_to_cart(0);
                bean.setPosition(position);
            }
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Picks the source list by intoType. LEASE_LIST collects the GoodsLeaseItem rows from items,
     * BANNERLONGLEASE uses the banner group at index 0, and LISTLONGLEASE uses the rows passed in.
     * The list is serialized with Gson into the detailImages extra; for BANNERLONGLEASE with no
     * banner group at index 0, that extra is not added.
     */
    public void startDetailImagesActivity(int position, RefreshLongLeaseEvent.IntoType intoType, List<GoodsLeaseItem> rows) {
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        if (intoType == RefreshLongLeaseEvent.IntoType.LEASE_LIST) {
            ArrayList<GoodsLeaseItem> leaseItems = new ArrayList<>();
            if (CommonUtil.unEmpty(items)) {
                // Adapter position 3 with the banner at index 0 becomes 2, the third
                // GoodsLeaseItem. Markers such as NoMoreData are skipped without changing
                // position.
                for (Object o : items) {
                    if (o instanceof DecorationLongLeaseBannerGroup) {
                        //列表位置需去掉长租横幅
                        position--;
                        continue;
                    }
                    if (o instanceof GoodsLeaseItem) {
                        leaseItems.add((GoodsLeaseItem) o);
                    }
                }
            }
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position, leaseItems)));
        } else if (intoType == RefreshLongLeaseEvent.IntoType.BANNERLONGLEASE) {
            if (CommonUtil.unEmpty(items) && items.get(0) instanceof DecorationLongLeaseBannerGroup) {
                DecorationLongLeaseBannerGroup bannerGroup = (DecorationLongLeaseBannerGroup) items.get(0);
                intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position, bannerGroup.bannerList)));
            }
        } else if (intoType == RefreshLongLeaseEvent.IntoType.LISTLONGLEASE) {
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position, rows)));
        }
        // For LEASE_LIST this is the position already adjusted for the banner.
        intent.putExtra("position", position);
        intent.putExtra("YG_TYPE", 2);
        intent.putExtra("referrer", "饰品列表页");
        startActivity(intent);
    }


    /**
     * One listener serves every filter-bar view, dispatched by identity. Opening the price or wear
     * dropdown cancels the other one first.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.tvOrderPrice) {
                wearListDialog.cancel();
                if (filterPriceDialog != null) {
                    filterPriceDialog.show(viewBinding.tvOrderPrice);
                }
            } else if (v == viewBinding.tvWearList) {
                filterPriceDialog.cancel();
                if (wearListDialog != null) {
                    wearListDialog.show(viewBinding.tvWearList);
                }
            } else if (v == viewBinding.styleView) {
                if (styleListDialog != null) {
                    styleListDialog.cancel();
                    styleListDialog.show(viewBinding.styleView);
                }

            } else if (v == viewBinding.filterLayout) {
                startLeaseClassifySelectActivity(0);
            } else if (v == viewBinding.autoSendView) {
                // Switching on copies the server sendMode into sendMode2; switching off sends 0.
                // Either way, the list is fetched again from page 1 with buy_method set.
                if (sendMode2 == 0) {
                    sendMode2 = sendMode;
                    viewBinding.autoSendView.setImageResource(R.drawable.auto_send_select);
                } else {
                    sendMode2 = 0;
                    viewBinding.autoSendView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.autoSend));
                }
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                mSaleRequest.setBuy_method(sendMode2);
                getDataList();
            }
            // Click tracking is wrapped in a catch of Throwable, so a tracking failure cannot
            // break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable tr) {
            }
        }
    };

    /**
     * Sort dropdown: only the picked item stays selected. Page 1 is refetched only when its value
     * differs from currentPriceSelectItem, so re-picking the current sort just redraws.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem select : menuList0) {
                    select.setSelected(select == item);
                }
            }
            filterPriceDialog.notifyDataSetChanged();

            if (currentPriceSelectItem == null || currentPriceSelectItem.getValue() != item.getValue()) {
                currentPriceSelectItem = item;
                viewBinding.tvOrderPrice.setText(item.getTitle());
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);
                mSaleRequest.setSort(item.getValue());
                getDataList();
            }
        }

        // onHide and onShow swap the label colour and arrow drawable to reflect whether the
        // dropdown is open.
        @Override
        public void onHide() {
            super.onHide();
            viewBinding.tvOrderPrice.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.tvOrderPrice, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvOrderPrice.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.tvOrderPrice, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Wear dropdown. Picking "自定义" (custom) selects only that item and opens the classify screen
     * at index 2 instead of fetching. Other items set the exterior bounds from the item's start
     * and end and refetch page 1 when the value changed. "全部" (all) restores the default "磨损区间"
     * (wear range) label.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener2 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {

            if (!item.getTitle().equals("自定义")) {
                if (menuList2 != null) {
                    for (SelectDropdownMenuDialog.SelectItem select : menuList2) {
                        select.setSelected(select == item);
                    }
                }
                wearListDialog.notifyDataSetChanged();

                if (currentWearItem == null || currentWearItem.getValue() != item.getValue()) {
                    currentWearItem = item;
                    if (item.getTitle().equals("全部")) {
                        viewBinding.tvWearList.setText("磨损区间");
                    } else {
                        viewBinding.tvWearList.setText(item.getTitle());
                    }

                    selectStart = currentWearItem.start;
                    selectEnd = currentWearItem.end;
                    mSaleRequest.setExterior_start(selectStart);
                    mSaleRequest.setExterior_end(selectEnd);
                    pageNo = 1;
                    mSaleRequest.setPage_no(pageNo);
                    getDataList();
                }
            } else {
                // The custom pick leaves mSaleRequest unchanged. Its bounds come back later
                // through onFilterParam.
                for (SelectDropdownMenuDialog.SelectItem select : menuList2) {
                    select.setSelected(false);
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
            viewBinding.tvWearList.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.tvWearList, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvWearList.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.tvWearList, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Style dropdown. A changed value replaces the whole tags map with a single paint_type entry,
     * which also drops tags that onFilterParam had set, then refetches page 1.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onStyleActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (styleMenuList != null) {
                for (SelectDropdownMenuDialog.SelectItem select : styleMenuList) {
                    select.setSelected(select == item);
                }
            }
            styleListDialog.notifyDataSetChanged();

            if (currentStyleItem == null || currentStyleItem.getValue() != item.getValue()) {
                currentStyleItem = item;
                updateStyleText(currentStyleItem);
                pageNo = 1;
                mSaleRequest.setPage_no(pageNo);

                Map<String, List<Object>> tagsMap = new HashMap<>();
                List<Object> styleList = new ArrayList<>();
                styleList.add(currentStyleItem.getValue());
                tagsMap.put("paint_type", styleList);
                mSaleRequest.setTags(tagsMap);
                getDataList();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));

        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleView, R.drawable.wdsp_xsl);
        }
    };

    /**
     * On the first resume for a uuid, calls YG.leasePointAction. It then records hasUpload true
     * and writes all four values back into the arguments, creating a Bundle if none exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!hasUpload) {
            YG.leasePointAction(getContext(), productId, uuid, LeasePointActionParam.ActionTypeEnum.LIST.getCode());
        }
        hasUpload = true;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        setArguments(arguments, appId, productId, uuid, hasUpload);
    }

    /**
     * Does nothing when both ids match. Otherwise it makes a new uuid: if resumed, it calls
     * YG.leasePointAction now; if not, it leaves hasUpload false so onResume makes the call.
     * Filters are reset and rows cleared. It fetches only when isLoad() is true; otherwise the
     * list waits for the next load.
     */
    public void setAppIdAndProductId(int appId, int productId) {
        //如果id未发生变化，则不刷新
        if (this.appId != appId || this.productId != productId) {
            this.appId = appId;
            this.productId = productId;

            Bundle arguments = getArguments();
            if (arguments == null) {
                arguments = new Bundle();
                setArguments(arguments);
            }
            uuid = IdUtil.getUUID();
            if (isResumed()) {
                hasUpload = true;
                YG.leasePointAction(getContext(), productId, uuid, LeasePointActionParam.ActionTypeEnum.LIST.getCode());
            } else {
                hasUpload = false;
            }
            setArguments(arguments, appId, productId, uuid, hasUpload);

            items.clear();
            resetScreenList();
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            if (isLoad()) {
                adapter.notifyDataSetChanged();
                getDataList();
            }
        }
    }

    /**
     * Empties the wear options so updateFilterListData rebuilds them from the next response. In
     * mSaleRequest it resets the wear bounds, tags, paint seed ("-1"), sticker slot, paint type
     * and price bounds. Sort, style, auto-send and the long-price bounds are left as they are.
     */
    private void resetScreenList() {
        if (menuList2 != null) {
            menuList2.clear();
        }
        if (viewBinding != null) {
            //筛选重置
            viewBinding.tvWearList.setText("磨损区间");
        }
        if (viewBinding != null) {
            viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
        ClassifySelectActivity1.removeMapData(pageType, appId);
        selectStart = 0;
        selectEnd = 0;
        mSaleRequest.setExterior_start(selectStart);
        mSaleRequest.setExterior_end(selectEnd);
        mSaleRequest.setTags(null);
        mSaleRequest.setPaint_seed("-1");
        mSaleRequest.setSticker_slot(null);
        mSaleRequest.setPaint_type(0);
        mSaleRequest.setMinPrice(0.0F);
        mSaleRequest.setMaxPrice(0.0F);
    }

    /**
     * Each menu is filled only while it is empty, so server options load once and later pages keep
     * the user's selection. A menu whose server list is empty has its view hidden.
     * currentPriceSelectItem and currentWearItem are nulled, so the next pick always counts as a
     * change.
     */
    private void updateFilterListData(List<SortBean> sortBeans, List<WearListBean> wearListBeans, List<PaintBean> paintBeans) {

        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(sortBeans)) {
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortBeans));
                if (CommonUtil.unEmpty(menuList0)) {
                    viewBinding.tvOrderPrice.setText(menuList0.get(0).getTitle());
                }
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                viewBinding.tvOrderPrice.setVisibility(View.GONE);
            }
        }
        if (!CommonUtil.unEmpty(menuList2) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wearListBeans)) {
                viewBinding.tvWearList.setVisibility(View.VISIBLE);
                viewBinding.tvWearList.setText("磨损区间");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createWearList(wearListBeans));
                currentWearItem = null;
                wearListDialog.notifyDataSetChanged();
            } else {
                viewBinding.tvWearList.setVisibility(View.GONE);
            }
        }
        if (CommonUtil.isEmpty(styleMenuList) && styleListDialog != null) {
            if (CommonUtil.unEmpty(paintBeans)) {
                styleMenuList.clear();
                styleMenuList.addAll(SelectDropdownMenuDialog.createStyleList1(paintBeans));
                viewBinding.styleView.setVisibility(View.VISIBLE);
                // Preselects the style whose value prints as "0"; if several match, the last one
                // wins. When none matches, the first entry is used below.
                for (SelectDropdownMenuDialog.SelectItem styleItem : styleMenuList) {
                    styleItem.setSelected(false);
                    if (TextUtils.equals(styleItem.getValue() + "", "0")) {
                        currentStyleItem = styleItem;
                        styleItem.setSelected(true);
                        updateStyleText(currentStyleItem);
                    }
                }
                if (styleMenuList.size() > 0 && currentStyleItem == null) {
                    currentStyleItem = styleMenuList.get(0);
                    currentStyleItem.setSelected(true);
                    updateStyleText(currentStyleItem);
                }
                styleListDialog.notifyDataSetChanged();
            } else {
                viewBinding.styleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * "默认" (default) shows the generic "款式" (style) label instead of its own title.
     */
    private void updateStyleText(SelectDropdownMenuDialog.SelectItem styleItem) {
        if (TextUtils.equals(styleItem.getTitle(), "默认")) {
            viewBinding.styleView.setText("款式");
        } else {
            viewBinding.styleView.setText(styleItem.getTitle());
        }
    }

    /**
     * Stamps the current ids onto mSaleRequest on every call, so id changes take effect. On
     * success, page 1 chains into getLongLeaseDataList, which ends in updateLeaseList; later pages
     * call updateLeaseList directly. The refresh or load-more spinner is finished on both success
     * and error. An HTTP 429 error gets its own message.
     */
    private void getDataList() {

        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);
        AppObserver2<BaseResult<LeaseRentalList>> response = new AppObserver2<BaseResult<LeaseRentalList>>(this) {

            @Override
            public void onResponse(BaseResult<LeaseRentalList> response) {
                if (viewBinding != null) {
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }

                if (response.isSuccess()) {
                    leaseRentalList = response.getData();
                    if (pageNo > 1) {
                        updateLeaseList();
                    } else {
                        getLongLeaseDataList();
                    }
                } else {
                    showServerExceptionLayout();
                    toastMsg(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (viewBinding != null) {
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }
                super.onError(e);
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };
        leaseApi.leaseSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response);
    }

    /**
     * Always asks for the first page of up to five items with super_long 1 and sort 10,
     * independent of the filters. On success it clears items when pageNo is 1, inserts a banner
     * group at index 0 if any rows came back, and then calls updateLeaseList to add the main rows.
     * If this request fails, the server or network exception layout replaces the main list.
     */
    public void getLongLeaseDataList() {

        GoodsSaleRequest mLastSaleRequest = new GoodsSaleRequest();
        mLastSaleRequest.setApp_id(appId);
        mLastSaleRequest.setProduct_id(productId);
        mLastSaleRequest.setPage_no(1);
        mLastSaleRequest.setPage_size(5);
        mLastSaleRequest.setSuper_long(1);
        mLastSaleRequest.setSort(10);

        AppObserver2<BaseResult<LeaseRentalList>> response = new AppObserver2<BaseResult<LeaseRentalList>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseRentalList> response) {
                if (response.isSuccess()) {
                    if (pageNo == 1) {
                        items.clear();
                    }

                    LeaseRentalList data = response.getData();
                    if (CommonUtil.unEmpty(data.rows)) {
                        DecorationLongLeaseBannerGroup bannerGroup = new DecorationLongLeaseBannerGroup();
                        bannerGroup.bannerList = new ArrayList<>();
                        bannerGroup.superLongDesc = data.superLongDesc;
                        bannerGroup.superLongDescSubs = data.superLongDescSubs;
                        // Caps the banner at five rows; for example, 7 rows give a banner of 5 and
                        // 3 rows give 3.
                        int requestNum = data.rows.size() > 5 ? 5 : data.rows.size();
                        for (int i = 0; i < requestNum; i++) {
                            bannerGroup.bannerList.add(data.rows.get(i));
                        }
                        items.add(0, bannerGroup);
                    }
                    updateLeaseList();
                } else {
                    showServerExceptionLayout();
                    toastMsg(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        leaseApi.leaseSaleList(mLastSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response);
    }

    /**
     * Depends on leaseRentalList having been set by a successful main-list response.
     * CommonUtil.dealDataWitPage merges the rows for pageNo, with "暂无租赁" (no leases) as the empty
     * text and hasMore controlling load-more.
     */
    public void updateLeaseList() {
        showContentLayout();

        sendMode = leaseRentalList.sendMode;

        updateFilterListData(leaseRentalList.sortList, leaseRentalList.wearList, leaseRentalList.style_list);

        CommonUtil.dealDataWitPage(pageNo, items, leaseRentalList.rows, "暂无租赁", viewBinding.smartRefreshLayout, leaseRentalList.hasMore(), false);
        adapter.notifyDataSetChanged();
    }

    /**
     * The extras let the classify screen restore its state: page type, ids, the external bounds,
     * the current wear selection, and which tab to open through index (0 from the filter button, 2
     * from the custom wear item).
     */
    private void startLeaseClassifySelectActivity(int selectType) {
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", appId);
        intent.putExtra("product_id", productId);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("selectstart", selectStart);
        intent.putExtra("selectend", selectEnd);
        intent.putExtra("index", selectType);
        intent.setClass(getActivity(), LeaseClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    /**
     * The first fetch happens here rather than in onCreateScaffoldView.
     */
    @Override
    public void onLazyLoad() {
        requestData();
    }

    /**
     * Shows the loading layout, then fetches with whatever filters mSaleRequest currently holds.
     */
    @Override
    protected void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    /**
     * Wraps a single value in a one-element list because every tags value is a list.
     */
    private void addTags(Map<String, List<Object>> tagsMap, String name, Object object) {
        List<Object> objects = new ArrayList<>();
        objects.add(object);
        tagsMap.put(name, objects);
    }

    /**
     * Set by setClassifyItem1 and cleared by applyFilterParam once a selection has been shown.
     */
    private FilterParam filterParam;

    /**
     * No threadMode is given, so this runs on the posting thread. Events for other page types are
     * ignored.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {

        if (filterParam.pageType == pageType) {
            if (filterParam.isHasSelect) {
                //选中变色
                viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                //未选中
                viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            // The label is shown or hidden by setTextGone, and the filter layout gets a
            // highlighted background only when the label is non-empty.
            CommonUtil.setTextGone(viewBinding.filterContentView, filterParam.totalSelectLabel);
            if (StringUtils.isNotEmpty(filterParam.totalSelectLabel)) {
                viewBinding.filterLayout.setBackgroundResource(R.drawable.rc3_bgcolor0);
            } else {
                viewBinding.filterLayout.setBackgroundResource(R.color.transparent);
            }

            // Long-lease price bounds are sent as strings; the plain price bounds stay numeric.
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            mSaleRequest.setMinPrice(filterParam.minPrice);
            mSaleRequest.setMaxPrice(filterParam.maxPrice);
            mSaleRequest.setMinLongPrice("" + filterParam.leaseLongMinPrice);
            mSaleRequest.setMaxLongPrice("" + filterParam.leaseLongMaxPrice);
            mSaleRequest.setPaint_seed(filterParam.module);
            applySticker(filterParam);

            Map<String, List<Object>> tagsMap = new HashMap<>();

            // Wear label: both bounds 0 shows the default label, one bound shows "最低:" (min) or
            // "最高:" (max), and both show a range such as 0.07-0.15.
            if (filterParam.exteriorStart == 0 && filterParam.exteriorEnd == 0) {//不需要筛选
                viewBinding.tvWearList.setText("磨损区间");
                for (SelectDropdownMenuDialog.SelectItem select : menuList2) {
                    select.setSelected(false);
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


            // Selects the preset whose range covers the bounds (start >= item.start and end <
            // item.end). The last entry, the custom item, is selected only when no preset matched.
            // For example, with presets [0,0.07) and [0.07,0.15) plus custom, bounds 0.08 to 0.1
            // select the second preset.
            boolean isSetCustomSelect = true;
            for (int j = 0; j < menuList2.size(); j++) {
                SelectDropdownMenuDialog.SelectItem select = menuList2.get(j);
                select.setSelected(false);
                if (j < menuList2.size() - 1) {
                    if (filterParam.exteriorStart >= select.start && filterParam.exteriorEnd < select.end) {
                        select.setSelected(true);
                        isSetCustomSelect = false;
                    }
                } else {
                    if (isSetCustomSelect) {
                        select.setSelected(true);
                    }
                }
            }
            wearListDialog.notifyDataSetChanged();

            // A bound of 0 is passed through as "no bound", matching resetScreenList.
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
            // Builds a new tags map that replaces any paint_type tag from the style dropdown.
            // Price and long-price tags are always added. Exterior tags are added only when
            // non-zero and fade tags only when >= 0. Blue-percent tags are either the combined
            // pair or the front and back pairs, depending on isBluePercentDefault.
            addTags(tagsMap, "paint_seed", filterParam.module);
            addTags(tagsMap, "min_price", filterParam.minPrice);
            addTags(tagsMap, "max_price", filterParam.maxPrice);

            addTags(tagsMap, "max_long_price", filterParam.leaseLongMaxPrice);
            addTags(tagsMap, "min_long_price", filterParam.leaseLongMinPrice);

            if (filterParam.exteriorStart != 0) {
                addTags(tagsMap, "exterior_start", filterParam.exteriorStart);
            }
            if (filterParam.exteriorEnd != 0) {
                addTags(tagsMap, "exterior_end", filterParam.exteriorEnd);
            }
            if (filterParam.fadeStart >= 0) {
                addTags(tagsMap, "fade_start", filterParam.fadeStart);
            }
            if (filterParam.fadeEnd >= 0) {
                addTags(tagsMap, "fade_end", filterParam.fadeEnd);
            }
            if (filterParam.isBluePercentDefault) {
                addTags(tagsMap, "bp_fb_start", filterParam.bpFbStart);
                addTags(tagsMap, "bp_fb_end", filterParam.bpFbEnd);
            } else {
                addTags(tagsMap, "bp_front_start", filterParam.bpFrontStart);
                addTags(tagsMap, "bp_front_end", filterParam.bpFrontEnd);
                addTags(tagsMap, "bp_back_start", filterParam.bpBackStart);
                addTags(tagsMap, "bp_back_end", filterParam.bpBackEnd);
            }

            // Extra tags are copied into new lists and override keys added above. Each value must
            // be a Collection, or the cast throws.
            for (Map.Entry entry : filterParam.tags.entrySet()) {
                tagsMap.put((String) entry.getKey(), new ArrayList<>((Collection) entry.getValue()));
            }

            mSaleRequest.setTags(tagsMap);
            mSaleRequest.setPatchProductIds(filterParam.patchProductIds);
            getDataList();
        }
    }


    /**
     * Looks up the "v_sticker" classify item for this page type in the MALL_LEASE map data. It
     * continues only for sticker search type 0 with at least one selected sticker. The parameter
     * pageType shadows the field, so this.pageType is passed separately. The item is published as
     * SPECIAL_ITEM, wrapped in a FilterParam with the current exterior bounds, and applied to the
     * request and the icon.
     */
    protected void setClassifyItem1(int pageType, int type) {//根据自定义筛选设置筛选item
        ClassifyItem item1 = ClassifySelectActivity1.getClassifyItem1ByField(ClassifySelectActivity1.getMapData(PageType.MALL_LEASE, pageType, 0), "v_sticker");
        if (item1 == null || item1.searchStickerType != 0) {
            return;
        }
        if ((!CommonUtil.isEmpty(item1.selectStickers) || item1.hashSelectStickers != null && !item1.hashSelectStickers.isEmpty())) {
            ClassifySelectActivity1.SPECIAL_ITEM = item1;
            ArrayList<ClassifyItem> items = new ArrayList<>();
            items.add(item1);
            filterParam = new FilterParam(this.pageType, pageType, type, items, mSaleRequest.getExterior_start(), mSaleRequest.getExterior_end());
            applySticker(filterParam);
            applyFilterParam();
        }
    }

    /**
     * Clears all three sticker fields first, so at most one criterion is sent. With search type 0,
     * index 0 uses stickerUnlimited if set and otherwise productIds when non-empty; index 1 uses
     * stickerSlot when non-empty. Any other search type leaves all three cleared.
     */
    private void applySticker(FilterParam filterParam) {
        //刻印贴纸
        mSaleRequest.stickerUnlimited = null;
        mSaleRequest.setSticker_product_ids(null);
        mSaleRequest.setSticker_slot(null);
        if (filterParam.searchStickerType == 0) {
            if (filterParam.stickerIndex == 0) {
                if (filterParam.stickerUnlimited != null) {
                    mSaleRequest.stickerUnlimited = filterParam.stickerUnlimited;
                } else if (CommonUtil.unEmpty(filterParam.productIds)) {
                    mSaleRequest.setSticker_product_ids(filterParam.productIds);
                }
            } else if (filterParam.stickerIndex == 1 && filterParam.stickerSlot != null && filterParam.stickerSlot.size() > 0) {
                mSaleRequest.setSticker_slot(filterParam.stickerSlot);
            }
        }
    }

    /**
     * Only updates the filter icon. Clearing filterParam makes it take effect once.
     */
    private void applyFilterParam() {
        if (viewBinding != null && filterParam != null && filterParam.isHasSelect) {
            //选中变色
            viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            filterParam = null;
        }
    }

    /**
     * Fixed title, "商品列表-租赁" (goods list - lease).
     */
    @Override
    public String getPageTitle() {
        return "商品列表-租赁";
    }

    /**
     * Tab label "在租" (on lease).
     */
    @Override
    public String getTab() {
        return "在租";
    }
}
