/*
 * Runs the rental stock screen: a ViewPager2 of StockRentTypeFragment pages (titles "在架", "已出租"
 * and the TAB_GUOHU title) under a shared header with sort, filter, search, merge and grid
 * controls, plus a bottom bar for batch actions. Click handlers act on the child at the pager's
 * current index, so titles and fragments must stay index-aligned. Children report back through
 * OnBottomUpdateListener and the refreshUI callback. Other screens reach it through EventBus
 * events that push keywords, filters or refreshes into the children or switch tabs. Each tab
 * change runs pageSelected, which rewires the sort menu, filter icon and button labels and updates
 * the activity-scoped MainViewModel.
 */
package cn.fenreria.ui.sale;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.adapter.ViewPager2Helper;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentStockRentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeasePublishRequest;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.result.ShopCheckResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.event.StockRentEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.deal.ShopActivity;
import cn.fenreria.ui.personal.deal.order.provider.NavigatorAdapter3;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.MainViewModel;
import cn.fenreria.vm.sale.StockSteamViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockRentFragment extends SmartFragment {
    private FragmentStockRentBinding viewBinding;
    /**
     * Tab titles; entry i describes fragments.get(i). initFragments clears and refills both lists
     * together, and most lookups turn a title into an index with getTitleIndex.
     */
    private final ArrayList<TitleItem> titles = new ArrayList<>();
    private final List<StockRentTypeFragment> fragments = new ArrayList<>();
    /**
     * Kept as its own reference so onPageSelected can reset its bot id when leaving the shelf tab
     * and updateStockIcon can recognise the shelf page by identity.
     */
    private StockLeaseOnShelfFragment stockLeaseOnShelfFragment;
    private StockSteamViewModel stockSteamViewModel;
    /**
     * 各页签筛选参数
     */
    FilterParam allFilterParam, preFilterParam, shelfFilterParam, outFilterParam, entrustFilterParam, guohuFilterParam;
    /**
     * 各页签排序数据
     */
    private List<SelectDropdownMenuDialog.SelectItem> allMenuList, preMenuList, entrustMenuList, guohuMenuList, outMenuList, shelfMenuList;
    /**
     * One dialog instance is reused for every tab; pageSelected swaps its menu with setMenuList
     * instead of creating a new dialog.
     */
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * Reused by every leaseOff call; only the app id and the id list are overwritten, so nothing
     * from an earlier batch is carried over.
     */
    private SoldOutRequest soldOutRequest = new SoldOutRequest();
    /**
     * True when the grid shows three items per row. It is stored inverted through setStockIsTwo,
     * so a stored true means the two-per-row layout.
     */
    private boolean showThree = false;
    /**
     * Merged versus expanded display, persisted under "STOCK_RENT_KEY" and restored in initView;
     * the merge toggle refuses to turn on while a wear sort (value 3 or 4) is selected.
     */
    private boolean isMerge = false;
    /**
     * Built lazily on the first leaseOff and reused afterwards, so its success handling (toast,
     * then refresh of every child page) applies to each later call.
     */
    private AppObserver2<BaseResult> appObserver;
    private LeaseApi leaseApi;
    /**
     * showAD tracks whether the ad marquee is expanded. showTotal records whether the last
     * refreshUI for a non-shelf tab showed the total line, so the ad collapse animation knows
     * whether to bring totalTv back.
     */
    private boolean showAD = false, showTotal = false;
    /**
     * Last value applied by setHasEntrust; a repeated call with the same value returns early and
     * does not rebuild the pages.
     */
    private boolean hasEntrust = false;
    //顶部筛选列表显示开关
    private boolean hasTopFilters = false;
    // Price switch state on the transfer tab. Cleared when the view is destroyed.
    private boolean priceSwitchOn = false;

    /**
     * Returns null until onCreateScaffoldView has inflated the binding, so callers must handle a
     * null list.
     */
    public RecyclerView getTopRecyclerView() {
        return viewBinding == null ? null : viewBinding.topRecyclerView;
    }

    /**
     * The flag is kept even before the view exists; updateTopRecyclerVisibility ignores the call
     * while viewBinding is null and pageSelected applies the flag later.
     */
    public void setHasTopFilters(boolean hasTopFilters) {
        this.hasTopFilters = hasTopFilters;
        updateTopRecyclerVisibility();
    }

    /**
     * The top filter list is shown only when both the flag is set and the current tab title is
     * "已出租". For example, flag true on "在架" gives GONE, and flag true on "已出租" gives VISIBLE.
     */
    private void updateTopRecyclerVisibility() {
        if (viewBinding == null) return;
        int currentItem = viewBinding.viewPager.getCurrentItem();
        // The bounds check covers an empty title list or a pager index outside it; both count as
        // not being on the "已出租" tab and hide the list.
        boolean isOutTab = (currentItem >= 0 && currentItem < titles.size()
                && "已出租".equals(titles.get(currentItem).title));
        viewBinding.topRecyclerView.setVisibility(
                (hasTopFilters && isOutTab) ? View.VISIBLE : View.GONE);
    }

    /**
     * Menu the dropdown dialog is first built with; onSelect rewrites the selection flags in this
     * list, and the merge toggle scans it for a selected wear sort.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> wearMenuList = new ArrayList<>();

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        // Receives picks from selectDropdownMenuDialog. A pick marks one item as selected, shows
        // its title in steamPriceTv and re-sorts only the visible page.
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            // Values 3 and 4 are the sorts the toast calls wear sorts. Picking one while merged is
            // refused before any selection flag changes, so the previous sort stays active.
            if (isMerge && (selectItem.getValue() == 3 || selectItem.getValue() == 4)) {
                ToastHelper.showToast(getContext(), "磨损排序时不支持合并显示");
                return;
            }
            for (int i = 0; i < wearMenuList.size(); i++) {
                SelectDropdownMenuDialog.SelectItem item = wearMenuList.get(i);
                // Compares by reference, so exactly the picked instance ends up selected and any
                // other entry is cleared, even one with an equal value.
                item.setSelected(item == selectItem);
            }
            selectDropdownMenuDialog.notifyDataSetChanged();
            viewBinding.steamPriceTv.setText(selectItem.getTitle());
            // Only the page at the current pager index receives the new sort; the other pages keep
            // their own sort until they are shown and sorted again.
            fragments.get(viewBinding.viewPager.getCurrentItem()).refreshSort(selectItem.getValue());

        }

        // Called when the dropdown closes; it puts back the themed down-arrow and the normal text
        // color on steamPriceTv. pageSelected also calls it to reset the header when it switches
        // to the shelf or rented-out tab.
        @Override
        public void onHide() {
            super.onHide();
            // setCompoundDrawables does not size the drawable itself, so bounds are set to its
            // minimum size first or the arrow would not be drawn.
            Drawable drawable = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.steamPriceTv.setCompoundDrawables(null, null, drawable, null);
            viewBinding.steamPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        }

        // Mirrors onHide while the dropdown is open: it shows the open-state arrow drawable and
        // the highlight text color.
        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.steamPriceTv.setCompoundDrawables(null, null, drawable, null);
            viewBinding.steamPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
        }
    };
    /**
     * Shared handler for the header and bottom-bar buttons; the debouncing base class drops rapid
     * repeat taps before doClick runs. Each branch is chosen by comparing the clicked view with a
     * binding field.
     */
    private final DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Resolved once per click from the current pager index. Dialog callbacks below capture
            // it, so a confirmation acts on the page that was visible when the button was tapped.
            StockRentTypeFragment fragment = fragments.get(viewBinding.viewPager.getCurrentItem());
            if (v == viewBinding.mallSwitch) {
                //切换平铺和三个一行
                showThree = !showThree;
                UserInfoManager.getInstance().setStockIsTwo("STOCK_RENT_KEY", !showThree);
                viewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), showThree ? R.attr.showGridThreeIcon : R.attr.showGridIcon));
                // Every child page gets the new span, not only the visible one, so switching tabs
                // afterwards shows the same layout.
                callStockRentTypeFragments(new CallFragment() {
                    @Override
                    public void call(StockRentTypeFragment fragment) {
                        fragment.changeSpan(showThree);
                    }
                });
            } else if (v == viewBinding.tvCancle) {
                //取消全选
                fragment.setAllItem(false);
                // Re-running the bottom update after clearing hides linearBottom, because the
                // selection count is now 0.
                onBottomUpdateListener.updateBottom();
            } else if (v == viewBinding.tvAllCheck || v == viewBinding.tvNumber) {
                //全选
                int selectNumber = fragment.getSelectNumber();

                // Toggle: when every selectable item is already selected (5 of 5) the click clears
                // them, otherwise (3 of 5) it selects all. With nothing selectable, 0 equals 0, so
                // the click clears.
                if (fragment.getAllCanselectNumber() == selectNumber) {
                    fragment.setAllItem(false);
                } else {
                    fragment.setAllItem(true);
                }
                onBottomUpdateListener.updateBottom();
            } else if (v == viewBinding.tvTransfer) {
                // The intent is built first, but the branch only continues on the "已出租" tab; on
                // any other tab the click does nothing.
                Intent intent = new Intent(v.getContext(), LeaseResaleActivity.class);
                if (titles.get(viewBinding.viewPager.getCurrentItem()).title.equals("已出租")) {
                    // A permission value of 1 hands the selection to LeaseResaleActivity through
                    // its static setter and then starts it. Any other value shows a shop-closed
                    // dialog whose right button runs shopCheck to open the shop page.
                    if (fragment.getLeaseResalePermission() == 1) {
                        LeaseResaleActivity.setLeaseResale(fragment.getSelectData());
                        startActivity(intent);
                    } else {
                        //没有权限
                        ButtonItem leftButtonItem1 = new ButtonItem("我知道了") {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                super.onClick(dialog, view);
                            }
                        };
                        ButtonItem rightButtonItem1 = new ButtonItem("店铺管理") {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                super.onClick(dialog, view);
                                shopCheck();
                            }
                        };
                        SimpleDialog.with(getContext()).setMessage("您的店铺已打烊，买家无法看到你的在售饰品，请前往店铺设置为营业状态。").setLeftItem(leftButtonItem1).setRightItem(rightButtonItem1).show();
                    }
                }
            } else if (v == viewBinding.tvCloseLease) {
                // Closing continuous renting needs an explicit confirmation; the left button only
                // dismisses, and the request is built inside the right button's handler.
                ButtonItem leftButtonItem = new ButtonItem("再想想") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                    }
                };
                ButtonItem rightButtonItem = new ButtonItem("确认关闭") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        // The selection is read when the user confirms, not when the dialog
                        // opened; an empty or null selection returns without any request or
                        // progress dialog.
                        List<SteamGoodsResult.RowsBean> selectData = fragment.getSelectData();
                        if (CommonUtil.isEmpty(selectData)) {
                            return;
                        }
                        LeasePublishRequest request = new LeasePublishRequest();
                        // The app id comes from the first selected row and is sent for the whole
                        // batch.
                        request.app_id = selectData.get(0).getApp_id();
                        request.trades = new ArrayList<>();
                        for (SteamGoodsResult.RowsBean rowsBean : selectData) {
                            LeasePublishRequest.LeasePublishBean leasePublishBean = new LeasePublishRequest.LeasePublishBean();
                            // Every selected row is resent with sublet set to 0. Its order id,
                            // lease days, deposit, sublet pricing and rent discount are copied
                            // from the row unchanged.
                            leasePublishBean.sublet = 0;
                            leasePublishBean.id = String.valueOf(rowsBean.order_id);
                            leasePublishBean.desc = rowsBean.days_desc;
                            leasePublishBean.max_lease_days = rowsBean.max_lease_days;
                            leasePublishBean.cash_pledge =String.valueOf(rowsBean.cash_pledge);
                            leasePublishBean.sublet_rent_set = rowsBean.sublet_rent_set;
                            leasePublishBean.sublet_unit_price = rowsBean.sublet_unit_price;
                            leasePublishBean.sublet_long_term_price = rowsBean.sublet_long_term_price;
                            leasePublishBean.rent_discount = rowsBean.rent_discount;

                            request.trades.add(leasePublishBean);
                        }

                        // The progress dialog is dismissed in doFinally, so it closes after both
                        // success and error.
                        ProgressDialogHelper.show(getContext(), "正在关闭");
                        HttpUtil.getInstance().createApi(LeaseApi.class)
                                .subletModify(request)
                                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doFinally(ProgressDialogHelper::dismiss)
                                .subscribe(result -> {
                                    if (result.isSuccess()) {
                                        // Posting UPDATE_CONTINUE_PRICE makes onStockRent switch
                                        // the pager to "已出租" and reload that page. A failed result
                                        // only shows the server message.
                                        EventBus.getDefault().post(new StockRentEvent(StockRentEvent.EType.UPDATE_CONTINUE_PRICE));
                                    } else {
                                        ToastHelper.showToast(getContext(), result.getMessage());
                                    }
                                }, new HttpError());
                    }
                };

                SimpleDialog.with(getContext())
                        .setTitle("连续出租关闭提醒")
                        .setMessage("因您主动关闭连续出租，为保障承租方利益，本次订单将按折扣价结算租金且本次出租过程中将不再支持开启“连续出租”。确认关闭?")
                        .setLeftItem(leftButtonItem).setRightItem(rightButtonItem).show();
            } else if (v == viewBinding.tvUp) {
                // The tab is matched by channel code, not by title. On the TAB_GUOHU tab the
                // selection goes to LeaseResaleActivity in modify mode; on other tabs it goes to
                // DecorationPriceRentActivity with a flag chosen by title.
                if (titles.get(viewBinding.viewPager.getCurrentItem()).channel == LeaseTabEnum.TAB_GUOHU.getTabCode()) {
                    LeaseResaleActivity.setLeaseResaleModify(fragment.getSelectData());
                    Intent intent = new Intent(v.getContext(), LeaseResaleActivity.class);
                    intent.putExtra("isChange", true);
                    startActivity(intent);
                } else {
                    // The selection is handed over through a static setter before startActivity,
                    // so the target activity reads it from there and not from the intent.
                    DecorationPriceRentActivity.setDatas(fragment.getSelectData());
                    Intent intent = new Intent(v.getContext(), DecorationPriceRentActivity.class);
                    if (titles.get(viewBinding.viewPager.getCurrentItem()).title.equals("出租")) {
                        // On the "出租" tab the page validates its selection first; a non-null
                        // message is shown as a toast and the price screen is not opened.
                        String error = fragment.hasError();
                        if (error != null) {
                            ToastHelper.showToast(getContext(), error);
                            return;
                        }
                        intent.putExtra("is_merge", isMerge);
                    } else if (titles.get(viewBinding.viewPager.getCurrentItem()).title.equals("预约")) {
                        intent.putExtra("is_pre", true);
                        intent.putExtra("is_merge", isMerge);
                    } else if (titles.get(viewBinding.viewPager.getCurrentItem()).title.equals("在架")) {
                        intent.putExtra("is_change", true);
                        intent.putExtra("is_merge", isMerge);
                    } else if (titles.get(viewBinding.viewPager.getCurrentItem()).title.equals("委托")) {
                        intent.putExtra("is_entrust", true);
                        intent.putExtra("is_merge", isMerge);
                    } else if (titles.get(viewBinding.viewPager.getCurrentItem()).title.equals("已出租")) {
                        // The "已出租" branch sets only the continue-change flag and passes no merge
                        // flag.
                        intent.putExtra("is_continue_change", true);
                    }
                    startActivity(intent);
                }
            } else if (v == viewBinding.tvDown) {

                // Rows are captured at click time. Any entrust row among them switches the
                // confirmation text to warn that entrusting is cancelled and its earnings cleared.
                List<SteamGoodsResult.RowsBean> rowsBeans = fragment.getSelectData();
                // Local variable that shadows the field; it only picks the dialog message and
                // leaves the fragment's hasEntrust state alone.
                boolean hasEntrust = false;
                if (CommonUtil.unEmpty(rowsBeans)) {
                    for (int i = 0; i < rowsBeans.size(); i++) {
                        if (rowsBeans.get(i).isEntrust()){
                            hasEntrust = true;
                            break;
                        }
                    }
                }

                // The TAB_GUOHU tab delegates removal to its own page's leaseOff. Every other tab
                // uses this fragment's leaseOff, which refreshes all pages after a successful
                // result.
                if (titles.get(viewBinding.viewPager.getCurrentItem()).channel == LeaseTabEnum.TAB_GUOHU.getTabCode()) {
                    SimpleDialog.with(getContext())
                            .setTitle("是否确认下架")
                            .setMessage("是否确认下架该饰品？")
                            .setLeftItemText("取消")
                            .setRightButtonItemText("确定")
                            .setRightButtonItemClick((dialog, view) -> {
                                // The page is looked up again from the pager index at confirm
                                // time, while the rows are those captured when the button was
                                // tapped.
                                fragments.get(viewBinding.viewPager.getCurrentItem()).leaseOff(rowsBeans);
                                dialog.cancel();
                            }).show();
                } else {
                    SimpleDialog.with(getContext())
                            .setTitle("下架确认")
                            .setMessage(hasEntrust ? "存在委托饰品，下架则取消委托，之前产生的收益将清零。\n是否确认下架该出租饰品？" : "是否确认下架该出租饰品？")
                            .setLeftItemText("取消")
                            .setRightButtonItemText("确定")
                            .setRightButtonItemClick((dialog, view) -> {
                                leaseOff(rowsBeans);
                                dialog.cancel();
                            }).show();
                }

            } else if (v == viewBinding.steamPriceTv) {
                // The dropdown is anchored to the tab indicator. steamPriceTv only routes here
                // after pageSelected has bound it for the shelf or rented-out tab.
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(viewBinding.magicIndicator);
                }
            } else if (v == viewBinding.ivSwitch) {
                // Turning merge on is refused while the selected entry in wearMenuList has sort
                // value 3 or 4. Turning merge off is always allowed.
                if (!isMerge) {
                    for (int i = 0; i < wearMenuList.size(); i++) {
                        if (wearMenuList.get(i).isSelected() && (wearMenuList.get(i).getValue() == 3 || wearMenuList.get(i).getValue() == 4)) {
                            ToastHelper.showToast(getContext(), "磨损排序时不支持合并显示");
                            return;
                        }
                    }

                }
                isMerge = !isMerge;
                UserInfoManager.getInstance().setStockMerge("STOCK_RENT_KEY", isMerge);
                viewBinding.ivSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), isMerge ? R.attr.displayExpand : R.attr.displayMerge));
                // Every child page re-requests its data in the new merged or expanded form, so all
                // tabs stay consistent with the persisted flag.
                callStockRentTypeFragments(new CallFragment() {
                    @Override
                    public void call(StockRentTypeFragment fragment) {
                        if (isMerge) {
                            fragment.mergeRequest();
                        } else {
                            fragment.expandRequest();
                        }
                    }
                });
            } else if (v == viewBinding.adIv) {
                // The toggle only works when the current page has ad text; otherwise the tap is
                // ignored and showAD keeps its value.
                String adString = fragment.getADString();
                if (!TextUtils.isEmpty(adString)) {
                    showAD = !showAD;
                    viewBinding.bgV.setVisibility(View.VISIBLE);
                    viewBinding.adIv.setImageResource(showAD ? R.drawable.sp_ad_ss : R.drawable.sp_ad);
                    // Animates the width of adTv. On start it hides totalTv and shows adTv. On end
                    // it either starts the marquee or hides adTv and brings totalTv back only when
                    // showTotal is set.
                    AnimUtil.showViewWidth(viewBinding.adTv, showAD, new AnimUtil.CommonAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            viewBinding.totalTv.setVisibility(View.GONE);
                            viewBinding.adTv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (showAD) {
                                // A TextView marquee only scrolls when single-line and selected or
                                // focused, so all of these flags are set together once the expand
                                // animation finishes.
                                viewBinding.adTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                viewBinding.adTv.setSingleLine(true);
                                viewBinding.adTv.setSelected(true);
                                viewBinding.adTv.setFocusable(true);
                                viewBinding.adTv.setFocusableInTouchMode(true);
                            } else {
                                viewBinding.adTv.setVisibility(View.INVISIBLE);
                                if (showTotal) {
                                    viewBinding.totalTv.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
            } else if (v == viewBinding.searchIv) {
                // The search screen gets the current page's keyword. Its result comes back as a
                // KeywordItem event handled by onKeywordSearch, which passes the keyword to every
                // page.
                Intent intent = new Intent(v.getContext(), KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.LEASE_CHU_ZU);
                intent.putExtra("KEYWORD", fragment.getSearchKey());
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
            } else if (v == viewBinding.mallScreenIv) {
                // The filter screen gets the current page's page type. It replies with a
                // FilterParam event that onFilterParam routes back by page type.
                Intent intent = new Intent();
                StockRentTypeFragment stockRentTypeFragment = fragments.get(viewBinding.viewPager.getCurrentItem());
                intent.putExtra("PAGE_TYPE_TAG", stockRentTypeFragment.getPageType());
                intent.putExtra("APP_ID_TAG", 730);

                String titleString = titles.get(viewBinding.viewPager.getCurrentItem()).title;
                // The shelf and rented-out tabs pass status-filter fields, and only when the page
                // is a StockLeaseOutFragment. Any other tab passes its current sort as the "sort"
                // classify field value, as a string.
                if (titleString.equals("在架") || titleString.equals("已出租")) {
                    intent.putExtra("ITEM_TAG", "状态");

                    if (stockRentTypeFragment instanceof StockLeaseOutFragment) {
                        StockLeaseOutFragment stockLeaseOutFragment = (StockLeaseOutFragment) stockRentTypeFragment;
                        intent.putExtra("CLASSIFY_FIELD", stockLeaseOutFragment.getLeaseStatusParentFieldKey());
                        intent.putExtra("CLASSIFY_FIELD_NAME", stockLeaseOutFragment.getLeaseStatusValueFieldKey());
                        intent.putIntegerArrayListExtra("CLASSIFY_FIELD_VALUES", stockLeaseOutFragment.getSelectedLeaseStatusValues());
                    }
                } else {
                    intent.putExtra("CLASSIFY_FIELD", "sort");
                    intent.putExtra("CLASSIFY_FIELD_VALUE", "" + fragment.getSort());
                }
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            } else if (v == viewBinding.priceSwitch) {
                // The switch state is kept in a field that is cleared with the view. It starts
                // off.
                boolean tag = priceSwitchOn;
                // Only a StockLeaseResaleFragment page reacts; on other pages the tap changes
                // nothing, not even priceSwitchOn.
                StockRentTypeFragment stockRentTypeFragment = fragments.get(viewBinding.viewPager.getCurrentItem());
                if (stockRentTypeFragment instanceof StockLeaseResaleFragment) {
                    StockLeaseResaleFragment stockLeaseResaleFragment = (StockLeaseResaleFragment) stockRentTypeFragment;
                    // The field is flipped before the page handles the change. The icon is only
                    // updated when clickPriceSwitch returns true, so on false the field and the
                    // icon can differ.
                    priceSwitchOn = !tag;
                    if (stockLeaseResaleFragment.clickPriceSwitch(!tag)) {
                        viewBinding.priceSwitch.setImageResource(!tag ? R.drawable.icon_switch_select : AppThemeUtils.getAttrId(getContext(), R.attr.iconPriceSwitch));
                    }
                }
            }
        }
    };
    /**
     * Tab title requested through setCurrentItem before the view existed; initView selects it once
     * and then clears it.
     */
    private String firstSelectTitle;


    /**
     * 更新底部数据
     */
    private OnBottomUpdateListener onBottomUpdateListener = new OnBottomUpdateListener() {
        // Recomputes the bottom bar from the current page's selection count. Children call it
        // through the listener they were given, and the click handlers and pageSelected call it
        // directly.
        @Override
        public void updateBottom() {

            // Child pages may report after the view is gone; without a binding there is nothing to
            // update.
            if (viewBinding == null) {
                return;
            }

            StockRentTypeFragment fragment = fragments.get(viewBinding.viewPager.getCurrentItem());
            int number = fragment.getSelectNumber();
            int allNumber = fragment.getAllCanselectNumber();
            // With any selection the batch bar is shown, the ad popup is dismissed and
            // MainActivity hides its tab bar. With none, the reverse happens. Hosts other than
            // MainActivity only get the bar change.
            if (number > 0) {
                viewBinding.linearBottom.setVisibility(View.VISIBLE);
                AdPopup.dismissPopup(getContext());
                FragmentActivity fragmentActivity = requireActivity();
                if (fragmentActivity instanceof MainActivity) {
                    ((MainActivity) fragmentActivity).showOrHideTabBar(false, 3002);
                }
            } else {
                viewBinding.linearBottom.setVisibility(View.GONE);
                AdPopup.showPopup(getContext());
                FragmentActivity fragmentActivity = requireActivity();
                if (fragmentActivity instanceof MainActivity) {
                    ((MainActivity) fragmentActivity).showOrHideTabBar(true, 3002);
                }
            }
            // Equal counts mark "select all" as checked, including 0 of 0 on an empty page.
            if (number == allNumber) {
                viewBinding.tvAllCheck.setSelected(true);
            } else {
                viewBinding.tvAllCheck.setSelected(false);
            }
            // For 2 of 5 selected this renders "(2/5)" with the 2 in blue.
            String fromHtml = "(<font color='#27AAFF'>" + number + "</font>/" + allNumber + ")";
            viewBinding.tvNumber.setText(Html.fromHtml(fromHtml));


            // Defaults are applied first: transfer and close hidden, change-price shown. Only a
            // StockLeaseOutFragment page then decides from its selected rows.
            viewBinding.tvTransfer.setVisibility(View.GONE);
            viewBinding.tvCloseLease.setVisibility(View.GONE);
            viewBinding.tvUp.setVisibility(View.VISIBLE);

            if (fragment instanceof StockLeaseOutFragment) {
                viewBinding.tvTransfer.setVisibility(fragment.couldTransferInChooseCellData() ? View.VISIBLE : View.GONE);
                viewBinding.tvUp.setVisibility(fragment.couldChangePriceInChooseCellData() ? View.VISIBLE : View.GONE);
                // The close-continuous-lease button is visible exactly when the change-price
                // button is, on the rented-out page.
                viewBinding.tvCloseLease.setVisibility(viewBinding.tvUp.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Public entry point for callers outside this class; it runs the same recomputation as the
     * child callback.
     */
    public void updateBottom() {
        onBottomUpdateListener.updateBottom();
    }

    /**
     * Builds the view and state. The register guard avoids EventBus's exception for a subscriber
     * registered twice when the view is created again for the same instance.
     */
    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both view models are scoped to the activity, so state such as the stock-selected flag is
        // shared with the activity and sibling fragments.
        stockSteamViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(StockSteamViewModel.class);
        mainViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
        mainViewModel.setSelectStockAndIsShowRentAll(false);
        // The binding must exist before initView, which reads and wires its views.
        this.viewBinding = FragmentStockRentBinding.inflate(inflater);
        setContentLayout(viewBinding);
        initView();
    }


    /**
     * Only calls through to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the activity's stock tab state from the visible page. The shelf page shows the "rent
     * all" state, the rented-out and resale pages unselect stock, and anything else clears the
     * flag. It does nothing while the fragment is not added.
     */
    public void updateStockIcon() {
        if (isAdded()) {
            Fragment currentFragment = fragments.get(viewBinding.viewPager.getCurrentItem());
            if (currentFragment == stockLeaseOnShelfFragment) {
                mainViewModel.setSelectStockAndIsShowRentAll(true);
            } else if (currentFragment instanceof StockLeaseOutFragment || currentFragment instanceof StockLeaseResaleFragment) {
                mainViewModel.unselectStock();
            } else {
                mainViewModel.setSelectStockAndIsShowRentAll(false);
            }
        }
    }

    private MainViewModel mainViewModel;

    /**
     * Order matters: menus and persisted toggles first, then initFragments fills titles and
     * fragments, then the navigator and pager adapters are built over those lists, then listeners,
     * then the first tab.
     */
    private void initView() {
        // Sort menus for the "出租", "预约", "委托" and TAB_GUOHU tabs come from SortUtils. outMenuList
        // stays null until the rented-out page supplies it.
        allMenuList = SortUtils.createSelectItem(1, getContext());
        preMenuList = SortUtils.createSelectItem(1, getContext());
        entrustMenuList = SortUtils.createSelectItem(1, getContext());
        guohuMenuList = SortUtils.createSelectItem(1, getContext());
        shelfMenuList = SelectDropdownMenuDialog.createMenuList(34);


        // The dialog starts with wearMenuList; pageSelected later swaps in the shelf or rented-out
        // menu.
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, wearMenuList);
        // Restores both header toggles from UserInfoManager and sets their icons before any page
        // loads.
        showThree = !UserInfoManager.getInstance().getStockIsTwo("STOCK_RENT_KEY");
        viewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), showThree ? R.attr.showGridThreeIcon : R.attr.showGridIcon));
        isMerge = UserInfoManager.getInstance().getStockMerge("STOCK_RENT_KEY");
        viewBinding.ivSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), isMerge ? R.attr.displayExpand : R.attr.displayMerge));
        // With state saving off, the pager neither saves nor restores its own state. The pages
        // come from initFragments each time the view is built.
        viewBinding.viewPager.setSaveEnabled(false);
        viewBinding.viewPager.setSaveFromParentEnabled(false);
        initFragments();


        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        NavigatorAdapter3 adapter = new NavigatorAdapter3(titles, getActivity(), viewBinding.viewPager);
        commonNavigator.setAdapter(adapter);

        CommonViewPagerAdapter2 pageAdapter = new CommonViewPagerAdapter2(this, fragments);
        viewBinding.viewPager.setAdapter(pageAdapter);
        // With the three pages initFragments adds, a limit of 3 keeps every page created while the
        // user switches tabs.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.magicIndicator.setNavigator(commonNavigator);

        // Keeps the tab indicator and the pager in step in both directions.
        ViewPager2Helper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Leaving the shelf tab resets the shared steam data to show everything and clears
                // the shelf page's bot id, so returning to the shelf starts unfiltered.
                if (!titles.get(position).title.equals("在架")) {
                    stockSteamViewModel.getStockSteamData().setAll(true);
                    stockLeaseOnShelfFragment.resetSteamBotIdNull();
                }
                pageSelected(position, false);
            }
        });
        viewBinding.ivSwitch.setOnClickListener(debouncingOnClickListener);
        viewBinding.mallSwitch.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvAllCheck.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvNumber.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvCancle.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvCloseLease.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvTransfer.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvUp.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvDown.setOnClickListener(debouncingOnClickListener);
        viewBinding.searchIv.setOnClickListener(debouncingOnClickListener);
        viewBinding.mallScreenIv.setOnClickListener(debouncingOnClickListener);
        viewBinding.adIv.setOnClickListener(debouncingOnClickListener);
        viewBinding.priceSwitch.setOnClickListener(debouncingOnClickListener);
        // Hooks steamPriceTv to the "出租" sort menu. pageSelected replaces this hook per tab.
        SortUtils.initSort(viewBinding.steamPriceTv, allMenuList,  StockRentFragment.this::updateSort);

        // A tab requested before the view existed wins over the default. Otherwise page 0 is set
        // up with isFirst true, because onPageSelected may not report the initial page.
        if (!TextUtils.isEmpty(firstSelectTitle)) {
            setCurrentItem(firstSelectTitle);
            firstSelectTitle = null;
        } else {
            pageSelected(0, true);
        }


    }

    /**
     * Applies one tab's header setup. Price switch and top list are hidden first, and the branch
     * for the matching title or channel turns on what that tab needs. The header totals and the
     * bottom bar are then refreshed from the page at position.
     */
    public void pageSelected(int position, boolean isFirst) {
        viewBinding.priceSwitch.setVisibility(View.GONE);
        viewBinding.topRecyclerView.setVisibility(View.GONE);
        if (titles.get(position).title.equals("出租")) {
            viewBinding.ivSwitch.setVisibility(View.VISIBLE);
            viewBinding.tvDown.setVisibility(View.GONE);
            viewBinding.tvUp.setText("出租");
            SelectDropdownMenuDialog.SelectItem selectItem = findSelectItem(allMenuList);
            setSortText(selectItem);

            // The filter icon is lit when the sort value is not 0 or any classify selection other
            // than the "sort" field exists. For example, sort 0 with no other selection leaves it
            // unlit.
            boolean b = selectItem != null && selectItem.getValue() != 0;
            b = b || ClassifySelectActivity1.hasSelectWithoutField(fragments.get(viewBinding.viewPager.getCurrentItem()).getPageType(), GameAppEnum.CSGO.getCode(), 0, "sort");
            updateMallScreen(b);
            SortUtils.initSort(viewBinding.steamPriceTv, allMenuList,  item -> updateSort(item));
            mainViewModel.setSelectStockAndIsShowRentAll(false);
        } else if (titles.get(position).title.equals("预约")) {
            viewBinding.ivSwitch.setVisibility(View.VISIBLE);
            viewBinding.tvDown.setVisibility(View.GONE);
            viewBinding.tvUp.setText("预约出租");
            SelectDropdownMenuDialog.SelectItem selectItem = findSelectItem(preMenuList);
            setSortText(selectItem);
            boolean b = selectItem != null && selectItem.getValue() != 0;
            b = b || ClassifySelectActivity1.hasSelectWithoutField(fragments.get(viewBinding.viewPager.getCurrentItem()).getPageType(), GameAppEnum.CSGO.getCode(), 0, "sort");
            updateMallScreen(b);
            SortUtils.initSort(viewBinding.steamPriceTv, preMenuList,item -> updateSort(item));
            mainViewModel.setSelectStockAndIsShowRentAll(false);
        } else if (titles.get(position).title.equals("在架")) {
            viewBinding.ivSwitch.setVisibility(View.VISIBLE);
            viewBinding.tvDown.setVisibility(View.VISIBLE);
            viewBinding.tvUp.setText("改价");
            // Resets the dropdown arrow, because this tab's sort is driven by
            // selectDropdownMenuDialog instead of the SortUtils hook.
            onActionListener.onHide();
            setSortText(shelfMenuList);
            applyFilterParam(shelfFilterParam);
            selectDropdownMenuDialog.setMenuList(shelfMenuList);
            // Rebinding steamPriceTv to the shared click listener makes taps open
            // selectDropdownMenuDialog on this tab.
            viewBinding.steamPriceTv.setOnClickListener(debouncingOnClickListener);
            // On the initial setup the shelf flag is not pushed to MainViewModel; later tab
            // switches set it.
            if (!isFirst) {
                mainViewModel.setSelectStockAndIsShowRentAll(true);
            }
        } else if (titles.get(position).title.equals("已出租")) {
            viewBinding.ivSwitch.setVisibility(View.GONE);
            viewBinding.tvDown.setVisibility(View.GONE);
            viewBinding.tvUp.setText("改价");
            onActionListener.onHide();
            setSortText(outMenuList);
            applyFilterParam(outFilterParam);
            selectDropdownMenuDialog.setMenuList(outMenuList);
            viewBinding.steamPriceTv.setOnClickListener(debouncingOnClickListener);
            mainViewModel.unselectStock();
            // Must run after the blanket hide at the top of pageSelected, so the rented-out tab
            // can show the list again when hasTopFilters is set.
            updateTopRecyclerVisibility();
        } else if (titles.get(position).title.equals("委托")) {
            viewBinding.ivSwitch.setVisibility(View.VISIBLE);
            viewBinding.tvDown.setVisibility(View.GONE);
            viewBinding.tvUp.setText("委托出租");
            SelectDropdownMenuDialog.SelectItem selectItem = findSelectItem(entrustMenuList);
            setSortText(selectItem);
            boolean b = selectItem != null && selectItem.getValue() != 0;
            b = b || ClassifySelectActivity1.hasSelectWithoutField(fragments.get(viewBinding.viewPager.getCurrentItem()).getPageType(), GameAppEnum.CSGO.getCode(), 0, "sort");
            updateMallScreen(b);
            SortUtils.initSort(viewBinding.steamPriceTv, entrustMenuList, item -> updateSort(item));
            mainViewModel.setSelectStockAndIsShowRentAll(false);
        } else if (titles.get(position).channel == LeaseTabEnum.TAB_GUOHU.getTabCode()) {
            // The TAB_GUOHU tab is the only one that shows the price switch; it is matched by
            // channel code rather than title.
            viewBinding.priceSwitch.setVisibility(View.VISIBLE);
            viewBinding.ivSwitch.setVisibility(View.VISIBLE);
            viewBinding.tvDown.setVisibility(View.VISIBLE);
            viewBinding.tvUp.setText("改价");
            setSortText(findSelectItem(guohuMenuList));
            applyFilterParam(guohuFilterParam);
            SortUtils.initSort(viewBinding.steamPriceTv, guohuMenuList, item -> updateSort(item));
            mainViewModel.unselectStock();
        }
        // Uses the page's current total, ad text and show flag. refreshUI's current-title check
        // passes because position is normally the current item.
        refreshUI(titles.get(position).title, fragments.get(position).getTotal(), fragments.get(position).getADString(),
                fragments.get(position).showTotal());
        onBottomUpdateListener.updateBottom();
    }

    /**
     * 委托状态变化时重建子页面
     */
    public void setHasEntrust(boolean hasEntrust) {
        // Rebuilds the page lists only when the flag actually changes and the fragment is
        // attached; otherwise only the flag is stored.
        if (this.hasEntrust == hasEntrust) return;
        this.hasEntrust = hasEntrust;
        if (isAdded()) {
            initFragments();
        }
    }

    /**
     * Fills the three tabs in order: shelf, rented-out and TAB_GUOHU. Each page gets the
     * bottom-bar listener, and the last two also get refreshUI for header totals.
     */
    private void initFragments() {
        fragments.clear();
        titles.clear();
        if (fragments.size() <= 0) {
            titles.add(new TitleItem("在架"));
            // Pages are obtained through CommonUtil.findFragment with the child fragment manager
            // rather than constructed here.
            stockLeaseOnShelfFragment = CommonUtil.findFragment(getChildFragmentManager(), StockLeaseOnShelfFragment.class);
            stockLeaseOnShelfFragment.setOnBottomUpdateListener(onBottomUpdateListener);
            fragments.add(stockLeaseOnShelfFragment);
            titles.add(new TitleItem("已出租", MyConstant.getleaseResaleTips()));
            StockLeaseOutFragment stockLeaseOutFragment = CommonUtil.findFragment(getChildFragmentManager(), StockLeaseOutFragment.class);
            stockLeaseOutFragment.setOnBottomUpdateListener(onBottomUpdateListener);
            stockLeaseOutFragment.setOnRefreshTopTitleInterface(StockRentFragment.this::refreshUI);
            // The rented-out page supplies its sort menu asynchronously. It is only accepted while
            // outMenuList is null or empty, and its first entry is preselected and shown. Later
            // lists are ignored.
            stockLeaseOutFragment.setOnMenuListInterface(list -> {
                if (!CommonUtil.unEmpty(outMenuList)) {
                    outMenuList = list;
                    outMenuList.get(0).setSelected(true);
                    setSortText(outMenuList);
                    selectDropdownMenuDialog.setMenuList(outMenuList);
                }

            });

            fragments.add(stockLeaseOutFragment);
            //过户
            titles.add(new TitleItem(LeaseTabEnum.TAB_GUOHU.getTitle(), null, LeaseTabEnum.TAB_GUOHU.getTabCode()));
            StockLeaseResaleFragment stockLeaseResaleFragment = CommonUtil.findFragment(getChildFragmentManager(), StockLeaseResaleFragment.class);
            stockLeaseResaleFragment.setOnBottomUpdateListener(onBottomUpdateListener);
            stockLeaseResaleFragment.setOnRefreshTopTitleInterface(StockRentFragment.this::refreshUI);
            fragments.add(stockLeaseResaleFragment);

        }

    }

    /**
     * Shows the title of the first selected entry in menuList, or an empty label when none is
     * selected or the list is null.
     */
    private void setSortText(List<SelectDropdownMenuDialog.SelectItem> menuList) {
        SelectDropdownMenuDialog.SelectItem selectItem = findSelectItem(menuList);
        setSortText(selectItem);
    }

    private void setSortText(SelectDropdownMenuDialog.SelectItem selectItem) {
        if (selectItem != null) {
            viewBinding.steamPriceTv.setText(selectItem.getTitle());
        } else {
            viewBinding.steamPriceTv.setText("");
        }
    }

    /**
     * Re-sorts only the visible page with the picked value, then updates the filter icon by the
     * same rule as pageSelected.
     */
    private void updateSort(SelectDropdownMenuDialog.SelectItem selectItem) {
        StockRentTypeFragment fragment = fragments.get(viewBinding.viewPager.getCurrentItem());
        fragment.refreshSort(selectItem.getValue());
        boolean b = selectItem.getValue() != 0;
        updateMallScreen(b || ClassifySelectActivity1.hasSelectWithoutField(fragment.getPageType(), GameAppEnum.CSGO.getCode(), 0, "sort"));
    }

    /**
     * Returns the first entry marked selected; a null or empty list, or one with no selection,
     * gives null.
     */
    private SelectDropdownMenuDialog.SelectItem findSelectItem(List<SelectDropdownMenuDialog.SelectItem> list) {

        if (CommonUtil.unEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                SelectDropdownMenuDialog.SelectItem selectItem = list.get(i);
                if (selectItem.isSelected()) {

                    return selectItem;
                }
            }
        }
        return null;
    }

    /**
     * Delivered on the main thread. Only lease-tab keywords are handled: the search icon turns
     * blue for a non-empty keyword, and every page receives the keyword, including an empty one
     * that clears the search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem.type == PageType.LEASE_CHU_ZU) {
            if (viewBinding != null) {
                if (TextUtils.isEmpty(keywordItem.keyword)) {
                    viewBinding.searchIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.search90));
                } else {
                    viewBinding.searchIv.setImageResource(R.drawable.blue_search_90);
                }
            }
            callStockRentTypeFragments(new CallFragment() {
                @Override
                public void call(StockRentTypeFragment fragment) {
                    fragment.setSearchKey(keywordItem.keyword);
                }
            });
        }
    }

    /**
     * Chooses a tab and refreshes pages according to the event type. getTitleIndex falls back to
     * index 0 for a title that is not present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockRent(StockRentEvent event) {
        if (event != null) {
            // Publishing, pre-lease and entrust events jump to the shelf tab and refresh every
            // page, not only the shelf.
            if (event.geteType() == StockRentEvent.EType.PUBLISH
                    || event.geteType() == StockRentEvent.EType.PRE_LEASE || event.geteType() == StockRentEvent.EType.ENTRUST) {
                if (viewBinding != null) {
                    int index = getTitleIndex("在架");
                    viewBinding.viewPager.setCurrentItem(index);
                }
                callStockRentTypeFragments(new CallFragment() {
                    @Override
                    public void call(StockRentTypeFragment fragment) {
                        fragment.refreshData();
                    }
                });

            } else if (event.geteType() == StockRentEvent.EType.UPDATE_PRICE) {
                // A price update reloads only the shelf page after switching to it.
                int currentItem = getTitleIndex("在架");
                viewBinding.viewPager.setCurrentItem(currentItem);
                fragments.get(currentItem).refreshData();

            } else if (event.geteType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                int currentItem = getTitleIndex("已出租");
                viewBinding.viewPager.setCurrentItem(currentItem);
                fragments.get(currentItem).refreshData();

            } else if (event.geteType() == StockRentEvent.EType.RESALE) {
                // Looks up the literal "过户", the same text as TAB_GUOHU's title, then switches to
                // and reloads that page.
                int currentItem = getTitleIndex("过户");
                viewBinding.viewPager.setCurrentItem(currentItem);
                fragments.get(currentItem).refreshData();
            }
        }
    }

    /**
     * Returns the first index whose title equals the argument, or 0 when none matches. With the
     * current titles, "出租" is absent, so it maps to 0, the shelf tab.
     */
    public int getTitleIndex(String push) {
        int pushPosition = 0;
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).title.equals(push)) {
                pushPosition = i;
                break;
            }
        }
        return pushPosition;

    }

    /**
     * Resets every page's data, then runs show to hide the pages' transient UI, recompute the
     * bottom bar and sync the stock icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(RefreshStockEvent refreshStockEvent) {
        callStockRentTypeFragments(new CallFragment() {
            @Override
            public void call(StockRentTypeFragment fragment) {
                fragment.resetData();
            }
        });
        show();
    }

    /**
     * Uses EventBus's default posting thread, unlike the MAIN handlers, so it runs on whichever
     * thread posted the FilterParam. The page type picks which stored parameter, page and sort
     * menu are updated.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {

        // The sort position is read from the filter tags and later mapped to a menu index, so the
        // header label follows a sort chosen on the filter screen.
        int position = SortUtils.getFilterParamSort(filterParam.tags);
        if (filterParam.pageType == PageType.LEASE_CHU_ZU) {
            allFilterParam = filterParam;
            int index = getTitleIndex("出租");
            fragments.get(index).setFilterParam(filterParam);
            applyFilterParam(filterParam);
            int index1 = SortUtils.findSelectItem(allMenuList, position);
            SortUtils.initSort(viewBinding.steamPriceTv, index1, allMenuList, StockRentFragment.this::updateSort);

        } else if (filterParam.pageType == PageType.LEASE_PRE) {
            preFilterParam = filterParam;
            int index = getTitleIndex("预约");
            fragments.get(index).setFilterParam(filterParam);
            applyFilterParam(filterParam);
            int index1 = SortUtils.findSelectItem(entrustMenuList, position);
            SortUtils.initSort(viewBinding.steamPriceTv, index1, entrustMenuList, StockRentFragment.this::updateSort);

        } else if (filterParam.pageType == PageType.LEASE_ZAI_JIA) {
            shelfFilterParam = filterParam;
            // The shelf and rented-out branches only store the parameter, pass it to the page and
            // update the icon; their sort menus are not changed.
            int index = getTitleIndex("在架");
            fragments.get(index).setFilterParam(filterParam);
            applyFilterParam(filterParam);

        } else if (filterParam.pageType == PageType.LEASE_OUT) {
            outFilterParam = filterParam;
            int index = getTitleIndex("已出租");
            fragments.get(index).setFilterParam(filterParam);
            applyFilterParam(filterParam);

        } else if (filterParam.pageType == PageType.LEASE_ENTRUST) {
            entrustFilterParam = filterParam;
            int index = getTitleIndex("委托");
            fragments.get(index).setFilterParam(filterParam);
            applyFilterParam(filterParam);
            int index1 = SortUtils.findSelectItem(entrustMenuList, position);
            SortUtils.initSort(viewBinding.steamPriceTv, index1, entrustMenuList, StockRentFragment.this::updateSort);

        } else if (filterParam.pageType == PageType.LEASE_GUOHU) {
            guohuFilterParam = filterParam;
            int index = getTitleIndex(LeaseTabEnum.TAB_GUOHU.getTitle());
            fragments.get(index).setFilterParam(filterParam);
            applyFilterParam(filterParam);
            int index1 = SortUtils.findSelectItem(guohuMenuList, position);
            SortUtils.initSort(viewBinding.steamPriceTv, index1, guohuMenuList, StockRentFragment.this::updateSort);
        }
    }

    /**
     * The filter icon is lit only for a non-null parameter with isHasSelect set; a null parameter,
     * such as a tab never filtered, shows it unlit.
     */
    private void applyFilterParam(FilterParam filterParam) {
        updateMallScreen(filterParam != null && filterParam.isHasSelect);
    }

    /**
     * Selected uses a fixed drawable, unselected uses the themed drawable, so only the unselected
     * state follows the app theme.
     */
    private void updateMallScreen(boolean selected) {
        if (selected) {
            viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            viewBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
        }
    }

    /**
     * 刷新标题
     */
    private void refreshUI(String title, String total, String adString, boolean showTotal) {
        // Pages call this whenever their data loads. Calls for any tab other than the visible one
        // are ignored, so a background page cannot overwrite the header.
        String currentTitle = titles.get(viewBinding.viewPager.getCurrentItem()).title;
        if (!currentTitle.equals(title)) {
            return;
        }
        // The shelf tab shows no total or ad row at all, so every header element is hidden and the
        // rest is skipped.
        if (title.equals("在架")) {
            viewBinding.bgV.setVisibility(View.GONE);
            viewBinding.totalTv.setVisibility(View.GONE);
            viewBinding.adIv.setVisibility(View.GONE);
            viewBinding.endV.setVisibility(View.GONE);
            viewBinding.adTv.setVisibility(View.GONE);
            return;
        }
        if (showTotal) {
            StockRentFragment.this.showTotal = true;
            viewBinding.bgV.setVisibility(View.VISIBLE);
            viewBinding.totalTv.setVisibility(View.VISIBLE);
            //出租
            if (title.equals("出租")) {
                String string = "出租以下饰品，每日可赚约 <font color='#0F8BFF'>" + MoneyFormatUtils.formatAmount(total) + "元</font>租金";
                viewBinding.totalTv.setText(Html.fromHtml(string));
            } else if (title.equals("委托")) {
                String string = "委托上架以下饰品，预计每天可赚取￥<font color='#0F8BFF'>" + MoneyFormatUtils.formatAmount(total) + "</font>佣金";
                viewBinding.totalTv.setText(Html.fromHtml(string));
            } else if (title.contains("已出租")) {
                // The rented-out total is a comma list: count, value, rent per day, status,
                // expected income. For "3,150,4.5,已归还,12" it shows count 3, value 150 and income
                // 12. Fewer than five parts leave totalTv's text unchanged.
                String[] datas = total.split(",");
                if (datas.length > 4) {
                    String string = "数量：<font color='#0F8BFF'>" + datas[0] + "</font>";
                    String value = "&nbsp;&nbsp;&nbsp;&nbsp;价值：<font color='#0F8BFF'>￥" + MoneyFormatUtils.formatAmount(datas[1]) + "</font>";
                    String payment;
                    if (datas[3].contains("已归还")) {
                        payment = "&nbsp;&nbsp;&nbsp;&nbsp;预计收入：<font color='#0F8BFF'>￥" + MoneyFormatUtils.formatAmount(datas[4]) + "</font>";
                        viewBinding.totalTv.setText(Html.fromHtml(string + value + payment));
                    } else {
                        payment = "&nbsp;&nbsp;&nbsp;&nbsp;总租金：<font color='#0F8BFF'>￥" + MoneyFormatUtils.formatAmount(datas[2]) + "/天</font>";
                        viewBinding.totalTv.setText(Html.fromHtml(string + value + payment));
                    }
                }

            } else if (title.contains(LeaseTabEnum.TAB_GUOHU.getTitle())) {
                // The TAB_GUOHU page supplies its own HTML total, which is rendered as is.
                viewBinding.totalTv.setText(Html.fromHtml(total));
            } else {
                // Tabs without a total format hide totalTv, while showTotal stays true.
                viewBinding.totalTv.setVisibility(View.GONE);
            }
        } else {
            StockRentFragment.this.showTotal = false;
            viewBinding.bgV.setVisibility(View.GONE);
            viewBinding.totalTv.setVisibility(View.GONE);
        }

        // Without ad text the background strip stays only if the total is shown. With ad text, the
        // strip and the ad toggle icon appear and the ad line starts hidden but keeps its space.
        if (TextUtils.isEmpty(adString)) {
            viewBinding.bgV.setVisibility(showTotal ? View.VISIBLE : View.GONE);
            viewBinding.adIv.setVisibility(View.GONE);
            viewBinding.endV.setVisibility(View.GONE);
            viewBinding.adTv.setVisibility(View.GONE);
        } else {
            viewBinding.bgV.setVisibility(View.VISIBLE);
            viewBinding.adIv.setVisibility(View.VISIBLE);
            viewBinding.endV.setVisibility(View.VISIBLE);
            viewBinding.adTv.setVisibility(View.INVISIBLE);
            viewBinding.adTv.setText(adString);
            // If the ad was already expanded, the marquee state is reapplied directly without
            // animation, because the new text replaced the old one.
            if (showAD) {
                viewBinding.totalTv.setVisibility(View.GONE);
                viewBinding.adTv.setVisibility(View.VISIBLE);
                viewBinding.adTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                viewBinding.adTv.setSingleLine(true);
                viewBinding.adTv.setSelected(true);
                viewBinding.adTv.setFocusable(true);
                viewBinding.adTv.setFocusableInTouchMode(true);
            } else if (title.equals("预约")) {
                viewBinding.totalTv.setVisibility(View.GONE);
                viewBinding.adTv.setVisibility(View.VISIBLE);
                viewBinding.adTv.setTranslationX(0);
                viewBinding.adIv.setVisibility(View.GONE);
                viewBinding.endV.setVisibility(View.GONE);
            } else {
                viewBinding.adTv.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * 刷新
     */
    public void refresh() {
        // Asks every page, not only the visible one, to reload its data.
        callStockRentTypeFragments(new CallFragment() {
            @Override
            public void call(StockRentTypeFragment fragment) {
                fragment.refreshData();
            }
        });
    }


    /**
     * 切换
     */
    @Override
    public void show() {
        // Called when this screen becomes visible. Every page's hide() runs, then the bottom bar
        // and the activity's stock icon are recomputed.
        callStockRentTypeFragments(new CallFragment() {
            @Override
            public void call(StockRentTypeFragment fragment) {
                fragment.hide();
            }
        });
        if (onBottomUpdateListener != null) {
            onBottomUpdateListener.updateBottom();
        }
        updateStockIcon();
    }


    /**
     * Clears the shared "rent all" flag so the activity does not keep this screen's state, and
     * resets the price switch so a rebuilt view starts off.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainViewModel.setSelectStockAndIsShowRentAll(false);
        priceSwitchOn = false;
    }

    /**
     * Unregisters here rather than in onDestroyView, matching the guarded register in
     * onCreateScaffoldView.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 下架
     *
     * @param selectData
     */
    public void leaseOff(List<SteamGoodsResult.RowsBean> selectData) {
        // Sends one removal request for the selected rows. The API and observer are created on
        // first use and reused. On success every page reloads, and the server message is toasted
        // unless the observer filters it.
        if (this.leaseApi == null) {
            this.leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }
        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult baseResult) {
                    if (!isFilter()) {
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                    }
                    if (baseResult.isSuccess()) {
                        callStockRentTypeFragments(new CallFragment() {
                            @Override
                            public void call(StockRentTypeFragment fragment) {
                                fragment.refreshData();
                            }
                        });
                    }
                }

            };
        }
        if (soldOutRequest == null) {
            soldOutRequest = new SoldOutRequest();
        }
        // A null selection returns after the lazy setup without sending anything; an empty list
        // still sends a request with no ids.
        if (selectData == null) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < selectData.size(); i++) {
            // Each row id is converted with Integer.valueOf, so the request carries numeric ids.
            ids.add(Integer.valueOf(selectData.get(i).getId()));
        }
        soldOutRequest.setApp_id(GameAppEnum.CSGO.getCode());
        soldOutRequest.setIds(ids);

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the observer touches the UI.
        leaseApi.leaseOff(soldOutRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(appObserver);

    }

    /**
     * 进入对应的界面
     *
     * @param title 状态
     */
    protected void setCurrentItem(String title) {
        // Before the view exists the title is stored and initView selects it later. Afterwards an
        // unknown title resolves to index 0.
        if (viewBinding != null) {
            int index = getTitleIndex(title);
            viewBinding.viewPager.setCurrentItem(index);
        } else {
            firstSelectTitle = title;
        }
    }

    /**
     * Callback used to apply one action to each page in turn.
     */
    private interface CallFragment {
        void call(StockRentTypeFragment fragment);
    }

    /**
     * Visits pages in tab order; a null callback makes the loop do nothing.
     */
    private void callStockRentTypeFragments(CallFragment callFragment) {
        for (int i = 0; i < fragments.size(); i++) {
            StockRentTypeFragment stockRentTypeFragment = fragments.get(i);
            if (callFragment != null) {
                callFragment.call(stockRentTypeFragment);
            }
        }
    }

    /**
     * Tab codes 1 to 5 with their titles. Only TAB_GUOHU's title and code are used by this
     * fragment's tab setup and click routing.
     */
    public enum LeaseTabEnum {
        TAB_CHUZU(1, "出租"),
        TAB_YUYUE(2, "预约"),
        TAB_WEITUO(3, "委托"),
        TAB_YICHUZU(4, "已出租"),
        TAB_GUOHU(5, "过户"),
        ;

        private int tabCode;
        private String title;

        LeaseTabEnum(int tabCode, String title) {
            this.tabCode = tabCode;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getTabCode() {
            return tabCode;
        }

        /**
         * Returns the entry whose title matches exactly, or null for an empty or unknown title.
         * Being an instance method, it needs an existing constant to call it on.
         */
        public LeaseTabEnum getTab(String title) {
            if (StringUtils.isEmpty(title)) return null;
            for (LeaseTabEnum leaseTabEnum : LeaseTabEnum.values()) {
                if (leaseTabEnum.title.equals(title)) {
                    return leaseTabEnum;
                }
            }
            return null;
        }

        /**
         * Returns the entry with this code, or null for codes of 0 or below or with no match; for
         * example 5 gives TAB_GUOHU and 6 gives null.
         */
        public LeaseTabEnum getTab(int tabCode) {
            if (tabCode <= 0) return null;
            for (LeaseTabEnum leaseTabEnum : LeaseTabEnum.values()) {
                if (leaseTabEnum.tabCode == tabCode) {
                    return leaseTabEnum;
                }
            }
            return null;
        }
    }

    /**
     * Checks the user's shop. Success with data opens ShopActivity with the returned shop id;
     * otherwise the server message is toasted, and network errors go to HttpError.
     */
    private void shopCheck() {
        HttpUtil.getInstance().createApi(UserShopApi.class).shopCheck()
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result -> {
                    ShopCheckResult data = result.getData();
                    if (data != null && result.isSuccess()) {
                        Intent intent = new Intent(getContext(), ShopActivity.class);
                        intent.putExtra("shop_id", data.getShop_id());
                        startActivity(intent);
                    } else {
                        ToastHelper.showToast(getContext(), result.getMessage());
                    }
                }, new HttpError());
    }

}
