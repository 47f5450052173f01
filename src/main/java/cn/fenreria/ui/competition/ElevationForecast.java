/*
 * A prediction dialog where the user picks teams from a pool grid into a fixed number of slots,
 * chooses a diamond amount and submits. selectData is a slot list whose length equals
 * max_team_num. Picked rows sit at the front and placeholder rows (isAdd) fill the rest, and the
 * loops here stop at the first placeholder, relying on that order. updateData rebuilds the slots
 * and the pool from each server result, and addSelect toggles picks from pool taps. betOdds keeps
 * the odds grid and the confirm button in step with the chosen diamond amount.
 */
package cn.fenreria.ui.competition;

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
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 预测弹窗
 */
public class ElevationForecast extends BaseForecastDialog {
    private DialogElevationForecastBinding viewBinding;
    private ElevationForecastBinder elevationForecastBinder;
    private ElevationOddsBinder elevationOddsBinder;

    /**
     * Slot list shown in the upper grid. Its size is kept equal to max_team_num by initSelectData,
     * and by appending a placeholder whenever a pick is removed.
     */
    private final List<QAInfoResult.Rows> selectData = new ArrayList<>();
    private final MultiTypeAdapter selectAdapter = new MultiTypeAdapter(selectData);
    /**
     * The full pool of candidate rows from the latest result; it holds the same row objects that
     * the slots refer to.
     */
    private final List<QAInfoResult.Rows> datas = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);
    private final List<QAInfoResult.TeamOdds> oddsList = new ArrayList<>();
    private final MultiTypeAdapter oddsAdapter = new MultiTypeAdapter(oddsList);

    private final int spanCount = 5;

    public ElevationForecast(int type) {
        super(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogElevationForecastBinding.inflate(inflater, container, false);
        View decorView = viewBinding.getRoot();
        bindCommonView(decorView);
        chooseBinding.tvChooseType4.setVisibility(View.VISIBLE);
        viewBinding.tvLook.setOnClickListener(onClickListener);

        // The slot grid's binder is given no callback, while the pool grid's binder below is given
        // addSelect.
        selectAdapter.register(QAInfoResult.Rows.class,new ElevationForecastBinder(null));
        viewBinding.selectRecyclerView.setAdapter(selectAdapter);
        viewBinding.selectRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        GridItemDecoration itemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(7), false);
        viewBinding.selectRecyclerView.addItemDecoration(itemDecoration);

        elevationForecastBinder = new ElevationForecastBinder(this::addSelect);
        adapter.register(QAInfoResult.Rows.class, elevationForecastBinder);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        itemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(7), false);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);

        elevationOddsBinder = new ElevationOddsBinder();
        oddsAdapter.register(QAInfoResult.TeamOdds.class, elevationOddsBinder);
        viewBinding.recyclerGain.setAdapter(oddsAdapter);
        viewBinding.recyclerGain.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.recyclerGain.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(5), 0, false));

        // In history mode the divider is hidden, and the root, confirm button and scroll view are
        // passed to initRootView.
        if (isHistory) {
            viewBinding.vLine1.setVisibility(View.INVISIBLE);
            initRootView(viewBinding.getRoot(), viewBinding.tvConfirm, viewBinding.scrollView);
        }

        // The base call comes after the local setup, and its returned view is ignored; this
        // dialog's own root is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return viewBinding.getRoot();
    }

    @Override
    protected void updateData(QAInfoResult qaInfoResult) {
        super.updateData(qaInfoResult);
        // Slots are resized first, so that dealSelectResult works on the new count. The rows it
        // marks are the same objects that are then copied into datas.
        initSelectData(qaInfoResult.max_team_num);

        dealSelectResult(qaInfoResult.rows);

        datas.clear();
        if (CommonUtil.unEmpty(qaInfoResult.rows)) {
            datas.addAll(qaInfoResult.rows);
        }
        // This flag gates pool taps in the binder and, through betOdds, the confirm button.
        enableDiamondChoose = qaInfoResult.canClick();
        elevationForecastBinder.setCanClick(enableDiamondChoose);
        viewBinding.tvConfirm.setText(qaInfoResult.getJoinStatus());
        oddsList.clear();
        if (CommonUtil.unEmpty(qaInfoResult.win_list)) {
            oddsList.addAll(qaInfoResult.win_list);
        }
        betOdds();
        adapter.notifyDataSetChanged();
    }

    private void initSelectData(int num) {
        // A negative count leaves the slots untouched. Otherwise the list is trimmed from the end
        // or padded with placeholders. For example, 3 slots and num 5 adds two placeholders, while
        // 5 slots and num 2 removes index 2 three times.
        if (num < 0) return;

        if (selectData.size() > num) {
            while (selectData.size() > num) {
                selectData.remove(num);
            }
        } else if (selectData.size() < num) {
            while (selectData.size() < num) {
                selectData.add(newAddSelect());
            }
        }
    }

    private QAInfoResult.Rows newAddSelect() {
        QAInfoResult.Rows newData = new QAInfoResult.Rows();
        newData.isAdd = true;
        return newData;
    }

    private void dealSelectResult(List<QAInfoResult.Rows> alls) {
        // Each picked slot is rechecked against the new rows. A match marks the new row selected.
        // No match drops the pick and appends a placeholder, so the size stays fixed, and i--
        // revisits the index the shift moved a slot into.
        for (int i = 0; i < selectData.size(); i++) {
            QAInfoResult.Rows select = selectData.get(i);
            if (select.isAdd) {
                break;
            }

            boolean set = false;
            for (int j = 0; alls != null && j < alls.size(); j++) {
                if (select.selectId == alls.get(j).selectId) {
                    alls.get(j).isSelect = 1;
                    set = true;
                    break;
                }
            }

            if (!set) {
                selectData.remove(i);
                selectData.add(newAddSelect());
                i--;
            }
        }

        // Every row now reporting isSelect() is placed into a slot: either it replaces the old
        // slot object with the same selectId, or it takes the first placeholder.
        for (int i = 0; alls != null && i < alls.size(); i++) {
            if (alls.get(i).isSelect()) {
                setSelect(alls.get(i));
            }
        }
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the row fills a placeholder as a new pick. A matching selectId
     * replaces the slot object and returns false. If every slot holds another id, nothing changes
     * and it returns false. Since picks are contiguous, the first placeholder reached is the first
     * free slot.
     */
    private boolean setSelect(QAInfoResult.Rows select) {
        boolean result = false;
        for (int i = 0; i < selectData.size(); i++) {
            QAInfoResult.Rows query = selectData.get(i);
            if (query.selectId == select.selectId) {
                // already in the list: replace in place, not a new selection
                selectData.set(i, select);
                break;
            } else if (query.isAdd) {
                select.isSelect = 1;
                selectData.set(i, select);
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 添加预测结果
     */
    private void addSelect(QAInfoResult.Rows select) {
        // Tapping a picked row unpicks it: the row object is removed from the slots and a
        // placeholder is appended at the end, so the remaining picks stay at the front.
        if (select.isSelect()) {
            select.isSelect = 0;
            selectData.remove(select);
            selectData.add(newAddSelect());
            adapter.notifyDataSetChanged();
        } else {
            // When every slot is taken, setSelect returns false and the tap changes nothing in the
            // pool.
            boolean b = setSelect(select);
            if (b) {
                clearFocus();
                adapter.notifyDataSetChanged();
            }
        }
        selectAdapter.notifyDataSetChanged();
        // Odds are recomputed after every pick change.
        betOdds();
    }

    @Override
    protected void refreshDiamondChoose(int index) {
        super.refreshDiamondChoose(index);
        betOdds();
    }

    private void betOdds() {
        // With no diamond amount chosen (diamondChoose is -1), the odds binder gets 0; otherwise
        // it gets the amount at that index in choices.
        if (canBet()) {
            elevationOddsBinder.setDiamond(qaInfoResult.choices[diamondChoose]);
        } else {
            elevationOddsBinder.setDiamond(0);
        }

        // The confirm button's listener is attached only when the result allows clicking, so a
        // disabled button cannot reach bet.
        if (qaInfoResult.canClick()) {
            viewBinding.tvConfirm.setEnabled(true);
            viewBinding.tvConfirm.setOnClickListener(onClickListener);
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
        } else {
            viewBinding.tvConfirm.setEnabled(false);
            viewBinding.tvConfirm.setOnClickListener(null);
            viewBinding.tvConfirm.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.qaConfigBg));
        }
        oddsAdapter.notifyDataSetChanged();
    }

    private boolean canBet() {
        return diamondChoose != -1;
    }

    /**
     * Debounced handler shared by the confirm and look buttons; it ignores clicks once the binding
     * is gone.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (viewBinding == null) {
                return;
            }

            if (v == viewBinding.tvConfirm) {
                bet();
            } else if (v == viewBinding.tvLook) {
                if (qaInfoResult == null) {
                    return;
                }
                // Opens the competition detail for this result's league.
                Intent intent = new Intent(getContext(), CompetitionListDetailActivity.class);
                intent.putExtra("league_id", qaInfoResult.leagueId);
                getContext().startActivity(intent);
            }
        }
    };

    private void bet() {
        // Because picks fill slots from the front, a placeholder at index 0 means nothing has been
        // picked.
        if (selectData.size() > 0 && selectData.get(0).isAdd) {
            ToastHelper.showToast(getContext(), "请选择战队");
            return;
        }

        // When showDiamondBox returns true, the submission stops here.
        if (showDiamondBox(qaInfoResult)) {
            return;
        }

        qaBetOddsParam.qa_id = qaId;
        qaBetOddsParam.selects.clear();
        // Copies the ids of the picked slots in slot order, stopping at the first placeholder.
        for (int i = 0; i < selectData.size(); i++) {
            QAInfoResult.Rows rows = selectData.get(i);
            if (rows.isAdd) {
                break;
            }
            QABetOddsParam.Bean data = new QABetOddsParam.Bean();
            data.id = rows.selectId;
            qaBetOddsParam.selects.add(data);
        }

        // Stakes the amount at the chosen index of choices, then hands the filled param to the
        // base class's bet.
        qaBetOddsParam.stones = qaInfoResult.choices[diamondChoose];
        bet(qaBetOddsParam);
    }
}
