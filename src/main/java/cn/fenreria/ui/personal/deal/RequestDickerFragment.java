/*
 * Loads the counter-offer categories and builds one tab title and one child list fragment per
 * category, which feed a ViewPager and a MagicIndicator strip bound to it. titles and fragments
 * are filled in the same loop, so index i in each belongs to the same category, and both adapters
 * read those lists directly. applyKeyword passes a market-name filter to every child fragment
 * created so far.
 */
package cn.fenreria.ui.personal.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.ChildFragmentPagerAdapter;
import cn.fenreria.adapter.StringTitleAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.HaggleOrderCategory;
import cn.fenreria.network.ApiCallback;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.util.ViewUtil;

import com.rallerel.island.network.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的还价：按还价分类分页展示
 */
public class RequestDickerFragment extends SmartFragment {

    private MagicIndicator magicIndicator;
    private StringTitleAdapter titleAdapter;
    /**
     * Kept parallel to fragments and read directly by the title adapter.
     */
    private ArrayList<String> titles = new ArrayList<>();

    private ArrayList<RequestDickerListFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private ChildFragmentPagerAdapter pagerAdapter;
    private HaggleApi haggleApi;

    /**
     * On success with rows, appends a title and a child fragment for each category and notifies
     * both adapters. The content layout is shown on any response, and a failed or empty result
     * leaves the lists unchanged.
     */
    private void loadCategories() {
        CommonSubscriber<BaseResult<HaggleOrderCategory>> subscriber = new ApiCallback<BaseResult<HaggleOrderCategory>>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkErrorLayout();
            }

            @Override
            public void onResponse(BaseResult<HaggleOrderCategory> ret) {
                showContentLayout();
                if (ret.isSuccess() && ret.getData() != null && ViewUtil.isNotEmpty(ret.getData().rows)) {
                    for (HaggleOrderCategory.HaggleOrderItem item : ret.getData().rows) {
                        titles.add(item.title);
                        fragments.add(RequestDickerListFragment.newInstance(item.value));
                    }
                    titleAdapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        };
        haggleApi.getHaggleOrderCategory()
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(subscriber);
        addDisposable(subscriber.getDisposable());
    }

    /**
     * Until the categories arrive the list is empty and the keyword reaches no fragment; nothing
     * here hands it to fragments added later.
     */
    public void applyKeyword(String keyword) {
        for (RequestDickerListFragment fragment : fragments) {
            fragment.filterByMarketName(keyword);
        }
    }

    @Override
    protected void onRealCreateView(@NonNull LayoutInflater inflater, @Nullable View container, @Nullable Bundle savedInstanceState) {
        super.onRealCreateView(inflater, container, savedInstanceState);

        setTitleLayout(2131428048);
        setContentLayout(2131427913);

        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewPager);
        // Both adapters are built over the still-empty lists, which the category response fills
        // later.
        pagerAdapter = new ChildFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);

        titleAdapter = new StringTitleAdapter(titles, viewPager);
        titleAdapter.setSelectedColor(2131034191);
        titleAdapter.setBoldSelected(true);
        commonNavigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(commonNavigator);

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Created before requestData so loadCategories can use it.
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        showRequestingLayout();
        loadCategories();
    }

}
