/*
 * Shows one team's profile. The team arrives as a JSON "TEAM" extra; it is checked, and its id is
 * stored both for the stats request and for the schedule fragment. A header and a two-tab pager
 * are then built. When the team-stats request returns, it fills the header and hands the same
 * stats to the data tab's fragment. onCreateScaffold must finish before requestData runs, because
 * it creates contestApi and fills teamIdParam, and the request uses both.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCompetitionTeamInfoBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.TeamIdParam;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.entity.result.TeamStatInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CompetitionTeamInfoActivity extends SmartActivity {

    private ActivityCompetitionTeamInfoBinding viewBinding;

    /**
     * Tab titles, matched by index to fragmentList: index 0 is the data tab and index 1 is the
     * schedule tab.
     */
    private ArrayList<SeriesTitleNavigatorAdapter.SeriesTitleItem> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();


    private TeamCompetitionInfoFramgent teamCompetitionInfoFramgent;

    /**
     * Request body for the stats call; team_id is copied into it in onCreateScaffold from the
     * parsed team.
     */
    private TeamIdParam teamIdParam = new TeamIdParam();
    /**
     * Created eagerly, so the stats response always has a fragment to pass its data to.
     */
    private TeamDataFragment teamDataFragment = new TeamDataFragment();

    private ContestApi contestApi;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.toolbar)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCompetitionTeamInfoBinding.inflate(getLayoutInflater());

        String teamInfoJson = getIntent().getStringExtra("TEAM");
        // A missing or blank extra skips parsing. JSON that parses to null, or to a teamId of zero
        // or less, closes the activity before any layout is set.
        if (!TextUtils.isEmpty(teamInfoJson)) {
            TeamInfo teamInfo = new Gson().fromJson(teamInfoJson, TeamInfo.class);
            if (teamInfo == null || teamInfo.teamId <= 0) {
                ToastHelper.showToast(this, "战队数据异常");
                finish();
                return;
            }
            teamIdParam.team_id = teamInfo.teamId;
            teamCompetitionInfoFramgent = TeamCompetitionInfoFramgent.newInstance(teamInfo.teamId);
        }

        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);

        // The header spacer's height is 45% of the screen width; for example, 1080 px wide gives
        // (int)(1080 * 0.45) = 486 px.
        int screenWidth = ScreenUtils.getScreenSize(this)[0];
        int screenHeight = (int) (screenWidth * 0.45f);
        RelativeLayout.LayoutParams spaceParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight);
        viewBinding.headLayout.spaceView.setLayoutParams(spaceParams);

        titleList.add(new SeriesTitleNavigatorAdapter.SeriesTitleItem("战队数据"));
        titleList.add(new SeriesTitleNavigatorAdapter.SeriesTitleItem("赛程信息"));


        fragmentList.add(teamDataFragment);
        fragmentList.add(teamCompetitionInfoFramgent);

        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both end here, because tab taps move the pager; the fragment
                // now visible is passed to upLoadPageView.
                upLoadPageView(fragmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        CommonNavigator commonNavigator = new CommonNavigator(this);
        SeriesTitleNavigatorAdapter navigatorAdapter = new SeriesTitleNavigatorAdapter(titleList) {
            @Override
            public void onTabClick(int index) {
                super.onTabClick(index);
                // Tab taps drive the pager, and ViewPagerHelper.bind below makes pager swipes move
                // the indicator in turn.
                viewBinding.viewPager.setCurrentItem(index);
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        // The listener reports only page changes, so the first page is reported here by hand.
        upLoadPageView(fragmentList.get(0));
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        AppObserver<BaseResult<TeamStatInfo>> appObserver = new AppObserver<BaseResult<TeamStatInfo>>(this, this) {
            @Override
            public void onResponse(BaseResult<TeamStatInfo> baseResult) {
                if (baseResult.isSuccess()){
                    TeamStatInfo result = baseResult.getData();
                    // Team icon and country flag are loaded with bundled drawables passed as their
                    // default images.
                    ImageUtil.loadImage(viewBinding.headLayout.teamIconView, result.pic, R.drawable.team_logo);
                    ImageUtil.loadImage(viewBinding.headLayout.nationalFlagView, result.countryLogo, R.drawable.national_flag);

                    // The abbreviated name gets the world ranking appended only when ranking is
                    // non-empty; for example, ranking "5" shows as the name followed by (世界排名：5).
                    String name = result.nameAbbr;
                    if (!TextUtils.isEmpty(result.ranking)){
                        name += "(世界排名："+result.ranking+")";
                    }
                    CommonUtil.setText(viewBinding.headLayout.nameView,  name);
                    // The data tab receives the same stats object the header was filled from.
                    teamDataFragment.setTeamStatInfo(result);
                }else{
                    // On failure the server's message is shown, and the header keeps its layout
                    // defaults.
                    ToastHelper.showToast(CompetitionTeamInfoActivity.this, baseResult.getMessage());
                }

            }
        };

        // The request runs on the io scheduler and is observed on the main thread, so onResponse
        // can touch views directly.
        contestApi.contestTeamStat(teamIdParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
    }
}
