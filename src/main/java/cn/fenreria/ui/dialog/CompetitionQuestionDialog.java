/*
 * Shows a multi-question match quiz in which each row offers two answers, A and B, and bets on the
 * full set of answers with a chosen stake and an optional hit type. Tapping an answer stores that
 * row in the inherited select map under its list index and calls betOdds. betOdds updates the
 * progress counter on confirm; once every row is answered and a stake chosen, it enables confirm
 * and asks the server for combined odds through betOddsInner. The odds reply refills the
 * horizontal gain list via dealOdds. Tapping a gain item sets or clears hit_type and queries the
 * odds again, and confirm submits qaBetOddsParam as last built.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogCompetitionQuestionBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.QABetOddsParam;
import cn.fenreria.entity.result.QAInfoOddsResult;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.competition.QuestionDetailOddsBinder;
import cn.fenreria.provider.competition.QuestionDetailViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.HSpacingItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class CompetitionQuestionDialog extends BaseQuestionDialog {
    public static final int MAX = 4;
    private DialogCompetitionQuestionBinding viewBinding;

    private MultiTypeAdapter questionAdapter;
    private QuestionDetailViewBinder questionDetailViewBinder;
    private QuestionDetailOddsBinder questionDetailOddsBinder;
    private MultiTypeAdapter gainAdapter;
    private AppObserver<BaseResult<QAInfoOddsResult>> oddsAppObserver;

    private final List<Object> datas = new ArrayList<>();
    final List<QAInfoOddsResult.Bean> gains = new ArrayList<>();


    public CompetitionQuestionDialog(int configTheme) {
        super(configTheme);
    }

    /**
     * Only the confirm button is wired to this listener.
     */
    private final DebouncingOnClickListener onClickListener=new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View v) {
            if (viewBinding==null)
                return;
            if(v==viewBinding.tvConfirm){
                bet();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DialogCompetitionQuestionBinding.inflate(inflater, container, false);
        bindCommonView(viewBinding.getRoot());
        // Makes the fourth stake option visible for this dialog.
        chooseBinding.tvChooseType4.setVisibility(View.VISIBLE);

        questionAdapter = new MultiTypeAdapter(datas);
        questionDetailViewBinder = new QuestionDetailViewBinder(new QuestionDetailViewBinder.OnClick() {
            @Override
            public void onClick(QAInfoResult.Rows data) {
                // The key is the row's position in datas, so select holds at most one entry per
                // question, and answering a question again overwrites its entry.
                int position = datas.indexOf(data);
                select.put(position, data);
                betOdds();
            }
        });
        questionAdapter.register(QAInfoResult.Rows.class, questionDetailViewBinder);
        viewBinding.recyclerView.setAdapter(questionAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Fills the gain list with placeholders before any odds are known.
        dealOdds(null);

        gainAdapter = new MultiTypeAdapter(gains);
        // A gain-item tap is ignored when entries are closed, when the base class shows its
        // service dialog (service_level other than 2), or when there is neither a positive
        // join_stones nor a chosen stake. Position 0 maps to hit_type 1. Tapping the already
        // active item resets hit_type to 0 and clears the highlight. In every other case the odds
        // are queried again.
        questionDetailOddsBinder=new QuestionDetailOddsBinder(position->{
            if(!qaInfoResult.canClick())
                return;

            if(showServerDialog(qaInfoResult.service_level!=2,"融化铜币银币"))
                return;

            if(qaInfoResult.join_stones<=0&&diamondChoose==-1)
                return;

            if(qaBetOddsParam.hit_type==position+1){
                resetHitType();
            }else{
                questionDetailOddsBinder.setMelt(position);
                qaBetOddsParam.hit_type=position+1;
            }
            betOddsInner();
        });
        gainAdapter.register(QAInfoOddsResult.Bean.class,questionDetailOddsBinder);
        viewBinding.recyclerGain.setAdapter(gainAdapter);
        viewBinding.recyclerGain.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerGain.addItemDecoration(new HSpacingItemDecoration(ScreenUtils.dpToPx(20)));

        if (isHistory) {
            viewBinding.vLine1.setVisibility(View.INVISIBLE);
            viewBinding.vLine2.setVisibility(View.INVISIBLE);
            initRootView(viewBinding.getRoot(), viewBinding.tvConfirm, viewBinding.scrollView);
        }
        super.onCreateView(inflater, container, savedInstanceState);
        return viewBinding.getRoot();
    }

    @Override
    protected void updateData(QAInfoResult result) {
        super.updateData(result);
        questionDetailViewBinder.setCanClick(result.canClick());

        // Restores the server's hit_type: 0 means none, otherwise the item at hit_type − 1 is
        // highlighted (hit_type 2 highlights index 1).
        if(result.hit_type==0)
            resetHitType();
        else{
            questionDetailOddsBinder.setMelt(result.hit_type-1);
            qaBetOddsParam.hit_type= result.hit_type;
        }

        datas.clear();
        if (CommonUtil.unEmpty(result.rows)) {
            datas.addAll(result.rows);

            // For each answered row, copies the earlier choice onto the fresh row object
            // (selection 0 if A was chosen, else selection 1). It then swaps the stored reference
            // so later reads see the new data. When a stake is already chosen, unanswered rows are
            // also stored, keyed by index.
            for (int i = 0; i < result.rows.size(); i++) {
                if (select.get(i) != null) {
                    if(select.get(i).selections.get(0).isSelect())
                        result.rows.get(i).selections.get(0).isSelect = 1;
                    else
                        result.rows.get(i).selections.get(1).isSelect = 1;
                    select.put(i, result.rows.get(i));
                }else if (diamondChoose!=-1){
                    select.put(i, result.rows.get(i));
                }
            }

            // With a stake already chosen, odds are fetched at once for the restored answers.
            if(diamondChoose!=-1){
                betOddsInner();
            }
        }
        questionAdapter.notifyDataSetChanged();

        enableDiamondChoose = result.canClick();
        if (result.canClick()) {
            viewBinding.tvConfirm.setOnClickListener(onClickListener);
            // The counter shows answered questions out of MAX, e.g. 2/4.
            viewBinding.tvConfirm.setText(String.format("确定参加（%d/%d）",select.size(),MAX));
        }else{
            viewBinding.tvConfirm.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.qaConfigBg));
            viewBinding.tvConfirm.setOnClickListener(null);
            viewBinding.tvConfirm.setText(result.getJoinStatus());
        }
    }

    @Override
    protected void clickDefine() {
        // Blocks the inherited clickDefine with a toast until select has as many entries as there
        // are rows.
        if(select.size()<qaInfoResult.rows.size()){
            ToastHelper.showToast(getContext(),"请选完所有问题");
            return;
        }
        super.clickDefine();
    }

    @Override
    protected void refreshDiamondChoose(int diamondChoose) {
        // A stake change is refused with a toast until all questions are answered, and the base
        // refresh is then skipped.
        if(select.size()<qaInfoResult.rows.size()){
            ToastHelper.showToast(getContext(),"请选完所有问题");
            return;
        }

        super.refreshDiamondChoose(diamondChoose);
        betOdds();
    }

    private void betOdds() {
        viewBinding.tvConfirm.setText(String.format("确定参加（%d/%d）",select.size(),MAX));

        // Confirm stays disabled while any question is unanswered or no stake is chosen.
        if(select.size()<qaInfoResult.rows.size()){
            viewBinding.tvConfirm.setEnabled(false);
            return;
        }

        if(diamondChoose==-1){
            viewBinding.tvConfirm.setEnabled(false);
            return;
        }

        // The listener and the enabled background are applied only on the change from disabled to
        // enabled.
        if(!viewBinding.tvConfirm.isEnabled()) {
            viewBinding.tvConfirm.setEnabled(true);
            viewBinding.tvConfirm.setOnClickListener(onClickListener);
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
        }

        // Any change of answer or stake drops the hit type, so the odds request below goes out
        // with hit_type 0.
        resetHitType();

        betOddsInner();
    }

    private void resetHitType() {
        qaBetOddsParam.hit_type=0;
        questionDetailOddsBinder.setMelt(-1);
    }

    private void betOddsInner() {
        // The observer is created once and reused for every odds request, and only successful
        // replies refresh the gain list.
        if(oddsAppObserver==null){
            oddsAppObserver=new AppObserver<BaseResult<QAInfoOddsResult>>(getContext()){
                @Override
                public void onResponse(BaseResult<QAInfoOddsResult> qaInfoOddsResultBaseResult) {
                    if(qaInfoOddsResultBaseResult.isSuccess()){
                        dealOdds(qaInfoOddsResultBaseResult.getData());
                        gainAdapter.notifyDataSetChanged();
                    }
                }
            };
        }

        qaBetOddsParam.qa_id = qaId;
        qaBetOddsParam.selects.clear();
        // Sends the one selected answer of each stored row, titled by question number and letter;
        // index 0 with the second answer gives "1B". Rows with no stored entry or no selected
        // answer are skipped.
        for (int i = 0; i < qaInfoResult.rows.size(); i++) {
            QAInfoResult.Rows rows = select.get(i);
            if(rows==null)
                continue;
            for (int j = 0; j < rows.selections.size(); j++) {
                if(rows.selections.get(j).isSelect()){
                    QABetOddsParam.Bean bean = new QABetOddsParam.Bean();
                    bean.id = rows.selections.get(j).selectId;
                    bean.odds = rows.selections.get(j).odds;
                    bean.title = String.format("%d%s", (i + 1), (j == 0 ? "A" : "B"));
                    qaBetOddsParam.selects.add(bean);
                    break;
                }
            }
        }

        // The stake is join_stones when positive, else the chosen choices entry.
        if(qaInfoResult.join_stones>0){
            qaBetOddsParam.stones = qaInfoResult.join_stones;
        }else{
            qaBetOddsParam.stones = qaInfoResult.choices[diamondChoose];
        }
        // The request runs on the io scheduler, and its reply is handled on the main thread.
        contestApi.getQABetOdds(qaBetOddsParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oddsAppObserver);
    }

    /**
     * A null argument fills three empty beans (i runs from 1 to MAX − 1) as placeholders;
     * otherwise the server's row list replaces the contents.
     */
    private void dealOdds(QAInfoOddsResult data) {
        gains.clear();
        if(data!=null){
            gains.addAll(data.row);
        }else{
            for (int i = 1; i < MAX; i++) {
                gains.add(new QAInfoOddsResult.Bean());
            }
        }
    }

    protected void bet() {
        // Submits only when select holds at least MAX entries, a stake is chosen and
        // showDiamondBox returns false. It sends qaBetOddsParam as betOddsInner last filled it,
        // hit_type included.
        if(select.size()<MAX)
            return;

        if (diamondChoose == -1|| showDiamondBox(qaInfoResult))
            return;

        YG.btnClickTrack(getContext(), "问答Tab", "赛事问答详情确定参加");
        bet(qaBetOddsParam);
    }
}
