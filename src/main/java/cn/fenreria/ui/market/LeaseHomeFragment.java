/*
 * Hosts a lease home screen with tabs: a pager of child fragments keyed by tab title, a title
 * indicator bound to it, and an optional promotion image placed beside the 租赁榜单 tab.
 * onCreateScaffoldView holds back initView until MyConstant has a protocol check result, and
 * requests one first if none is stored. initView registers with EventBus, rebuilds the tab order
 * from the label list saved in UserInfoManager, wires both adapters and applies any page that
 * setCurrentPage asked for earlier. Later LabelInfo events carrying this page's type save and
 * reapply a new tab order, and LabelClick events jump to the named tab.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleGradinetLineNavigatorAdapter1;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ContentPagerBinding;
import cn.fenreria.databinding.TitleMarketBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.LabelInfo;
import cn.fenreria.entity.result.LeaseCurrentData;
import cn.fenreria.entity.result.PromotionResult;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.event.LabelClick;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.LeaseHomeRouteHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 租赁首页容器：租赁 / 租赁榜单
 */
public class LeaseHomeFragment extends SmartFragment {

    /**
     * Null until onCreateScaffoldView inflates it, so the promotion methods check it and
     * updateLeasePromotion can be called before the view exists.
     */
    private TitleMarketBinding titleViewBing;
    private ContentPagerBinding contentPagerBinding;
    /**
     * Created in initView; reloadLabel checks it for null because label events can be handled
     * before the view exists.
     */
    private CommonViewPagerAdapter viewPagerAdapter;

    /**
     * Promotion data from updateLeasePromotion; the badge is shown and clickable only when this is
     * non-null and has a non-empty imgUrl.
     */
    private PromotionResult.LeaseIndexTab leaseIndexTab;

    /**
     * Tab titles in display order; fragmentList holds the matching pages at the same indexes,
     * since both are rebuilt together from this list.
     */
    private final ArrayList<TitleItem> labelList = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Maps each tab title to its page; buildLabelAndFragmentList keeps only titles that have a key
     * here, so it must be filled first.
     */
    private final HashMap<String, Fragment> fragmentMap = new HashMap<>();

    /**
     * Marks LabelInfo and LabelClick events meant for these tabs; both handlers ignore events
     * whose pageType differs.
     */
    private final int dragType = 1004;
    int page = -1;

    /**
     * 视图创建前由 setCurrentPage 记下的子page，创建后再切换
     */
    private String pageStr;

    /**
     * Default titles in the same order as the fallback in buildLabelAndFragmentList; each call
     * returns a new list, so callers may change it.
     */
    public static ArrayList<String> getInitLabelList() {
        ArrayList<String> labelList = new ArrayList<>();
        labelList.add("租赁");
        labelList.add("租赁榜单");
        return labelList;
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        titleViewBing = TitleMarketBinding.inflate(inflater);
        contentPagerBinding = ContentPagerBinding.inflate(inflater);

        // The tab setup in initView waits until a protocol check result is held, so the result is
        // fetched here first when absent.
        if (MyConstant.getProtocolCheckResult() == null) {
            AppObserver2<BaseResult<ProtocolCheckResult>> protocolObserver = new AppObserver2<BaseResult<ProtocolCheckResult>>(this) {
                @Override
                public void onResponse(BaseResult<ProtocolCheckResult> response) {
                    // On success the result is stored before initView runs; on failure only a
                    // toast is shown and initView is not called, so no tabs are built.
                    if (response.isSuccess()) {
                        MyConstant.apply(response.getData());
                        LeaseHomeFragment.this.initView();
                    } else {
                        ToastHelper.showToast(LeaseHomeFragment.this.getContext(), response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastHelper.showToast(LeaseHomeFragment.this.getContext(), LeaseHomeFragment.this.getContext().getString(R.string.networkError));
                }
            };
            // The request runs on the io scheduler and its result comes back on the main thread,
            // because initView touches views.
            HttpUtil.getInstance().createApi(HomeApi.class)
                    .getHomeProtocolCheck()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(protocolObserver);
        } else {
            initView();
        }
    }

    public void initView() {
        // Registering here means label events arrive only after the views are built; onDestroy
        // unregisters only if this line ran.
        EventBus.getDefault().register(this);
        setTitleBar(titleViewBing);
        setContentLayout(contentPagerBinding);

        titleViewBing.gameTypeView.setImageResource(R.drawable.menu_icon60);
        titleViewBing.menuView.setVisibility(View.GONE);
        // Opens the label editor with a LabelInfo JSON holding dragType and the current titles in
        // display order; onLabelInfo accepts LabelInfo events carrying the same type.
        titleViewBing.gameTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(getContext(), DragLabelActivity.class);
                ArrayList<String> labels = new ArrayList<>();
                for (TitleItem item : labelList) {
                    labels.add(item.title);
                }
                intent.putExtra("labelText", new Gson().toJson(new LabelInfo(dragType, labels)));
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }
        });
        // Both title buttons end up hidden, so the editor click handler above stays attached but
        // cannot be reached from the screen.
        titleViewBing.menuView.setVisibility(View.GONE);
        titleViewBing.gameTypeView.setVisibility(View.GONE);

