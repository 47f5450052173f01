/*
 * Shows the points mall: a points balance in the title bar and one tab of goods for each category
 * the server returns. onCreateScaffold wires a ViewPager and a magic indicator to two shared
 * lists, titles and fragmentList, which start empty. requestData fetches the mall data, rebuilds
 * both lists and notifies both adapters. Each ScoreCategoryFragment shows its category's items in
 * a two-column grid and sends exchange taps back to the host activity's redeemPoints, which posts
 * the redemption and lowers the shown balance locally. The score-record area in the title opens
 * IntegralTaskRecordActivity.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivityScoreMarketBinding;
import cn.fenreria.databinding.FragmentScoreCategoryBinding;
import cn.fenreria.databinding.TitleScoreMarketBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ScoreGoodsParam;
import cn.fenreria.entity.result.BasicInfo;
import cn.fenreria.entity.result.ScoreMarketInfo;
import cn.fenreria.footmark.ObtarenEventTracker;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.ScoreGoodsItemViewBinder;
import cn.fenreria.ui.personal.integral.IntegralTaskRecordActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 积分商城页面
 */
public class ScoreMarketActivity extends SmartActivity {
    private ActivityScoreMarketBinding viewBinding;
    private TitleScoreMarketBinding titleViewBinding;

    /**
     * Tab titles and fragments stay index-aligned because requestData adds one of each per
     * category in the same loop.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private CommonViewPagerAdapter tabAdapter;
    private CommonTitleNavigatorAdapter commonNavigatorAdapter;

    private SvipApi svipApi;
    /**
     * Last mall payload; redeemPoints subtracts spent points from its points field.
     */
    private ScoreMarketInfo scoreMarketInfo;
    /**
     * Tab to open, read from the KEY_INDEX extra (default 0); it is applied only once the
     * categories arrive, and only when it is below their count.
     */
    private int index = 0;

