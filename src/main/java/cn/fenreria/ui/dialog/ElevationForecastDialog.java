/*
 * Runs a pick-several-teams question. It has a grid of candidate rows, a row of selection slots
 * whose length comes from max_team_num, and a grid of odds. Each updateData call resizes the
 * slots, matches earlier picks by selectId against the new rows, refills the candidate grid and
 * recomputes the confirm button through betOdds. Tapping a candidate toggles it into or out of the
 * slots via addSelect. The confirm button builds the bet request from the filled slots.
 */
package cn.fenreria.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogElevationForecastBinding;
import cn.fenreria.entity.request.QABetOddsParam;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.provider.competition.ElevationForecastBinder;
import cn.fenreria.provider.competition.ElevationOddsBinder;
import cn.fenreria.ui.competition.CompetitionListDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ElevationForecastDialog extends BaseQuestionDialog {
    private DialogElevationForecastBinding viewBinding;
    /**
     * Fixed-length slot list holding chosen rows first, then placeholder rows flagged isAdd. The
     * code that reads it stops at the first placeholder, so chosen rows have to stay in front.
     */
    private final List<QAInfoResult.Rows> selectData = new ArrayList<>(); // 选中的数据
    private final MultiTypeAdapter selectAdapter = new MultiTypeAdapter(selectData);
    private ElevationForecastBinder elevationForecastBinder;
    private final List<QAInfoResult.Rows> datas = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);

    private ElevationOddsBinder elevationOddsBinder;
    private final List<QAInfoResult.TeamOdds> oddsList = new ArrayList<>();
    private final MultiTypeAdapter oddsAdapter = new MultiTypeAdapter(oddsList);
    private final int spanCount = 5;

    public ElevationForecastDialog(int type) {
        super(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogElevationForecastBinding.inflate(inflater, container, false);
        bindCommonView(viewBinding.getRoot());
        chooseBinding.tvChooseType4.setVisibility(View.VISIBLE);
        viewBinding.tvLook.setOnClickListener(onClickListener);
        // The slot grid's binder is built with a null handler. The candidate grid's binder below
        // routes taps to addSelect.
        selectAdapter.register(QAInfoResult.Rows.class, new ElevationForecastBinder(null));
        viewBinding.selectRecyclerView.setAdapter(selectAdapter);
        viewBinding.selectRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        viewBinding.selectRecyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(7), false));

        elevationForecastBinder = new ElevationForecastBinder(data -> addSelect(data));
        adapter.register(QAInfoResult.Rows.class, elevationForecastBinder);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        viewBinding.recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(7), false));

        elevationOddsBinder = new ElevationOddsBinder();
        oddsAdapter.register(QAInfoResult.TeamOdds.class, elevationOddsBinder);
        viewBinding.recyclerGain.setAdapter(oddsAdapter);
        viewBinding.recyclerGain.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.recyclerGain.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(5), 0, false));

        if (isHistory){
            viewBinding.vLine1.setVisibility(View.INVISIBLE);
            initRootView(viewBinding.getRoot(), viewBinding.tvConfirm, viewBinding.scrollView);
        }
        // The base onCreateView runs after every view is wired, and its return value is ignored in
        // favour of this binding's root.
        super.onCreateView(inflater, container, savedInstanceState);
        return viewBinding.getRoot();
    }


    @Override
    protected void updateData(QAInfoResult data) {
        super.updateData(data);
        // Slots are resized before old picks are matched, so dealSelectResult walks the new slot
        // count. It also marks matched rows inside data.rows before they are copied into datas.
        initSelectData(data.max_team_num);
        dealSelectResult(data.rows);

        datas.clear();
        if (CommonUtil.unEmpty(data.rows))
            datas.addAll(data.rows);
        enableDiamondChoose = data.canClick();
        elevationForecastBinder.setCanClick(data.canClick());

        // 投注按钮文案
        viewBinding.tvConfirm.setText(data.getJoinStatus());

        oddsList.clear();
        if (CommonUtil.unEmpty(data.win_list))
            oddsList.addAll(data.win_list);
        betOdds();

        adapter.notifyDataSetChanged();
    }

    /**
     * Resizes the slot list to count by cutting from the end or by appending placeholders. For
     * example, five slots with count 3 lose indexes 3 and 4, and two slots with count 4 gain two
     * placeholders. A negative count leaves the list as it is, and 0 empties it.
     */
    private void initSelectData(int count) {
        if (count < 0) return;
        if (selectData.size() > count) {
            while (selectData.size() > count) {
                selectData.remove(count);
            }
        } else if (selectData.size() < count) {
            while (selectData.size() < count) {
                selectData.add(newAddSelect());
            }
        }
    }

    private QAInfoResult.Rows newAddSelect() {
        QAInfoResult.Rows addSelect = new QAInfoResult.Rows();
        addSelect.isAdd = true;
        return addSelect;
    }

    /**
     * 处理数据请求结果
     */
    private void dealSelectResult(List<QAInfoResult.Rows> rows) {
        // Keeps each earlier pick only if a row with the same selectId is in the new data, and
        // marks that row selected; otherwise the pick's slot becomes a placeholder. The walk ends
        // at the first placeholder, and null rows turn every pick into a placeholder.
        for (int i = 0; i < selectData.size(); i++) {
            QAInfoResult.Rows selectRows = selectData.get(i);
            if (selectRows.isAdd) break;

            boolean contains = false;
            for (int j = 0; rows != null && j < rows.size(); j++) {
                if (selectRows.selectId == rows.get(j).selectId) {
                    contains = true;
                    rows.get(j).isSelect = 1;
                    break;
                }
            }

            if (!contains) {
                selectData.set(i, newAddSelect());
            }
        }
        // Every row flagged selected, whether by the match above or already in the data, goes into
        // the first free placeholder through setSelect. Once no placeholder remains, the rest are
        // not placed and no error is raised.
        for (int k = 0; rows != null && k < rows.size(); k++) {
            if (rows.get(k).isSelect()) {
                setSelect(rows.get(k));
            }
        }

        selectAdapter.notifyDataSetChanged();
    }

    /**
     * 设置选中数据
     *
     * @param data 要添加的数据
     * @return true 表示有足够的空间, false 表示已满
     */
    private boolean setSelect(QAInfoResult.Rows data) {
        // Fills the first placeholder with data and flags it selected. When every slot is filled,
        // nothing changes and false is returned.
        for (int i = 0; i < selectData.size(); i++) {
            if (selectData.get(i).isAdd) {
                data.isSelect = 1;
                selectData.set(i, data);
                return true;
            }
        }
        return false;
    }

    private void addSelect(QAInfoResult.Rows data) {
        // A selected candidate is removed from its slot and a placeholder is appended at the end,
        // so the slot count stays the same and later picks shift forward. An unselected candidate
        // takes the first free slot, and when all slots are full the tap is ignored.
        if (data.isSelect()) {
            data.isSelect = 0;
            selectData.remove(data);
            selectData.add(newAddSelect());
            adapter.notifyDataSetChanged();
        } else {
            if (setSelect(data)) {
                adapter.notifyDataSetChanged();
            }
        }
        selectAdapter.notifyDataSetChanged();
        betOdds();
    }

    @Override
    protected void refreshDiamondChoose(int diamondChoose) {
        super.refreshDiamondChoose(diamondChoose);
        betOdds();
    }

    private void betOdds() { // 更新选择与赔率
        // 赔率信息
        if (canBet()) {
            elevationOddsBinder.setDiamond(qaInfoResult.choices[diamondChoose]);
        } else {
            elevationOddsBinder.setDiamond(0);
        }

        // 可以点击的情况
        if (qaInfoResult.canClick() && canBet()) {
            viewBinding.tvConfirm.setEnabled(true);
            viewBinding.tvConfirm.setOnClickListener(onClickListener);
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
        } else { // 不可以点击的情况
            viewBinding.tvConfirm.setEnabled(false);
            viewBinding.tvConfirm.setOnClickListener(null);
            viewBinding.tvConfirm.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.qaConfigBg));
        }
        oddsAdapter.notifyDataSetChanged();
    }

    private boolean canBet() {
        // Checking only index 0 relies on filled slots coming first, so a placeholder there means
        // no team is picked. A diamondChoose of -1 means no stake is chosen.
        return diamondChoose != -1 && selectData.size() > 0 && !selectData.get(0).isAdd;
    }

    private void bet() {
        // 下注前二次确认弹窗条件
        if (canBet() && !showDiamondBox(qaInfoResult)) {
            qaBetOddsParam.qa_id = qaId;
            qaBetOddsParam.selects.clear();
            for (int k = 0; k < selectData.size(); k++) {
                if (selectData.get(k).isAdd) {
                    break;
                }
                QABetOddsParam.Bean bean = new QABetOddsParam.Bean();
                bean.id = selectData.get(k).selectId;
                qaBetOddsParam.selects.add(bean);
            }
            qaBetOddsParam.stones = qaInfoResult.choices[diamondChoose];
            bet(qaBetOddsParam);
        }
    }


    /**
     * Shared by the confirm and look buttons. As a debouncing listener, it ignores a click that
     * comes too soon after the previous one.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            if (viewBinding == null) return;

            if (view == viewBinding.tvConfirm) {
                bet();
            } else if (view == viewBinding.tvLook) {
                // Opens the competition list detail screen for the question's league, but only
                // once question data has arrived.
                if (qaInfoResult == null) return;
                Intent intent = new Intent(getContext(), CompetitionListDetailActivity.class);
                intent.putExtra("league_id", qaInfoResult.leagueId);
                getContext().startActivity(intent);
            }
        }
    };
}
