/*
 * Shows two tabs in a ViewPager, with the request fragment on page 0 and the receive fragment on
 * page 1, and binds a MagicIndicator tab strip to the same pager. pageType follows the visible tab
 * and is the key into a map of the last keyword for each tab. Tapping the search bar opens the
 * keyword search screen with that type and keyword. KeywordItem events arrive on the main thread
 * and are sent by type to the matching fragment. A notice request, sent at the end of setup, sets
 * or clears a badge on the second tab, and opening that tab clears the badge again.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.FragmentTitlePagerAdapter;
import cn.fenreria.adapter.TabItem;
import cn.fenreria.adapter.TabTitleAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.HaggleNotice;
import cn.fenreria.network.ApiCallback;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.ui.common.KeywordSearchActivity;

import com.rallerel.island.network.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的还价页面，包含“我的还价”和“还价管理”两个标签
 */
public class MyDickerActivity extends SmartActivity {

    private MagicIndicator magicIndicator;
    private LinearLayout searchLayout;

    private TabTitleAdapter titleAdapter;
    /**
     * Tab titles in page order; they are passed to both the pager adapter and the title adapter,
     * so their order must match the order of the fragment list built in onRealCreate.
     */
    private ArrayList<TabItem> tabs = new ArrayList<>();

    //还价相关
    private ViewPager viewPager;
    /**
     * Both fragments are created with the activity and kept as fields, so keyword events can be
     * forwarded to them directly.
     */
    private RequestDickerFragment requestFragment = new RequestDickerFragment();
    private ReceiveDickerFragment receiveFragment = new ReceiveDickerFragment();

    /**
     * Derived from the pager position: 0 maps to MY_HAGGLE_REQUEST and any other position to
     * MY_HAGGLE_RECEIVE; it is sent as PAGE_TYPE and chooses which stored keyword goes with it.
     */
    private int pageType = PageType.MY_HAGGLE_REQUEST;

    /**
     * Kept as its own field as well as in tabs, so the notice response and the page listener can
     * change its badge in place.
     */
    private TabItem bargainManageTab = new TabItem("还价管理");
    /**
     * Last keyword received for each page type; a type with no entry sends null as the KEYWORD
     * extra.
     */
    private HashMap<Integer, String> keywords = new HashMap<>();

    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.searchLayout) {
                Intent intent = new Intent(MyDickerActivity.this, KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", pageType);
                intent.putExtra("KEYWORD", keywords.get(pageType));
                startActivity(intent);
            }
        }
    };

    /**
     * Status 1 sets the badge to an empty string and any other status sets it to null; only
     * successful responses change it. The callback redraws through titleAdapter, so this must run
     * after titleAdapter is created.
     */
    private void loadHaggleNotice(){
        CommonSubscriber<BaseResult<HaggleNotice>> subscriber = new ApiCallback<BaseResult<HaggleNotice>>(this) {
            @Override
            public void onResponse(BaseResult<HaggleNotice> response) {
                if(response.isSuccess()){
                    if(response.getData().status == 1){
                        bargainManageTab.badge = "";
                    }else{
                        bargainManageTab.badge = null;
                    }
                    titleAdapter.notifyDataSetChanged();
                }
            }
        };
        HttpUtil.getInstance().createApi(HaggleApi.class)
                .getHaggleNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        addDisposable(subscriber.getDisposable());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onRealCreate, so events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the keyword under its type before forwarding it. For the request tab an empty keyword
     * becomes null before applyKeyword, while the map keeps the value as it arrived. The receive
     * tab gets the keyword unchanged, and searchKeyword skips the reload if the keyword matches
     * its current one. Event types other than the two tab types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem event) {
        int type = event.type;
        if (type == PageType.MY_HAGGLE_REQUEST) {
            keywords.put(PageType.MY_HAGGLE_REQUEST, event.keyword);
            if (requestFragment != null) {
                if (TextUtils.isEmpty(event.keyword)) {
                    event.keyword = null;
                }
                requestFragment.applyKeyword(event.keyword);
            }
        } else if (type == PageType.MY_HAGGLE_RECEIVE) {
            keywords.put(PageType.MY_HAGGLE_RECEIVE, event.keyword);
            ReceiveDickerFragment receiveFragment = this.receiveFragment;
            if(receiveFragment != null) {
                receiveFragment.searchKeyword(event.keyword);
            }
        }
    }

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);

        // Position 0 is the request tab and position 1 the receive tab, matching the fragment list
        // built below.
        tabs.add(new TabItem("我的还价"));
        tabs.add(bargainManageTab);

        // Registered during creation so keyword events from the search screen are received while
        // the activity lives.
        EventBus.getDefault().register(this);

        setTitleLayout(2131428047);
        setContentLayout(2131427911);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);

        magicIndicator = findViewById(R.id.magic_indicator);
        searchLayout = findViewById(R.id.searchLayout);
        searchLayout.setOnClickListener(searchClickListener);

        viewPager = findViewById(R.id.viewPager);
        List<Fragment> lstFragment = new ArrayList<>();
        lstFragment.add(requestFragment);
        lstFragment.add(receiveFragment);
        FragmentTitlePagerAdapter pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), lstFragment, tabs);
        viewPager.setAdapter(pagerAdapter);

        // The position defaults to 0 when the extra is absent; for example, POSITION 1 opens on
        // the receive tab with pageType MY_HAGGLE_RECEIVE.
        int position = getIntent().getIntExtra("POSITION", 0);
        // The page listener is added after this call, so the starting position does not go through
        // onPageSelected and pageType is set here instead.
        viewPager.setCurrentItem(position, true);
        pageType = position == 0 ? PageType.MY_HAGGLE_REQUEST : PageType.MY_HAGGLE_RECEIVE;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    pageType = PageType.MY_HAGGLE_REQUEST;
                } else {
                    pageType = PageType.MY_HAGGLE_RECEIVE;
                    // Switching to the receive tab clears its badge locally without any request.
                    bargainManageTab.badge = null;
                    titleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        titleAdapter = new TabTitleAdapter(tabs, viewPager);
        commonNavigator.setAdapter(titleAdapter);
        // The navigator is created after the pager has moved, so it is given the starting position
        // directly to highlight the matching tab.
        commonNavigator.onPageSelected(position);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Runs last because its callback calls titleAdapter, which only exists from the lines
        // above.
        loadHaggleNotice();
    }
}
