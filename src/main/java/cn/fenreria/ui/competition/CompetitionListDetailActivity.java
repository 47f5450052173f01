/*
 * Shows a league's detail screen: a collapsing header filled from one league-info request, and a
 * four-tab pager whose pages receive the league id from the launching intent. onCreateScaffold
 * binds the views and builds the tab titles and the page list in matching order. It then links the
 * MagicIndicator tab strip and the ViewPager so taps and swipes stay in step, and starts the
 * header request. When that request succeeds, updateHead fills the header and hands the league's
 * team list to the troop page, the one page not given the league id. Each page selection, and the
 * first page once at start, is passed to upLoadPageView.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ContestLeagueDetailInfoParam;
import cn.fenreria.entity.result.LeagueListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CompetitionListDetailActivity extends SmartActivity {

    /**
     * Intent extra key for the league id; CompetitionListInfoFragment also reuses it as its
     * argument key.
     */
    public static final String LEAGUE_ID="league_id";
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.view_header)
    View linearHeader;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.repute_icon_ll)
    LinearLayout reputeIconLl;
    /**
     * Holds the ButterKnife binding made in onCreateScaffold so onDestroy can release the bound
     * views.
     */
    private Unbinder bind;

    /**
     * Pages in tab order; index i here must match index i in titleList, because tab clicks and
     * page selection both use the same index.
     */
    List<Fragment> fragments = new ArrayList<>();
    TabAdapter tabAdapter;
    private ContestApi contestApi;
    /**
     * Read from the intent and stays 0 when the extra is missing; it is passed to three pages and
     * to the header request.
     */
    private int leagueId = 0;

    CompetitionListInfoFragment listInfoFragment;
    CompetitionListTroopFragment listTroopFragment;
    CompetitionListCountFragment listCountFragment;
    private ArrayList<SeriesTitleNavigatorAdapter.SeriesTitleItem> titleList = new ArrayList<>();


    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.setContentLayout(R.layout.activity_competition_list_detail);

        // Binding must come before any use of the annotated fields below; until then they are
        // null.
        bind = ButterKnife.bind(this);
        toolbar.setTitle("");
        this.setSupportToolBar(toolbar);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        leagueId = getIntent().getIntExtra(LEAGUE_ID,0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Header spacer height is the status bar plus the action bar size minus 15dp; for example
        // 72px + 168px - 45px at a 3x density gives 195px.
        int height = ScreenUtils.getStatusBarHeight(this)+ScreenUtils.getActionSize(this)-ScreenUtils.dpToPx(15);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
        linearHeader.setLayoutParams(layoutParams);

        titleList.add(new SeriesTitleNavigatorAdapter.SeriesTitleItem("赛况"));
        titleList.add(new SeriesTitleNavigatorAdapter.SeriesTitleItem("赛程"));
        titleList.add(new SeriesTitleNavigatorAdapter.SeriesTitleItem("战队"));
        titleList.add(new SeriesTitleNavigatorAdapter.SeriesTitleItem("排名"));

        listInfoFragment = CompetitionListInfoFragment.newInstance(leagueId);
        CompetitionInfoFragment competitionInfoFragment = CompetitionInfoFragment.newInstance(leagueId);
        // Created without a league id; its teams arrive later through updateHead, so it has no
        // data until the header request succeeds.
        listTroopFragment = new CompetitionListTroopFragment();
        listCountFragment = CompetitionListCountFragment.newInstance(leagueId);

        fragments.add(competitionInfoFragment);
        fragments.add(listInfoFragment);
        fragments.add(listTroopFragment);
        fragments.add(listCountFragment);

        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragments, null);
        viewPager.setAdapter(tabAdapter);
        // With four pages a limit of 3 keeps every other page within range of any selected page,
        // so switching tabs does not destroy page views.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports the newly selected page; the page shown at start never arrives here,
                // hence the explicit call at the end of onCreateScaffold.
                upLoadPageView(fragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Non-adjust mode keeps each tab at its own width and lets the strip scroll instead of
        // stretching the tabs to fill it.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new SeriesTitleNavigatorAdapter(titleList) {
            @Override
            public void onTabClick(int index) {
                super.onTabClick(index);
                // Tab taps move the pager; ViewPagerHelper.bind below handles the other direction,
                // moving the indicator as the pager scrolls.
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        getHeadData(leagueId);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded to minus the total scroll range when
                // collapsed, so the title fades in: with a 300px range, an offset of -150 gives
                // alpha 0.5 and -300 gives 1.
                float abs = Math.abs(verticalOffset * 1.0f);
                toolbarTitle.setAlpha(abs/appBarLayout.getTotalScrollRange());
            }
        });

        upLoadPageView(fragments.get(0));
    }

    @Override
    protected void setImmersionBar() {
        // Lets ImmersionBar adjust the toolbar for the status bar on this immersive screen.
        ImmersionBar.with(this).titleBar(toolbar).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null only if onCreateScaffold never reached ButterKnife.bind.
        if (bind!=null){
            bind.unbind();
        }
    }

    /**
     * Loads the header once. A successful response goes to updateHead on the main thread; an
     * unsuccessful one only shows the server's message and leaves the header and the troop page
     * empty.
     */
    private void getHeadData(int league_id) {
        AppObserver<BaseResult<LeagueListResult.RowsBean>> appObserver = new AppObserver<BaseResult<LeagueListResult.RowsBean>>(
                this
        ) {
            @Override
            public void onResponse(BaseResult<LeagueListResult.RowsBean> baseResult) {
                if (baseResult.isSuccess()) {
                    updateHead(baseResult.getData());
                }else {
                    ToastHelper.showToast(CompetitionListDetailActivity.this,baseResult.getMessage());
                }
            }
        };

        ContestLeagueDetailInfoParam param = new ContestLeagueDetailInfoParam();
        param.league_id = league_id;

        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // since updateHead touches views.
        contestApi.getContestLeagueInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);

        // Hands the subscription's disposable to the base class's addDisposable.
        addDisposable(appObserver.getDisposable());

    }

    private void updateHead(LeagueListResult.RowsBean rowsBean) {
        listTroopFragment.setDatas(rowsBean.teams);
        ImageUtil.loadImage(ivLogo,rowsBean.logo,R.drawable.competition_logo);
        tvName.setText(rowsBean.name);
        toolbarTitle.setText(rowsBean.name);
        // The dates are joined as start-end exactly as the server sends them, with no formatting.
        tvTime.setText(rowsBean.start_time+"-"+rowsBean.end_time);

        CommonUtil.setText(tvType,rowsBean.host_type_name);
        CommonUtil.setText(tvMoney,rowsBean.price_pool);

        // Clears earlier icons so that a repeated call does not append a second set.
        reputeIconLl.removeAllViews();
        // level_img must be an ArrayList at runtime for this cast to succeed.
        ImageUtil.appendImageView(reputeIconLl,reputeIconLl.getContext(),((ArrayList<String>)rowsBean.level_img),10,10,4);
    }

    @Override
    public String getPageTitle() {
        return "赛事详情";
    }
}
