/*
 * Binds one forecast match row: the title, lock state, and up to two selections drawn as the left
 * and right sides with odds, handicap and bet counts, plus a shared progress bar with percentages.
 * userBetCount then chooses between the placed-bet layout and the open layout. The binder holds
 * selectId, the id of a selection the user just chose. When a bound selection matches it, update
 * posts that side's progress animation and sets the binder's selectId back to -1, so the animation
 * plays on one bind only. Taps on an unlocked side are passed to onSelectionClick.
 */
package cn.fenreria.provider;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSeriesForecastBinding;
import cn.fenreria.entity.result.ForecastInfo;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.payment.ContestServerPaymentActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.CompetitionProgressView1;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ForecastViewHolder extends ItemViewBinder<ForecastInfo.Rows, ForecastViewHolder.ViewHolder> {
    /**
     * Id of the selection whose animation should play on the next bind; -1 means none.
     */
    private int selectId = -1;

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    private int serviceLevel;
    private int serviceSaleId;

    /**
     * Stores the service level and sale id that update reads when it builds its purchase prompt.
     */
    public void setServiceInfo(int serviceLevel, int serviceSaleId) {
        this.serviceLevel = serviceLevel;
        this.serviceSaleId = serviceSaleId;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemSeriesForecastBinding binding = ItemSeriesForecastBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, ForecastInfo.Rows rows) {
        viewHolder.update(rows, selectId);
    }


    /**
     * A non-static inner class, so it can read the binder's fields and call the binder's
     * getAdapter from inside update.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSeriesForecastBinding viewBinding;

        ViewHolder(ItemSeriesForecastBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Sets every part of the row from item on each bind; selectId is the binder's value at
         * bind time, passed in by onBindViewHolder.
         */
        @SuppressLint("SetTextI18n")
        public void update(ForecastInfo.Rows item, int selectId) {
            Context context = viewBinding.getRoot().getContext();

            View.OnClickListener onClickListener;
            if (ForecastViewHolder.this.serviceLevel != 2) {
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserInfoManager.getInstance().isUnLogin()) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            try {ASMProbeHelp.getInstance().trackViewOnClick(view, false);} catch (Throwable e) {}
                            return;
                        }
                        SimpleDialog.with(context).setMessage("显示参与人数，需要购买高级赛事服务，赠送 等额钻石，是否购买？")
                                .setLeftItem(new ButtonItem("取消"))
                                .setRightItem(new ButtonItem("立即购买") {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        super.onClick(dialog, view);
                                        Intent intent = new Intent(context, ContestServerPaymentActivity.class);
                                        intent.putExtra("SALE_ID", ForecastViewHolder.this.serviceSaleId);
                                        context.startActivity(intent);
                                    }
                                }).show();
                        try {ASMProbeHelp.getInstance().trackViewOnClick(view, false);} catch (Throwable e) {}
                    }
                };


            }

            CommonUtil.setText(viewBinding.titleView, item.name);
            viewBinding.lockView.setVisibility(item.isLock == 1 ? View.VISIBLE : View.GONE);

            // If selections is null or empty, both odds stay 0 and the views for the missing sides
            // keep whatever was last bound.
            float val1 = 0f;
            float val2 = 0f;
            if (item.selections != null) {
                if (item.selections.size() > 0) {
                    // The first selection is always shown as the left side.
                    ForecastInfo.Rows.Selections selection = item.selections.get(0);
                    val1 = selection.odds;
                    if (selection.result == 1) {
                        viewBinding.ivWin0.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.ivWin0.setVisibility(View.GONE);
                    }
                    CommonUtil.setTextGone(viewBinding.teamNameView0, selection.factor);
                    CommonUtil.setTextGone(viewBinding.teamOddsView0, selection.odds + "");
                    CommonUtil.setTextGone(viewBinding.teamScoreView0, selection.handicap);

                    CommonUtil.setTextGone(viewBinding.teamNameView0B, selection.factor);
                    CommonUtil.setTextGone(viewBinding.teamOddsView0B, selection.odds + "");
                    CommonUtil.setTextGone(viewBinding.teamScoreView0B, selection.handicap);
                    // 显示参与人数
                    CommonUtil.setTextGone(viewBinding.userCountView0, selection.userCount);
                    CommonUtil.setTextGone(viewBinding.userCountViewA0, selection.userCount);
                    // 选项点击事件
                    View.OnClickListener teamItemClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A locked row shows a toast and stops here. The tracking call sits in
                            // a try that discards any Throwable, so a tracking failure never
                            // breaks the tap.
                            if (item.isLock == 1) {
                                ToastHelper.showToast(view.getContext(), "该比赛已停止预测");
                                try {ASMProbeHelp.getInstance().trackViewOnClick(view, false);} catch (Throwable e) {}
                                return;
                            }
                            // The tapped selection and the shared progress view are handed to
                            // onSelectionClick.
                            ForecastViewHolder.this.onSelectionClick(item, viewBinding.progressView, selection);
                            try {ASMProbeHelp.getInstance().trackViewOnClick(view, false);} catch (Throwable e) {}
                        }
                    };
                    viewBinding.teamLayout0.setOnClickListener(teamItemClick);
                    // 竞猜倍率按钮点击
                    viewBinding.doubleBetView0.setOnClickListener(teamItemClick);
                    // Locked rows hide the double-bet button, although it shares the same listener
                    // as the team layout.
                    viewBinding.doubleBetView0.setVisibility(item.isLock == 1 ? View.GONE : View.VISIBLE);
                    // 预测用户数
                    if (selection.joinTotal == 0) { // // 隐藏
                        viewBinding.betView0.setVisibility(View.GONE);
                    } else {
                        viewBinding.betView0.setVisibility(View.VISIBLE);
                        CommonUtil.setText(viewBinding.betView0, "已投:" + selection.joinTotal);
                    }
                    // Tells the progress view whether the left side has any bets.
                    viewBinding.progressView.setBetLeft(selection.joinTotal > 0);

                    // 播放动画
                    if (selectId != -1 && selectId == selection.selectId) {
                        // Deferred with post so that it runs after this bind. It looks up the
                        // first binder registered for ForecastInfo.Rows and clears its selectId,
                        // which stops later rebinds from replaying the animation. true selects the
                        // left side.
                        viewBinding.progressView.post(() -> {
                            // 重置选择
                            int position = getAdapter().getTypePool().firstIndexOf(ForecastInfo.Rows.class);
                            if (getAdapter().getTypePool().getItemViewBinder(position) instanceof ForecastViewHolder) {
                                ((ForecastViewHolder) getAdapter().getTypePool().getItemViewBinder(position)).setSelectId(-1);
                            }
                            viewBinding.progressView.showAnim(true, null);
                        });
                    }
                }
                if (item.selections.size() > 1) {
                    // The second selection is shown as the right side; any selections after index
                    // 1 are not displayed.
                    ForecastInfo.Rows.Selections selection = item.selections.get(1);
                    val2 = selection.odds;
                    if (selection.result == 1) {
                        viewBinding.ivWin1.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.ivWin1.setVisibility(View.GONE);
                    }

                    CommonUtil.setTextGone(viewBinding.teamNameView1, selection.factor);
                    CommonUtil.setTextGone(viewBinding.teamOddsView1, selection.odds + "");
                    CommonUtil.setTextGone(viewBinding.teamScoreView1, selection.handicap);

                    CommonUtil.setTextGone(viewBinding.teamNameView1B, selection.factor);
                    CommonUtil.setTextGone(viewBinding.teamOddsView1B, selection.odds + "");
                    CommonUtil.setTextGone(viewBinding.teamScoreView1B, selection.handicap);
                    // 显示参与人数
                    CommonUtil.setTextGone(viewBinding.userCountView1, selection.userCount);
                    CommonUtil.setTextGone(viewBinding.userCountViewA1, selection.userCount);

                    // 选项点击事件
                    View.OnClickListener teamItemClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item.isLock == 1) {
                                ToastHelper.showToast(view.getContext(), "该比赛已停止预测");
                                try {ASMProbeHelp.getInstance().trackViewOnClick(view, false);} catch (Throwable e) {}
                                return;
                            }
                            ForecastViewHolder.this.onSelectionClick(item, viewBinding.progressView, selection);
                            try {ASMProbeHelp.getInstance().trackViewOnClick(view, false);} catch (Throwable e) {}
                        }
                    };
                    viewBinding.teamLayout1.setOnClickListener(teamItemClick);

                    // 竞猜倍率按钮点击
                    viewBinding.doubleBetView1.setOnClickListener(teamItemClick);
                    viewBinding.doubleBetView1.setVisibility(item.isLock == 1 ? View.GONE : View.VISIBLE);
                    // 预测用户数
                    if (selection.joinTotal == 0) { // // 隐藏
                        viewBinding.betView1.setVisibility(View.GONE);
                    } else {
                        viewBinding.betView1.setVisibility(View.VISIBLE);
                        CommonUtil.setText(viewBinding.betView1, "已投:" + selection.joinTotal);
                    }
                    viewBinding.progressView.setBetRight(selection.joinTotal > 0);
                    // 播放动画
                    if (selectId != -1 && selectId == selection.selectId) {
                        viewBinding.progressView.post(() -> {
                            // 重置选择
                            int position = getAdapter().getTypePool().firstIndexOf(ForecastInfo.Rows.class);
                            if (getAdapter().getTypePool().getItemViewBinder(position) instanceof ForecastViewHolder) {
                                ((ForecastViewHolder) getAdapter().getTypePool().getItemViewBinder(position)).setSelectId(-1);
                            }
                            // false animates the right side.
                            viewBinding.progressView.showAnim(false, null);
                        });
                    }

                }

            }
            // Both odds go to the progress view, which derives the left share that is read next.
            viewBinding.progressView.setValue(val1, val2);
            viewBinding.progressView.postInvalidate();
            // 显示进度比例
            int odds = Math.round(viewBinding.progressView.getLeftProgress() * 100);
            int odds2 = 100 - odds;
            CommonUtil.setText(viewBinding.progressValueView0, odds + "%");
            CommonUtil.setText(viewBinding.progressValueView1, odds2 + "%");
            // 已预测的比赛信息
            if (item.userBetCount > 0) {
                // Once the user has bet on this row, both team layouts are disabled and the
                // placed-bet layouts replace the open one.
                viewBinding.teamLayout0.setEnabled(false);
                viewBinding.teamLayout1.setEnabled(false);
                viewBinding.simpleRoundLayout.setVisibility(View.VISIBLE);
                viewBinding.unBetLayout.setVisibility(View.GONE);
                viewBinding.betedLayout.setVisibility(View.VISIBLE);
                viewBinding.betLayout.setVisibility(View.VISIBLE);
                // 已预测是隐藏数量
                viewBinding.userCountView0.setVisibility(View.GONE);
                viewBinding.userCountView1.setVisibility(View.GONE);
            } else {
                viewBinding.teamLayout0.setEnabled(true);
                viewBinding.teamLayout1.setEnabled(true);
                viewBinding.simpleRoundLayout.setVisibility(View.GONE);
                viewBinding.unBetLayout.setVisibility(View.VISIBLE);
                viewBinding.betedLayout.setVisibility(View.GONE);
                viewBinding.betLayout.setVisibility(View.GONE);
            }
            // These run after both branches, so every user count view ends up hidden whatever
            // userBetCount is.
            viewBinding.userCountView0.setVisibility(View.GONE);
            viewBinding.userCountView1.setVisibility(View.GONE);
            viewBinding.userCountViewA0.setVisibility(View.GONE);
            viewBinding.userCountViewA1.setVisibility(View.GONE);

        }


    }

    /**
     * The body here does nothing, so a selection tap has no effect unless a subclass overrides
     * this method.
     */
    public void onSelectionClick(ForecastInfo.Rows rows, CompetitionProgressView1 progressView, ForecastInfo.Rows.Selections selections) {

    }


}
