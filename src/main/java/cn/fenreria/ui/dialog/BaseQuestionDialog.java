/*
 * Abstract bottom dialog for one guessing question identified by qaId. On create it registers with
 * EventBus and, unless data was preloaded through setQaInfoResult, requests the question info;
 * updateData then fills the title and stake views. The stake row has four fixed slots plus a
 * custom fifth slot whose value lives in choices[4], and diamondChoose records which slot is
 * highlighted. Subclasses bind their layout with bindCommonView, enable selection, and use
 * showDiamondBox and bet. A successful bet posts BuyContestGoodsResult, which makes every
 * registered dialog re-request its data.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import cn.fenreria.ui.payment.ContestServerPaymentActivity;
import cn.fenreria.ui.payment.DiamondBoxPaymentActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.MaxHeightScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 竞猜问答的基类
 */
public abstract class BaseQuestionDialog extends AppDialogFragment {
    /**
     * Created in the constructor and shared by requestData and bet.
     */
    protected ContestApi contestApi;
    protected CompetitionQuestionTitleBinding titleBinding;
    protected DiamondChooseBinding chooseBinding;

    protected final SparseArray<QAInfoResult.Rows> select = new SparseArray<>();
    protected final int qaId;

    private AppObserver<BaseResult<QAInfoResult>> appObserver;

    protected QAInfoResult qaInfoResult;

    /**
     * Becomes true only through setQaInfoResult, and switches updateData to result display.
     */
    protected boolean isHistory = false;

    /**
     * -1 means no slot is selected; 0–3 are the fixed slots and 4 is the custom one.
     * showDiamondBox indexes choices with it, so a slot must be selected first.
     */
    protected int diamondChoose = -1;
    //是否允许选择钻石投注项
    protected boolean enableDiamondChoose = false;

    /**
     * Candidate custom stakes, rebuilt by showSelectDialog each time the picker opens.
     */
    final List<Integer> defines = new ArrayList<>();
    /**
     * 0 means no custom value has been picked yet.
     */
    int definesChoose = 0;//自定义后保存数据，用于刷新页面后恢复
    /**
     * The picked value goes into slot 4, which then becomes the selection through the overridable
     * hook.
     */
    final ValueSelectDialog<Integer> selectDialog = new ValueSelectDialog<>(defines, integer -> {
        if (qaInfoResult == null) return;//数据未加载，不处理
        definesSelect(integer);
        refreshDiamondChoose(4);
    });

    protected final QABetOddsParam qaBetOddsParam = new QABetOddsParam();

    public BaseQuestionDialog(int qaId) {
        this.qaId = qaId;
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
    }

