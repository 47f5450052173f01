/*
 * A forecast dialog where the user picks one team from a five-column grid, chooses a stake and
 * submits a bet. At most one team is selected at a time; it is kept in slot 0 of the inherited
 * select container. updateData refills the grid from a QAInfoResult and restores the earlier pick
 * by selectId. Each change of team or stake runs betOdds, which sets the state of the confirm
 * button and recomputes the projected points. bet copies the pick and stake into the inherited
 * qaBetOddsParam and submits it through the inherited bet(param).
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogChampionForecastBinding;
import cn.fenreria.entity.request.QABetOddsParam;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.provider.competition.ChampionForecastBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ChampionForecast extends BaseForecastDialog {
    private DialogChampionForecastBinding viewBinding;
    private ChampionForecastBinder championForecastBinder;
    private MultiTypeAdapter adapter;
    /**
     * The rows shown in the grid; updateData replaces them all at once.
     */
    private final List<Object> datas = new ArrayList<>();

    public ChampionForecast(int qaId) {
        super(qaId);
    }

    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Ignores clicks once no binding exists. The detail page opens only after qaInfoResult
            // has loaded, because it needs leagueId.
            if (viewBinding == null) return;
            if (v == viewBinding.tvConfirm) {
                bet();
            } else if (v == viewBinding.tvLook && qaInfoResult != null) {
                Intent intent = new Intent(getContext(), CompetitionListDetailActivity.class);
                intent.putExtra("league_id", qaInfoResult.leagueId);
                getContext().startActivity(intent);
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DialogChampionForecastBinding.inflate(inflater, container, false);
        // Called before chooseBinding is used on the next line.
        bindCommonView(viewBinding.getRoot());
        chooseBinding.tvChooseType4.setVisibility(View.VISIBLE);

        viewBinding.tvLook.setOnClickListener(onClickListener);

        adapter = new MultiTypeAdapter(datas);
        championForecastBinder = new ChampionForecastBinder(new ChampionForecastBinder.OnClick() {
            @Override
            public void onClick(QAInfoResult.Rows item) {
                // Toggles the tapped row between 1 and 0 and clears any other selected row. For
                // example, tapping A while B is selected leaves only A selected; tapping A again
                // clears the selection.
                item.isSelect = !item.isSelect() ? 1 : 0;
                if (getSelect() != null && getSelect() != item) {
                    getSelect().isSelect = 0;
                }
                setSelect(item.isSelect() ? item : null);
                updateSelect();
                adapter.notifyDataSetChanged();
            }
        });
        adapter.register(QAInfoResult.Rows.class, championForecastBinder);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration(new GridItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), getContext().getResources().getDimensionPixelSize(R.dimen.dp_6), false));

        chooseBinding.tvTicket.setText("胜利获得积分：--");


        if (isHistory) {
            viewBinding.vLine1.setVisibility(View.INVISIBLE);
            initRootView(viewBinding.getRoot(), viewBinding.tvConfirm, viewBinding.scrollView);
        }
        // The base onCreateView runs after this dialog's views are set up; its return value is
        // ignored and this binding's root is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return viewBinding.getRoot();
    }

    @Override
    protected void updateData(QAInfoResult data) {
        super.updateData(data);
        // canClick controls both grid taps and the stake choice. When it is false, the confirm
        // button loses its listener and gets the disabled background.
        championForecastBinder.setCanClick(data.canClick());
        enableDiamondChoose = data.canClick();
        if (data.canClick()) {
            viewBinding.tvConfirm.setOnClickListener(onClickListener);
        } else {
            viewBinding.tvConfirm.setOnClickListener(null);
            viewBinding.tvConfirm.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.qaConfigBg));
        }
        viewBinding.tvConfirm.setText(data.getJoinStatus());
        // The new row objects are matched to the earlier pick by selectId. The first flagged row
        // becomes the selection and the loop stops; if no row matches or is flagged, the earlier
        // pick stays in select.
        datas.clear();
        if (CommonUtil.unEmpty(data.rows)) {
            datas.addAll(data.rows);
            for (int i = 0; i < data.rows.size(); i++) {
                if (getSelect() != null && getSelect().selectId == data.rows.get(i).selectId) {
                    data.rows.get(i).isSelect = 1;
                }
                if (data.rows.get(i).isSelect()) {
                    setSelect(data.rows.get(i));
                    updateSelect();
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();

    }

    private void setSelect(QAInfoResult.Rows select) {
        // The inherited container holds the single pick at key 0; getSelect returns null when
        // nothing is stored.
        this.select.put(0, select);
    }

    private QAInfoResult.Rows getSelect() {
        return select.get(0, null);
    }


    private void updateSelect() {

        // With no pick the add placeholder shows; with a pick it shows the team's logo, odds and
        // name. Both cases end in betOdds, so the points line always follows.
        if (getSelect() == null) {
            viewBinding.addLayout.group.setVisibility(View.INVISIBLE);
            viewBinding.addLayout.ivAdd.setVisibility(View.VISIBLE);
        } else {
            viewBinding.addLayout.group.setVisibility(View.VISIBLE);
            viewBinding.addLayout.ivAdd.setVisibility(View.GONE);
            viewBinding.addLayout.ivVictory.setVisibility(View.GONE);

            ImageUtil.loadImage(viewBinding.addLayout.imageView, getSelect().teamLogo, R.drawable.team_logo);
            CommonUtil.setText(viewBinding.addLayout.tvValue, getSelect().odds);
            CommonUtil.setText(viewBinding.addLayout.tvName, getSelect().teamName);
        }

        betOdds();
    }


    @Override
    protected void refreshDiamondChoose(int choose) {
        super.refreshDiamondChoose(choose);
        betOdds();
    }

    private void betOdds() {
        boolean isClean = getSelect() == null;
        // A diamondChoose of -1 means no stake is chosen, so no points are shown. qaInfoResult
        // must be loaded before this point, because it is read without a null check.
        if (diamondChoose == -1) {
            isClean = true;
        }
        if (isHistory || !qaInfoResult.canClick()) {
            viewBinding.tvConfirm.setEnabled(false);
            viewBinding.tvConfirm.setOnClickListener(null);
            viewBinding.tvConfirm.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.qaConfigBg));
        } else {
            viewBinding.tvConfirm.setEnabled(true);
            viewBinding.tvConfirm.setOnClickListener(onClickListener);
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
        }
        if (isClean || (isHistory && qaInfoResult.result != 1)) {
            chooseBinding.tvTicket.setText("胜利获得积分：--");
        } else {
            // The points are the team's odds multiplied by the stake, using join_stones when it is
            // positive and otherwise the chosen entry in choices. intValue drops the fraction:
            // odds 1.85 with a stake of 25 gives 46.25, shown as 46.
            BigDecimal gain = new BigDecimal(getSelect().odds).multiply(new BigDecimal(qaInfoResult.join_stones > 0 ? qaInfoResult.join_stones : qaInfoResult.choices[diamondChoose]));
            chooseBinding.tvTicket.setText(String.format("胜利获得积分：%s", gain.intValue()));
        }
    }


    private void bet() {

        // A team must be picked first. When showDiamondBox returns true, the bet stops here.
        if (getSelect() == null) {
            ToastHelper.showToast(getContext(), "请选择战队");
            return;
        }

        if (showDiamondBox(qaInfoResult)) return;

        qaBetOddsParam.qa_id = qaId;
        QABetOddsParam.Bean select = new QABetOddsParam.Bean();
        select.id = getSelect().selectId;
        select.odds = getSelect().odds;

        // Clears earlier entries so that exactly one selection, with its id and odds, is sent. The
        // stake always comes from choices[diamondChoose].
        qaBetOddsParam.selects.clear();
        qaBetOddsParam.selects.add(select);
        qaBetOddsParam.stones = qaInfoResult.choices[diamondChoose];
        bet(qaBetOddsParam);

    }


}
