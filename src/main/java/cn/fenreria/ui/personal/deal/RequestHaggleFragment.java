/*
 * Builds a tabbed screen of haggle orders, one tab per category that the server returns.
 * `getOrderCategory` fills `labelList` and `fragmentList` in place, and the indicator and pager
 * adapters read those lists. Each category's title becomes a tab label. Its value becomes the
 * status of a `RequestHaggleListFragment`, which also receives the current `appId`. `setKeyWord`
 * and `setSelectGame` forward the search and game filters to every existing child. `requestData`
 * shows the loading layout, then the category reply shows either content or the network-error
 * layout.
 */
package cn.fenreria.ui.personal.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.HaggleOrderCategory;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RequestHaggleFragment extends SmartFragment {
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private CommonTitleNavigatorAdapter commonTitleNavigatorAdapter;
    private CommonViewPagerAdapter commonViewPagerAdapter;

    private HaggleApi haggleApi;
    /**
     * Remembered here so that the one-argument `setKeyWord` passes the last search type given
     * through the two-argument overload.
     */
    int searchType = 0;

    private ArrayList<String> labelList = new ArrayList<>();
    private ArrayList<RequestHaggleListFragment> fragmentList = new ArrayList<>();


    /**
     * Kept on this fragment, not only on the children, so that tabs created by a later category
     * load are still given the current game filter.
     */
    private int appId = GameAppEnum.ALL.getCode();

    public void setKeyWord(String keyWord, int searchType) {
        this.searchType = searchType;
        setKeyWord(keyWord);
    }


    /**
     * Reaches only the children already in `fragmentList`. The keyword itself is not stored here,
     * so tabs built by a later category response start without it.
     */
    public void setKeyWord(String keyWord) {
        for (RequestHaggleListFragment fragment : fragmentList) {
            fragment.setKeyWord(keyWord, searchType);
        }
    }

    public void setSelectGame(GameTypeResult selectItem) {
        // A null selection falls back to the ALL code, so clearing the game choice removes the
        // filter instead of leaving the last game in place.
        appId = selectItem == null ? GameAppEnum.ALL.getCode() : selectItem.getAppId();
        if (CommonUtil.unEmpty(fragmentList)) {
            for (RequestHaggleListFragment fragment : fragmentList) {
                fragment.setAppId(appId);
            }
        }
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        setTitleBar(R.layout.title_my_request_haggle);
        setContentLayout(R.layout.layout_my_request_haggle_body);

        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewPager);


        // Both adapters are given the same list instances that are held as fields.
        // `getOrderCategory` clears and refills these lists rather than replacing them, so
        // `notifyDataSetChanged` is enough for the adapters to see new tabs.
        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(commonViewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonTitleNavigatorAdapter = new CommonTitleNavigatorAdapter(labelList, viewPager);
        commonNavigator.setAdapter(commonTitleNavigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.setNavigator(commonNavigator);
        // `ViewPagerHelper.bind` keeps the indicator's selected tab in step with the pager's
        // scrolling.
        ViewPagerHelper.bind(magicIndicator, viewPager);


        // Created before `requestData`, because `getOrderCategory` calls `haggleApi` straight
        // away.
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);

        requestData();
    }

    private void getOrderCategory() {
        Observer<BaseResult<HaggleOrderCategory>> observer = new AppObserver2<BaseResult<HaggleOrderCategory>>(this) {
            @Override
            public void onResponse(BaseResult<HaggleOrderCategory> response) {
                // Runs on every response, including unsuccessful or empty ones. In those cases the
                // tabs from any earlier load stay as they were.
                showContentLayout();

                if (response.isSuccess() && response.getData() != null && CommonUtil.unEmpty(response.getData().rows)) {
                    // Both lists are cleared together so that label i and fragment i always belong
                    // to the same category.
                    labelList.clear();
                    fragmentList.clear();

                    for (HaggleOrderCategory.HaggleOrderItem item : response.getData().rows) {
                        labelList.add(item.title);
                        RequestHaggleListFragment fragment = CommonUtil.findFragment(getChildFragmentManager(), item.title, RequestHaggleListFragment.class);
                        // The category value is stored in the child's arguments through
                        // `setStatus`. The child reads it when its view is created, so it must be
                        // set before the pager shows that page.
                        fragment.setStatus(item.value);
                        fragment.setAppId(appId);
                        fragmentList.add(fragment);
                    }

                    commonTitleNavigatorAdapter.notifyDataSetChanged();
                    commonViewPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showNetworkExceptionLayout();
            }
        };

        // The request runs on an I/O thread, and the callbacks come back on the main thread
        // because they change views and adapters.
        haggleApi.getHaggleOrderCategory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getOrderCategory();
    }

    @Override
    public String getPageTitle() {
        return "我的还价";
    }
}
