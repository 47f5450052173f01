/*
 * Shows the home screen: a banner carousel, a dismissible announcement bar and a list of goods,
 * all filled in through the HomeView callbacks that HomePresenter calls. initData creates the
 * presenter and the list adapter, and initView starts the banner and asks the presenter for
 * banners, the announcement and goods, so initData has to run first. The showTips flag is shared
 * by the click handler, showAnnouncement and refreshOnShow. Once the bar is closed it stays hidden
 * for the life of the fragment. Clicks either post a GameChangeEvent on the default EventBus or
 * open other activities.
 */
package cn.fenreria.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.GameChangeEvent;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.GoodsResult;
import cn.fenreria.presenter.HomePresenter;
import cn.fenreria.presenter.view.HomeView;
import cn.fenreria.provider.BottomLineViewBinder;
import cn.fenreria.provider.GoodsListBeanViewBinder;
import cn.fenreria.provider.MyBannerHolder;
import cn.fenreria.ui.market.AllGameActivity;
import cn.fenreria.ui.activity.HomeNoticeDetailActivity;
import cn.fenreria.ui.market.SearchActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.ActivityHelper;
import cn.fenreria.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment implements OnBannerListener,HomeView {
    /**
     * Supplies the banner pages and is indexed by onBannerClick; refreshOnShow reloads banners
     * while this list is empty.
     */
    List<BannerResult> bannerList = new ArrayList<>(7);

    @BindView(R.id.home_frag_recycler)
    RecyclerView homeRecycler;
    @BindView(R.id.home_frag_banner)
    Banner mBanner;
    @BindView(R.id.home_frag_tips_ll)
    LinearLayout homeSearchLl;
    @BindView(R.id.home_frag_tips_close)
    View closeTips;
    @BindView(R.id.home_frag_label_one)
    TextView mLabelOne;
    @BindView(R.id.home_frag_label_two)
    TextView mLabelTwo;
    @BindView(R.id.home_frag_label_three)
    TextView mLabelThree;
    @BindView(R.id.home_frag_label_four)
    TextView mLabelFour;
    @BindView(R.id.home_frag_announcement_tv)
    TextView announcementTv;
    @BindView(R.id.home_search_iv)
    ImageView searchIv;

    HomePresenter presenter;
    /**
     * Set to false only by the close button; after that showAnnouncement always hides the bar and
     * refreshOnShow no longer refocuses the text.
     */
    boolean showTips = true;
    /**
     * Backing list for the adapter: the goods rows followed by one Integer entry that renders as
     * the bottom line.
     */
    Items items;
    MultiTypeAdapter adapter;
    private ActivityHelper activityHelper;
    /**
     * Holds the id of the last announcement shown and is passed to the detail screen; it stays 0
     * until an announcement arrives.
     */
    private int noticeId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        items = new Items();
        presenter = new HomePresenter(this);
        adapter = new MultiTypeAdapter(items);
        // Any Integer item is drawn by BottomLineViewBinder, which is how the 1 appended in
        // showGoods becomes the footer.
        adapter.register(Integer.class, new BottomLineViewBinder());
        adapter.register(GoodsResult.class, new GoodsListBeanViewBinder());
        homeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        homeRecycler.setAdapter(adapter);
        // The list does not take part in nested scrolling with its parent.
        homeRecycler.setNestedScrollingEnabled(false);
        activityHelper = new ActivityHelper(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        // activityHelper is null until initData has run, so a resume before that skips the check.
        if (!isDetached() && activityHelper != null) {

            activityHelper.check(false);

        }

    }

    @Override
    public void initView() {
        // The banner starts with whatever bannerList holds now; showBanners later replaces the
        // pages through update.
        mBanner.setAutoPlay(true)
                .setOffscreenPageLimit(bannerList.size())
                .setPages(bannerList, MyBannerHolder::new)
                .setOnBannerListener(this)
                .start();
        loadData();
        // Goods are requested separately from loadData, so refreshOnShow can reload goods without
        // reloading banners.
        presenter.loadGoods();
    }

    public void loadData() {
        presenter.loadBanners();
        presenter.loadAnnouncement();

    }


    @Override
    public void onFragmentShow() {

    }

    @Override
    public void refreshOnShow() {
        // Restarts the autoplay that onFragmentHide turned off.
        mBanner.setAutoPlay(true);
        mBanner.startAutoPlay();
        if (!CommonUtils.isNotEmpty(bannerList)) {//有数据不再更新
            loadData();
        }
        presenter.loadGoods();
        if (showTips) {
            announcementTv.requestFocus();
        }

    }

    @Override
    public void onFragmentHide() {
        mBanner.setAutoPlay(false);
    }

    @Override
    public void onBannerClick(int position) {
        // The banner position indexes bannerList, and the link is handed to the browser screen
        // under the "extra_url" key.
        String url = bannerList.get(position).getLink_url();
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("extra_url", url);
        getActivity().startActivity(intent);

    }

    @OnClick({R.id.home_frag_announcement_tv, R.id.home_frag_label_four, R.id.home_frag_label_one, R.id.home_frag_label_three, R.id.home_frag_label_two, R.id.home_frag_tips_close, R.id.home_search_iv})
    public void onViewClicked(View view) {
        // The first three labels each post a GameChangeEvent with a fixed game name for other
        // subscribers; label four opens the full game list with type "home".
        switch (view.getId()) {
            case R.id.home_frag_label_one:
                EventBus.getDefault().post(new GameChangeEvent("CSGO"));
                break;
            case R.id.home_frag_label_two:
                EventBus.getDefault().post(new GameChangeEvent("DOTA2"));
                break;
            case R.id.home_frag_label_three:
                EventBus.getDefault().post(new GameChangeEvent("H1Z1"));
                break;
            case R.id.home_search_iv:
                goActivity(SearchActivity.class);
                break;
            case R.id.home_frag_tips_close:
                homeSearchLl.setVisibility(View.GONE);
                showTips = false;
                break;
            case R.id.home_frag_label_four:
                Bundle bundle = new Bundle();
                bundle.putString("type", "home");
                goActivity(AllGameActivity.class, bundle);
                break;
            case R.id.home_frag_announcement_tv:
                Bundle noticeBundle = new Bundle();
                noticeBundle.putInt("notice_id", noticeId);
                goActivity(HomeNoticeDetailActivity.class, noticeBundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void showBanners(List<BannerResult> sliders) {
        // A null or empty response is ignored and the current pages stay in place.
        if (CommonUtils.isNotEmpty(sliders)) {
            mBanner.update(sliders);
        }
    }


    @Override
    public void showAnnouncement(AnnouncementResult result) {
        // A null result, or a bar the user has closed, hides the bar instead of showing text.
        if (result != null && showTips) {
            homeSearchLl.setVisibility(View.VISIBLE);
            noticeId = result.getNotice_id();
            CommonUtils.setText(announcementTv, result.getTitle());
            announcementTv.requestFocus();
        } else {
            homeSearchLl.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(String message, int code) {
        toast(message);
    }

    @Override
    public void showGoods(List<GoodsResult> items) {
        // An empty response leaves the previous list on screen. For example, three goods give
        // items [g1, g2, g3, 1], four rows with the footer last.
        if (CommonUtils.isNotEmpty(items)) {
            this.items.clear();
            this.items.addAll(items);

            this.items.add(1);
            adapter.notifyDataSetChanged();
        }
    }
}
