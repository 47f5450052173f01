/*
 * Shows the user's followed competitions as a horizontally paged set of days, one child page per
 * day, with a row of date tabs above the pager. Loading waits for the lazy-load callback: a
 * logged-in user triggers a request for favorite series, while a logged-out user is sent to the
 * login screen and reloaded once a login RefreshEvent arrives over EventBus. A successful response
 * refills two shared lists in place, the day list read by the tab adapter and the page list read
 * by the pager adapter, then opens the page at the response's today index. Tabs whose month
 * matches that day's month hide the month.
 */
package cn.fenreria.ui.competition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ContestParam;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionFocusFragment extends SmartFragment {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private Unbinder unbinder;
    /**
     * Read directly by the pager adapter; it must stay in step with dateList, one page per day, so
     * both are rebuilt together.
     */
    private List<FixtureListDayFocusFragment> fragmentList=new ArrayList<>();
    /**
     * Passed by reference to the tab adapter, whose count and titles come straight from this list.
     */
    private ArrayList<ContestDataInfo.DayItem> dateList = new ArrayList<>();
    private CommonViewPagerAdapter commonViewPagerAdapter;
    private DayNavigatorAdapter commonNavigatorAdapter;
    /**
     * Created on the first request and reused for later ones.
     */
    private ContestApi contestApi;
    /**
     * Pixel width given to every day tab, zero until the view is created; for example a
     * 1080-pixel-wide display gives 180-pixel tabs.
     */
    private int tabWidth=0;

    @Override
    protected void onCreateScaffoldView(View parent, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(parent, inflater, container, savedInstanceState);
        setContentLayout(R.layout.fragment_fixture_list);
        unbinder = ButterKnife.bind(this, parent);
        // Six day tabs fit across the screen
        tabWidth = ScreenUtils.getDisplayMetrics().widthPixels / 6;
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView unregisters, and a recreated view registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The pager adapter starts over the still-empty list; pages appear only after a response
        // fills it and notifyDataSetChanged runs.
        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(commonViewPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);
        // The base onTabClick does nothing, so this override is what makes a tab tap move the
        // pager; ViewPagerHelper below covers the other direction, keeping the indicator in step
        // with swipes.
        commonNavigatorAdapter = new DayNavigatorAdapter(dateList) {
            @Override
            public void onTabClick(int position) {
                super.onTabClick(position);
                viewPager.setCurrentItem(position);
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Logged-out users get the login screen plus a blank state, and no request is made until
        // onLoginEvent sees a login.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            requestData();
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            showBlankLayout("您还未关注过比赛");
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading state stays until the response handler shows content or the blank state.
        showLoadingLayout();
        getDataList();
    }

    public void getDataList(){
        AppObserver<BaseResult<ContestDataInfo>> observer = new AppObserver<BaseResult<ContestDataInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ContestDataInfo> baseResult) {
                // Success with null data or an empty day list keeps the previous days and pages
                // and still shows content.
                if (baseResult.isSuccess()) {
                    ContestDataInfo info = baseResult.getData();
                    if (info != null ){
                        if (CommonUtil.unEmpty(info.dayList)){
                            // Both lists are cleared and refilled in place because the adapters
                            // hold these same instances; assigning new lists would leave the
                            // adapters showing old data.
                            dateList.clear();
                            fragmentList.clear();
                            dateList.addAll(info.dayList);
                            for (ContestDataInfo.DayItem day : dateList){
                                fragmentList.add(FixtureListDayFocusFragment.create(day));
                            }
                            commonViewPagerAdapter.notifyDataSetChanged();
                            // todayIndex must lie inside the new day list or dateList.get throws.
                            // With five days and todayIndex 2, the pager opens on the third day
                            // and that day's month becomes currentMonth, so tabs from the same
                            // month show only the day.
                            viewPager.setCurrentItem(info.todayIndex);
                            commonNavigatorAdapter.setCurrentMonth(dateList.get(info.todayIndex).getMoth());
                            // Tabs are rebuilt after currentMonth is set, since getTitleView reads
                            // it as each title view is created.
                            commonNavigatorAdapter.notifyDataSetChanged();
                            commonViewPagerAdapter.notifyDataSetChanged();
                        }
                    }
                    showContentLayout();
                } else {
                    // On failure the previous pages are not cleared; the blank state covers them
                    // and the server message is shown as a toast.
                    showBlankLayout("您还未关注过比赛");
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }

            }
        };

        if(contestApi == null){
            contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        }

        ContestParam contestParam = new ContestParam();
        // The hot-competition preference is sent as the string "1" or "0".
        contestParam.is_hot = UserInfoManager.getInstance().getCompetitionHot() ? "1" : "0";
        // The request runs on the io scheduler, while the observer runs on the main thread because
        // it touches views and adapters.
        contestApi.getFavoriteSeries(contestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the guarded registration in onCreateScaffoldView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread; only LOGIN refreshes count, isAdded skips a fragment no longer
     * attached, and the login check ignores events that leave the user logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshEvent event) {
        if (event.refreshType == RefreshType.LOGIN && isAdded() && !UserInfoManager.getInstance().isUnLogin()) {
            requestData();
        }
    }

    @Override
    public String getPageTitle() {
        return "赛事-关注";
    }
    /**
     * Builds the day tabs for the indicator from a list it shares with the fragment, so its count
     * follows that list after each notifyDataSetChanged.
     */
    private class DayNavigatorAdapter extends CommonNavigatorAdapter {
        private ArrayList<ContestDataInfo.DayItem> labelList;
        /**
         * Month of the day at todayIndex. It is null until the first successful response, and then
         * every tab shows its month unless that day's month is also null.
         */
        private String currentMonth;

        public DayNavigatorAdapter(ArrayList<ContestDataInfo.DayItem> labelList) {
            this.labelList = labelList;
        }
        public void setCurrentMonth(String currentMonth){
            this.currentMonth= currentMonth;
        }
        @Override
        public int getCount() {
            // A null list counts as zero tabs.
            return labelList==null ? 0: labelList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            commonPagerTitleView.setContentView(R.layout.item_day);
            // Tab taps go to onTabClick, which the fragment overrides to move the pager; the click
            // is then reported to a tracking helper, and any Throwable from it is swallowed so it
            // cannot break the tap.
            commonPagerTitleView.setOnClickListener(v -> {
                onTabClick(index);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable instance) {
                    }
            });
            LinearLayout dayLayout = commonPagerTitleView.findViewById(R.id.dayLayout);
            // Every tab gets the same fixed width computed from the screen width.
            dayLayout.getLayoutParams().width=tabWidth;
            TextView monthView = commonPagerTitleView.findViewById(R.id.monthView);
            TextView dayView = commonPagerTitleView.findViewById(R.id.dayView);
            TextView weekView = commonPagerTitleView.findViewById(R.id.weekView);
            TextView competitionCountView = commonPagerTitleView.findViewById(R.id.competitionCountView);


            ContestDataInfo.DayItem dayItem = labelList.get(index);

            monthView.setText(dayItem.getMoth());
            // Concatenation turns the count into a String, avoiding TextView.setText(int), which
            // takes a string resource id.
            competitionCountView.setText(""+dayItem.count);
            weekView.setText(dayItem.week);
            // Same-month tabs show only the day at 14sp with the month hidden; other tabs show the
            // month plus the day prefixed with "/" at 9sp.
            if (TextUtils.equals(dayItem.getMoth(), currentMonth)){
                dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                dayView.setText(dayItem.getDay());
                monthView.setVisibility(View.GONE);
            }else {
                dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
                dayView.setText("/"+dayItem.getDay());
                monthView.setVisibility(View.VISIBLE);
            }

            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {
                    // Selection recolors month, day and week together; the count text keeps its
                    // layout color.
                    monthView.setTextColor(ContextCompat.getColor(context, R.color.c27AAFF));
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.c27AAFF));
                    weekView.setTextColor(ContextCompat.getColor(context, R.color.c27AAFF));
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    monthView.setTextColor(ContextCompat.getColor(context, R.color.c36373E));
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.c36373E));
                    // When deselected, the week text takes a different color from the month and
                    // day.
                    weekView.setTextColor(ContextCompat.getColor(context, R.color.cC2C2C2));
                }

                // Leave and enter are left empty, so colors switch only when a selection
                // completes, with no blend during a swipe.
                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }
            });
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
            indicator.setColors(ContextCompat.getColor(context, R.color.c27AAFF));
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(UIUtil.dip2px(context, 30));
            return indicator;
        }

        /**
         * No-op hook called on every tab tap; a subclass decides what a tap does.
         */
        public void onTabClick(int index) {

        }

    }
}
