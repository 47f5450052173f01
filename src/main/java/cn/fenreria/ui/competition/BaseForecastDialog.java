/*
 * Bottom-anchored base dialog that loads one contest question by qaId, renders its title block and
 * five stake slots (four preset amounts and one custom amount), tracks which slot is selected, and
 * submits bets. onCreate registers on the EventBus and fetches data unless a result was preset
 * through setQaInfoResult. Each response goes to updateData, which fills the views and picks a
 * slot. Clicks on commonListener change the selection, and the custom slot's text watcher stores
 * its value in choices[4]. A successful bet posts BuyContestGoodsResult, which refresh receives,
 * so the data is fetched again.
 */
package cn.fenreria.ui.competition;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.CompetitionQuestionTitleBinding;
import cn.fenreria.databinding.DiamondChooseBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.QABetOddsParam;
import cn.fenreria.entity.request.QAInfoParam;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.competition.QAViewUtil;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.dialog.AppDialogFragment;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog41;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.InputFilterMinMax;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 赛事预测弹窗基类 <br/>
 */
public class BaseForecastDialog extends AppDialogFragment {
    /**
     * Sent as qa_id on every info request for this dialog.
     */
    protected final int qaId;
    protected ContestApi contestApi;
    private final InputFilterMinMax filterMinMax;
    /**
     * Defaults of 10 and 30000; updateData replaces them only with positive server values, and
     * both the custom-input confirm button and bet check against them.
     */
    private int minJoinStones = 10;
    private int maxJoinStones = 30000;

    protected CompetitionQuestionTitleBinding titleBinding;
    protected QAInfoResult qaInfoResult;

    protected final SparseArray<QAInfoResult.Rows> select = new SparseArray<>();

    /**
     * Set true only by setQaInfoResult; it switches the title block to the result view and changes
     * the stake label.
     */
    protected boolean isHistory = false;

    public BaseForecastDialog(int qaId) {
        this.qaId = qaId;
        this.contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        this.filterMinMax = new InputFilterMinMax("10", "30000");
        this.filterMinMax.setCommonMsg("预测范围为%s~%s");
        this.filterMinMax.setDigits(0);
    }

    protected DiamondChooseBinding chooseBinding;
    /**
     * -1 means no slot is selected, 0..3 are the preset slots and 4 is the custom slot;
     * showDiamondBox also uses it as an index into choices.
     */
    protected int diamondChoose = -1;

    /**
     * 是否可以选择积分 default:false
     **/
    protected boolean enableDiamondChoose = false;

    /**
     * Subclasses must call this with the inflated root before updateData runs, because updateData
     * dereferences both bindings.
     */
    protected void bindCommonView(View view) {
        this.titleBinding = CompetitionQuestionTitleBinding.bind(view);
        titleBinding.ivClose.setOnClickListener(commonListener);

        chooseBinding = DiamondChooseBinding.bind(view);
        chooseBinding.tvChooseType0.setOnClickListener(commonListener);
        chooseBinding.tvChooseType1.setOnClickListener(commonListener);
        chooseBinding.tvChooseType2.setOnClickListener(commonListener);
        chooseBinding.tvChooseType3.setOnClickListener(commonListener);
        chooseBinding.tvChooseType4.setOnClickListener(commonListener);
        // The custom field never raises the keyboard on focus; its value arrives through
        // TemplateDialog41 instead.
        chooseBinding.tvChooseType4.setShowSoftInputOnFocus(false);

        // Every text change, including setText from updateData or the confirm button, goes through
        // refreshDefine.
        chooseBinding.tvChooseType4.addTextChangedListener(new CommonTextWatcher(editable -> {
            refreshDefine();
        }));
    }