    public static final String KEY_INDEX = "index";
    public static final int HOT = 0;
    public static final int COUPON = 1;
    public static final int EQ_CARD = 2;
    public static final int SINGLE = 3;
    public static final int LEASE = 4;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        index = getIntent().getIntExtra(KEY_INDEX, 0);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        titleViewBinding = TitleScoreMarketBinding.inflate(getLayoutInflater());
        viewBinding = ActivityScoreMarketBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);

        // Both adapters are built around lists that are still empty here; they show nothing until
        // requestData fills the lists and calls notifyDataSetChanged.
        tabAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewPager.setCurrentItem(0);
        viewBinding.viewPager.setAdapter(tabAdapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int pxOffset) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page's fragment is passed to upLoadPageView; position
                // indexes fragmentList directly, which relies on the pager adapter being built
                // from that same list.
                upLoadPageView(fragmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their natural width, so the title strip scrolls when
        // there are many categories.
        commonNavigator.setAdjustMode(false);
        commonNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, viewBinding.viewPager);
        commonNavigatorAdapter.setFakeBoldText(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator's selection and scroll offset follow the pager's swipes.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
        titleViewBinding.scoreRecordLayout.setOnClickListener(onClickListener);

        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout stays until a response or error arrives. Success shows the content; a
        // failed result toasts its message and shows the server-error layout; a transport error
        // shows the network-error layout.
        showLoadingLayout();
        AppObserver<BaseResult<ScoreMarketInfo>> observer = new AppObserver<BaseResult<ScoreMarketInfo>>(this, this) {
            @Override
            public void onResponse(BaseResult<ScoreMarketInfo> result) {
                if (result.isSuccess()) {
                    // Content is shown even when the data is null or has no categories; in that
                    // case the balance and any tabs from an earlier load are left as they were.
                    showContentLayout();
                    scoreMarketInfo = result.getData();
                    if (scoreMarketInfo != null) {
                        titleViewBinding.scoreView.setText(scoreMarketInfo.points + "");
                        if (CommonUtil.unEmpty(scoreMarketInfo.categoryList)) {
                            // Clearing both lists first makes a repeated request replace the tabs
                            // instead of appending duplicates.
                            titles.clear();
                            fragmentList.clear();
                            for (ScoreMarketInfo.Category category : scoreMarketInfo.categoryList) {
                                titles.add(category.name);
                                ScoreCategoryFragment categoryFragment = new ScoreCategoryFragment();
                                // The category is set before the fragment is attached; the
                                // fragment copies its items again in onCreateScaffoldView.
                                categoryFragment.setCategory(category);
                                fragmentList.add(categoryFragment);
                            }
                            if (CommonUtil.unEmpty(fragmentList)) {
                                commonNavigatorAdapter.notifyDataSetChanged();
                                tabAdapter.notifyDataSetChanged();
                                // Example: index 4 with three categories fails the check, so the
                                // pager stays on the first tab; turning off smooth scrolling jumps
                                // straight to the target without passing the tabs in between.
                                if (index < fragmentList.size()) {
                                    viewBinding.viewPager.setCurrentItem(index, false);
                                }
                                Fragment fragment = fragmentList.get(0);
                                upLoadPageView(fragment);
                            }
                        }
                    }
                } else {
                    ToastHelper.showToast(ScoreMarketActivity.this, result.getMessage());
                    showServerExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        // The request runs on the IO scheduler and the observer is called on the main thread, so
        // its view updates happen on the UI thread.
        svipApi.scoreMarket().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Refreshes only the balance label from the basic-info endpoint; an unsuccessful result leaves
     * the label unchanged.
     */
    private void getBasicInfo() {
        AppObserver<BaseResult<BasicInfo>> observer = new AppObserver<BaseResult<BasicInfo>>(this, this) {
            @Override
            public void onResponse(BaseResult<BasicInfo> result) {
                if (result.isSuccess()) {
                    int points = result.getData().points;
                    titleViewBinding.scoreView.setText(points + "");
                }
            }
        };
        svipApi.basicInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 兑换
     */
    public void redeemPoints(ScoreMarketInfo.Category.Item item) {
        // The tracking label joins a fixed prefix with the product name and is sent before the
        // request, whatever the outcome.
        ObtarenEventTracker.btnClickTrack(this, getPageTitle(), "积分兑换-" + item.productName);
        AppObserver<BaseResult<Object>> observer = new AppObserver<BaseResult<Object>>(this, this) {
            @Override
            public void onResponse(BaseResult<Object> result) {
                if (result.isSuccess()) {
                    // The balance is lowered locally rather than fetched again: with 500 points
                    // and an item costing 120, the label becomes 380.
                    scoreMarketInfo.points = scoreMarketInfo.points - item.points;
                    titleViewBinding.scoreView.setText(scoreMarketInfo.points + "");
                }
                // The server's message is toasted for both success and failure.
                ToastHelper.showToast(ScoreMarketActivity.this, result.getMessage());
            }
        };
        ScoreGoodsParam param = new ScoreGoodsParam();
        param.goodsId = item.id;
        svipApi.redeem(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Tab page listing one category's items. Its reference to the host activity is set in
     * onActivityCreated and used for redemptions.
     */
    public static class ScoreCategoryFragment extends SmartFragment {
        private FragmentScoreCategoryBinding viewBinding;
        private ScoreMarketActivity scoreMarketActivity;
        private MultiTypeAdapter multiTypeAdapter;
        /**
         * This list is handed to the MultiTypeAdapter as its item list. It is changed in place and
         * never replaced, so notifyDataSetChanged shows the new contents.
         */
        private ArrayList<ScoreMarketInfo.Category.Item> dataList = new ArrayList<>();
        private ScoreMarketInfo.Category category;

        public void setCategory(ScoreMarketInfo.Category category) {
            this.category = category;
            dataList.clear();
            if (category != null && CommonUtil.unEmpty(category.list)) {
                dataList.addAll(category.list);
            }
            // Notifying is needed only when the view already exists; otherwise
            // onCreateScaffoldView later builds the adapter over the refreshed list.
            if (isAdded() && multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public String getPageTitle() {
            if (category != null && !TextUtils.isEmpty(category.name)) {
                return "积分商城-" + category.name;
            } else {
                return "积分商城-";
            }
        }

        @Override
        protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
            viewBinding = FragmentScoreCategoryBinding.inflate(inflater);
            setContentLayout(viewBinding);

            dataList.clear();
            if (category != null && CommonUtil.unEmpty(category.list)) {
                dataList.addAll(category.list);
            }

            multiTypeAdapter = new MultiTypeAdapter(dataList);
            multiTypeAdapter.register(ScoreMarketInfo.Category.Item.class, new ScoreGoodsItemViewBinder() {

                @Override
                public void onItemClick(ScoreMarketInfo.Category.Item item) {
                    super.onItemClick(item);
                    // Reference comparison sets isShow on exactly the tapped item and clears it on
                    // all others, so at most one item in this tab has it set.
                    for (ScoreMarketInfo.Category.Item innerItem : dataList) {
                        innerItem.isShow = innerItem == item;
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }

                @Override
                public void onIExchangeClick(ScoreMarketInfo.Category.Item item) {
                    super.onIExchangeClick(item);
                    // Taps are ignored if the host is not a ScoreMarketActivity or
                    // onActivityCreated has not yet run.
                    if (scoreMarketActivity != null) {
                        scoreMarketActivity.redeemPoints(item);
                    }
                }
            });
            // Two-column grid with 10 dp item spacing from GridItemDecoration.
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
            viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            FragmentActivity activity = getActivity();
            if (activity instanceof ScoreMarketActivity) {
                scoreMarketActivity = (ScoreMarketActivity) activity;
            }
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.scoreRecordLayout) {
                ObtarenEventTracker.btnClickTrack(ScoreMarketActivity.this, getPageTitle(), "积分记录");
                Intent intent = new Intent();
                intent.setClass(ScoreMarketActivity.this, IntegralTaskRecordActivity.class);
                ScoreMarketActivity.this.startActivity(intent);
            }
            // Click tracking runs for every click, and any Throwable it raises is swallowed so
            // tracking never interrupts the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public String getPageTitle() {
        return "积分商城";
    }
}
