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
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ContentPagerBinding;
import cn.fenreria.databinding.TitleMarketBinding;
import cn.fenreria.entity.LabelInfo;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.PromotionResult;
import cn.fenreria.event.LabelClick;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 饰品市场首页容器：行情 / 关注
 * <p>
 * The market tab of MainActivity (also shown alone, with a back button, by QuickFunctionActivity).
 * It hosts the market pages in a pager under a tab strip: QuotationsFragment (行情) and
 * MarketFocusFragment (关注); the market search opens from those pages. The tab order can be
 * changed in DragLabelActivity (page type 1000) and is kept in UserInfoManager's label text.
 */
public class MarketFragment extends SmartFragment {

    /**
     * Default tab order, restored by DragLabelActivity's reset for page type 1000.
     */
    public static final List<String> rawLabelList = Collections.unmodifiableList(Arrays.asList("行情", "关注"));

    private final int dragType = 1000;

    private TitleMarketBinding titleViewBinding;
    private ContentPagerBinding contentPagerBinding;
    private CommonViewPagerAdapter viewPagerAdapter;

    private final ArrayList<TitleItem> labelList = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private final HashMap<String, Fragment> fragmentMap = new HashMap<>();

    private PromotionResult.IndexTab indexTab;
    private boolean isShowBack = false;

    /**
     * Title of the page asked for by setCurrentPage before the view exists; applied once the view
     * is built.
     */
    private String pageStr;

    /**
     * Shows a back button that closes the host activity; call before the fragment is added.
     */
    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        titleViewBinding = TitleMarketBinding.inflate(inflater);
        contentPagerBinding = ContentPagerBinding.inflate(inflater);
        setTitleBar(titleViewBinding);
        setContentLayout(contentPagerBinding);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (isShowBack) {
            titleViewBinding.backView.setVisibility(View.VISIBLE);
            titleViewBinding.backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            titleViewBinding.backView.setVisibility(View.GONE);
        }
        titleViewBinding.menuView.setVisibility(View.GONE);
        titleViewBinding.stockView.setVisibility(View.GONE);