    /**
     * Empty, non-numeric or out-of-int text parses to 0; for example "abc" stores 0 in choices[4]
     * and still selects slot 4.
     */
    private void refreshDefine() {
        if (chooseBinding == null) return;

        int parseInt = 0;
        try {
            parseInt = Integer.parseInt(chooseBinding.tvChooseType4.getText().toString());
        } catch (Exception e) {
        }

        definesSelect(parseInt);
        refreshDiamondChoose(4);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // A result preset by setQaInfoResult before creation skips the network fetch.
        if (this.qaInfoResult == null) {
            requestData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A preset result is rendered here, so both bindings must already be bound when
        // super.onCreateView returns.
        if (this.qaInfoResult != null) {
            updateData(this.qaInfoResult);
        }

        return view;
    }

    /**
     * Call before the fragment is created so that onCreate skips the fetch and the history layout
     * is used.
     */
    public void setQaInfoResult(QAInfoResult qaInfoResult) {
        this.qaInfoResult = qaInfoResult;
        this.isHistory = true;
    }

    /**
     * Any BuyContestGoodsResult on the default bus triggers a reload, including the one that bet
     * posts after a successful bet.
     */
    @Subscribe
    public void refresh(BuyContestGoodsResult result) {
        requestData();
    }

    private AppObserver<BaseResult<QAInfoResult>> appObserver;

    /**
     * The observer is created once and reused for every request; on failure the message is toasted
     * unless isFilter() returns true.
     */
    private void requestData() {
        if (appObserver == null) {
            appObserver = new AppObserver<BaseResult<QAInfoResult>>(getContext()) {
                @Override
                public void onResponse(BaseResult<QAInfoResult> qaInfoResultBaseResult) {
                    if (qaInfoResultBaseResult.isSuccess()) {
                        updateData(qaInfoResultBaseResult.getData());
                    } else {
                        if (!isFilter()) toastMsg(qaInfoResultBaseResult.getMessage());
                    }
                }
            };
        }
        QAInfoParam param = new QAInfoParam();
        param.qa_id = qaId;
        contestApi.getQAInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }


    protected void updateData(QAInfoResult qaInfoResult) {
        this.qaInfoResult = qaInfoResult;

        // Zero or negative limits from the server keep the previous limits.
        if (qaInfoResult.min_join_stones > 0) {
            this.filterMinMax.setMin(new BigDecimal(qaInfoResult.min_join_stones));
            this.minJoinStones = qaInfoResult.min_join_stones;
        }
        if (qaInfoResult.max_join_stones > 0) {
            this.filterMinMax.setMax(new BigDecimal(qaInfoResult.max_join_stones));
            this.maxJoinStones = qaInfoResult.max_join_stones;
        }


        ImageUtil.loadImage(titleBinding.imageView, qaInfoResult.img);
        CommonUtil.setText(titleBinding.tvTitle, qaInfoResult.name);

        CommonUtil.setText(titleBinding.tvTime, "截止时间：" + qaInfoResult.deadline);
        CommonUtil.setText(titleBinding.tvState, qaInfoResult.status_title);
        QAViewUtil.setTextStyle(titleBinding.tvState, qaInfoResult.canJoin());

        chooseBinding.tvDiamond.setText(isHistory ? "积分预测" : String.format("剩余积分：%d", qaInfoResult.stones));

        // Any preset slot whose amount equals join_stones becomes selected, and a later match
        // overrides an earlier one; with choices {10,50,100,500} and join_stones 100, slot 2 ends
        // up selected.
        setDiamondChoose(qaInfoResult.choices, qaInfoResult.join_stones, 0, chooseBinding.tvChooseType0);
        setDiamondChoose(qaInfoResult.choices, qaInfoResult.join_stones, 1, chooseBinding.tvChooseType1);
        setDiamondChoose(qaInfoResult.choices, qaInfoResult.join_stones, 2, chooseBinding.tvChooseType2);
        setDiamondChoose(qaInfoResult.choices, qaInfoResult.join_stones, 3, chooseBinding.tvChooseType3);

        // If no slot is selected yet and a stake exists, it goes into the custom field, and the
        // watcher then selects slot 4; with the choices above, a stake of 70 shows "70" in slot 4.
        if (diamondChoose == -1 && qaInfoResult.join_stones > 0) {
            chooseBinding.tvChooseType4.setText("" + qaInfoResult.join_stones);
        } else if (definesChoose != 0) {
            definesSelect(definesChoose);
            if (diamondChoose < 0 || diamondChoose > 3 || qaInfoResult.choices[diamondChoose] != qaInfoResult.join_stones)
                refreshDiamondChooseInner(4);
        }

        // History mode hides the status and the close button and shows the result label instead.
        if (isHistory) {
            titleBinding.tvState.setVisibility(View.GONE);
            titleBinding.resultView.setVisibility(View.VISIBLE);
            titleBinding.ivClose.setVisibility(View.INVISIBLE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleBinding.tvTitle.getLayoutParams();
            layoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);

            CommonUtil.setText(titleBinding.resultView, qaInfoResult.result_title);
            QAViewUtil.setResultBg(titleBinding.resultView, qaInfoResult.result);
        }

        // When clicking is allowed and nothing is selected, slot 0 becomes the default; otherwise
        // the custom field is locked and the selection is left as it is.
        if (qaInfoResult.canClick()) {
            chooseBinding.tvChooseType4.setEnabled(true);
            chooseBinding.tvChooseType4.setFocusable(true);
            chooseBinding.tvChooseType4.setFocusableInTouchMode(true);

            if (diamondChoose == -1) {
                refreshDiamondChoose(0);
            }
        } else {
            chooseBinding.tvChooseType4.setEnabled(false);
            chooseBinding.tvChooseType4.setFocusable(false);
            chooseBinding.tvChooseType4.setFocusableInTouchMode(false);
        }
    }

    /**
     * Stretches the root to full height and sets the content view's topToBottom constraint to -1
     * (ConstraintLayout's unset value), which detaches its top from the view above.
     */
    protected static void initRootView(View root, TextView common_dialog_content_tv, ScrollView scrollView) {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        root.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) common_dialog_content_tv.getLayoutParams();
        layoutParams1.topToBottom = -1;
        common_dialog_content_tv.setLayoutParams(layoutParams1);
    }