    protected void bindCommonView(View rootView) {
        // The root view must contain both the title and the choose layouts; updateData
        // dereferences both bindings, so this must run before any data arrives.
        titleBinding = CompetitionQuestionTitleBinding.bind(rootView);
        titleBinding.ivClose.setOnClickListener(commonListener);
        chooseBinding = DiamondChooseBinding.bind(rootView);
        chooseBinding.tvChooseType0.setOnClickListener(commonListener);
        chooseBinding.tvChooseType1.setOnClickListener(commonListener);
        chooseBinding.tvChooseType2.setOnClickListener(commonListener);
        chooseBinding.tvChooseType3.setOnClickListener(commonListener);
        chooseBinding.tvChooseType4.setOnClickListener(commonListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so refresh is only delivered while the fragment
        // exists.
        EventBus.getDefault().register(this);

        // qaInfoResult is already set here only when setQaInfoResult was called before creation;
        // in that history case no request is made.
        if (qaInfoResult == null) {
            requestData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Preloaded data is rendered here, so the bindings must already be bound when super
        // returns.
        if (qaInfoResult != null) {
            updateData(qaInfoResult);
        }
        return view;
    }

    /**
     * Call this before showing the dialog, so that onCreate skips the request and onCreateView
     * renders the data.
     */
    public void setQaInfoResult(QAInfoResult data) {
        qaInfoResult = data;
        isHistory = true;
    }

    @Subscribe
    public void refresh(BuyContestGoodsResult result) {
        requestData();
    }

    private void requestData() {
        // The observer is built lazily once and reused for every later request.
        if (appObserver == null) {
            appObserver = new AppObserver<BaseResult<QAInfoResult>>(getContext()) {
                @Override
                public void onResponse(BaseResult<QAInfoResult> result) {
                    if (result.isSuccess()) {
                        updateData(result.getData());
                    } else if (!isFilter()) {
                        toastMsg(result.getMessage());
                    }
                }
            };
        }

        QAInfoParam qaInfoParam = new QAInfoParam();
        qaInfoParam.qa_id = qaId;
        // The request runs on the IO thread, and the result is delivered on the main thread
        // because updateData touches views.
        contestApi.getQAInfo(qaInfoParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    protected void updateData(QAInfoResult data) {
        qaInfoResult = data;
        //设置数据
        ImageUtil.loadImage(titleBinding.imageView, qaInfoResult.img);
        CommonUtil.setText(titleBinding.tvTitle, qaInfoResult.name);
        CommonUtil.setText(titleBinding.tvTime, "截止时间：" + qaInfoResult.deadline);
        CommonUtil.setText(titleBinding.tvState, qaInfoResult.status_title);
        QAViewUtil.setTextStyle(titleBinding.tvState, qaInfoResult.canJoin());
        //刷新选项
        chooseBinding.tvDiamond.setText(String.format("钻石余额：%d", qaInfoResult.stones));
        // A fixed slot whose value equals join_stones becomes selected. For example, choices
        // {10,20,50,100} with join_stones 50 highlights slot 2.
        setDiamondChoose(qaInfoResult.choices, qaInfoResult.join_stones, 0, chooseBinding.tvChooseType0);
        setDiamondChoose(qaInfoResult.choices, qaInfoResult.join_stones, 1, chooseBinding.tvChooseType1);
        setDiamondChoose(qaInfoResult.choices, qaInfoResult.join_stones, 2, chooseBinding.tvChooseType2);
        setDiamondChoose(qaInfoResult.choices, qaInfoResult.join_stones, 3, chooseBinding.tvChooseType3);
        // If no fixed slot matched and a stake was already placed, that stake is treated as a
        // custom value: join_stones 37 puts 37 in slot 4 and selects it.
        if (diamondChoose == -1 && qaInfoResult.join_stones > 0) {
            definesSelect(qaInfoResult.join_stones);
            refreshDiamondChooseInner(4);
        } else if (definesChoose != 0) {
            definesSelect(definesChoose);
            refreshDiamondChooseInner(4);
        }

        // History view hides the live state and close button and shows the result label with its
        // result background instead.
        if (isHistory) {//如果是查看历史
            titleBinding.tvState.setVisibility(View.GONE);
            titleBinding.resultView.setVisibility(View.VISIBLE);
            //设置一下关闭按钮
            titleBinding.ivClose.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) titleBinding.tvTitle.getLayoutParams();
            titleParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);


            CommonUtil.setText(titleBinding.resultView, qaInfoResult.result_title);
            QAViewUtil.setResultBg(titleBinding.resultView, qaInfoResult.result);
        }
    }

    protected static void initRootView(View view, TextView tvBottom, ScrollView scrollView) {
        // The root is stretched to full height. The bottom text is no longer placed below the
        // scroll view; instead the scroll view's bottom is constrained to the top of the bottom
        // text with height 0, so the scroll area fills the space above the bottom text.
        ViewGroup.LayoutParams rootViewParams = view.getLayoutParams();
        rootViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(rootViewParams);

        ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) tvBottom.getLayoutParams();
        bottomParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        tvBottom.setLayoutParams(bottomParams);

        ConstraintLayout.LayoutParams scrollParams = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
        scrollParams.bottomToTop = tvBottom.getId();
        scrollParams.height = 0;
        scrollView.setPadding(0, 0, 0, view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_20));
        if (scrollView instanceof MaxHeightScrollView) {
            ((MaxHeightScrollView) scrollView).setMaxHeight(0);
        }
        scrollView.setLayoutParams(scrollParams);
    }

    private void setDiamondChoose(int[] choices, int join_stones, int index, TextView tvChooseType) {
        // Null choices only blank the slot text. An index past the array end leaves the view
        // untouched.
        if (choices == null) {
            if (tvChooseType != null) {
                tvChooseType.setText("");
            }
            return;
        }

        if (choices.length > index) {
            // Selection goes through the inner method, so restoring a previous stake does not fire
            // the refreshDiamondChoose hook.
            if (choices[index] == join_stones) {//如果之前购买过
                refreshDiamondChooseInner(index);
            }
            if (tvChooseType != null) {
                tvChooseType.setText(choices[index] + "");
            }
        }
    }

    //点击自定义
    protected void clickDefine() {
        // Does nothing until data has loaded.
        if (qaInfoResult == null) return;

        // A service_level of 0 or less shows the purchase prompt instead of the picker.
        boolean isService = showServerDialog(qaInfoResult.service_level <= 0, "自定义");
        if (isService) return;
        showSelectDialog(qaInfoResult.max_join_stones);
    }