        // The menu icon opens the tab-order panel with the tabs as they are now.
        titleViewBinding.gameTypeView.setImageResource(R.drawable.menu_icon60);
        titleViewBinding.gameTypeView.setVisibility(View.VISIBLE);
        titleViewBinding.gameTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(getContext(), DragLabelActivity.class);
                ArrayList<String> labels = new ArrayList<>();
                for (TitleItem item : labelList) {
                    labels.add(item.title);
                }
                intent.putExtra(DragLabelActivity.LABEL_KEY, new Gson().toJson(new LabelInfo(dragType, labels)));
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }
        });

        titleViewBinding.leasePromotionView.setOnClickListener(v -> {
            routeHomePromotion();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });

        initAllFragments();
        String labelText = UserInfoManager.getInstance().getLabelText();
        LabelInfo localLabelInfo = TextUtils.isEmpty(labelText) ? null : new Gson().fromJson(labelText, LabelInfo.class);
        buildLabelAndFragmentList(localLabelInfo);

        viewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList) {
            // Pages dropped from fragmentList are removed; kept ones move to their new index.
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
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setCurrentMarketPage(position);
                }
                updatePromotionPosition();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        contentPagerBinding.contentPager.setOffscreenPageLimit(fragmentList.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding((int) getResources().getDimension(R.dimen.dp_10));
        commonNavigator.setRightPadding((int) getResources().getDimension(R.dimen.dp_7));
        CommonScaleTitleGradinetLineNavigatorAdapter1 titleNavigatorAdapter = new CommonScaleTitleGradinetLineNavigatorAdapter1(labelList);
        titleNavigatorAdapter.setOnTabClickListener((index) -> contentPagerBinding.contentPager.setCurrentItem(index, false));
        titleNavigatorAdapter.setNormalTextSize(R.dimen.sp_14);
        titleNavigatorAdapter.setSelectedTextSize(R.dimen.sp_17);
        commonNavigator.setAdapter(titleNavigatorAdapter);
        titleViewBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(titleViewBinding.magicIndicator, contentPagerBinding.contentPager);

        refreshPromotionView();
        // The badge offset needs the indicator's laid-out position.
        titleViewBinding.titleLayout.post(this::updatePromotionPosition);

        int pageIndex = indexOfTitle(pageStr);
        pageStr = null;
        if (pageIndex > 0) {
            contentPagerBinding.contentPager.setCurrentItem(pageIndex, false);
        } else if (!fragmentList.isEmpty()) {
            upLoadPageView(fragmentList.get(0));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setImmersionBar();
    }

    @Override
    public void setImmersionBar() {
        // ImmersionBar needs an attached fragment and the title's status bar view.
        if (isAdded() && titleViewBinding != null) {
            ImmersionBar.with(this)
                    .statusBarColor(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2))
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)
                    .statusBarView(titleViewBinding.statusBarView).init();
        }
    }

    /**
     * Page codes of the market tab: 999 and 1000 open 行情, 1103 opens 关注; a code whose page
     * this tab does not hold opens the first page. Before the view exists the choice is kept and
     * applied when it is built.
     */
    public void setCurrentPage(int type) {
        String title;
        switch (type) {
            case PageType.MALL_QUOTATIONS:
            case PageType.MALL:
                title = "行情";
                break;
            case PageType.MARKET_FOCUS:
                title = "关注";
                break;
            default:
                title = null;
                break;
        }
        if (contentPagerBinding == null) {
            pageStr = title;
        } else {
            contentPagerBinding.contentPager.setCurrentItem(Math.max(indexOfTitle(title), 0));
        }
    }

    /**
     * The promotion picture next to the tabs; may arrive before the view exists, it is shown once
     * the view is built. Null hides it.
     */
    public void updateHomePromotion(PromotionResult.IndexTab tab) {
        indexTab = tab;
        refreshPromotionView();
    }

    private void refreshPromotionView() {
        if (titleViewBinding == null) return;
        if (indexTab == null || TextUtils.isEmpty(indexTab.imgUrl)) {
            titleViewBinding.leasePromotionView.setVisibility(View.GONE);
            return;
        }
        titleViewBinding.leasePromotionView.setVisibility(View.VISIBLE);
        updatePromotionPosition();
        ImageUtil.loadImageWithCenterCrop(titleViewBinding.leasePromotionView, indexTab.imgUrl);
    }

    /**
     * Puts the picture after the last tab: the navigator's left padding plus the tab widths
     * (selected tab bold at sp_17, the others at sp_14) and the spacing between them.
     */
    private void updatePromotionPosition() {
        if (titleViewBinding == null || contentPagerBinding == null || labelList.isEmpty()
                || titleViewBinding.leasePromotionView.getVisibility() != View.VISIBLE) {
            return;
        }
        int currentPosition = contentPagerBinding.contentPager.getCurrentItem();
        int labelSpacing = (int) getResources().getDimension(R.dimen.dp_20);
        int x = titleViewBinding.magicIndicator.getLeft() + (int) getResources().getDimension(R.dimen.dp_10);
        for (int i = 0; i < labelList.size(); i++) {
            boolean selected = currentPosition == i;
            TextPaint paint = new TextPaint();
            paint.setTextSize(getResources().getDimension(selected ? R.dimen.sp_17 : R.dimen.sp_14));
            paint.setFakeBoldText(selected);
            x += (int) Math.ceil(paint.measureText(labelList.get(i).title));
            if (i < labelList.size() - 1) {
                x += labelSpacing;
            }
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleViewBinding.leasePromotionView.getLayoutParams();
        layoutParams.leftMargin = x + (int) getResources().getDimension(R.dimen.dp_10);
        titleViewBinding.leasePromotionView.setLayoutParams(layoutParams);
    }

    private void routeHomePromotion() {
        if (indexTab == null || TextUtils.isEmpty(indexTab.imgUrl)) return;
        BannerResult bannerResult = new BannerResult();
        bannerResult.linkUrl = indexTab.linkUrl;
        bannerResult.imgUrl = indexTab.imgUrl;
        RouteHelper.RouteBean routeBean = RouteHelper.routeBanner(getContext(), bannerResult);
        if (routeBean != null) {
            RouteHelper.routeAppPage(getContext(), routeBean);
        }
    }

    /**
     * Keys are the tab titles; a title with no entry here is never shown.
     */
    private void initAllFragments() {
        fragmentMap.clear();
        QuotationsFragment quotationsFragment = CommonUtil.findFragment(getChildFragmentManager(), "market_quotations", QuotationsFragment.class, false);
        // The quotations page requests nothing until it knows its game: the default game, else CS2.
        int appId = UserInfoManager.getInstance().getDefaultGameAppId();
        quotationsFragment.setAppId(appId != 0 ? appId : GameAppEnum.CSGO.getCode());
        fragmentMap.put("行情", quotationsFragment);
        fragmentMap.put("关注", CommonUtil.findFragment(getChildFragmentManager(), "market_focus", MarketFocusFragment.class, false));
    }

    /**
     * Keeps the saved titles that have a page, in their saved order; with none, the default order.
     */
    private void buildLabelAndFragmentList(LabelInfo labelInfo) {
        labelList.clear();
        fragmentList.clear();
        if (labelInfo != null && CommonUtil.unEmpty(labelInfo.labelList)) {
            for (String label : labelInfo.labelList) {
                if (fragmentMap.containsKey(label)) {
                    labelList.add(new TitleItem(label));
                }
            }
        }
        if (labelList.isEmpty()) {
            for (String label : rawLabelList) {
                labelList.add(new TitleItem(label));
            }
        }
        for (TitleItem titleItem : labelList) {
            fragmentList.add(fragmentMap.get(titleItem.title));
        }
    }

    private int indexOfTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return -1;
        }
        return fragmentList.indexOf(fragmentMap.get(title));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelInfo(LabelInfo labelInfo) {
        if (labelInfo == null || labelInfo.pageType != dragType || CommonUtil.isEmpty(labelInfo.labelList)) return;
        UserInfoManager.getInstance().setLabelText(new Gson().toJson(labelInfo));
        if (contentPagerBinding == null) return;

        // The page shown stays shown at its new index.
        int currentIndex = contentPagerBinding.contentPager.getCurrentItem();
        String selectedTitle = currentIndex < labelList.size() ? labelList.get(currentIndex).title : null;

        buildLabelAndFragmentList(labelInfo);
        viewPagerAdapter.notifyDataSetChanged();
        if (titleViewBinding.magicIndicator.getNavigator() != null) {
            titleViewBinding.magicIndicator.getNavigator().notifyDataSetChanged();
        }
        contentPagerBinding.contentPager.setCurrentItem(Math.max(indexOfTitle(selectedTitle), 0), false);
        updatePromotionPosition();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelClick(LabelClick labelClick) {
        if (labelClick == null || labelClick.pageType != dragType || contentPagerBinding == null) return;
        int index = indexOfTitle(labelClick.label);
        if (index >= 0) {
            contentPagerBinding.contentPager.setCurrentItem(index, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
