/*
 * Builds the CDK home screen: a title bar with a tab indicator above a ViewPager whose tabs come
 * from a navigation request. onCreateScaffoldView inflates both bindings, wires the shared click
 * listener, binds the indicator to the pager and calls requestData. The response rebuilds the
 * label and fragment lists together, then installs the pager adapter and the navigator.
 * Separately, an observer on shared app data hides the stock entry while logged out and calls
 * openCdkCheck once per login; the change flag keeps that check from repeating until a logout is
 * seen again.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleGradinetLineNavigatorAdapter1;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ContentPagerBinding;
import cn.fenreria.databinding.TitleMarketBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CDKTaps;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * CDK-首页
 */
public class CDKHomeFragment extends SmartFragment {
    private TitleMarketBinding titleViewBing;
    private ContentPagerBinding contentPagerBinding;
    private final ArrayList<TitleItem> labelList = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab index to select after the next navigation load; -1 means none is pending, and it is
     * reset to -1 once applied.
     */
    int page = -1;
    private boolean isShowBack = false;

    /**
     * Must be set before the view is created, because onCreateScaffoldView reads isShowBack only
     * once, when deciding whether to show the back view.
     */
    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setImmersionBar();
    }

    @Override
    public void setImmersionBar() {
        // Reads titleViewBing.statusBarView, so it depends on onCreateScaffoldView having inflated
        // the title binding first.
        if (isAdded()) {
            ImmersionBar.with(this)
                    .statusBarColor(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2))
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)
                    .statusBarView(titleViewBing.statusBarView)
                    .init();
        }

    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Re-arms the open check so that the first logged-in AppData delivered to this view
        // triggers openCdkCheck.
        change = true;
        ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class).appDataObserver.observe(this, new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                // 用来摸底是否开放cdk
                if (appData.userInfo == null || UserInfoManager.getInstance().isUnLogin()) {
                    titleViewBing.stockView.setVisibility(View.GONE);
                    change = true;
                } else {
                    // Example: while logged out, change stays true; when a logged-in AppData
                    // arrives, change becomes false and the check runs once; later logged-in
                    // updates skip it until a logged-out update sets change back to true.
                    if (change) {
                        change = false;
                        openCdkCheck();
                    }
                }
            }
        });

        titleViewBing = TitleMarketBinding.inflate(inflater);
        contentPagerBinding = ContentPagerBinding.inflate(inflater);

        titleViewBing.gameTypeView.setVisibility(View.GONE);
        titleViewBing.menuView.setVisibility(View.GONE);
        // One debouncing listener serves both the stock and back views and tells them apart by
        // view identity in doClick.
        titleViewBing.stockView.setOnClickListener(onClickListener);
        // The back view is only made visible and clickable when setShowBack(true) was called
        // beforehand.
        if (isShowBack) {
            titleViewBing.backView.setVisibility(View.VISIBLE);
            titleViewBing.backView.setOnClickListener(onClickListener);
        }
        setTitleBar(titleViewBing);
        setContentLayout(contentPagerBinding);
        contentPagerBinding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page index i maps directly to fragmentList, since the pager adapter is built
                // from that same list.
                upLoadPageView(fragmentList.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps the indicator's selection and scroll offset in step with the pager.
        ViewPagerHelper.bind(titleViewBing.magicIndicator, contentPagerBinding.contentPager);
        requestData();
    }


    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Returns early if the click arrives before the title binding exists.
            if (v == null || titleViewBing == null) return;

            if (v == titleViewBing.backView) {
                if (getActivity() != null) {
                    getActivity().finish();
                }

            } else if (v == titleViewBing.stockView) {
                Intent intent = new Intent(getContext(), CdkStockActivity.class);
                getActivity().startActivity(intent);
                // 点击库埋点
                YG.btnClickTrack(getContext(), "CDK", "库");
            }
        }
    };

    @Override
    protected void requestData() {
        super.requestData();
        HttpUtil.getInstance().createApi(CdkApi.class)
                .getNavigation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver2<BaseResult<CDKTaps>>(this) {
                    @Override
                    public void onResponse(BaseResult<CDKTaps> result) {
                        // The content layout is shown even when the result is rejected below, so a
                        // failed or empty response leaves any earlier tabs in place.
                        showContentLayout();
                        if (!result.isSuccess() || result.getData() == null || result.getData().rows == null)
                            return;
                        // Both lists are cleared and refilled in one loop, so label i always names
                        // fragment i.
                        labelList.clear();
                        fragmentList.clear();
                        for (int i = 0; i < result.getData().rows.size(); i++) {
                            CDKTaps.CDKTap cdkTap = result.getData().rows.get(i);
                            labelList.add(new TitleItem(cdkTap.name));
                            // index_id 5 takes priority over type. For example, {index_id 5, type
                            // 1} gives CDKHotFragment(5), {index_id 3, type 1} gives
                            // CDKTabsFragment(3), and {index_id 3, type 2} gives
                            // CDKCollectFragment(3).
                            if (cdkTap.index_id == 5) {
                                fragmentList.add(new CDKHotFragment(cdkTap.index_id));
                            } else if (cdkTap.type==1) {//类型
                                fragmentList.add(new CDKTabsFragment(cdkTap.index_id));
                            } else {
                                fragmentList.add(new CDKCollectFragment(cdkTap.index_id));
                            }
                        }
                        // A pending page is applied and reported once, then cleared; otherwise the
                        // first tab is reported as viewed. Nothing is reported when no rows came
                        // back.
                        if (page != -1 && !fragmentList.isEmpty()) {
                            contentPagerBinding.contentPager.setCurrentItem(page);
                            upLoadPageView(fragmentList.get(page));
                            page = -1;
                        } else if (!fragmentList.isEmpty()) {
                            upLoadPageView(fragmentList.get(0));
                        }

                        // Setting the offscreen limit to the tab count keeps every page's fragment
                        // alive instead of recreating it when the user swipes away.
                        contentPagerBinding.contentPager.setOffscreenPageLimit(fragmentList.size());
                        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
                        contentPagerBinding.contentPager.setAdapter(commonViewPagerAdapter);

                        CommonNavigator commonNavigator = new CommonNavigator(getContext());
                        commonNavigator.setLeftPadding((int) (getResources().getDimension(R.dimen.dp_10)));
                        commonNavigator.setRightPadding(0);

                        CommonScaleTitleGradinetLineNavigatorAdapter1 commonNavigatorAdapter = new CommonScaleTitleGradinetLineNavigatorAdapter1(labelList);
                        // A tab tap jumps to its page without the scroll animation.
                        commonNavigatorAdapter.setOnTabClickListener(position -> contentPagerBinding.contentPager.setCurrentItem(position, false));
                        commonNavigatorAdapter.setNormalTextSize(R.dimen.sp_14);
                        commonNavigatorAdapter.setSelectedTextSize(R.dimen.sp_17);
                        commonNavigator.setAdapter(commonNavigatorAdapter);
                        titleViewBing.magicIndicator.setNavigator(commonNavigator);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base observer's error handling and replaces the content
                        // with the network-exception layout.
                        showNetworkExceptionLayout();
                    }
                });
    }

    // 检查是否开放cdk
    private void openCdkCheck() {
        // The open check is skipped for logged-out users, whose stock view the AppData observer
        // has already hidden.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult result) {
                    // The result's success flag alone decides whether the stock entry is shown;
                    // its payload is not read.
                    if (result.isSuccess()) {
                        titleViewBing.stockView.setVisibility(View.VISIBLE);
                    } else {
                        titleViewBing.stockView.setVisibility(View.GONE);
                    }
                }
            };
            HttpUtil.getInstance().createApi(CdkApi.class)
                    .getCdkOpenCheck()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            // Registers the subscription with the fragment so it can be disposed together with the
            // fragment's other requests.
            addDisposable(observer.getDisposable());
        }
    }

    /**
     * True means the next logged-in AppData should run openCdkCheck. It is set to true at view
     * creation and on each logged-out update, and cleared as the check starts.
     */
    private boolean change = true;

}