        // The click routes first and then reports to ASMProbeHelp; any error from the tracking
        // call is swallowed so it cannot break the click.
        titleViewBing.leasePromotionView.setOnClickListener(v -> {
            routeLeasePromotion();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });

        // Pages must be mapped before the tab list is built, since unmapped titles are dropped.
        initAllFragments();
        String leaseLabelText = UserInfoManager.getInstance().getLeaseLabelText();
        // The saved text is the JSON written by onLabelInfo; when it is empty the tabs fall back
        // to the default order.
        LabelInfo localLabelInfo = TextUtils.isEmpty(leaseLabelText) ? null : new Gson().fromJson(leaseLabelText, LabelInfo.class);
        ProtocolCheckResult protocolCheckResult = MyConstant.getProtocolCheckResult();
        // Only builds a crash-report log line describing the label state and the protocol result.
        String leaseVipOpen = MyConstant.leaseVipOpen() + "；protocolCheckResult=" + (protocolCheckResult == null ? "protocolCheckResult null data" : new Gson().toJson(protocolCheckResult));
        BuglyLog.i("LeaseHomeFragment-onCreateScaffoldView：labelInfo.labelList=", (localLabelInfo == null ? "" : localLabelInfo.labelList.toString()) + "labelList=" + new Gson().toJson(labelList) + "leaseVipOpen=" + leaseVipOpen);
        buildLabelAndFragmentList(localLabelInfo);
        // After the tabs are built, so the badge finds the 租赁榜单 tab it stands beside.
        refreshLeasePromotionView();

