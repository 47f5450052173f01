/*
 * Shows one player's profile and statistics, with the player id read from the launching Intent.
 * onCreateScaffold wires the toolbar, the collapsing header fade and the match list, then asks the
 * presenter for the profile. loadPlayerInfo picks a league and a count filter and asks for stats.
 * refreshPlayerStat fills the numbers and the match list. The league title cycles through leagues
 * on tap. The value field opens a dropdown whose choice also re-requests stats, so playerId,
 * statsType and statsCount always hold the last request's parameters.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ActivityCompetitionPersonInfoBinding;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.PlayerInfo;
import cn.fenreria.entity.result.PlayerStat;
import cn.fenreria.entity.result.TeamStatInfo;
import cn.fenreria.interfaze.OnCompetitionItemClickListener;
import cn.fenreria.mvp.CompetitionPerson;
import cn.fenreria.mvp.base.BaseActivity;
import cn.fenreria.presenter.CompetitionPersonPresenter;
import cn.fenreria.provider.CompetitionViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.TeamDataDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选手信息
 */
public class CompetitionPersonInfoActivity extends BaseActivity<CompetitionPerson.ICompetitionPersonView, CompetitionPerson.ICompetitionPersonPresenter> implements CompetitionPerson.ICompetitionPersonView {

    private ActivityCompetitionPersonInfoBinding viewBinding;
    /**
     * 选手ID
     */
    private int playerId;

    private PlayerInfo info;

    private TeamDataDropdownMenuDialog dataDropdownMenuDialog;

    /**
     * Index into info.getTeam_league() of the league shown; it is kept across reloads of the
     * profile and wraps back to 0 when cycling.
     */
    private int teamLeagueIndex = 0;
    private int statsType = 0;
    /**
     * Set to -1 when the selected league has no count options; that value is still sent to the
     * presenter.
     */
    private int statsCount = 0;

