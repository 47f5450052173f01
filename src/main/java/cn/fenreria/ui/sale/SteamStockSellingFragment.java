/*
 * Hosts a two-page pager (on-sale and private tabs) under one shared header, and routes header
 * taps, keyword events and calls from the parent to the child fragment that owns them.
 * onCreateScaffoldView inflates header and body, builds the title and fragment lists, binds the
 * indicator to the pager and wires one debounced click listener to every header control. A page
 * index requested before the view exists is held in pos and applied at the end of
 * onCreateScaffoldView. The header keeps toggle flags (merge, three-column grid, price) mirrored
 * in its icons, which resetUI reloads from UserInfoManager. On each resume a logged-in user's shop
 * state is fetched, and the response sets the shop icon's visibility and selection.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter2;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.adapter.ViewPager2Helper;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentStockSellHeadBinding;
import cn.fenreria.databinding.LayoutCommViewpagerBody1Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ShopStateResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.StockParentFragmentCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.personal.deal.ShopActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the two callback interfaces so the child fragments can push state (filter, search
 * text, sort, bottom bar) back into this header.
 */
public class SteamStockSellingFragment extends SmartFragment implements OnBottomUpdateListener, StockParentFragmentCallBack {
    private FragmentStockSellHeadBinding titleBinding;
    private LayoutCommViewpagerBody1Binding viewBinding;

    /**
     * Titles and fragments are parallel lists whose indices are the pager positions: 0 is the
     * on-sale page, 1 the private page, which the position checks below depend on.
     */
    private final List<TitleItem> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private InventorySellingFragment inventorySellingFragment;
    private SteamPrivateFragment privateFragment;

    /**
     * Flipped only when the on-sale child accepts the merge toggle, so it stays in step with the
     * child.
     */
    private boolean isMerge = false;


    //切换市场最低价和在售天数
    private boolean priceSwitch = false;

    //是否显示三个
    private boolean showThree = false;


    /**
     * Last shop-state response; stays null until the first response arrives, and shop-icon taps
     * are ignored until then.
     */
    private BaseResult<ShopStateResult> baseResult;

    private final List<SelectDropdownMenuDialog.SelectItem> menuList = new ArrayList<>();
    /**
     * Pending page index, -1 meaning none; set by setCurrentItem while the view is not built yet.
     */
    private int pos = -1;