    /**
     * Empty hook for subclasses; it runs before each slot change and before the custom-input
     * dialog opens.
     */
    protected void clearFocus() {
    }

    /**
     * Shared by the close button and the five slots; the close branch does not return, but the
     * close view matches none of the slot checks.
     */
    protected final DebouncingOnClickListener commonListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (titleBinding != null && v == titleBinding.ivClose) {
                dismiss();
            }

            if (chooseBinding == null || !enableDiamondChoose) return;

            if (v == chooseBinding.tvChooseType0) {
                refreshDiamondChoose(0);
                clearFocus();
            } else if (v == chooseBinding.tvChooseType1) {
                refreshDiamondChoose(1);
                clearFocus();
            } else if (v == chooseBinding.tvChooseType2) {
                refreshDiamondChoose(2);
                clearFocus();
            } else if (v == chooseBinding.tvChooseType3) {
                refreshDiamondChoose(3);
                clearFocus();
            } else if (v == chooseBinding.tvChooseType4) {
                // The input dialog and its buttons are built once and reused on later clicks.
                if (templateDialog41 == null) {
                    templateDialog41 = TemplateDialog41.create(getChildFragmentManager());
                    templateDialog41.setTitleText("自定义输入");
                    templateDialog41.setInputType(InputType.TYPE_CLASS_NUMBER);

                    templateDialog41.setLeftButtonItem(new DialogButton("取消") {
                        @Override
                        public void onClick(@NonNull DialogFragment dialogFragment, View v) {
                            super.onClick(dialogFragment, v);
                            // Cancel reapplies the existing custom text so slot 4 is selected
                            // again; an empty field leaves the selection unchanged.
                            if (TextUtils.isEmpty(chooseBinding.tvChooseType4.getText().toString()))
                                return;
                            refreshDefine();
                        }
                    });

                    templateDialog41.setRightButtonItem(new DialogButton("确定") {
                        @Override
                        public void onClick(@NonNull DialogFragment dialog, View v) {
                            String content = templateDialog41.getContent();
                            if (TextUtils.isEmpty(content)) {
                                ToastHelper.showToast(getContext(), "请输入值");
                                return;
                            }

                            // Unparsable input becomes 0, and since the minimum is always positive
                            // it fails the range check; with limits 10..30000, "5" is rejected and
                            // "200" is accepted.
                            int parseInt = 0;
                            try {
                                parseInt = Integer.parseInt(content);
                            } catch (Exception e) {
                            }
                            if (parseInt < minJoinStones || parseInt > maxJoinStones) {
                                ToastHelper.showToast(getContext(), String.format("预测范围为%d~%d", minJoinStones, maxJoinStones));
                                return;
                            }

                            // Setting the text fires the watcher, which stores the value and
                            // selects slot 4; the dialog closes only on accepted input.
                            chooseBinding.tvChooseType4.setText(content);
                            dialog.dismiss();
                        }
                    });
                }
                clearFocus();
                // Each time it opens, the dialog is prefilled with the current custom value and
                // shows the current range.
                templateDialog41.setContent(chooseBinding.tvChooseType4.getText().toString(), String.format("预测范围为%d~%d", minJoinStones, maxJoinStones));
                templateDialog41.show(getChildFragmentManager());
            }

        }
    };

    TemplateDialog41 templateDialog41;
    final List<Integer> defines = new ArrayList<>();
    /**
     * The last custom amount, with 0 meaning none; it survives reloads so that updateData can
     * restore it.
     */
    int definesChoose = 0;

    /**
     * Pads choices with zeros up to five entries so that index 4 can hold the custom amount, then
     * writes into the current result's array.
     */
    private void definesSelect(int define) {
        if (qaInfoResult.choices.length < 5) {
            qaInfoResult.choices = Arrays.copyOf(qaInfoResult.choices, 5);
        }
        qaInfoResult.choices[4] = define;
        definesChoose = define;
    }

    /**
     * @param join_stones 当前竞猜
     */
    private void setDiamondChoose(int[] choices, int join_stones, int index, TextView tv) {
        // Null choices clear the label; an index past the end of the array leaves the label
        // untouched.
        if (choices == null) {
            if (tv != null)
                tv.setText("");
            return;
        }

        if (choices.length > index) {
            if (choices[index] == join_stones) {
                refreshDiamondChooseInner(index);
            }
            if (tv != null)
                tv.setText(choices[index] + "");
        }
    }

    /**
     * Overridable entry used for user clicks, custom input and the default slot; updateData's
     * match against join_stones calls the inner method directly.
     */
    protected void refreshDiamondChoose(int choose) {
        refreshDiamondChooseInner(choose);
    }

    /**
     * Highlights exactly one of the five slots by text colour and background; -1 or any other
     * value leaves all of them unhighlighted.
     */
    private void refreshDiamondChooseInner(int choose) {
        this.diamondChoose = choose;

        chooseBinding.tvChooseType0.setTextColor(AppThemeUtils.getColor(getContext(), this.diamondChoose == 0 ? R.attr.textColor1 : R.attr.textColor2));
        QAViewUtil.setSelectBg(chooseBinding.tvChooseType0, this.diamondChoose == 0);

        chooseBinding.tvChooseType1.setTextColor(AppThemeUtils.getColor(getContext(), this.diamondChoose == 1 ? R.attr.textColor1 : R.attr.textColor2));
        QAViewUtil.setSelectBg(chooseBinding.tvChooseType1, this.diamondChoose == 1);

        chooseBinding.tvChooseType2.setTextColor(AppThemeUtils.getColor(getContext(), this.diamondChoose == 2 ? R.attr.textColor1 : R.attr.textColor2));
        QAViewUtil.setSelectBg(chooseBinding.tvChooseType2, this.diamondChoose == 2);

        chooseBinding.tvChooseType3.setTextColor(AppThemeUtils.getColor(getContext(), this.diamondChoose == 3 ? R.attr.textColor1 : R.attr.textColor2));
        QAViewUtil.setSelectBg(chooseBinding.tvChooseType3, this.diamondChoose == 3);

        chooseBinding.tvChooseType4.setTextColor(AppThemeUtils.getColor(getContext(), this.diamondChoose == 4 ? R.attr.textColor1 : R.attr.textColor2));
        QAViewUtil.setSelectBg(chooseBinding.tvChooseType4, this.diamondChoose == 4);
    }

    /**
     * Returns true and offers to open the integral-task screen when the balance is below the
     * selected slot's amount, for example stones 40 against 50; diamondChoose must be a valid
     * index into choices.
     */
    protected boolean showDiamondBox(QAInfoResult qaInfoResult) {
        if (qaInfoResult.stones < qaInfoResult.choices[diamondChoose]) {
            SimpleDialog.with(getContext())
                    .setMessage("积分不足，是否前往积分任务获取")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("立即前往") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            Intent intent = new Intent(getContext(), IntegralTaskActivity.class);
                            getContext().startActivity(intent);
                        }
                    }).show();
            return true;
        }
        return false;
    }

    private AppObserver<BaseResult> confAppObserver;

    /**
     * A null parameter is ignored, and a stake outside minJoinStones..maxJoinStones shows the
     * range and sends no request.
     */
    protected void bet(QABetOddsParam qaBetOddsParam) {
        if (qaBetOddsParam == null) return;
        if (qaBetOddsParam.stones < minJoinStones || qaBetOddsParam.stones > maxJoinStones) {
            ToastHelper.showToast(getContext(), String.format("预测范围为%d~%d", minJoinStones, maxJoinStones));
            return;
        }
        if (confAppObserver == null) {
            confAppObserver = new AppObserver<BaseResult>(getContext()) {
                @Override
                public void onResponse(BaseResult baseResult) {
                    if (baseResult.isSuccess()) {
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                        // Every dialog registered on the default bus receives this event and
                        // reloads its data.
                        EventBus.getDefault().post(new BuyContestGoodsResult(0));
                    } else if (baseResult.getCode() == IgxeErrorCode.NEED_REAL_NAME_AUTH) {
                        Intent intent = new Intent(getContext(), RealNameAuthActivity.class);
                        getContext().startActivity(intent);
                    } else {
                        if (!isFilter()) toastMsg(baseResult.getMessage());
                    }
                }
            };
        }
        contestApi.getQABet(qaBetOddsParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(confAppObserver);
    }

    protected final QABetOddsParam qaBetOddsParam = new QABetOddsParam();

    public static int boxID;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chooseBinding != null) {
            // Hides any keyboard tied to the custom field before the bus registration is dropped.
            CommonUtil.hideKeyboard(getActivity(), chooseBinding.tvChooseType4);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        // Anchors the dialog window to the bottom of the screen.
        attributes.gravity = Gravity.BOTTOM;
    }
}
