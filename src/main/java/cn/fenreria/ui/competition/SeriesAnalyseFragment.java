/*
 * Shows the analysis page for one match series: a like bar comparing the two teams, a three-tab
 * switcher, and a list built from one fetched SeriesAnalyseInfo. onCreateScaffoldView wires the
 * binding, the multi-type adapter and the listeners, and draws the like bar from the inherited
 * item. onLazyLoad, requestData and pull-to-refresh all go through getDataList. On a successful
 * response, getDataList tags each team's recent record and preselects players, then calls
 * updateAdapter. updateAdapter rebuilds dataList from seriesAnalyseInfo and the selected tab in
 * type, so a tab click re-renders without a new request.
 */
package cn.fenreria.ui.competition;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentSeriesAnalyseBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.ContestSeriesIdParam;
import cn.fenreria.entity.result.SeriesAnalyseInfo;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.SeriesPlayStatViewBinder;
import cn.fenreria.provider.SeriesRecentHeaderViewBinder0;
import cn.fenreria.provider.SeriesRecentHeaderViewBinder1;
import cn.fenreria.provider.SeriesVsRecordHeaderViewBinder;
import cn.fenreria.provider.SeriesVsRecordLoadMoreViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

public class SeriesAnalyseFragment extends SeriesFragment {

