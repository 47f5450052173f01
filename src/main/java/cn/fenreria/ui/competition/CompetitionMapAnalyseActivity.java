/*
 * Shows a match header (league name, status badge, start time, best-of count, and two teams with
 * names, flags, logos and scores) above a view pager that holds one SeriesMapFragment. The header
 * data arrives as a JSON string in the "DATA" intent extra and is parsed with Gson into
 * ContestSeriesHeadInfo; without that extra, the header and the pager stay empty. The pager's
 * fragment list is the same instance the adapter holds, so it is refilled in place and the adapter
 * is then notified.
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCompetitionMapAnalyseBinding;
import cn.fenreria.entity.result.ContestSeriesHeadInfo;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 地图分析主页面
 */
public class CompetitionMapAnalyseActivity extends SmartActivity {

    private ActivityCompetitionMapAnalyseBinding viewBinding;
    private CommonViewPagerAdapter titleAdapter;

    private ArrayList<SeriesTitleNavigatorAdapter.SeriesTitleItem> titleList = new ArrayList<>();
    /**
     * This list is passed to CommonViewPagerAdapter by reference, so any change must be followed
     * by notifyDataSetChanged.
     */
    private final ArrayList<SeriesFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCompetitionMapAnalyseBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // The state layout is hidden even though updateView still fills its stateView.
        viewBinding.headLayout.stateLayout.setVisibility(View.GONE);
        // The spacer height is status bar plus action bar minus 20dp, in pixels. For example, a
        // 72px status bar and a 168px action size at density 3 (20dp = 60px) give 180px.
        int spaceHeight = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.getActionSize(this) - ScreenUtils.dpToPx(20);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceHeight);
        viewBinding.headLayout.spaceView.setLayoutParams(params);
        titleAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewPager.setAdapter(titleAdapter);
        setSupportToolBar(viewBinding.toolbar);

        String data = getIntent().getStringExtra("DATA");
        if (!TextUtils.isEmpty(data)) {
            ContestSeriesHeadInfo headInfo = new Gson().fromJson(data, ContestSeriesHeadInfo.class);
            updateHeadInfo(headInfo);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.toolbar)
                .init();
    }

    private void updateHeadInfo(ContestSeriesHeadInfo headInfo) {
        if (headInfo != null) {
            updateView(headInfo);
            // The pager is filled only when the header lists categories; it is cleared and then
            // gets the single map fragment from CommonUtil.findFragment, which is handed the
            // header info. The offscreen limit equals the list size, here 1.
            if (CommonUtil.unEmpty(headInfo.categories)) {
                this.fragmentList.clear();
                SeriesMapFragment mapFragment = CommonUtil.findFragment(getSupportFragmentManager(), SeriesMapFragment.class);
                mapFragment.setSeriesItem(headInfo);
                this.fragmentList.add(mapFragment);
                titleAdapter.notifyDataSetChanged();
                viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
            }
        }
    }

    private void updateView(ContestSeriesHeadInfo headInfo) {
        CommonUtil.setTextInvisible(viewBinding.titleView, headInfo.leagueName);
        // The debouncing listener ignores a repeated tap that comes right after the first, so the
        // detail page opens once.
        viewBinding.titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(v.getContext(), CompetitionListDetailActivity.class);
                intent.putExtra("league_id", headInfo.leagueId);
                CompetitionMapAnalyseActivity.this.startActivity(intent);
            }
        });

        CommonUtil.setText(viewBinding.headLayout.stateView, headInfo.statusStr);
        // Status 1 and status 2 each get their own background with white text; any other value
        // uses the third background with the cC2C2C2 text colour.
        if (headInfo.status.intValue() == 1) {
            viewBinding.headLayout.stateView.setBackgroundResource(R.drawable.rc20_49c812_bg);
            viewBinding.headLayout.stateView.setTextColor(ContextCompat.getColor(viewBinding.headLayout.stateView.getContext(), R.color.cWhite));
        } else if (headInfo.status.intValue() == 2) {
            viewBinding.headLayout.stateView.setBackgroundResource(R.drawable.rc20_d00000_bg);
            viewBinding.headLayout.stateView.setTextColor(ContextCompat.getColor(viewBinding.headLayout.stateView.getContext(), R.color.cWhite));
        } else {
            viewBinding.headLayout.stateView.setBackgroundResource(R.drawable.rc20_e9e9e9_bg);
            viewBinding.headLayout.stateView.setTextColor(ContextCompat.getColor(viewBinding.headLayout.stateView.getContext(), R.color.cC2C2C2));
        }

        CommonUtil.setTextInvisible(viewBinding.headLayout.timeView, headInfo.startTime);
        // The prefix is joined to the raw value, so a bo of 3 shows as "BO3".
        CommonUtil.setTextInvisible(viewBinding.headLayout.boView, "BO" + headInfo.bo);

        // Both scores default to 0, so updateScoreColor still runs when a team is missing. For
        // example, team0 scoring "2" with no second team is compared as 2 against 0.
        int score0 = 0;
        int score1 = 0;
        if (CommonUtil.unEmpty(headInfo.teams)) {
            int favourNum0 = 0;
            if (headInfo.teams.size() > 0) {
                TeamInfo team0 = headInfo.teams.get(0);
                CommonUtil.setTextInvisible(viewBinding.headLayout.teamNameView0, team0.name);
                ImageUtil.loadImage(viewBinding.headLayout.nationalFlagView0, team0.flagImg, R.drawable.national_flag);
                ImageUtil.loadImage(viewBinding.headLayout.teamIconView0, team0.logo, R.drawable.team_logo);
                viewBinding.headLayout.scoreView0.setText(team0.score);
                // The score text is shown as received and converted with CommonUtil.toInt only for
                // the colour comparison.
                score0 = CommonUtil.toInt(team0.score);
                favourNum0 = team0.likeCount;
            }
            int favourNum1 = 0;
            if (headInfo.teams.size() > 1) {
                TeamInfo team1 = headInfo.teams.get(1);
                CommonUtil.setTextInvisible(viewBinding.headLayout.teamNameView1, team1.name);
                ImageUtil.loadImage(viewBinding.headLayout.nationalFlagView1, team1.flagImg, R.drawable.national_flag);
                ImageUtil.loadImage(viewBinding.headLayout.teamIconView1, team1.logo, R.drawable.team_logo);
                viewBinding.headLayout.scoreView1.setText(team1.score);
                score1 = CommonUtil.toInt(team1.score);
                favourNum1 = team1.likeCount;
            }
        }
        CommonUtil.updateScoreColor(viewBinding.headLayout.scoreView0, viewBinding.headLayout.scoreView1, score0, score1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is emptied after the superclass writes to it, so the state handed back to the
        // system is empty.
        outState.clear();
    }

    @Override
    public String getPageTitle() {
        return "地图分析";
    }

}
