/*
 * Shows a champion-prediction question as a five-column grid of team rows, lets the user pick at
 * most one team, and places a bet with that team's odds and the chosen stake. Data from the base
 * class arrives through updateData, which rebuilds the grid and restores the selection. Row taps
 * toggle the selection, and both paths run updateSelect, which redraws the picked-team panel and
 * then calls betOdds. betOdds also reruns when the stake changes through refreshDiamondChoose; it
 * enables or disables the confirm button and computes the projected ticket count. The single
 * selection lives in the inherited select map under key 0.
 */
package cn.fenreria.ui.dialog;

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
import cn.fenreria.footmark.YG;
import cn.fenreria.provider.competition.ChampionForecastBinder;
import cn.fenreria.ui.competition.CompetitionListDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ChampionForecastDialog extends BaseQuestionDialog {
    private DialogChampionForecastBinding viewBinding;

    private ChampionForecastBinder championForecastBinder;
    private MultiTypeAdapter adapter;

    public ChampionForecastDialog(int configTheme) {
        super(configTheme);
    }

    private final List<Object> datas = new ArrayList<>();
    /**
     * Shared by the confirm and look buttons, and ignores clicks once viewBinding is null. The
     * look button opens the league detail screen only when qaInfoResult has been loaded.
     */
    private final DebouncingOnClickListener onClickListener=new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View v) {
            if (viewBinding==null)
                return;
            if(v==viewBinding.tvConfirm){
                bet();
            }else if(v==viewBinding.tvLook&&qaInfoResult!=null){
                Intent intent=new Intent(getContext(), CompetitionListDetailActivity.class);
                intent.putExtra("league_id", qaInfoResult.leagueId);
                getContext().startActivity(intent);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // viewBinding, adapter and championForecastBinder are all created here, and updateData,
        // updateSelect and betOdds dereference them, so data cannot be pushed into the dialog
        // before this method has run.
        viewBinding = DialogChampionForecastBinding.inflate(inflater, container, false);
        View rootView = viewBinding.getRoot();

        bindCommonView(rootView);

        viewBinding.tvLook.setOnClickListener(onClickListener);

        adapter = new MultiTypeAdapter(datas);
        championForecastBinder = new ChampionForecastBinder(new ChampionForecastBinder.OnClick() {
            @Override
            public void onClick(QAInfoResult.Rows data) {
                // Flips the tapped row's isSelect between 1 and 0, then unmarks the previously
                // selected row so at most one team stays marked; a second tap on the same row
                // leaves no selection.
                data.isSelect = !data.isSelect() ? 1 : 0;
                if (getSelect() != null && getSelect() != data) {
                    getSelect().isSelect = 0;
                }
                setSelect(data.isSelect() ? data : null);
                updateSelect();
                // The whole list is redrawn because two rows can change at once: the new pick and
                // the old one.
                adapter.notifyDataSetChanged();
            }
        });
        adapter.register(QAInfoResult.Rows.class, championForecastBinder);

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration(new GridItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.dp_4),
                getContext().getResources().getDimensionPixelSize(R.dimen.dp_6), false));
        // The ticket label starts as a placeholder until betOdds has both a team and a stake.
        chooseBinding.tvTicket.setText("胜利获得奖卷：--");

        // In history view the divider is hidden and the base class rearranges the root, the
        // confirm button and the scroll view.
        if (isHistory) {
            viewBinding.vLine1.setVisibility(View.INVISIBLE);
            initRootView(viewBinding.getRoot(), viewBinding.tvConfirm, viewBinding.scrollView);
        }
        super.onCreateView(inflater, container, savedInstanceState);
        return viewBinding.getRoot();
    }

    @Override
    protected void updateData(QAInfoResult result) {
        super.updateData(result);
        championForecastBinder.setCanClick(result.canClick());

        // A stake can be chosen only while the question still accepts entries; otherwise the
        // confirm button loses its listener and gets the themed disabled background.
        enableDiamondChoose = result.canClick();
        if (result.canClick()) {
            viewBinding.tvConfirm.setOnClickListener(onClickListener);
        }else{
            viewBinding.tvConfirm.setOnClickListener(null);
            viewBinding.tvConfirm.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.qaConfigBg));
        }
        viewBinding.tvConfirm.setText(result.getJoinStatus());
        datas.clear();
        if (CommonUtil.unEmpty(result.rows)) {
            datas.addAll(result.rows);

            // Carries a previous pick across a refresh by matching selectId. For example, if the
            // old pick had selectId 42 and a new row has id 42, that row is marked and becomes the
            // selection. The first row that ends up selected, whether from the server or from this
            // match, wins and stops the scan.
            for (int i = 0; i < result.rows.size(); i++) {
                if(getSelect() != null&&getSelect().selectId==result.rows.get(i).selectId)
                    result.rows.get(i).isSelect=1;

                if(result.rows.get(i).isSelect()){
                    setSelect(result.rows.get(i));
                    updateSelect();
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void setSelect(QAInfoResult.Rows data) {
        // Key 0 holds the only selection this dialog keeps.
        select.put(0, data);
    }

    private QAInfoResult.Rows getSelect() {
        return select.get( 0,null);
    }

    private void updateSelect() {
        // With no pick the panel shows only the add icon; with one it shows the team's logo, odds
        // and name.
        if (getSelect() == null) {
            viewBinding.addLayout.group.setVisibility(View.INVISIBLE);
            viewBinding.addLayout.ivAdd.setVisibility(View.VISIBLE);
        } else {
            viewBinding.addLayout.group.setVisibility(View.VISIBLE);
            viewBinding.addLayout.ivAdd.setVisibility(View.GONE);

            viewBinding.addLayout.ivVictory.setVisibility(View.GONE);
            ImageUtil.loadImage(viewBinding.addLayout.imageView, getSelect().teamLogo);
            CommonUtil.setText(viewBinding.addLayout.tvValue, getSelect().odds);
            CommonUtil.setText(viewBinding.addLayout.tvName, getSelect().teamName);
        }
        // Runs after every change of selection so the button state and the ticket estimate follow
        // it.
        betOdds();
    }

    @Override
    protected void refreshDiamondChoose(int diamondChoose) {
        super.refreshDiamondChoose(diamondChoose);
        betOdds();
    }

    private void betOdds() {
        // A diamondChoose of -1 means no stake has been chosen yet.
        boolean enable = getSelect() != null&&this.diamondChoose!=-1;

        if (!isHistory && enable && qaInfoResult.canClick()) {
            viewBinding.tvConfirm.setEnabled(true);
            viewBinding.tvConfirm.setOnClickListener(onClickListener);
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
        } else {
            viewBinding.tvConfirm.setEnabled(false);
            viewBinding.tvConfirm.setOnClickListener(null);
            viewBinding.tvConfirm.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.qaConfigBg));
        }
        // In history mode the estimate is shown only when qaInfoResult.result is 1; otherwise it
        // needs a team and a stake.
        if (!enable||(isHistory&&qaInfoResult.result!=1)) {
            chooseBinding.tvTicket.setText("胜利获得奖卷：--");
        } else {
            // The estimate is odds × stake × 10, rounded half up to a whole number, and the stake
            // is join_stones when positive, else the chosen choices entry. Example: odds 1.25 and
            // stake 3 give 37.5, shown as 38.
            BigDecimal ticket = new BigDecimal(getSelect().odds)
                    .multiply(new BigDecimal(qaInfoResult.join_stones>0?qaInfoResult.join_stones:qaInfoResult.choices[diamondChoose]))
                    .multiply(new BigDecimal(10));

            chooseBinding.tvTicket.setText(String.format("胜利获得奖卷：%s", ticket.setScale(0, BigDecimal.ROUND_HALF_UP).intValue()));
        }
    }

    private void bet() {
        // Needs a picked team and a stake, and the bet also stops when showDiamondBox from the
        // base class returns true.
        if(getSelect()==null)
            return;

        if (diamondChoose == -1|| showDiamondBox(qaInfoResult))
            return;

        // Builds the request with exactly one selection, the picked team's id and odds, and the
        // stake choices[diamondChoose].
        qaBetOddsParam.qa_id = qaId;
        QABetOddsParam.Bean bean=new QABetOddsParam.Bean();
        bean.id= getSelect().selectId;
        bean.odds= getSelect().odds;

        qaBetOddsParam.selects.clear();
        qaBetOddsParam.selects.add(bean);
        qaBetOddsParam.stones = qaInfoResult.choices[diamondChoose];

        //发起投注请求
        bet(qaBetOddsParam);
        // The tracking event is sent after the bet request is issued.
        YG.btnClickTrack(getContext(), "问答Tab", "冠军预测详情确定参加");
    }
}