    /**
     * Inflated in onCreateScaffoldView and null before that, which is why doClick checks it first.
     */
    private FragmentSeriesAnalyseBinding viewBinding;
    /**
     * Selected tab, 0 to 2; used both as the index into viewArr and as the case in updateAdapter's
     * switch, so those two orders must match.
     */
    private int type = 0;
    /**
     * Last successful response, null until the first one arrives; updateAdapter then shows an
     * empty list with no placeholder.
     */
    private SeriesAnalyseInfo seriesAnalyseInfo;
    /**
     * The same list instance is handed to the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private ContestApi contestApi;
    /**
     * Tab labels indexed by type value, filled in onCreateScaffoldView.
     */
    private TextView[] viewArr = new TextView[3];

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parent, savedInstanceState);
        // Inflated unattached (false) and then handed to setContentLayout, which places it in the
        // scaffold.
        viewBinding = FragmentSeriesAnalyseBinding.inflate(inflater, parent, false);
        setContentLayout(viewBinding);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        // Pull-to-refresh refetches directly, without showing the loading layout that requestData
        // shows.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataList();
            }
        });

        // Rows are chosen by item class: DataEmpty1 is the placeholder, Recent is a team's recent
        // form, VsRecord is head-to-head, and the whole SeriesAnalyseInfo object is the
        // player-stat row.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // A Recent goes to binder 0 when its index is 0 and to binder 1 otherwise; getDataList
        // sets index to 0 for the first team's record and 1 for the second's.
        multiTypeAdapter.register(SeriesAnalyseInfo.Recent.class)
                .to(
                        new SeriesRecentHeaderViewBinder0(),
                        new SeriesRecentHeaderViewBinder1()
                )
                .withLinker(new Linker<SeriesAnalyseInfo.Recent>() {
                    @Override
                    public int index(int position, @NonNull SeriesAnalyseInfo.Recent recent) {
                        if (recent.index == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
        multiTypeAdapter.register(SeriesAnalyseInfo.VsRecord.class, new SeriesVsRecordHeaderViewBinder());
        multiTypeAdapter.register(String.class, new SeriesVsRecordLoadMoreViewBinder());
        // The player-stat binder receives the item held at creation time, not one looked up later.
        multiTypeAdapter.register(SeriesAnalyseInfo.class, new SeriesPlayStatViewBinder(item));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Let the horizontal scroll views inside a row keep their touch events
        viewBinding.recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // For the row under the finger, intercepting is disallowed while the touch falls
                // inside its scrollView0 or scrollView1, so horizontal drags stay with those
                // views; elsewhere the flag is set back to false and the list can scroll
                // vertically again.
                View childViewUnder = rv.findChildViewUnder(e.getX(), e.getY());
                if (childViewUnder != null) {
                    View scrollView0 = childViewUnder.findViewById(R.id.scrollView0);
                    View scrollView1 = childViewUnder.findViewById(R.id.scrollView1);
                    rv.requestDisallowInterceptTouchEvent(
                            CommonUtil.isTouchValue(scrollView0, e.getRawX(), e.getRawY()) ||
                                    CommonUtil.isTouchValue(scrollView1, e.getRawX(), e.getRawY())
                    );
                }
                // Returns the default result, so this listener only toggles the disallow flag and
                // never claims the gesture itself.
                return super.onInterceptTouchEvent(rv, e);
            }
        });
        // Order must match the type values 0, 1 and 2 that doClick writes.
        viewArr[0] = viewBinding.menuView0;
        viewArr[1] = viewBinding.menuView1;
        viewArr[2] = viewBinding.menuView2;

        // Logos are drawn at half alpha, and only when at least two teams exist.
        if (this.item != null && CommonUtil.unEmpty(item.teams) && item.teams.size() >= 2) {
            viewBinding.teamLeftImageView.setAlpha(0.5f);
            ImageUtil.loadImage(viewBinding.teamLeftImageView, item.teams.get(0).logo, R.drawable.team_logo);
            viewBinding.teamRightImageView.setAlpha(0.5f);
            ImageUtil.loadImage(viewBinding.teamRightImageView, item.teams.get(1).logo, R.drawable.team_logo);
        }

        // Only refresh is enabled; no load-more paging happens here.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Draws the like bar from item alone, before any network data arrives.
        updateZanView();
        // All five views share one debounced listener, and doClick tells them apart by reference.
        viewBinding.ivZanLeft.setOnClickListener(onClickListener);
        viewBinding.ivZanRight.setOnClickListener(onClickListener);
        viewBinding.menuView0.setOnClickListener(onClickListener);
        viewBinding.menuView1.setOnClickListener(onClickListener);
        viewBinding.menuView2.setOnClickListener(onClickListener);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout is replaced only on success (showContentLayout in getDataList); a
        // failed response shows a toast instead.
        showLoadingLayout();
        getDataList();
    }

    /**
     * Fills the like bar. Each side's percentage comes from its likeCount. The larger side is
     * rounded up and the other side gets the remainder, so the two always add up to 100. Example:
     * 1 against 2 gives total 3 and scale 0.667, so the right side is ceil(66.7)=67% and the left
     * is 33%. A null item only clears the percentage texts.
     */
    protected void updateZanView() {
        if (this.item == null) {
            viewBinding.tvLeft.setText("");
            viewBinding.tvRight.setText("");
            return;
        }
        // Status 4 hides both like buttons; nothing in this method makes them visible again.
        if (this.item.status.intValue() == 4) {
            viewBinding.ivZanLeft.setVisibility(View.GONE);
            viewBinding.ivZanRight.setVisibility(View.GONE);
        }
        viewBinding.competitionProgressView.setRadius(getResources().getDimension(R.dimen.dp_7));
        viewBinding.competitionProgressView.setLeftGradientColors(new int[]{
                Color.parseColor("#51BBFF"),
                Color.parseColor("#0692ED")
        });
        viewBinding.competitionProgressView.setRightGradientColors(new int[]{
                Color.parseColor("#F2190C"),
                Color.parseColor("#FF4313")
        });

        if (CommonUtil.unEmpty(this.item.teams)) {
            // 50 stays as the value for a side whose team is missing, so a single team shows
            // against a default count of 50.
            int leftLike = 50, rightLike = 50;
            if (this.item.teams.size() > 0) {
                TeamInfo teamInfo = this.item.teams.get(0);
                leftLike = teamInfo.likeCount;
                CommonUtil.setText(viewBinding.tvLeftTeam, teamInfo.name);
                viewBinding.ivZanLeft.setImageResource(teamInfo.isLike == 0 ? R.drawable.ic_zan_left :  R.drawable.ic_zan_left_solid);
            }
            if (this.item.teams.size() > 1) {
                TeamInfo teamInfo = this.item.teams.get(1);
                rightLike = teamInfo.likeCount;
                CommonUtil.setText(viewBinding.tvRightTeam, teamInfo.name);
                viewBinding.ivZanRight.setImageResource(teamInfo.isLike == 0 ? R.drawable.ic_zan_right :  R.drawable.ic_zan_right_solid);
            }
            // Resetting both zero counts to 50 keeps total from being 0, which would make scale
            // NaN; the result is 50% against 50%.
            if (leftLike == 0 && rightLike == 0) {
                leftLike = rightLike = 50;
            }
            float total = leftLike + rightLike;
            float scale;
            // Ties take the else branch: 10 against 10 gives scale 0.5, right 50% and left 50%.
            if (leftLike > rightLike) {
                scale = leftLike / total;
                int leftPer = (int) Math.ceil(100f * scale);
                viewBinding.tvLeft.setText(String.format("%d%%", leftPer));
                viewBinding.tvRight.setText(String.format("%d%%", 100 - leftPer));
            } else {
                scale = rightLike / total;
                int rightPer = (int) Math.ceil(100f * scale);
                viewBinding.tvLeft.setText(String.format("%d%%", 100 - rightPer));
                viewBinding.tvRight.setText(String.format("%d%%", rightPer));
            }
            // Both lengths are divided by the larger side's share. Example: 30 against 10 gives
            // scale 0.75, then 30/0.75=40 and 10/0.75≈13.3.
            viewBinding.competitionProgressView.setDrawParams(ContextCompat.getColor(getContext(), R.color.c10A1FF),
                    leftLike / scale,
                    ContextCompat.getColor(getContext(), R.color.cF53333),
                    rightLike / scale
            );
        }

    }

    /**
     * Fetches the analysis for item.seriesId, subscribing on the io scheduler and delivering on
     * the main thread; item must be non-null here because it is dereferenced without a check.
     */
    private void getDataList() {
        AppObserver<BaseResult<SeriesAnalyseInfo>> observer = new AppObserver<BaseResult<SeriesAnalyseInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<SeriesAnalyseInfo> infoBaseResult) {
                // Runs for both success and failure, so the refresh spinner always stops once a
                // response arrives.
                viewBinding.smartRefreshLayout.finishRefresh();
                if (infoBaseResult.isSuccess()) {
                    showContentLayout();
                    seriesAnalyseInfo = infoBaseResult.getData();
                    // Recents are matched only when there are exactly two teams. A matched record
                    // gets that team's name, logo and index and becomes leftRecent or rightRecent;
                    // a record matching neither team is left as is.
                    if (CommonUtil.unEmpty(item.teams) && item.teams.size() == 2) {
                        TeamInfo teamInfo0 = item.teams.get(0);
                        TeamInfo teamInfo1 = item.teams.get(1);
                        for (SeriesAnalyseInfo.Recent recent : seriesAnalyseInfo.recent) {
                            // Team ids are compared as strings, so the team's id is turned into
                            // text by concatenation before the equals check.
                            if (recent.teamId.equals("" + teamInfo0.teamId)) {
                                recent.teamName = teamInfo0.name;
                                recent.teamLogo = teamInfo0.logo;
                                recent.index = 0;
                                seriesAnalyseInfo.leftRecent = recent;
                            } else if (recent.teamId.equals("" + teamInfo1.teamId)) {
                                recent.teamName = teamInfo1.name;
                                recent.teamLogo = teamInfo1.logo;
                                recent.index = 1;
                                seriesAnalyseInfo.rightRecent = recent;
                            }
                        }
                    }
                    // Marks the first player in each of the first two stat groups as selected, so
                    // the stat row opens with one player chosen per team.
                    if (CommonUtil.unEmpty(seriesAnalyseInfo.playerStat)) {
                        if (seriesAnalyseInfo.playerStat.size() > 0) {
                            SeriesAnalyseInfo.PlayerStat playerStat = seriesAnalyseInfo.playerStat.get(0);
                            if (CommonUtil.unEmpty(playerStat.playerInfoList) && playerStat.playerInfoList.size() > 0) {
                                playerStat.playerInfoList.get(0).isSelect = true;
                            }
                        }
                        if (seriesAnalyseInfo.playerStat.size() > 1) {
                            SeriesAnalyseInfo.PlayerStat playerStat = seriesAnalyseInfo.playerStat.get(1);
                            if (CommonUtil.unEmpty(playerStat.playerInfoList) && playerStat.playerInfoList.size() > 0) {
                                playerStat.playerInfoList.get(0).isSelect = true;
                            }
                        }
                    }

                    // Rebuilds the list for whichever tab is currently selected.
                    updateAdapter();
                } else {
                    ToastHelper.showToast(getContext(), infoBaseResult.getMessage());
                }
            }
        };
        ContestSeriesIdParam param = new ContestSeriesIdParam();
        param.series_id = item.seriesId;
        contestApi.getSeriesAnalyseData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The subscription's disposable goes to addDisposable in the base class.
        addDisposable(observer.getDisposable());


    }

    /**
     * Clears first, then adds at most one tab row and then the stats row, so the list holds zero
     * to two rows before the placeholder check.
     */
    private void updateAdapter() {
        dataList.clear();
        // Returning here leaves the list empty and skips notifyDataSetChanged.
        if (this.seriesAnalyseInfo == null) return;
        switch (type) {
            // Tabs 0 and 2 show leftRecent or rightRecent, and only when it lists opponent teams;
            // tab 1 shows head-to-head, and only when pkList is non-empty.
            case 0:
                if (this.seriesAnalyseInfo.leftRecent != null && CommonUtil.unEmpty(this.seriesAnalyseInfo.leftRecent.opponentTeams)) {
                    dataList.add(this.seriesAnalyseInfo.leftRecent);
                }
                break;
            case 1:
                if (this.seriesAnalyseInfo.vsRecord != null && CommonUtil.unEmpty(this.seriesAnalyseInfo.vsRecord.pkList)) {
                    dataList.add(this.seriesAnalyseInfo.vsRecord);
                }
                break;
            case 2:
                if (this.seriesAnalyseInfo.rightRecent != null && CommonUtil.unEmpty(this.seriesAnalyseInfo.rightRecent.opponentTeams)) {
                    dataList.add(this.seriesAnalyseInfo.rightRecent);
                }
                break;
        }
        if (CommonUtil.unEmpty(seriesAnalyseInfo.playerStat)) {
            // The whole response object is the stats row, so SeriesPlayStatViewBinder reads
            // playerStat from it.
            dataList.add(seriesAnalyseInfo);
        }
        // The placeholder appears only when neither row was added; status 1 picks the pre-match
        // message and any other status picks the no-data one.
        if (!CommonUtil.unEmpty(dataList)) {
            String message = this.item.status == 1 ? "赛前数据准备中" : "暂无数据";
            dataList.add(new DataEmpty1(message));
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPageTitle() {
        // Also passed as the page name in the click tracking calls in doClick.
        return "赛程详情-分析";
    }

    /**
     * Tab clicks are ignored when that tab is already selected. Otherwise the click resets every
     * label to textColor0, highlights the chosen one with textColor1, rebuilds the list and
     * records the click. A like click acts only when the host is CompetitionDetailActivity, at
     * least two teams exist and neither team is liked yet, which allows one like per series across
     * both teams.
     */
    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Clicks arriving before the view is built are dropped.
            if (viewBinding == null) return;
            if (v == viewBinding.menuView0) {
                if (type != 0) {
                    type = 0;
                    for (TextView textView : viewArr) {
                        textView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                    }
                    viewArr[type].setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                    updateAdapter();
                    YG.btnClickTrack(getContext(), getPageTitle(), "近期战绩");
                }
            } else if (v == viewBinding.menuView1) {
                if (type != 1) {
                    type = 1;
                    for (TextView textView : viewArr) {
                        textView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                    }
                    viewArr[type].setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                    updateAdapter();
                    YG.btnClickTrack(getContext(), getPageTitle(), "交手记录");
                }

            } else if (v == viewBinding.menuView2) {
                if (type != 2) {
                    type = 2;
                    for (TextView textView : viewArr) {
                        textView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                    }
                    viewArr[type].setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                    updateAdapter();
                    YG.btnClickTrack(getContext(), getPageTitle(), "近期战绩2");
                }
            } else if (v == viewBinding.ivZanLeft) {
                if (item != null && getContext() instanceof CompetitionDetailActivity) {
                    CompetitionDetailActivity context = (CompetitionDetailActivity) getContext();
                    if (CommonUtil.unEmpty(item.teams) && item.teams.size() >= 2
                            && item.teams.get(0).isLike == 0 && item.teams.get(1).isLike == 0) {
                        // Passes the tapped side's team id to the host activity, which performs
                        // the like request.
                        context.callTeamZan(item.teams.get(0).teamId);
                    }
                }
            } else if (v == viewBinding.ivZanRight) {
                if (item != null && getContext() instanceof CompetitionDetailActivity) {
                    CompetitionDetailActivity context = (CompetitionDetailActivity) getContext();
                    if (CommonUtil.unEmpty(item.teams) && item.teams.size() >= 2
                            && item.teams.get(0).isLike == 0 && item.teams.get(1).isLike == 0) {
                        context.callTeamZan(item.teams.get(1).teamId);
                    }
                }
            }
        }
    };
}