    /**
     * Returns true when the prompt was shown. Its buy button opens the contest service payment
     * screen with service_sale_id.
     */
    protected boolean showServerDialog(boolean isService, String method) {
        if (isService) {
            SimpleDialog.with(getContext())
                    .setMessage(method + "需要购买“高级赛事服务”，赠送等额钻石，是否购买？")
                    .setLeftItemText("取消")
                    .setRightItem(new ButtonItem("立即购买") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            Intent intent = new Intent(getContext(), ContestServerPaymentActivity.class);
                            intent.putExtra("SALE_ID", qaInfoResult.service_sale_id);
                            startActivity(intent);
                        }
                    })
                    .show();
            return true;
        }
        return false;
    }

    private void showSelectDialog(int max_join_stones) {
        defines.clear();
        // For example, max_join_stones 8 gives [5,6,7,8]; a maximum below 5 leaves the list empty.
        for (int i = 5; i <= max_join_stones; i++) {
            defines.add(i);
        }
        // Preselects the current custom value when it lies within the list; otherwise setInitIndex
        // is not called.
        if (qaInfoResult.choices.length >= 5) {//这里选出已经钻石投注项
            int initIndex = defines.indexOf(qaInfoResult.choices[4]);
            if (initIndex >= 0) {
                selectDialog.setInitIndex(initIndex);
            }
        }
        selectDialog.show(getChildFragmentManager());
    }

    final protected DebouncingOnClickListener commonListener = new DebouncingOnClickListener() {
        // Rapid repeated clicks are debounced. The close check and the slot checks are
        // independent, and slot clicks are ignored unless enableDiamondChoose is true.
        @Override
        public void doClick(View v) {
            if (titleBinding != null && v == titleBinding.ivClose) {
                dismiss();
            }
            if (chooseBinding != null && enableDiamondChoose) {
                if (v == chooseBinding.tvChooseType0) {
                    refreshDiamondChoose(0);
                } else if (v == chooseBinding.tvChooseType1) {
                    refreshDiamondChoose(1);
                } else if (v == chooseBinding.tvChooseType2) {
                    refreshDiamondChoose(2);
                } else if (v == chooseBinding.tvChooseType3) {
                    refreshDiamondChoose(3);
                } else if (v == chooseBinding.tvChooseType4) {
                    // The custom slot is not selected directly; it first passes the service check
                    // and the picker.
                    clickDefine();
                }
            }
        }
    };


    /**
     * Overridable hook for user-driven selection; updateData calls the inner method directly to
     * avoid triggering it.
     */
    protected void refreshDiamondChoose(int diamondChoose) {
        refreshDiamondChooseInner(diamondChoose);
    }

    private void definesSelect(int result) {
        // Pads choices with zeros to length 5 so index 4 exists; {10,20,50,100} with 37 becomes
        // {10,20,50,100,37}.
        if (qaInfoResult.choices.length < 5) {
            qaInfoResult.choices = Arrays.copyOf(qaInfoResult.choices, 5);
        }
        qaInfoResult.choices[4] = result;

        definesChoose = result;
        chooseBinding.tvChooseType4.setText(result + "");
    }

    private void refreshDiamondChooseInner(int diamondChoose) {
        // Exactly the stored slot gets the highlight colour and background; the other four are
        // reset.
        this.diamondChoose = diamondChoose;

        //刷新选择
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
     * Static, so one value is shared by every instance and sent as BOX_ID.
     */
    public static int boxID;
    protected boolean showDiamondBox(QAInfoResult qaInfoResult) {
        // Requires diamondChoose to be within choices. For example, stones 30 against a stake of
        // 50 shows the purchase prompt and returns true, telling the caller not to bet.
        if (qaInfoResult.stones < qaInfoResult.choices[diamondChoose]) {//如果余额不足,弹出购买钻石
            SimpleDialog.with(getContext())
                    .setMessage("钻石不足，是否购买赛事宝箱？")
                    .setLeftItemText("取消")
                    .setRightItem(new ButtonItem("立即购买") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            Intent intent = new Intent(getContext(), DiamondBoxPaymentActivity.class);
                            intent.putExtra("BOX_ID", boxID);
                            intent.putExtra("referrer", "钻石不足立即购买");
                            getContext().startActivity(intent);
                        }
                    })
                    .show();
            return true;
        }
        return false;
    }

    private AppObserver<BaseResult> confAppObserver;

    protected void bet(QABetOddsParam param) {
        // Built lazily once and reused for every bet.
        if (confAppObserver == null) {
            confAppObserver = new AppObserver<BaseResult>(getContext()) {
                @Override
                public void onResponse(BaseResult result) {
                    if (result.isSuccess()) {
                        ToastHelper.showToast(getContext(), result.getMessage());
                        // The posted event reaches refresh, which reloads the balance and stakes.
                        EventBus.getDefault().post(new BuyContestGoodsResult(0));
                    } else if (result.getCode() == IgxeErrorCode.NEED_REAL_NAME_AUTH) {
                        Intent intent = new Intent(getContext(), RealNameAuthActivity.class);
                        getContext().startActivity(intent);
                    } else if (!isFilter()) {
                        toastMsg(result.getMessage());
                    }
                }
            };
        }
        contestApi.getQABet(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(confAppObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams lp) {
        // Keeps the base width, height, offsets and dim, and only moves the dialog to the bottom.
        super.setAttributes(lp);
        lp.gravity = Gravity.BOTTOM;
    }
}