    private MultiTypeAdapter multiTypeAdapter;
    private Items items;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.toolbar)
                .init();
    }

    @Override
    protected CompetitionPerson.ICompetitionPersonPresenter createPresenter() {
        return new CompetitionPersonPresenter();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCompetitionPersonInfoBinding.inflate(getLayoutInflater());
        //左上角返回按钮
        viewBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        });
        viewBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                TextView titleView = viewBinding.titleView;
                // The offset is 0 when the header is fully expanded and minus the total scroll
                // range when collapsed, so the toolbar title fades in as the header collapses; for
                // example, a range of 300 and offset -150 gives alpha 0.5.
                titleView.setAlpha(Math.abs(1.0f * (i)) / appBarLayout.getTotalScrollRange());
                viewBinding.ivTitle.setAlpha(Math.abs(1.0f * (i)) / appBarLayout.getTotalScrollRange());
            }
        });
        setContentLayout(viewBinding);
        //获取选手ID
        playerId = getIntent().getIntExtra("person_id", 0);
        // The request is sent before the list and adapter below are created, so the view callbacks
        // rely on the response arriving after onCreateScaffold returns.
        presenter.getPlayerInfo(playerId);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Only ContestDataInfo.Item is registered, so refreshPlayerStat must only add that type to
        // items.
        multiTypeAdapter.register(ContestDataInfo.Item.class, new CompetitionViewBinder(itemClickListener));
        viewBinding.rvContestList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvContestList.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider_fixture)));
        viewBinding.rvContestList.setAdapter(multiTypeAdapter);
    }

    @Override
    public void loadPlayerInfo(PlayerInfo info) {
        // Kept because the click listeners below read the league list from this field rather than
        // from the parameter.
        this.info = info;
        //头像
        ImageUtil.loadImage(viewBinding.headView, info.getLogo(), R.drawable.mine_head22);
        ImageUtil.loadImage(viewBinding.ivTeam, info.getTeam_logo());
        //国旗
        ImageUtil.loadImage(viewBinding.nationalFlagView, info.getFlag_img());
        ImageUtil.loadImage(viewBinding.ivTitle, info.getFlag_img());
        //昵称
        CommonUtil.setText(viewBinding.nameView, info.getName());
        CommonUtil.setText(viewBinding.titleView, info.getName());


        // Stats are requested and the league and value listeners attached only when the player has
        // at least one league; otherwise the header keeps its default arc value and no stats
        // arrive.
        if (info.getTeam_league() != null && info.getTeam_league().size() > 0) {
            CommonUtil.setText(viewBinding.conditionView, info.getTeam_league().get(teamLeagueIndex).title);
            // The current teamLeagueIndex is reused, so a second profile load keeps the league the
            // user had selected; the first entry of that league's list becomes the default count.
            statsType = info.getTeam_league().get(teamLeagueIndex).statsType;
            List<TeamStatInfo.TeamLeague.Item> items = info.getTeam_league().get(teamLeagueIndex).list;
            if (items != null && items.size() > 0) {
                CommonUtil.setText(viewBinding.conditionValueView, items.get(0).name);
                statsCount = items.get(0).statsCount;
            } else {
                viewBinding.conditionValueView.setText("");
                statsCount = -1;
            }

            viewBinding.conditionView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Advances to the next league and wraps; with 3 leagues, index 2 becomes 3 and
                    // then 3 % 3 = 0.
                    teamLeagueIndex++;
                    if (teamLeagueIndex >= info.getTeam_league().size()) {
                        teamLeagueIndex = teamLeagueIndex % info.getTeam_league().size();
                    }
                    statsType = info.getTeam_league().get(teamLeagueIndex).statsType;
                    CommonUtil.setText(viewBinding.conditionView, info.getTeam_league().get(teamLeagueIndex).title);

                    // The count filter is reset to the new league's first option, because the old
                    // count may not exist in this league.
                    List<TeamStatInfo.TeamLeague.Item> items = info.getTeam_league().get(teamLeagueIndex).list;
                    if (items != null && items.size() > 0) {
                        CommonUtil.setText(viewBinding.conditionValueView, items.get(0).name);
                        statsCount = items.get(0).statsCount;
                    } else {
                        viewBinding.conditionValueView.setText("");
                        statsCount = -1;
                    }
                    presenter.getPlayerStat(playerId, statsType, statsCount);
                }
            });

            viewBinding.conditionArrowView.setOnClickListener(valClick);
            viewBinding.conditionValueView.setOnClickListener(valClick);

            dataDropdownMenuDialog = new TeamDataDropdownMenuDialog(this, onActionListener);
            presenter.getPlayerStat(playerId, statsType, statsCount);
        }

        // A fixed initial arc value shown until refreshPlayerStat sets the real headshot ratio.
        viewBinding.arcView.setPercent(0.698f);
    }

    @Override
    public void refreshPlayerStat(PlayerStat stat) {
        if (stat == null) {
            return;
        }
        viewBinding.arcView.setPercent(stat.getHeadshot_ratio());
        viewBinding.arcView.postInvalidate();
        viewBinding.tvCountPercent.setText(String.format("%1$d(%2$s)", stat.getMatch_count(), stat.getMatch_win_percent()));

        // Builds a kill/death split bar from the raw totals: kill 30 and death 10 give a sum of 40
        // and a death share of 0.25, so the blue part takes 0.75 and the red part 0.25. A zero or
        // negative sum splits it evenly at 0.5. A share above 1 is clamped so the blue part never
        // goes negative.
        float kd = stat.getKill() + stat.getDeath();
        float ratio;
        if (kd <= 0.0f) {
            ratio = 0.5f;
        } else {
            ratio = stat.getDeath() / kd;
            if (ratio > 1.0f) ratio = 1.0f;
        }
        viewBinding.progressView.setDrawParams(ContextCompat.getColor(this, R.color.c10A1FF), 1 - ratio, ContextCompat.getColor(this, R.color.cF53333), ratio, false, false);
        viewBinding.tvKill.setText(String.format("场均K/D %1$s", String.valueOf(stat.getAvg_kd_ratio())));
        viewBinding.tvKillDetail.setText(String.format("%1$s/%2$s", String.valueOf(stat.getKill()), String.valueOf(stat.getDeath())));

        viewBinding.tvFkDiff.setText(stat.getAvg_fk_diff());
        viewBinding.tvKdDiff.setText(stat.getAvg_kd_diff());
        viewBinding.tvAdr.setText(stat.getAvg_adr());
        viewBinding.tvRating.setText(stat.getAvg_rating());
        viewBinding.tvKast.setText(stat.getAvg_kast());
        viewBinding.tvImpact.setText(stat.getAvg_impact());

        // Replaces the whole list in place, because the adapter holds a reference to this same
        // Items instance.
        items.clear();
        items.addAll(stat.getContest_list());
        multiTypeAdapter.notifyDataSetChanged();
    }

    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // The chosen option's value becomes the new count filter while statsType stays that of
            // the current league.
            statsCount = item.getValue();
            CommonUtil.setText(viewBinding.conditionValueView, item.getTitle());
            presenter.getPlayerStat(playerId, statsType, statsCount);
        }

        @Override
        public void onHide() {
            // The arrow icon is swapped between down and up to follow the dropdown's visibility,
            // resolved from the current theme attribute.
            super.onHide();
            viewBinding.conditionArrowView.setImageResource(AppThemeUtils.getAttrId(viewBinding.conditionArrowView.getContext(), R.attr.arrowDown40));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.conditionArrowView.setImageResource(AppThemeUtils.getAttrId(viewBinding.conditionArrowView.getContext(), R.attr.arrowUp40));
        }
    };

    private DebouncingOnClickListener valClick = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Finds the position of the current statsCount in the league's options so the dropdown
            // can mark it as selected; when no option matches, such as the -1 case, null is passed
            // and nothing is marked.
            TeamStatInfo teamStatInfo = null;
            if (info.getTeam_league().get(teamLeagueIndex).list != null) {
                for (int i = 0; i < info.getTeam_league().get(teamLeagueIndex).list.size(); i++) {
                    if (statsCount == info.getTeam_league().get(teamLeagueIndex).list.get(i).statsCount) {
                        teamStatInfo = new TeamStatInfo();
                        teamStatInfo.valueIndex = i;
                        break;
                    }
                }
            }

            dataDropdownMenuDialog.setElevation(1.0f);
            // The dropdown copies the layout params of the choose row and is anchored to it with a
            // 10 pixel upward offset.
            dataDropdownMenuDialog.setLayoutparams(viewBinding.llChoose.getLayoutParams());
            dataDropdownMenuDialog.setData(info.getTeam_league().get(teamLeagueIndex).list, teamStatInfo);
            dataDropdownMenuDialog.show(viewBinding.llChoose, 0, -10);
        }
    };

    private OnCompetitionItemClickListener itemClickListener = new OnCompetitionItemClickListener() {
        @Override
        public void onItemClicked(ContestDataInfo.Item item) {
            // The presenter toggles the favourite and reports back through refreshFavoriteView.
            presenter.addFavorite(item);
        }
    };

    @Override
    public void refreshFavoriteView(ContestDataInfo.Item item, int favId) {
        // Guards a callback that could arrive before onCreateScaffold has created the adapter.
        if (multiTypeAdapter == null) {
            return;
        }
        // The item object is mutated directly, so the change shows because the same instance sits
        // in items; the whole list is then rebound.
        item.favId = favId;
        multiTypeAdapter.notifyDataSetChanged();
    }
}
