/*
 * Fetches the player's forecast statistics and shows them in a fixed-width dialog with a
 * transparent background. Construction inflates the layout, bolds the value part of the two
 * summary lines and starts a request; every later show() starts another. The request goes out on
 * the IO scheduler, and one reused observer writes the result into the binding on the main thread.
 * For the summary line, a qualifying winning streak is shown first, then a qualifying losing
 * streak, and otherwise the share of players beaten. Each label is prefixed with "本周" (this week)
 * or "上周" (last week), whichever the result reports.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogWinProbabilityBinding;
import cn.fenreria.entity.result.ForecastStatResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppToastObserver;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.SpannableUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Dialog that holds its view binding, API client and result observer as fields, so repeated
 * requests reuse the same client and observer.
 */
public class WinProbabilityDialog extends AppDialog {

    /**
     * Set in initView before any request starts, so the observer can always write to it.
     */
    private DialogWinProbabilityBinding binding;
    /**
     * Created on the first getStat call and reused after that.
     */
    private ContestApi contestApi;
    /**
     * Built once and reused for every request, so each response runs the same rendering code
     * against the same binding.
     */
    private AppToastObserver<ForecastStatResult> appToastObserver;

    /**
     * The layout is inflated and the first request starts here, before the dialog is ever shown.
     */
    public WinProbabilityDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates the layout, bolds the placeholder text and starts the first stats request.
     */
    private void initView() {
        binding = DialogWinProbabilityBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        // Uses the layout's own text as the starting value, so the bolding below applies to
        // whatever the layout defines.
        String streak = binding.tvStreak.getText().toString();
        //修改行间距
        binding.tvContent.setLineSpacing(getContext().getResources().getDimension(R.dimen.dp_5), 1);
        // Bolds and colours white everything after the full-width colon. If there is no colon,
        // indexOf returns -1, the start becomes 0 and the whole string is bolded.
        binding.tvStreak.setText(SpannableUtil.addBold(streak, streak.indexOf("：") + 1, streak.length(), getContext().getResources().getColor(R.color.cWhite)));
        String profit = binding.tvProfit.getText().toString();
        binding.tvProfit.setText(SpannableUtil.addBold(profit, profit.indexOf("：") + 1, profit.length(), getContext().getResources().getColor(R.color.cWhite)));
        // The first request starts during construction; show() requests again, so the first
        // display can trigger two requests.
        getStat();
    }


    /**
     * Builds the API client and observer on first use, then subscribes to the forecast-stat
     * request.
     */
    private void getStat() {
        if (contestApi == null) contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        if (appToastObserver == null) {
            // Its onSuccess updates only the views; failures go to AppToastObserver's own
            // handling.
            appToastObserver = new AppToastObserver<ForecastStatResult>(getContext()) {
                @Override
                protected void onSuccess(ForecastStatResult forecastStatResult) {
                    CommonUtil.setText(binding.tvDate, forecastStatResult.today);
                    CommonUtil.setText(binding.tvWinRate, forecastStatResult.win_rate);
                    CommonUtil.setText(binding.tvTitle, forecastStatResult.summary_core);
                    CommonUtil.setText(binding.tvContent, forecastStatResult.summary_content);
                    // A count of zero leaves the layout's existing text in place rather than
                    // showing 0; the same rule applies to profit_points.
                    if (forecastStatResult.bet_count != 0)
                        CommonUtil.setText(binding.tvBetCount, forecastStatResult.bet_count + "");
                    if (forecastStatResult.profit_points != 0)
                        CommonUtil.setText(binding.tvProfitAll, "" + forecastStatResult.profit_points);

                    String week;
                    // thisWeek() chooses the prefix used by the summary line, the rank line and
                    // all three hint labels.
                    if (forecastStatResult.thisWeek()) {
                        week = "本周";
                    } else {
                        week = "上周";
                    }
                    // A winning streak wins ties and must reach its minimum. For example, winning
                    // 5, losing 2, min_winning 3 shows "…获胜次数：5次" with "5次" bolded; winning 2 with
                    // min_winning 3 falls through to the next branch.
                    if (forecastStatResult.winning_streak >= forecastStatResult.losing_streak && forecastStatResult.winning_streak >= forecastStatResult.min_winning_streak) {
                        String streak = String.format("连续预测获胜次数：%d次", forecastStatResult.winning_streak);
                        binding.tvStreak.setText(SpannableUtil.addBold(streak, streak.indexOf("：") + 1, streak.length(),
                                WinProbabilityDialog.this.getContext().getResources().getColor(R.color.cWhite)));
                    } else if (forecastStatResult.losing_streak > forecastStatResult.winning_streak && forecastStatResult.losing_streak >= forecastStatResult.min_losing_streak) {
                        // Reached only when the losing streak is strictly longer and at least
                        // min_losing_streak.
                        String streak = String.format("连续预测失败次数：%d次", forecastStatResult.losing_streak);
                        binding.tvStreak.setText(SpannableUtil.addBold(streak, streak.indexOf("：") + 1, streak.length(),
                                WinProbabilityDialog.this.getContext().getResources().getColor(R.color.cWhite)));
                    } else {
                        // When neither streak qualifies, shows the "exceed" value, or " - " if it
                        // is null or empty.
                        String streak = week + String.format("预测胜率超过%s的玩伴", TextUtils.isEmpty(forecastStatResult.exceed) ? " - " : forecastStatResult.exceed);
                        // Bolds only the text between "过" and "的". For "本周预测胜率超过60%的玩伴" that is
                        // "60%".
                        binding.tvStreak.setText(SpannableUtil.addBold(streak, streak.indexOf("过") + 1, streak.indexOf("的"),
                                WinProbabilityDialog.this.getContext().getResources().getColor(R.color.cWhite)));
                    }
                    // Only ranks 1 through 10 show a "TOP n" line; 0, negative or above 10 hides
                    // it entirely.
                    if (forecastStatResult.rank > 0 && forecastStatResult.rank <= 10) {
                        binding.tvProfit.setVisibility(View.VISIBLE);
                        String profit = week + String.format("总收益排名：TOP %d", forecastStatResult.rank);
                        binding.tvProfit.setText(SpannableUtil.addBold(profit, profit.indexOf("：") + 1, profit.length(),
                                WinProbabilityDialog.this.getContext().getResources().getColor(R.color.cWhite)));
                    } else {
                        binding.tvProfit.setVisibility(View.GONE);
                    }
                    // The hint labels are rewritten on every success, so they always match the
                    // period of the numbers above them.
                    binding.tvWinRateHint.setText(week + "胜率");
                    binding.tvBetCountHint.setText(week + "预测次数");
                    binding.tvProfitAllHint.setText(week + "总收益");
                }
            };
        }
        // The network call runs on an IO thread and the results are delivered on the main thread,
        // because onSuccess touches views.
        contestApi.getForecastStat().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(appToastObserver);
    }


    /**
     * Makes the window transparent and padding-free and sets its width.
     */
    @Override
    protected void initWindow(Dialog dialog) {
        Window window = getWindow();
        // With the decor padding removed, the layout's own background defines the visible edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackground(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Only the width is set; the height keeps whatever the window attributes already hold.
        attributes.width = (int) getContext().getResources().getDimension(R.dimen.dp_265);
        window.setAttributes(attributes);
    }

    /**
     * Refreshes the stats every time the dialog is shown; the previous values stay on screen until
     * the new response arrives.
     */
    @Override
    public void show() {
        getStat();
        super.show();
    }
}