    /**
     * One listener serves every header view: on-sale handlers are tried first, then private ones,
     * then the shop icon, and a handler returning true stops the later checks.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            if (clickSell(view)) {
                return;
            }

            if (clickPrivate(view)) {
                return;
            }

            if (view == titleBinding.ivShopState) {
                if (baseResult == null || baseResult.getData() == null) {
                    return;
                }
                // A positive shop id opens the shop page with that id; otherwise, e.g. id 0, the
                // server's message is shown as a toast instead.
                if (baseResult.getData().getShop_id() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shop_id", baseResult.getData().getShop_id());
                    goActivity(ShopActivity.class, bundle);
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        }
    };


    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup scaffoldViewGroup, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, scaffoldViewGroup, savedInstanceState);
        titleBinding = FragmentStockSellHeadBinding.inflate(inflater, scaffoldViewGroup, false);
        viewBinding = LayoutCommViewpagerBody1Binding.inflate(inflater, scaffoldViewGroup, false);
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        // The view can be created again for the same fragment instance while these final lists
        // persist, so clearing them avoids duplicates such as four titles for two pages.
        fragments.clear();
        titles.clear();
        titles.add(new TitleItem("在售"));
        titles.add(new TitleItem("私密"));

        // Children are looked up through the child fragment manager by class, and the order they
        // are added sets the page order.
        inventorySellingFragment = CommonUtil.findFragment(getChildFragmentManager(), InventorySellingFragment.class);
        privateFragment = CommonUtil.findFragment(getChildFragmentManager(), SteamPrivateFragment.class);

        fragments.add(inventorySellingFragment);
        fragments.add(privateFragment);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        CommonTitleNavigatorAdapter2 adapter = new CommonTitleNavigatorAdapter2(titles, viewBinding.viewPager);
        adapter.setTitleSize(R.dimen.sp_13);
        commonNavigator.setAdapter(adapter.setNormalTitleColor(R.attr.textColor2));

        CommonViewPagerAdapter2 viewPagerAdapter = new CommonViewPagerAdapter2(this, fragments);
        viewBinding.viewPager.setAdapter(viewPagerAdapter);
        // With a limit equal to the page count (2), both pages stay created, so header actions can
        // still reach the child on the tab not in view.
        viewBinding.viewPager.setOffscreenPageLimit(titles.size());
        titleBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(titleBinding.magicIndicator, viewBinding.viewPager);

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 shows the on-sale controls and any other page shows the private ones; the
                // parent is then told to refresh its stock icon when it is a SaleFragment.
                titleBinding.llSell.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                titleBinding.llPrivate.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                Fragment fragment = getParentFragment();
                if (fragment instanceof SaleFragment) {
                    ((SaleFragment) fragment).updateStockIcon();
                }
            }
        });


        //库存出售===========start
        //店铺
        titleBinding.ivShopState.setOnClickListener(onClickListener);
        //搜索
        titleBinding.searchIv.setOnClickListener(onClickListener);
        //市场最低价
        titleBinding.priceSwitch.setOnClickListener(onClickListener);
        //合并
        titleBinding.ivSwitch.setOnClickListener(onClickListener);
        //排列
        titleBinding.mallSwitch.setOnClickListener(onClickListener);
        //筛选
        titleBinding.mallScreenIv.setOnClickListener(onClickListener);
        //库存出售===========end


        //库存私密===========start
        titleBinding.mallSearchEdt.setOnClickListener(onClickListener); //输入框搜索
        titleBinding.clearSearchView.setOnClickListener(onClickListener); //清除搜索框
        //库存私密===========end

        menuList.clear();
        // Sort items of type 1 are built first because initSort(0) hands this list, with the price
        // label, to the on-sale child, which must already be non-null here.
        menuList.addAll(SortUtils.createSelectItem(1, getContext()));
        initSort(0);

        // The pending index is cleared after use so a later view recreation does not jump back to
        // it.
        if (pos >= 0) {
            viewBinding.viewPager.setCurrentItem(pos);
            pos = -1;
        }
    }

    /**
     * Returns false when the header or the on-sale child is missing so other handlers may run;
     * returns true for any of its four views even if the child rejected the toggle.
     */
    private boolean clickSell(View view) {
        if (titleBinding == null) {
            return false;
        }

        if (inventorySellingFragment == null) {
            return false;
        }

        if (view == titleBinding.searchIv) {
            inventorySellingFragment.clickSearch();
            return true;
        } else if (view == titleBinding.priceSwitch) {
            // The local flag flips only when the child accepts; toast and icon follow the new
            // value, e.g. false becoming true shows the selected drawable.
            if (inventorySellingFragment.clickPriceSwitch()) {
                priceSwitch = !priceSwitch;
                ToastHelper.showToast(getContext(), priceSwitch ? "“在售天数”已切换为“市场最低价" : "“市场最低价”已切换为“在售天数”");
                titleBinding.priceSwitch.setImageResource(priceSwitch ? R.drawable.icon_switch_select : AppThemeUtils.getAttrId(getContext(), R.attr.iconPriceSwitch));
                YG.btnClickTrack(getContext(), "库存-在售", "市场最低售价");
            }
            return true;
        } else if (view == titleBinding.ivSwitch) {
            if (inventorySellingFragment.clickMerge()) {
                isMerge = !isMerge;
                titleBinding.ivSwitch.setImageResource(AppThemeUtils.getAttrId((titleBinding.ivSwitch).getContext(), isMerge ? R.attr.displayExpand : R.attr.displayMerge));
            }
            return true;
        } else if (view == titleBinding.mallSwitch) {
            // Unlike merge and price, the grid flag flips unconditionally before the child is
            // told.
            showThree = !showThree;
            titleBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), showThree ? R.attr.showGridThreeIcon : R.attr.showGridIcon));
            inventorySellingFragment.clickMallSwitch();
            return true;
        } else if (view == titleBinding.mallScreenIv) {
            inventorySellingFragment.clickMallScreenIv();
            return true;
        }

        return false;
    }


    @Override
    public void updateMallScreen(boolean isSearch) {
        if (titleBinding == null) return;
        if (isSearch) {
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
        }
    }

    @Override
    public void updateSearch(String txt) {
        // The local pos shadows the field; page 0 recolours the search icon, page 1 writes the
        // text into the search field and shows the clear button only when the text is non-empty,
        // and -1 (no view) changes nothing.
        int pos = getCurrentItem();
        if (pos == 0) {
            if (TextUtils.isEmpty(txt)) {
                titleBinding.searchIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.search90));
            } else {
                titleBinding.searchIv.setImageResource(R.drawable.blue_search_90);
            }
        } else if (pos == 1) {
            titleBinding.mallSearchEdt.setText(txt);
            titleBinding.clearSearchView.setVisibility(TextUtils.isEmpty(txt) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void resetUI() {
        // Toggle flags are reloaded from stored settings; showThree is the inverse of the stored
        // two-column flag, so a stored true yields the two-column icon.
        isMerge = UserInfoManager.getInstance().getStockSellingMerge();
        titleBinding.ivSwitch.setImageResource(AppThemeUtils.getAttrId(titleBinding.ivSwitch.getContext(), isMerge ? R.attr.displayExpand : R.attr.displayMerge));

        showThree = !UserInfoManager.getInstance().getStockSellingIsTwo();
        titleBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), showThree ? R.attr.showGridThreeIcon : R.attr.showGridIcon));

        priceSwitch = UserInfoManager.getInstance().getStockSellingShowPrice();
        titleBinding.priceSwitch.setImageResource(priceSwitch ? R.drawable.icon_switch_select : AppThemeUtils.getAttrId(getContext(), R.attr.iconPriceSwitch));

        // Filter and search indicators are reset to their idle look and the private search text is
        // emptied.
        titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        titleBinding.searchIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.search90));
        titleBinding.mallSearchEdt.setText("");
        titleBinding.clearSearchView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initSort(int type) {
        // Requires the on-sale child to be present; it receives the current menu items, the price
        // label and the sort type.
        inventorySellingFragment.initSort(menuList, titleBinding.steamPriceTv, type);
    }

    @Override
    public List<SelectDropdownMenuDialog.SelectItem> getSelectItems() {
        // Returns the live list rather than a copy, so callers see the contents set in
        // onCreateScaffoldView.
        return menuList;
    }

    ///////////////////////////////////库存-私密//////////////////////////////////////////////////


    private boolean clickPrivate(View view) {
        // Returns false when the header or the private child is missing, letting the shop-icon
        // check run; true only for the two private-page views.
        if (titleBinding == null) {
            return false;
        }

        if (privateFragment == null) {
            return false;
        }

        if (view == titleBinding.mallSearchEdt) {
            privateFragment.clickMallSearchEdt();
            return true;
        }

        if (view == titleBinding.clearSearchView) {
            // Clearing sends an empty keyword with code 3008 straight to the private child, not
            // through the event bus.
            privateFragment.onKeywordSearch(new KeywordItem(3008, ""));
            return true;
        }

        return false;
    }

    /**
     * Runs on the main thread; the keyword is offered to both children, and each that accepts it
     * updates its own header part: the private child the search text, the on-sale child the search
     * icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (privateFragment != null && privateFragment.onKeywordSearch(keywordItem)) {
            CommonUtil.setText(titleBinding.mallSearchEdt, keywordItem.keyword, "");
        }

        if (inventorySellingFragment != null && inventorySellingFragment.onKeywordSearch(keywordItem)) {
            if (TextUtils.isEmpty(keywordItem.keyword)) {
                titleBinding.searchIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.search90));
            } else {
                titleBinding.searchIv.setImageResource(R.drawable.blue_search_90);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Shop state is fetched on every resume, and only for a logged-in user, so the icon
        // reflects changes made on other screens.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            getShopState();
        }
    }

    public void getShopState() {
        AppObserver2<BaseResult<ShopStateResult>> observer = new AppObserver2<BaseResult<ShopStateResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShopStateResult> result) {
                baseResult = result;
                // The response is stored even when its data is null, but the icon is only changed
                // when data exists: shown, hidden for status 3, selected for status 1 or 7.
                if (result.getData() != null) {
                    titleBinding.ivShopState.setVisibility(View.VISIBLE);
                    if (result.getData().getStatus() == 3) {
                        titleBinding.ivShopState.setVisibility(View.GONE);
                    }
                    if (result.getData().getStatus() == 1 || result.getData().getStatus() == 7) {
                        titleBinding.ivShopState.setSelected(true);
                    } else {
                        titleBinding.ivShopState.setSelected(false);
                    }
                }
            }
        };
        // The request runs on the IO scheduler and the result is observed on the main thread, so
        // onResponse can touch views.
        HttpUtil.getInstance().createApi(UserShopApi.class).getUserShopState().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    protected void resetSteamBotIdNull() {
        // Forwarded only once the on-sale child reports it has loaded.
        if (inventorySellingFragment != null && inventorySellingFragment.isLoad()) {
            inventorySellingFragment.resetSteamBotIdNull();
        }
    }

    /**
     * Returns -1 when the view has not been created.
     */
    protected int getCurrentItem() {
        if(viewBinding != null){
            return viewBinding.viewPager.getCurrentItem();
        }
        return -1;
    }

    /**
     * Before the view exists the index is stored in pos and applied at the end of
     * onCreateScaffoldView.
     */
    protected void setCurrentItem(int pos) {
        if(viewBinding != null){
            viewBinding.viewPager.setCurrentItem(pos);
        }else{
            this.pos = pos;
        }
    }

    /**
     * Acts only on the child of the visible page, and only if it is attached: on-sale clears its
     * selection and checked data, private resets its data.
     */
    protected void resetData() {
        //重置数据
        if (viewBinding.viewPager.getCurrentItem() == 0 && inventorySellingFragment.isAdded()) {
            inventorySellingFragment.resectSelect();
            inventorySellingFragment.unCheckData();
        }

        if (viewBinding.viewPager.getCurrentItem() == 1 && privateFragment.isAdded()) {
            privateFragment.resetData();
        }

    }

    protected void updateSellingFragment(){
        if(inventorySellingFragment != null){
            // The reset runs before the reload so the new list is fetched from a reset state.
            inventorySellingFragment.updateResetData();
            inventorySellingFragment.getDataList();
        }
    }

    @Override
    public void updateBottom() {
        // Dispatches to the visible page's child only, and only when that child is attached.
        if (viewBinding.viewPager.getCurrentItem() == 0 && inventorySellingFragment.isAdded()) {
            inventorySellingFragment.updateBottom();
        }

        if (viewBinding.viewPager.getCurrentItem() == 1 && privateFragment.isAdded()) {
            privateFragment.updateBottom();
        }
    }


}