        // Returning the page's current index, or POSITION_NONE when it is gone, lets
        // notifyDataSetChanged in reloadLabel move pages. For example, after [租赁, 租赁榜单] becomes
        // [租赁榜单, 租赁], the rank page reports 0.
        viewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList) {
            @Override
            public int getItemPosition(@NonNull Object object) {
                int index = fragmentList.indexOf(object);
                return index < 0 ? POSITION_NONE : index;
            }
        };

        contentPagerBinding.contentPager.setAdapter(viewPagerAdapter);
        contentPagerBinding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position < fragmentList.size()) {
                    upLoadPageView(fragmentList.get(position));
                }
                updateLeasePromotionPosition();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // With the limit equal to the page count, no page is destroyed when the user swipes away
        // from it.
        contentPagerBinding.contentPager.setOffscreenPageLimit(fragmentList.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // updateLeasePromotionPosition repeats this dp_10 left padding and the sp_14/sp_17 sizes
        // below to estimate where each title sits, so changes here must be matched there.
        commonNavigator.setLeftPadding((int) getResources().getDimension(R.dimen.dp_10));
        commonNavigator.setRightPadding((int) getResources().getDimension(R.dimen.dp_7));
        CommonScaleTitleGradinetLineNavigatorAdapter1 titleNavigatorAdapter = new CommonScaleTitleGradinetLineNavigatorAdapter1(labelList);
        titleNavigatorAdapter.setOnTabClickListener((index) -> contentPagerBinding.contentPager.setCurrentItem(index, false));
        titleNavigatorAdapter.setNormalTextSize(R.dimen.sp_14);
        titleNavigatorAdapter.setSelectedTextSize(R.dimen.sp_17);
        commonNavigator.setAdapter(titleNavigatorAdapter);
        titleViewBing.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(titleViewBing.magicIndicator, contentPagerBinding.contentPager);
        // Posted so the badge is positioned after layout, when magicIndicator.getLeft() has its
        // real value.
        titleViewBing.titleLayout.post(this::updateLeasePromotionPosition);

        // Applies a page set by setCurrentPage before the view existed, falling back to the first
        // page when that page is not among the tabs, and clears it so it applies only once.
        if (!TextUtils.isEmpty(pageStr)) {
            Fragment targetFragment = fragmentMap.get(pageStr);
            int pageIndex = fragmentList.indexOf(targetFragment);
            if (pageIndex >= 0 && pageIndex < fragmentList.size()) {
                contentPagerBinding.contentPager.setCurrentItem(pageIndex);
                upLoadPageView(fragmentList.get(pageIndex));
            } else if (!fragmentList.isEmpty()) {
                contentPagerBinding.contentPager.setCurrentItem(0);
                upLoadPageView(fragmentList.get(0));
            }
            pageStr = null;
        } else if (!fragmentList.isEmpty()) {
            upLoadPageView(fragmentList.get(0));
        }
    }

    /**
     * Safe to call before the view exists: the tab is kept and refreshLeasePromotionView is called
     * again from initView.
     */
    public void updateLeasePromotion(PromotionResult.LeaseIndexTab tab) {
        leaseIndexTab = tab;
        refreshLeasePromotionView();
    }

    private void refreshLeasePromotionView() {
        if (titleViewBing == null) return;

        if (leaseIndexTab == null || TextUtils.isEmpty(leaseIndexTab.imgUrl)) {
            titleViewBing.leasePromotionView.setVisibility(View.GONE);
            return;
        }

        // Made visible before positioning because updateLeasePromotionPosition returns early for a
        // view that is not visible.
        titleViewBing.leasePromotionView.setVisibility(View.VISIBLE);
        updateLeasePromotionPosition();
        ImageUtil.loadImageWithCenterCrop(titleViewBing.leasePromotionView, leaseIndexTab.imgUrl);
    }

    /**
     * Estimates the rank title's right edge from measured text widths and places the badge dp_10
     * past it. For example, with 租赁 selected at index 0 and the rank tab at 1: left = indicator
     * left + dp_10 + width(租赁, sp_17 bold) + dp_20 + width(租赁榜单, sp_14), then the margin is left +
     * dp_10.
     */
    private void updateLeasePromotionPosition() {
        if (titleViewBing == null || contentPagerBinding == null || titleViewBing.leasePromotionView.getVisibility() != View.VISIBLE) {
            return;
        }

        int targetIndex = -1;
        for (int i = 0; i < labelList.size(); i++) {
            if (TextUtils.equals("租赁榜单", labelList.get(i).title)) {
                targetIndex = i;
                break;
            }
        }

        // A saved tab order can leave out the rank tab, and then the badge has nothing to stand
        // beside, so it is hidden.
        if (targetIndex < 0) {
            titleViewBing.leasePromotionView.setVisibility(View.GONE);
            return;
        }

        int currentPosition = contentPagerBinding.contentPager.getCurrentItem();
        int leftPadding = (int) getResources().getDimension(R.dimen.dp_10);
        int labelSpacing = (int) getResources().getDimension(R.dimen.dp_20);
        int itemSpacing = (int) getResources().getDimension(R.dimen.dp_10);

        int labelStartX = titleViewBing.magicIndicator.getLeft() + leftPadding;
        for (int i = 0; i <= targetIndex; i++) {
            labelStartX += measureLeaseTitleWidth(labelList.get(i).title, currentPosition == i);
            if (i < targetIndex) {
                labelStartX += labelSpacing;
            }
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleViewBing.leasePromotionView.getLayoutParams();
        layoutParams.leftMargin = labelStartX + itemSpacing;
        titleViewBing.leasePromotionView.setLayoutParams(layoutParams);
    }

    /**
     * Uses a new paint at the indicator's selected or normal size, with fake bold for the selected
     * title, and rounds up so partial pixels still count toward the offset.
     */
    private int measureLeaseTitleWidth(String title, boolean selected) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(getResources().getDimension(selected ? R.dimen.sp_17 : R.dimen.sp_14));
        paint.setFakeBoldText(selected);
        return (int) Math.ceil(paint.measureText(title));
    }

    /**
     * Uses the same guard as the badge visibility, then copies the tab into a BannerItem so the
     * shared banner routing in LeaseHomeRouteHelper handles login and link rules.
     */
    private void routeLeasePromotion() {
        if (leaseIndexTab == null || TextUtils.isEmpty(leaseIndexTab.imgUrl)) return;

        LeaseCurrentData.BannerItem bannerItem = new LeaseCurrentData.BannerItem();
        bannerItem.linkUrl = leaseIndexTab.linkUrl;
        bannerItem.imgUrl = leaseIndexTab.imgUrl;
        bannerItem.needLogin = leaseIndexTab.needLogin;
        bannerItem.isZero = leaseIndexTab.isZero;
        bannerItem.bizId = leaseIndexTab.bizId;
        LeaseHomeRouteHelper.routeBanner(getContext(), bannerItem);
    }

    /**
     * Each page is looked up by its own tag through CommonUtil.findFragment in the child fragment
     * manager; the map keys are the tab titles.
     */
    private void initAllFragments() {
        fragmentMap.clear();
        fragmentMap.put("租赁", CommonUtil.findFragment(getChildFragmentManager(), "lease_product", LeaseProductFragment.class, false));
        fragmentMap.put("租赁榜单", CommonUtil.findFragment(getChildFragmentManager(), "lease_rank", LeaseRankFragment.class, false));
    }

    /**
     * Saved titles with no mapped page are skipped. If none remain, for example with a saved list
     * of only unknown titles, both default tabs are used instead.
     */
    private void buildLabelAndFragmentList(LabelInfo labelInfo) {
        labelList.clear();
        fragmentList.clear();

        if (labelInfo == null || CommonUtil.isEmpty(labelInfo.labelList)) {
            labelList.add(new TitleItem("租赁"));
            labelList.add(new TitleItem("租赁榜单"));
        } else {
            for (String label : labelInfo.labelList) {
                if (fragmentMap.containsKey(label)) {
                    labelList.add(new TitleItem(label));
                }
            }
            if (labelList.isEmpty()) {
                labelList.add(new TitleItem("租赁"));
                labelList.add(new TitleItem("租赁榜单"));
            }
        }

        // fragmentList follows labelList's order, which is what the pager adapter and the
        // indicator rely on to stay in step.
        for (TitleItem titleItem : labelList) {
            Fragment fragment = fragmentMap.get(titleItem.title);
            if (fragment != null) {
                fragmentList.add(fragment);
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the status bar style once the activity exists, using the theme's bgColor2 behind
        // the binding's statusBarView.
        this.setImmersionBar();
    }

    @Override
    public void setImmersionBar() {
        if (isAdded()) {
            ImmersionBar.with(this)
                    .statusBarColor(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2))
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)
                    .statusBarView(titleViewBing.statusBarView).init();
        }
    }

    /**
     * The new order is saved before reloading, so the next initView restores it even if
     * reloadLabel rejects it now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelInfo(LabelInfo labelInfo) {
        if (labelInfo == null || labelInfo.pageType != dragType) return;
        UserInfoManager.getInstance().setLeaseLabelText(new Gson().toJson(labelInfo));
        reloadLabel(labelInfo);
    }

    /**
     * Jumps, with animation, to the first tab whose title matches; an unknown title leaves the
     * pager where it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelClick(LabelClick labelClick) {
        if (labelClick == null || labelClick.pageType != dragType) return;
        for (int i = 0; i < labelList.size(); i++) {
            if (TextUtils.equals(labelClick.label, labelList.get(i).title)) {
                contentPagerBinding.contentPager.setCurrentItem(i, true);
                break;
            }
        }
    }

    /**
     * The whole list is ignored if any title has no page, so a partly unknown order never reaches
     * the pager.
     */
    private void reloadLabel(LabelInfo labelInfo) {
        if (labelInfo == null || CommonUtil.isEmpty(labelInfo.labelList)) return;

        boolean allExist = true;
        for (String label : labelInfo.labelList) {
            if (!fragmentMap.containsKey(label)) {
                allExist = false;
                break;
            }
        }
        if (!allExist) {
            BuglyLog.w("LeaseHomeFragment-reloadLabel", "Some labels don't have corresponding fragments");
            return;
        }
        BuglyLog.i("LeaseHomeFragment-reloadLabel：\nlabelInfo.labelList=", labelInfo.labelList.toString() + "\nlabelList=" + new Gson().toJson(labelList));

        boolean hasNewLabels = false;
        boolean hasOrderChange = false;
        // A size difference or a missing title counts as new labels; a title found at another
        // index counts as a reorder. For example, with current [租赁, 租赁榜单] and new [租赁榜单, 租赁], 租赁
        // is found at 1 rather than 0, so the tabs are rebuilt.
        if (labelList.size() == labelInfo.labelList.size()) {
            for (int i = 0; i < labelList.size(); i++) {
                int index = labelInfo.labelList.indexOf(labelList.get(i).title);
                if (index < 0) {
                    hasNewLabels = true;
                    break;
                }
                if (index != i) {
                    hasOrderChange = true;
                }
            }
        } else {
            hasNewLabels = true;
        }

        if (hasNewLabels || hasOrderChange) {
            int currentIndex = 0;
            if (contentPagerBinding != null) {
                currentIndex = contentPagerBinding.contentPager.getCurrentItem();
            }

            // The selected title is remembered before the rebuild so the same page can be selected
            // afterwards at its new index; the return skips the reset to the first page below.
            String selectedTitle = null;
            if (currentIndex < labelList.size()) {
                selectedTitle = labelList.get(currentIndex).title;
            }

            buildLabelAndFragmentList(labelInfo);
            if (viewPagerAdapter != null) {
                viewPagerAdapter.notifyDataSetChanged();
            }
            if (titleViewBing != null && titleViewBing.magicIndicator.getNavigator() != null) {
                titleViewBing.magicIndicator.getNavigator().notifyDataSetChanged();
            }

            if (selectedTitle != null && contentPagerBinding != null) {
                for (int i = 0; i < labelList.size(); i++) {
                    if (TextUtils.equals(selectedTitle, labelList.get(i).title)) {
                        contentPagerBinding.contentPager.setCurrentItem(i, false);
                        return;
                    }
                }
            }
        }
        // Reached when nothing changed or the previously selected title is gone; in both cases the
        // pager goes to the first page.
        BuglyLog.i("LeaseHomeFragment-reloadLabel：\nlabelInfo.labelList=", labelInfo.labelList.toString() + "\nlabelList=" + new Gson().toJson(labelList));
        if (contentPagerBinding != null) {
            contentPagerBinding.contentPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because initView, the only place that registers, does not run when
        // the protocol request fails.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Before the view exists, the wanted page title is stored in pageStr for initView to apply;
     * MALL_LEASE clears it so the first tab is used. Once the view exists, the pager switches at
     * once, and a title with no page in fragmentList gives index -1, which falls back to item 0.
     */
    public void setCurrentPage(int type) {
        switch (type) {
            case PageType.MALL_LEASE:
                if (contentPagerBinding == null) {
                    pageStr = null;
                } else {
                    contentPagerBinding.contentPager.setCurrentItem(0);
                }
                break;
            case PageType.MALL_ZERO_LEASE:
                if (contentPagerBinding == null) {
                    pageStr = "0元租";
                } else {
                    int index = fragmentList.indexOf(fragmentMap.get("0元租"));
                    if (index >= 0) {
                        contentPagerBinding.contentPager.setCurrentItem(index);
                    } else {
                        contentPagerBinding.contentPager.setCurrentItem(0);
                    }
                }
                break;
            case PageType.MALL_MONTH_LEASE:
                if (contentPagerBinding == null) {
                    pageStr = "月卡专享";
                } else {
                    int index = fragmentList.indexOf(fragmentMap.get("月卡专享"));
                    if (index >= 0) {
                        contentPagerBinding.contentPager.setCurrentItem(index);
                    } else {
                        contentPagerBinding.contentPager.setCurrentItem(0);
                    }
                }
                break;
        }
    }
}
