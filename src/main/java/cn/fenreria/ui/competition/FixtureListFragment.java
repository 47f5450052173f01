/*
 * Shows fixtures in two linked rows: a category tab strip over a pager of child fragments, and a
 * scrollable date strip over a pager of placeholder pages. On lazy load it asks ContestApi for a
 * ContestSeriesDate, builds tab titles and fragments from its categories, fills the shared day
 * list and selects the server's today index. Choosing a day passes that day's date string to every
 * child fragment created so far through setDate. Choosing a category of another type stamps the
 * type onto each day and re-requests the day list for it. The fragment and both date adapters
 * share one dateList instance, so it is changed in place and each adapter is notified afterwards.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentFixtureListBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.TypeParam;
import cn.fenreria.entity.result.ContestSeriesDate;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FixtureListFragment extends SmartFragment {

    private FragmentFixtureListBinding viewBinding;

    private ContestApi contestApi;
    /**
     * Titles shown in the category strip; commonTitleNavigatorAdapter wraps this same list, so it
     * is refilled in place and never reassigned.
     */
    private final ArrayList<String> labelList = new ArrayList<>();
    /**
     * Every category from the last response, including "contest_activity", which gets no tab, so
     * its positions can differ from labelList.
     */
    private final List<ContestSeriesDate.TabItem> rawLabelList = new ArrayList<>();

    /**
     * Pages for the category pager, in the same order as labelList; commonViewPagerAdapter wraps
     * this same list.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private CommonTitleNavigatorAdapter commonTitleNavigatorAdapter;
    private CommonViewPagerAdapter commonViewPagerAdapter;
    /**
     * Days for both the date strip and the date pager; both adapters read this instance, so it
     * must be mutated in place.
     */
    private final ArrayList<ContestSeriesDate.DayItem> dateList = new ArrayList<>();
    private CommonNavigator dateCommonNavigator;
    private DateNavigatorAdapter dateCommonNavigatorAdapter;
    /**
     * The "contest_activity" category, whose image and url back seriesActiveView; it stays null
     * until a response contains one.
     */
    private ContestSeriesDate.TabItem activeItem;
    private EmptyPagerAdapter emptyPagerAdapter;
    /**
     * Width in pixels of each date cell, a sixth of the screen width, so six days fill the strip.
     */
    private int itemWidth = 0;
    /**
     * Both are FixtureListDayFragment instances found under the tags "0" and "1"; the second is
     * flagged hot.
     */
    private FixtureListDayFragment fixtureListDayFragment, fixtureListHotFragment;
    private FixtureListFocusFragment fixtureListFocusFragment;
    private FixtureListIndexFragment competitionIndexFragment;
    /**
     * Type sent as the request's TypeParam; tab clicks compare against it, so tapping a category
     * of the same type does not reload days.
     */
    private int selectLabelType = 0;

    /**
     * Server-reported position of today in dateList; it stays -1 until the first day list arrives.
     */
    private int todayIndex = -1;

    /**
     * Position of the chosen day in dateList, kept apart from todayIndex so the go-to-today button
     * can be shown while they differ.
     */
    private int selectDateIndex = -1;
    /**
     * Date string of the chosen day, kept across refreshes so refreshDateList can find the same
     * day again in a new list.
     */
    private String selectDate;

    /**
     * The go-to-today view moves the date pager back to todayIndex, hides itself and re-selects
     * that day. The banner opens activeItem.url in WebBrowserActivity, and only after a
     * "contest_activity" item has been seen.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.goCurrentDayView) {
            viewBinding.dateViewPager.setCurrentItem(todayIndex);
            viewBinding.goCurrentDayView.setVisibility(View.INVISIBLE);
            selectDateIndex = todayIndex;
            setDate(selectDateIndex);
        } else if (v == viewBinding.seriesActiveView && activeItem != null) {
            Intent intent = new Intent(getContext(), WebBrowserActivity.class);
            intent.putExtra("extra_url", activeItem.url);
            getContext().startActivity(intent);
        }
        // Each click, handled or not, is also reported to the click tracker; any Throwable from it
        // is swallowed so reporting cannot break the click.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
    };

    /**
     * Inflates the binding and wires both strips to their pagers and adapters over lists that are
     * still empty; the data arrives later through onLazyLoad.
     */
    @Override
    protected void onCreateScaffoldView(View fragmentRootView, LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(fragmentRootView, inflate, container, savedInstanceState);
        viewBinding = FragmentFixtureListBinding.inflate(inflate, container, false);
        setContentLayout(viewBinding);
        viewBinding.goCurrentDayView.setOnClickListener(onClickListener);
        viewBinding.seriesActiveView.setOnClickListener(onClickListener);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        // For example, a 1080 px wide screen gives 180 px cells.
        itemWidth = ScreenUtils.getDisplayMetrics().widthPixels / 6;

        // Clearing before the adapters wrap the lists means a rebuilt view starts without stale
        // tabs or pages.
        labelList.clear();
        fragmentList.clear();
        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);
        commonTitleNavigatorAdapter = new CommonTitleNavigatorAdapter(labelList, viewBinding.viewPager) {
            @Override
            public void onTabClick(int index) {
                super.onTabClick(index);
                // The category is looked up among the tab categories of rawLabelList by tab index.
                ContestSeriesDate.TabItem item = getTabItem(index);
                // Only a change of type does work: the new type is stamped on each current day and
                // the strip is redrawn, then refreshDateList fetches the day list for that type.
                if (selectLabelType != item.type) {
                    selectLabelType = item.type;
                    for (ContestSeriesDate.DayItem dayItem : dateList) {
                        dayItem.type = item.type;
                    }
                    dateCommonNavigatorAdapter.notifyDataSetChanged();
                    refreshDateList(selectLabelType);
                }
            }
        };
        commonNavigator.setAdapter(commonTitleNavigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        dateCommonNavigator = new CommonNavigator(getContext());
        dateCommonNavigator.setLeftPadding(0);
        dateCommonNavigator.setRightPadding(0);
        // A date click moves the date pager and shows go-to-today only away from todayIndex.
        // setDate runs only when the index changes, so tapping the selected day does nothing more.
        dateCommonNavigatorAdapter = new DateNavigatorAdapter(dateList) {
            @Override
            public void onTabClick(int index) {
                super.onTabClick(index);
                viewBinding.dateViewPager.setCurrentItem(index);
                viewBinding.goCurrentDayView.setVisibility(index != todayIndex ? View.VISIBLE : View.INVISIBLE);
                if (index != selectDateIndex) {
                    selectDateIndex = index;
                    setDate(selectDateIndex);
                }
            }
        };
        // Until data arrives, the device month decides which days get the compact day-only label.
        final String currentMonth = getCurrentMonth();
        dateCommonNavigatorAdapter.setCurrentMonth(currentMonth);
        dateCommonNavigator.setAdapter(dateCommonNavigatorAdapter);
        viewBinding.dateMagicIndicator.setNavigator(dateCommonNavigator);
        // Each page is only a TextView with the day's date; binding it with ViewPagerHelper keeps
        // the pager position and the date indicator in step.
        emptyPagerAdapter = new EmptyPagerAdapter(getContext(), dateList);
        viewBinding.dateViewPager.setAdapter(emptyPagerAdapter);
        ViewPagerHelper.bind(viewBinding.dateMagicIndicator, viewBinding.dateViewPager);
    }

    /**
     * Reads the day's date, moves both the indicator and the navigator selection to index, then
     * passes the date to each child fragment that exists. Null fragments are skipped, because a
     * category that is not in the response never creates its fragment. index must lie inside
     * dateList.
     */
    private void setDate(int index) {
        selectDate = dateList.get(index).date;
        viewBinding.dateMagicIndicator.onPageSelected(index);
        dateCommonNavigator.onPageSelected(index);
        if (fixtureListDayFragment != null) {
            fixtureListDayFragment.setDate(selectDate);
        }
        if (fixtureListHotFragment != null) {
            fixtureListHotFragment.setDate(selectDate);
        }
        if (fixtureListFocusFragment != null) {
            fixtureListFocusFragment.setDate(selectDate);
        }
        if (competitionIndexFragment != null) {
            competitionIndexFragment.setDate(selectDate);
        }
    }

    /**
     * Months below ten are zero-padded, so March (Calendar.MONTH 2, plus one) gives "03".
     */
    private String getCurrentMonth() {
        Calendar cal = Calendar.getInstance();//获取当前日期
        int month = (cal.get(Calendar.MONTH) + 1);
        return month < 10 ? "0" + month : month + " ";
    }

    /**
     * Counts only the four keys that produce tabs, so a tab position maps past entries that have
     * no tab. With categories [contest_activity, series, hot_series] and index 1, contest_activity
     * is skipped, series takes tab 0 and hot_series matches at 1. If nothing matches, it falls
     * back to the raw entry at the same index.
     */
    private ContestSeriesDate.TabItem getTabItem(int index) {
        int tabIndex = 0;
        for (ContestSeriesDate.TabItem item : rawLabelList) {
            switch (item.key) {
                case "forecast":
                case "favorite":
                case "series":
                case "hot_series":
                    if (tabIndex == index) {
                        return item;
                    }
                    tabIndex++;
                    break;
            }
        }
        return rawLabelList.get(index);
    }

    /**
     * The first load waits until the fragment is shown, then goes through requestData.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }


    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList(selectLabelType);
    }

    /**
     * Full load: rebuilds tabs and pages from scratch. A successful result shows the content
     * layout; a server message or a thrown error shows the network exception layout.
     */
    private void getDataList(int type) {
        AppObserver2<BaseResult<ContestSeriesDate>> observer = new AppObserver2<BaseResult<ContestSeriesDate>>(this) {


            @Override
            public void onResponse(BaseResult<ContestSeriesDate> baseResult) {
                if (baseResult.isSuccess()) {
                    ContestSeriesDate result = baseResult.getData();
                    if (result != null) {
                        if (CommonUtil.unEmpty(result.categories)) {
                            rawLabelList.clear();
                            rawLabelList.addAll(result.categories);
                            labelList.clear();
                            fragmentList.clear();
                            // Category order sets tab order. Each tab key obtains its child
                            // fragment through CommonUtil.findFragment and stores it in a field so
                            // setDate can reach it. "contest_activity" adds no tab but shows the
                            // banner and loads its image.
                            for (ContestSeriesDate.TabItem item : result.categories) {
                                switch (item.key) {
                                    case "forecast":
                                        labelList.add(item.title);
                                        competitionIndexFragment = CommonUtil.findFragment(getChildFragmentManager(), FixtureListIndexFragment.class);
                                        fragmentList.add(competitionIndexFragment);
                                        break;
                                    case "favorite":
                                        labelList.add(item.title);
                                        fixtureListFocusFragment = CommonUtil.findFragment(getChildFragmentManager(), FixtureListFocusFragment.class);
                                        fragmentList.add(fixtureListFocusFragment);
                                        break;
                                    case "series":
                                        labelList.add(item.title);
                                        fixtureListDayFragment = CommonUtil.findFragment(getChildFragmentManager(), "0", FixtureListDayFragment.class);
                                        fragmentList.add(fixtureListDayFragment);
                                        break;
                                    case "hot_series":
                                        labelList.add(item.title);
                                        fixtureListHotFragment = CommonUtil.findFragment(getChildFragmentManager(), "1", FixtureListDayFragment.class);
                                        fixtureListHotFragment.setHot(true);
                                        fragmentList.add(fixtureListHotFragment);
                                        break;
                                    case "contest_activity":
                                        activeItem = item;
                                        viewBinding.seriesActiveView.setVisibility(View.VISIBLE);
                                        ImageUtil.loadImage(viewBinding.seriesActiveView, activeItem.imgUrl);
                                        break;
                                }
                            }
                        }
                        // The day list is replaced only when it is not empty, and
                        // result.todayIndex must be a valid index into it. The month of today's
                        // entry becomes currentMonth, so days of other months also show their
                        // month.
                        if (CommonUtil.unEmpty(result.dayList)) {
                            dateList.clear();
                            dateList.addAll(result.dayList);
                            dateCommonNavigatorAdapter.notifyDataSetChanged();
                            dateCommonNavigatorAdapter.setCurrentMonth(dateList.get(result.todayIndex).getMoth());
                            emptyPagerAdapter.notifyDataSetChanged();
                            todayIndex = result.todayIndex;
                            selectDateIndex = todayIndex;
                            // selectLabelType is recorded only once days arrive, and then matches
                            // the type that was requested.
                            selectLabelType = type;
                            // Sends today's date to the fragments that were just recorded.
                            setDate(todayIndex);
                        }
                        // Both category adapters are notified even when categories were empty, so
                        // the strips always match their lists.
                        commonTitleNavigatorAdapter.notifyDataSetChanged();
                        commonViewPagerAdapter.notifyDataSetChanged();
                    }
                    showContentLayout();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                    showNetworkExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // The request runs on the IO scheduler and the observer runs on the main thread, so these
        // callbacks may touch views.
        contestApi.getContestSeriesDate(new TypeParam(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Re-requests after a category change. Unlike getDataList it reuses the existing fragment
     * instances, rebuilds tabs only if the titles changed, and tries to keep the selected date. It
     * never switches the loading, content or error layouts.
     */
    private void refreshDateList(int type) {
        AppObserver2<BaseResult<ContestSeriesDate>> observer = new AppObserver2<BaseResult<ContestSeriesDate>>(this) {


            @Override
            public void onResponse(BaseResult<ContestSeriesDate> baseResult) {
                if (baseResult.isSuccess()) {
                    ContestSeriesDate result = baseResult.getData();
                    if (result != null) {
                        if (CommonUtil.unEmpty(result.categories)) {
                            rawLabelList.clear();
                            rawLabelList.addAll(result.categories);
                            // Builds into temporary lists so labelList and fragmentList, which the
                            // adapters hold, change only when the titles differ.
                            List<String> titles = new ArrayList<>();
                            List<Fragment> fragments = new ArrayList<>();
                            for (ContestSeriesDate.TabItem item : result.categories) {
                                switch (item.key) {
                                    case "forecast":
                                        titles.add(item.title);
                                        // An existing fragment is reused and keeps its state; a
                                        // lookup happens only while its field is null.
                                        if (competitionIndexFragment == null) {
                                            competitionIndexFragment = CommonUtil.findFragment(getChildFragmentManager(), FixtureListIndexFragment.class);
                                        }
                                        fragments.add(competitionIndexFragment);
                                        break;
                                    case "favorite":
                                        titles.add(item.title);
                                        if (fixtureListFocusFragment == null) {
                                            fixtureListFocusFragment = CommonUtil.findFragment(getChildFragmentManager(), FixtureListFocusFragment.class);
                                        }
                                        fragments.add(fixtureListFocusFragment);
                                        break;
                                    case "series":
                                        titles.add(item.title);
                                        if (fixtureListDayFragment == null) {
                                            fixtureListDayFragment = CommonUtil.findFragment(getChildFragmentManager(), "0", FixtureListDayFragment.class);
                                        }
                                        fragments.add(fixtureListDayFragment);
                                        break;
                                    case "hot_series":
                                        titles.add(item.title);
                                        if (fixtureListHotFragment == null) {
                                            fixtureListHotFragment = CommonUtil.findFragment(getChildFragmentManager(), "1", FixtureListDayFragment.class);
                                            fixtureListHotFragment.setHot(true);
                                        }
                                        fragments.add(fixtureListHotFragment);
                                        break;
                                }
                            }
                            // Titles are compared in order; identical titles keep the current
                            // pages and leave the pager alone.
                            if (!isListEqual(titles, labelList)) {
                                labelList.clear();
                                labelList.addAll(titles);
                                fragmentList.clear();
                                fragmentList.addAll(fragments);
                                commonTitleNavigatorAdapter.notifyDataSetChanged();
                                commonViewPagerAdapter.notifyDataSetChanged();
                            }
                        }
                        if (CommonUtil.unEmpty(result.dayList)) {
                            dateList.clear();
                            dateList.addAll(result.dayList);
                            // The selection defaults to today, then moves to the previously chosen
                            // date if the new list has it. If that date was at position 3 in the
                            // old list and is at position 5 in the new one, selectDateIndex
                            // becomes 5; if it is absent, it stays at todayIndex.
                            todayIndex = result.todayIndex;
                            selectDateIndex = todayIndex;
                            // Days from the server are stamped with the requested type, as the tab
                            // click did for the old days.
                            for (ContestSeriesDate.DayItem dayItem : dateList) {
                                dayItem.type = type;
                            }
                            for (int i = 0; i < dateList.size(); i++) {
                                if (TextUtils.equals(dateList.get(i).date, selectDate)) {
                                    selectDateIndex = i;
                                    break;
                                }

                            }
                            dateCommonNavigatorAdapter.notifyDataSetChanged();
                            // currentMonth follows the selected day, not today, so the compact
                            // labels match the month being viewed.
                            dateCommonNavigatorAdapter.setCurrentMonth(dateList.get(selectDateIndex).getMoth());
                            emptyPagerAdapter.notifyDataSetChanged();
                            setDate(selectDateIndex);
                        }
                    }
                }
            }
        };

        contestApi.getContestSeriesDate(new TypeParam(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * A null on either side gives false, even when both are null; otherwise the lists must have
     * the same size and match pairwise by TextUtils.equals. ["A","B"] against ["B","A"] gives
     * false.
     */
    private boolean isListEqual(List<String> newList, List<String> oldList) {
        if (newList == null || oldList == null) {
            return false;
        }
        if (newList.size() != oldList.size()) {
            return false;
        }
        for (int i = 0; i < newList.size(); i++) {
            if (!TextUtils.equals(newList.get(i), oldList.get(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Fixed title used by the host for this page.
     */
    @Override
    public String getPageTitle() {
        return "赛程";
    }


    /**
     * Builds one fixed-width cell per day from item_day. As an inner class it reads the outer
     * itemWidth. The fragment overrides the empty onTabClick hook.
     */
    private class DateNavigatorAdapter extends CommonNavigatorAdapter {

        private final ArrayList<ContestSeriesDate.DayItem> dateList;

        public DateNavigatorAdapter(ArrayList<ContestSeriesDate.DayItem> dateList) {
            this.dateList = dateList;
        }

        /**
         * Compared with each day's getMoth() in getTitleView, so it affects cells only when they
         * are built again.
         */
        public void setCurrentMonth(String currentMonth) {
            this.currentMonth = currentMonth;
        }

        private String currentMonth;

        @Override
        public int getCount() {
            // A null list counts as empty rather than throwing.
            return dateList == null ? 0 : dateList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            commonPagerTitleView.setContentView(R.layout.item_day);
            // Each cell passes its own index to onTabClick, then reports the click to the tracker,
            // ignoring any error from it.
            commonPagerTitleView.setOnClickListener(v -> {
                onTabClick(index);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });

            LinearLayout dayLayout = commonPagerTitleView.findViewById(R.id.dayLayout);
            ViewGroup.LayoutParams layoutParams = dayLayout.getLayoutParams();
            // Sets the width on the existing layout params object, so every cell gets the same
            // width.
            layoutParams.width = itemWidth;

            final TextView monthView = commonPagerTitleView.findViewById(R.id.monthView);
            final TextView dayView = commonPagerTitleView.findViewById(R.id.dayView);
            final TextView weekView = commonPagerTitleView.findViewById(R.id.weekView);
            final TextView competitionCountView = commonPagerTitleView.findViewById(R.id.competitionCountView);

            final ContestSeriesDate.DayItem dayItem = dateList.get(index);
            monthView.setText(dayItem.getMoth());
            competitionCountView.setText(dayItem.getCount());
            weekView.setText(dayItem.week);

            // Days in currentMonth hide the month and show the day at 14sp. Other days show the
            // month and a 9sp "/" plus the day: with currentMonth "05", a day in "06" shows "06"
            // and "/01".
            if (TextUtils.equals(dayItem.getMoth(), currentMonth)) {
                dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                dayView.setText(dayItem.getDay());
                monthView.setVisibility(View.GONE);
            } else {
                dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                dayView.setText("/" + dayItem.getDay());
                monthView.setVisibility(View.VISIBLE);
            }

            // Selection colours month, day and week c27AAFF. Deselection returns month and day to
            // textColor0 and week to textColor4, except that a week label equal to "今日" stays
            // textColor0.
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {
                    monthView.setTextColor(ContextCompat.getColor(context, R.color.c27AAFF));
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.c27AAFF));
                    weekView.setTextColor(ContextCompat.getColor(context, R.color.c27AAFF));

                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    monthView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                    dayView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                    weekView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor4));
                    if (dayItem.week.equals("今日")) {
                        weekView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                    }
                }

                // The enter and leave hooks are empty, so colours switch only on select and
                // deselect, not gradually while scrolling.
                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }
            });

            return commonPagerTitleView;
        }

        /**
         * Empty here; the fragment's anonymous subclass supplies the behaviour.
         */
        public void onTabClick(int index) {


        }

        /**
         * A fixed 30dp line, 1.5dp high; MODE_EXACTLY keeps the line at that width instead of
         * following the cell width.
         */
        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
            indicator.setColors(ContextCompat.getColor(context, R.color.c27AAFF));
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(UIUtil.dip2px(context, 30));
            return indicator;
        }
    }


    /**
     * Static, so it holds no reference to the fragment. Its count reads the shared dateList, so
     * notifyDataSetChanged must follow every change to that list.
     */
    private static class EmptyPagerAdapter extends PagerAdapter {

        private final ArrayList<ContestSeriesDate.DayItem> dateList;
        private Context context;

        public EmptyPagerAdapter(Context context, ArrayList<ContestSeriesDate.DayItem> dateList) {
            this.context = context;
            this.dateList = dateList;
        }

        @Override
        public int getCount() {
            return dateList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own view, which makes the identity check enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is a plain TextView showing the day's raw date string.
            TextView view = new TextView(context);
            view.setText(dateList.get(position).date);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, so pages do not pile up in the
            // container.
            container.removeView((View) object);
        }
    }
}
