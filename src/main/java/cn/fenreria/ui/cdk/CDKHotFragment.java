/*
 * Builds the CDK market page: a title bar with search and filter buttons, an auto-playing banner
 * fed by a network call, and a pager of three CDKHotSubFragment tabs tied to a scaling-title
 * indicator. onCreateScaffoldView wires the tabs and the pager, creates the API client and only
 * then calls getCDKBanner, which needs that client. Banner clicks route by each item's is_page
 * value to a goods detail page, a web page or, for logged-in users, the SVIP discount page. The
 * status flag is set when a search page opens and cleared in onResume, so filter events cannot
 * open more than one search page at a time.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.BannerPagerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CdkBanner;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CdkBannerViewHolder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

/**
 * CDK热卖Fragment
 */
public class CDKHotFragment extends TitleMarket2Fragment<BannerPagerBinding> {

    /**
     * Created in onCreateScaffoldView; getCDKBanner must not run before that.
     */
    private CdkApi cdkApi;
    /**
     * Tab titles, in the same order as the sub-fragments in fragmentList, so index i of one labels
     * index i of the other.
     */
    private final ArrayList<String> labelList = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Area id handed to every tab fragment; it stays 0 when the no-argument constructor is used.
     */
    private int id;
    /**
     * Holds the banner rows from the last successful response. Click positions index into this
     * list, so it is refilled in place and never reassigned.
     */
    private List<CdkBanner.CdkBannerItem> bannerItemList = new ArrayList<>();
    /**
     * True from the moment a search page is launched until this fragment resumes; while it is
     * true, onFilterParam ignores events.
     */
    private boolean status = false;
    private Items dataList = new Items();

    public CDKHotFragment() {
    }

    public CDKHotFragment(int id) {
        this.id = id;
    }

    private final OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void onBannerClick(int position) {
            // position is an index into bannerItemList as last filled by getCDKBanner.
            CdkBanner.CdkBannerItem bannerItem = bannerItemList.get(position);
            switch (bannerItem.is_page) {
                // is_page 0 means value holds a goods id, which is sent to the detail page as a
                // one-element JSON list.
                case 0:
                    ArrayList<CdkDetailBean> cdkDetailBeans = new ArrayList<>();
                    CdkDetailBean cdkDetailBean = new CdkDetailBean();
                    try {
                        // A value that does not parse as an integer leaves goods_id at its
                        // default.
                        cdkDetailBean.goods_id = Integer.parseInt(bannerItem.value);
                    } catch (Exception e) {
                    }
                    cdkDetailBeans.add(cdkDetailBean);


                    //跳转到详情页
                    Intent intent = new Intent(getContext(), CdkDetailScrollActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("goods", new Gson().toJson(cdkDetailBeans));
                    intent.putExtra("ref", "Cdk 广告");
                    startActivity(intent);
                    break;
                // is_page 1 opens value as a URL in the in-app browser.
                case 1:
                    Intent webIntent = new Intent(getContext(), WebBrowserActivity.class);
                    webIntent.putExtra("extra_url", bannerItemList.get(position).value);
                    goActivity(webIntent);
                    break;
                // is_page 3 needs a login: a user who is not logged in is sent to the login page
                // instead of the SVIP page.
                case 3:
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        return;
                    }
                    Intent svipIntent = new Intent(getContext(), SvipMoreDiscountActivity.class);
                    goActivity(svipIntent);
                default:
            }
        }
    };

    @Override
    protected Class<BannerPagerBinding> getContentClass() {
        return BannerPagerBinding.class;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        titleBinding.mallPriceTv.setVisibility(View.GONE);
        titleBinding.mallSearchEdt.setHint("请输入CDK关键词");

        // Both lists are cleared first because the view can be created again for the same fragment
        // instance, and adding without clearing would duplicate the tabs.
        labelList.clear();
        labelList.add("热售");
        labelList.add("折扣");
        labelList.add("销量");
        fragmentList.clear();
        // The second argument is the tab type sent with each request: 1, 2 and 3 for the three
        // labels in order.
        fragmentList.add(new CDKHotSubFragment(id, 1));
        fragmentList.add(new CDKHotSubFragment(id, 2));
        fragmentList.add(new CDKHotSubFragment(id, 3));

        contentBinding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reports a page view for the tab the user lands on.
                upLoadPageView(fragmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Keeping every tab alive off-screen means switching tabs does not rebuild them and
        // refetch their lists.
        contentBinding.contentPager.setOffscreenPageLimit(fragmentList.size());
        contentBinding.contentPager.setAdapter(new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList));

        CommonNavigator navigator = new CommonNavigator(getContext());
        CommonScaleTitleNavigatorAdapter titleNavigatorAdapter = new CommonScaleTitleNavigatorAdapter(labelList) {
            @Override
            public void onTabClick(int position) {
                super.onTabClick(position);
                // Tab clicks drive the pager; the ViewPagerHelper binding below moves the
                // indicator when the pager is swiped.
                contentBinding.contentPager.setCurrentItem(position);
            }
        };
        titleNavigatorAdapter.selectTextSize(R.dimen.sp_15);
        titleNavigatorAdapter.setTextSize(R.dimen.sp_13);
        navigator.setAdapter(titleNavigatorAdapter);
        contentBinding.magicIndicator.setNavigator(navigator);

        //viewpager和指示器联动
        ViewPagerHelper.bind(contentBinding.magicIndicator, contentBinding.contentPager);

        // getCDKBanner uses this client, so it must be created before the call below.
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        getCDKBanner();
    }


    /**
     * 获取 CDK 轮播图
     */
    public void getCDKBanner() {
        // Only a successful response changes the banner. An empty row list hides it, and a
        // non-empty one replaces the items and restarts autoplay with click handling. A failed
        // response leaves the banner as it was.
        final AppObserver2<BaseResult<CdkBanner>> observer = new AppObserver2<BaseResult<CdkBanner>>(this) {
            @Override
            public void onResponse(BaseResult<CdkBanner> response) {
                if (response.isSuccess()) {
                    if (CommonUtil.unEmpty(response.getData().rows)) {
                        contentBinding.bannerLayout.setVisibility(View.VISIBLE);
                        bannerItemList.clear();
                        bannerItemList.addAll(response.getData().rows);
                        contentBinding.bannerLayout.setAutoPlay(true)
                                .setPages(bannerItemList, CdkBannerViewHolder::new)
                                .setOnBannerListener(onBannerListener).start();
                    } else {
                        contentBinding.bannerLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        cdkApi.getHotGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here lets the next filter event open a search page again once the user
        // returns.
        status = false;
    }

    @Override
    protected int getPageType() {
        return PageType.CDK;
    }

    @Override
    protected void onMallSearchEdtClick(View v) {
        // Marks a search page as open, so a filter event that arrives meanwhile does not open a
        // second one.
        status = true;
        Intent intent = new Intent(getContext(), CdkSearchActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    @Override
    protected void onMallScreenIvClick(View v) {
        Intent intent = new Intent();
        // Passes this page type to the filter page; onFilterParam later accepts only filter
        // results carrying the same type.
        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("APP_ID_TAG", GameAppEnum.ALL.getCode());
        intent.setClass(getContext(), CdkClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    /**
     * Receives filter results over the event bus. Events for other page types, or events that
     * arrive while a search page is already open, are dropped; an accepted one opens the search
     * page with the filter serialized as JSON.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (status) {
            return;
        }
        if (filterParam.pageType != getPageType()) return;
        status = true;
        Intent intent = new Intent(getContext(), CdkSearchActivity.class);
        intent.putExtra("fragment_data", new Gson().toJson(filterParam));
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }
}
