/*
 * Renders one bet record with image, name, deadline, forecast details, points and a result badge,
 * and opens QABetRecordDetailActivity for it when tapped. The int type fixed at construction is
 * passed to each update call. It picks which fields fill the target and odds views, and it also
 * goes to the detail screen with the bet's qaId.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemQaBetRecordBinding;
import cn.fenreria.entity.result.QABetRecordInfo;
import cn.fenreria.provider.competition.QAViewUtil;
import cn.fenreria.ui.competition.QABetRecordDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class QABetRecordInfoItemDetailBinder extends ItemViewBinder<QABetRecordInfo.Bets, QABetRecordInfoItemDetailBinder.ViewHolder> {
    private final int type;

    public QABetRecordInfoItemDetailBinder(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemQaBetRecordBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QABetRecordInfo.Bets item) {
        holder.update(item, type);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemQaBetRecordBinding viewBinding;

        public ViewHolder(ItemQaBetRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(QABetRecordInfo.Bets bets, int type) {
            ImageUtil.loadImage(viewBinding.imageView, bets.img);
            CommonUtil.setText(viewBinding.title, bets.name);
            CommonUtil.setText(viewBinding.startDateView, "截止时间：" + bets.deadline);
            viewBinding.itemBetDetail.dividerLineView.setVisibility(View.INVISIBLE);
            CommonUtil.setText(viewBinding.itemBetDetail.tvTitle, bets.forecastType);
            // Type 1 shows the count of correctly answered questions and puts the odds in
            // oddsView. Type 2 shows the team name and uses oddsView0. Any other type sets neither
            // view. Empty odds clear the text, so a recycled holder drops stale odds.
            if (type == 1) {
                CommonUtil.setText(viewBinding.itemBetDetail.targetView, "答对问题数 " + bets.guessRight);
                if (!TextUtils.isEmpty(bets.odds)) {
                    // Odds are prefixed with @; for example, odds "1.85" become "@1.85".
                    CommonUtil.setText(viewBinding.itemBetDetail.oddsView, "@" + bets.odds, View.GONE);
                } else {
                    viewBinding.itemBetDetail.oddsView.setText("");
                }
            } else if (type == 2) {
                CommonUtil.setText(viewBinding.itemBetDetail.targetView, bets.teamName);
                if (!TextUtils.isEmpty(bets.odds)) {
                    CommonUtil.setText(viewBinding.itemBetDetail.oddsView0, "@" + bets.odds, View.GONE);
                } else {
                    viewBinding.itemBetDetail.oddsView0.setText("");
                }
            }
            CommonUtil.setText(viewBinding.itemBetDetail.pointsView, "积分预测 " + bets.stones);
            // A result of 1 shows the points won and makes the view visible. Any other result
            // shows hit_title, with View.INVISIBLE passed to the helper.
            if (bets.result == 1) {
                CommonUtil.setText(viewBinding.itemBetDetail.winPointsView, "获得积分 +" + bets.winTickets);
                viewBinding.itemBetDetail.winPointsView.setVisibility(View.VISIBLE);
            } else {
                CommonUtil.setText(viewBinding.itemBetDetail.winPointsView, bets.hit_title, View.INVISIBLE);
            }
            CommonUtil.setText(viewBinding.itemBetDetail.dateView, bets.createTime);
            // A new DebouncingOnClickListener is set on every bind, so the captured bets is the
            // one bound now. Debouncing drops repeat taps that come in quick succession.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent = new Intent(v.getContext(), QABetRecordDetailActivity.class);
                    // The detail screen gets the same type used here under the key "type", and the
                    // bet id under "qa_id".
                    intent.putExtra("type", type);
                    intent.putExtra("qa_id", bets.qaId);
                    v.getContext().startActivity(intent);
                }
            });
            // QAViewUtil picks the background from the numeric result before the result title text
            // is set.
            QAViewUtil.setResultBg(viewBinding.itemBetDetail.resultView, bets.result);
            CommonUtil.setText(viewBinding.itemBetDetail.resultView, bets.resultTitle);
        }
    }
}
