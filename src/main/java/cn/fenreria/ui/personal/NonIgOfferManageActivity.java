/*
 * Shows the user's offer quota. On creation it inflates the layout, registers with EventBus and
 * fetches offer-count info from AssistantApi. Each successful response fills the total and base
 * counters, a progress bar and a percentage. It also chooses between the give-count view and the
 * exam entry, and sets the tip text on the sender-helper popup. An AnswerQuestionSendEvent on the
 * bus triggers the same fetch again, and onDestroy undoes the registration.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityNonIgOfferManageBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BotOfferInfo;
import cn.fenreria.event.AnswerQuestionSendEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.SenderHelperPopup;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NonIgOfferManageActivity extends SmartActivity {
    private ActivityNonIgOfferManageBinding viewBinding;
    /**
     * Created once in onCreateScaffold and reused for every tap; each successful response
     * overwrites its tip.
     */
    private SenderHelperPopup senderHelperPopup;

    @Override
    protected void setImmersionBar() {
        // Reads viewBinding.statusBarView, so it only works after onCreateScaffold has inflated
        // the binding.
        ImmersionBar.with(this)
                .statusBarView(viewBinding.statusBarView)
                .init();
    }

    private AssistantApi assistantApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Must exist before requestData at the end of onCreateScaffold, which subscribes through
        // it.
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

        viewBinding = ActivityNonIgOfferManageBinding.inflate(getLayoutInflater());

        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);

        // Registration lets updateAnswerQuestionState receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        senderHelperPopup = new SenderHelperPopup(this);
        // The listener is an instance field initialised at declaration, so it is already set when
        // this runs.
        viewBinding.senderHelper.setOnClickListener(onClickListener);

        viewBinding.examLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NonIgOfferManageActivity.this, ExamGotTradeOfferCountActivity.class);
                startActivity(intent);
            }
        });

        requestData();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(Objects.equals(v,viewBinding.senderHelper)){
                // Skips showing when the popup is already open, so repeated taps do not stack a
                // second show call.
                if(!senderHelperPopup.isShowing()) {
                    // The popup is aligned to the button's end edge with Gravity.END, then shifted
                    // left by dp_185 and up by dp_66 through the negative offsets.
                    int offy = viewBinding.senderHelper.getContext().getResources().getDimensionPixelSize(R.dimen.dp_66);
                    int offx = viewBinding.senderHelper.getContext().getResources().getDimensionPixelSize(R.dimen.dp_185);
                    PopupWindowCompat.showAsDropDown(senderHelperPopup, viewBinding.senderHelper, -offx, -offy, Gravity.END);
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestData() {
        super.requestData();
        AppObserver2<BaseResult<BotOfferInfo>> observe = new AppObserver2<BaseResult<BotOfferInfo>>(this) {
            @Override
            public void onResponse(@NonNull BaseResult<BotOfferInfo> botOfferInfoBaseResult) {
                if(botOfferInfoBaseResult.isSuccess()){
                    BotOfferInfo bankInfo = botOfferInfoBaseResult.getData();
                    // A success with no data leaves every view as it was.
                    if(bankInfo == null){
                        return;
                    }
                    viewBinding.totalCountView.setText(""+bankInfo.getTotalSurplus());
                    // For example, baseUseCount 3 and basicCount 10 display as "3/10次".
                    viewBinding.baseCountView.setText(String.format("%d/%d次",bankInfo.baseUseCount,bankInfo.basicCount));
                    // Only showQuestion == 1 shows the exam entry. Any other value hides it and
                    // shows the give counts instead.
                    if(bankInfo.showQuestion == 1){
                        viewBinding.vipCountView.setVisibility(View.GONE);
                        viewBinding.examLayout.setVisibility(View.VISIBLE);
                    }else {
                        // vip
                        viewBinding.vipCountView.setVisibility(View.VISIBLE);
                        viewBinding.examLayout.setVisibility(View.GONE);
                        viewBinding.vipCountView.setText(String.format("%d/%d次",bankInfo.giveUseCount,bankInfo.giveCount));
                    }

                    if(senderHelperPopup != null) {
                        senderHelperPopup.setTip(bankInfo.giveTips);
                    }
                    // The max is set before the progress, so the surplus is measured against this
                    // response's total.
                    viewBinding.depositeView.setMaxProgress(bankInfo.getTotalCount());
                    viewBinding.depositeView.setProgress(bankInfo.surplusCount);
                    // 剩余百分比
                    int percent = bankInfo.getTotalCount() == 0 ? 0 : new BigDecimal(""+bankInfo.surplusCount).divide(new BigDecimal(""+bankInfo.getTotalCount()),2,RoundingMode.DOWN)
                            .multiply(new BigDecimal("100")).intValue();
                    // The percentage is surplus / total, cut down to two decimals and then times
                    // 100. For example, 7 / 9 = 0.777… gives 0.77, so "77%". A total of 0
                    // short-circuits to 0 because BigDecimal.divide throws ArithmeticException on
                    // a zero divisor.
                    viewBinding.countView.setText(percent+"%");
                    // The tips string is rendered as HTML rather than plain text.
                    CommonUtil.setHtmlText(viewBinding.tipView,bankInfo.tips);
                }else {
                    // On failure only the server message is toasted, and the views keep their
                    // previous values.
                    ToastHelper.showToast(NonIgOfferManageActivity.this,botOfferInfoBaseResult.getMessage());
                }
            }
        };
        // The request runs on the io scheduler and the result arrives on the main thread, so
        // onResponse can update views directly.
        assistantApi.getOfferCountInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observe);
    }

    @Subscribe
    public void updateAnswerQuestionState(AnswerQuestionSendEvent answerQuestionSendEvent){
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
