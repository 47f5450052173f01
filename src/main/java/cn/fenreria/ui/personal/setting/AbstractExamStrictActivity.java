/*
 * Runs a strict quiz screen: it fetches a list of questions for getType(), shows one question at a
 * time as a list of tappable choices, grades each submission on the spot and, after the last
 * question, posts every stored answer back to the server. requestData loads resultData and
 * nextQuestion shows the row at index; taps go through the binder's selected hook to checkChoice;
 * submitQuestion grades and, when the answer is correct, staging records it and advances. A wrong
 * answer swaps the submit button for the retry button, and resetQuestion clears every flag and
 * restarts from the first row. On a successful final upload the screen closes and posts an
 * AnswerQuestionSendEvent carrying the same type.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityExamStrictBinding;
import cn.fenreria.databinding.ItemTestTradeChoiceBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.TestQuestionAnswerRequest;
import cn.fenreria.entity.request.TestTradeQuestionRequest;
import cn.fenreria.entity.result.TestQuestionAnswerResult;
import cn.fenreria.entity.result.TestTradeQuestionResult;
import cn.fenreria.event.AnswerQuestionSendEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ListUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ThreadUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交后，选中的正确选项高亮蓝色，选中的错误选项高亮红色
 * 多选题选中的选项必须都在正确选项内，且须选全正确选项
 */
public abstract class AbstractExamStrictActivity extends SmartActivity {

    protected ActivityExamStrictBinding viewBinding;
    protected ToolbarLayoutBinding titleViewBinding;
    protected MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list of the adapter, holding the choices of the current question only; the adapter
     * was built on this list, so nextQuestion refills it in place instead of replacing it.
     */
    protected List<TestTradeQuestionResult.TestTradeQuestionChoice> items;
    protected TestTradeQuestionResult.TestTradeQuestionItem currentItem;
    protected TestTradeQuestionResult resultData;
    /**
     * Request body that collects one answer entry per correctly answered question; it must exist
     * before requestData runs, since that method clears its answers.
     */
    protected TestQuestionAnswerRequest submitData;
    /**
     * Position of currentItem within resultData's rows; nextQuestion does nothing once it reaches
     * the row count.
     */
    int index;
    private UserApi userApi;
    ItemExamStrictChoiceBinder binder;
    /**
     * Question ids mapped to true once answered correctly; cleared on reload and on retry.
     */
    Map<Integer, Boolean> currentItemStatus = new HashMap<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityExamStrictBinding.inflate(getLayoutInflater());
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        // A subclass title wins; a null or empty pageExamTitle falls back to getPageTitle.
        String examName = pageExamTitle();
        examName = TextUtils.isEmpty(examName) ? getPageTitle() : examName;
        titleViewBinding.toolbarTitle.setText(examName);
        // Built before initView and requestData, because requestData clears submitData.answers and
        // would otherwise dereference null.
        submitData = new TestQuestionAnswerRequest();
        submitData.type = getType();
        List<TestQuestionAnswerRequest.TestQuestionAnswerItem> items = new ArrayList<>();
        submitData.answers = items;
        initView();


        showLoadingLayout();
        requestData();

    }


    protected void initView() {
        items = new ArrayList<>();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder only reports taps; overriding selected routes every choice tap into
        // checkChoice, where the selection rules live.
        binder = new ItemExamStrictChoiceBinder() {
            @Override
            public void selected(TestTradeQuestionResult.TestTradeQuestionChoice item) {
                AbstractExamStrictActivity.this.checkChoice(item);
            }
        };
        multiTypeAdapter.register(TestTradeQuestionResult.TestTradeQuestionChoice.class, binder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(17), true));

        // Retry clears all rows, not just the current one, and returns to the first question.
        viewBinding.reExamLayout.setOnClickListener(view -> {
            //重新作答，题目完全重置
            resetQuestion();
            multiTypeAdapter.notifyDataSetChanged();
            try {
                // Tracking errors are swallowed so a failure there never breaks the click itself.
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
        viewBinding.sumitLayout.setOnClickListener(view -> {
            submitQuestion();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }


    /**
     * Grades the current question once: later calls after currentItem.submit is set do nothing
     * until a retry clears the flag.
     */
    void submitQuestion() {
        if (currentItem != null && !currentItem.submit) {
            //检测答案合理性
            int answerCount = 0;
            int answerEorrCount = 0;
            int answerRightCount = 0;
            // Counts selected choices split by whether currentItem lists their id as correct; for
            // correct answers {A, C, D} and picks A and C, this gives 2 selected, 2 right, 0
            // wrong.
            for (TestTradeQuestionResult.TestTradeQuestionChoice item : items) {
                if (item.select) {
                    answerCount++;
                    boolean isRightAnswer = currentItem.isRight(item.getId());
                    if (isRightAnswer) {
                        answerRightCount++;
                    } else {
                        answerEorrCount++;
                    }
                }
            }
            //判断是否有选择答案
            if (answerCount == 0) {
                ToastHelper.showToast(MyApplication.getContext(),"请勾选你认为正确的选项");
                return;
            } else if (
                    (currentItem.isQuestionCheckBox() && answerCount == 1)
                    || (currentItem.isQuestionCheckBox() && answerRightCount != currentItem.getAnswers().size() && answerEorrCount == 0)
            ) {
                ToastHelper.showToast(MyApplication.getContext(),"多选项，请继续勾选正确选项");
                return;
            }

            //当前题目标志已提交
            currentItem.submit = true;
            if (answerEorrCount > 0) {
                // A wrong answer is not stored; only the retry button is left, so the user must
                // restart the whole quiz.
                isRightBtn(false);
            } else {
                currentItemStatus.put(currentItem.getId(), true);
                ToastHelper.showToast(MyApplication.getContext(),"回答正确");
                //跳转下一题
                ThreadUtil.runMainThreadDelay(() -> staging(), 500);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }


    //暂存当前作答，最后一题时提交所有作答
    void staging() {
        // Only a graded question is stored, so an ungraded one can't add an entry.
        if (currentItem != null && currentItem.submit) {

            // Reads select flags from the question's own choices, relying on these being the
            // objects shown in items and toggled by checkChoice.
            List<TestTradeQuestionResult.TestTradeQuestionChoice> choices = currentItem.getChoices();
            List<Integer> answers = ListUtil.list(false);
            for (TestTradeQuestionResult.TestTradeQuestionChoice item : choices) {
                if (item.select) {
                    answers.add(item.getId());
                }
            }
            TestQuestionAnswerRequest.TestQuestionAnswerItem answerItem = new TestQuestionAnswerRequest.TestQuestionAnswerItem(currentItem.getId(), answers);
            submitData.answers.add(answerItem);

            // On the last row the collected answers are uploaded instead of advancing.
            if (index == resultData.getRows().size() - 1) {
                //提交答案
                submitData();
            } else {
                // The else branch only runs while index is below the last position, so the
                // increment stays in range; with 5 rows, index 2 becomes 3.
                index = ++index >= resultData.getRows().size() ? resultData.getRows().size() - 1 : index;
                nextQuestion();
            }

        }
    }

    /**
     * Uploads every stored answer under a progress dialog that doFinally removes on success and on
     * error.
     */
    protected void submitData() {
        ProgressDialogHelper.show(this, "提交中...");
        AppObserver2<BaseResult<TestQuestionAnswerResult>> observer = new AppObserver2<BaseResult<TestQuestionAnswerResult>>(this) {
            @Override
            public void onResponse(BaseResult<TestQuestionAnswerResult> baseResult) {
                if (baseResult.isSuccess()) {
                    //发送完成 刷新数据
                    finish();
                    EventBus.getDefault().post(new AnswerQuestionSendEvent(getType()));
                } else {
                    ToastHelper.showToast(MyApplication.getContext(),baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AbstractExamStrictActivity.this.showNetworkExceptionLayout();
            }
        };
        userApi.testAnswer(submitData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .subscribe(observer);
    }

    /**
     * Clears submit and select on every row so earlier questions render unmarked again, then
     * rewinds index to 0 and shows the first row; needs resultData to be loaded.
     */
    void resetQuestion() {
        for (TestTradeQuestionResult.TestTradeQuestionItem item : resultData.getRows()) {
            item.submit = false;
            Iterator<TestTradeQuestionResult.TestTradeQuestionChoice> iterator = item.getChoices().iterator();
            while (iterator.hasNext()) {
                iterator.next().select = false;
            }
        }
        index = 0;
        currentItem = null;
        currentItemStatus.clear();
        // Dropping the stored answers keeps a retried quiz from uploading duplicate entries for
        // the same questions.
        if (submitData != null && CollectionUtil.isNotEmpty(submitData.answers)) submitData.answers.clear();
        nextQuestion();
    }

    //切换重新作答和提交答案按钮
    void isRightBtn(boolean isRight) {
        if (isRight) {
            viewBinding.reExamLayout.setVisibility(View.GONE);
            viewBinding.sumitLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.reExamLayout.setVisibility(View.VISIBLE);
            viewBinding.sumitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles a choice for the current question unless it is already graded; the list is redrawn
     * in every case.
     */
    void checkChoice(TestTradeQuestionResult.TestTradeQuestionChoice item) {
        //已经提交答案，就不能去更改
        if (currentItem != null) {
            if (!currentItem.submit) {
                if (item.select) {
                    // Tapping a selected choice always deselects it, for single and multiple
                    // choice alike.
                    item.select = !item.select;
                } else {
                    // For a radio question every other choice is cleared first, so at most one
                    // choice stays selected.
                    if (currentItem.isQuestionRadio()) {
                        //单选
                        List<TestTradeQuestionResult.TestTradeQuestionChoice> choices = currentItem.getChoices();
                        for (TestTradeQuestionResult.TestTradeQuestionChoice choice : choices) {
                            choice.select = false;
                        }
                    }
                    item.select = true;
                }
            }

        }
        multiTypeAdapter.notifyDataSetChanged();
    }


    @Override
    public void requestData() {
        // Clears stored answers and statuses before fetching, so a reload starts the quiz fresh.
        super.requestData();
        submitData.answers.clear();
        currentItemStatus.clear();
        AppObserver2<BaseResult<TestTradeQuestionResult>> observer = new AppObserver2<BaseResult<TestTradeQuestionResult>>(this) {
            @Override
            public void onResponse(BaseResult<TestTradeQuestionResult> baseResult) {
                // The content layout is shown for any response, failed or not; a success with null
                // data leaves the previous question on screen.
                showContentLayout();
                if (baseResult.isSuccess()) {
                    if (baseResult.getData() != null) {
                        // A new question set always starts from its first row.
                        index = 0;
                        resultData = baseResult.getData();
                        nextQuestion();
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(),baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AbstractExamStrictActivity.this.showNetworkExceptionLayout();
            }
        };

        TestTradeQuestionRequest req = new TestTradeQuestionRequest();
        req.type = getType();
        userApi.testQuestions(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Hook for subclasses to change how a question's title is shown; the default sets titleTv.
     */
    protected void examTitle(TestTradeQuestionResult.TestTradeQuestionItem currentItem) {
        viewBinding.titleTv.setText(currentItem.getTitle());
    }

    /**
     * Shows the row at index: it resets the buttons to submit, hands the question to the binder
     * before the redraw so rows render against it, and refills items with its choices. Null data
     * or an index past the end leaves the screen as it is.
     */
    private void nextQuestion() {
        if (resultData == null) {
            return;
        }
        if (index >= resultData.getRows().size()) {
            return;
        }
        isRightBtn(true);
        //重置title题目
        currentItem = resultData.getRows().get(index);
        binder.questionItem(currentItem);
        examTitle(currentItem);
        items.clear();
        items.addAll(currentItem.getChoices());
        multiTypeAdapter.notifyDataSetChanged();
    }



    /**
     * Question set id sent when fetching and uploading, and carried in the completion event;
     * subclasses override the default of 0.
     */
    protected int getType() {return 0;};

    /**
     * Returning null or an empty string makes the toolbar use getPageTitle.
     */
    public String pageExamTitle() {
        return null;
    }



    /**
     * Renders one choice row and styles it by the question set through questionItem: selected and
     * graded rows get a right or wrong mark, selected ungraded rows a highlight, and all others
     * the normal look.
     */
    public static class ItemExamStrictChoiceBinder extends ItemViewBinder<TestTradeQuestionResult.TestTradeQuestionChoice, ItemExamStrictChoiceBinder.ViewHolder> {
        boolean isDark = UserInfoManager.getInstance().isDarkTheme();
        /**
         * Set by nextQuestion on each new question; while it is null, every row renders as
         * unselected.
         */
        TestTradeQuestionResult.TestTradeQuestionItem questionCurrentItem;

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new ViewHolder(ItemTestTradeChoiceBinding.inflate(layoutInflater, viewGroup, false));
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, TestTradeQuestionResult.TestTradeQuestionChoice item) {
            holder.update(item);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemTestTradeChoiceBinding viewBinding;

            public ViewHolder(ItemTestTradeChoiceBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(TestTradeQuestionResult.TestTradeQuestionChoice item) {
                viewBinding.testChoiceTv.setText(item.getTitle() + "." + item.getContent());
                // The listener is rebound on each bind so a recycled row reports the choice it now
                // shows.
                viewBinding.getRoot().setOnClickListener(view -> {
                    selected(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                });

                //选择高亮显示
                if (questionCurrentItem != null && item.select) {
                    viewBinding.testChoiceTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    if (questionCurrentItem.submit) {
                        //已经提交
                        viewBinding.testStatusIv.setVisibility(View.VISIBLE);
                        // Colour and icon come from whether the question lists this choice's id as
                        // correct, not from the final verdict on the question.
                        if (questionCurrentItem.isRight(item.getId())) {
                            viewBinding.testChoiceTv.setBackground(createRectangleDrawable(viewBinding.testChoiceTv.getContext(), ItemExamStrictChoiceBinder.TypeEnum.Right));
                            viewBinding.testChoiceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.c10A1FF));
                            viewBinding.testStatusIv.setImageResource(R.drawable.test_trade_right);
                        } else {
                            viewBinding.testChoiceTv.setBackground(createRectangleDrawable(viewBinding.testChoiceTv.getContext(), ItemExamStrictChoiceBinder.TypeEnum.Wrong));
                            viewBinding.testChoiceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cD00000));
                            viewBinding.testStatusIv.setImageResource(R.drawable.test_trade_wrong);
                        }
                    } else {
                        viewBinding.testStatusIv.setVisibility(View.GONE);
                        viewBinding.testChoiceTv.setBackground(createRectangleDrawable(viewBinding.testChoiceTv.getContext(), ItemExamStrictChoiceBinder.TypeEnum.Select));
                        viewBinding.testChoiceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.c10A1FF));
                    }
                } else {
                    viewBinding.testChoiceTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.testChoiceTv.setBackground(createRectangleDrawable(viewBinding.testChoiceTv.getContext(), ItemExamStrictChoiceBinder.TypeEnum.Normal));
                    viewBinding.testChoiceTv.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor0));
                    viewBinding.testStatusIv.setVisibility(View.GONE);
                }
            }
        }


        public void questionItem(TestTradeQuestionResult.TestTradeQuestionItem questionCurrentItem) {
            this.questionCurrentItem = questionCurrentItem;
        }

        /**
         * Builds a rounded background with a 16 dp corner radius. The fill starts from the theme's
         * bgColor0; Select and Right replace it with the parsed colour, and Right and Wrong set
         * alpha to 1 with a stroke colour, while Normal and Select pass -1 and 0 to setStroke.
         */
        public Drawable createRectangleDrawable(Context context, TypeEnum typeEnum) {
            int color = AppThemeUtils.getColor(context, R.attr.bgColor0);
            int strokeColor = 0;
            int alpha = -1;
            if(typeEnum == TypeEnum.Select){
                color = Color.parseColor("#1A10A1FF");
            }else if(typeEnum == TypeEnum.Right){
                color = Color.parseColor("#1A10A1FF");
                strokeColor = ContextCompat.getColor(context, R.color.c10A1FF);
                alpha = 1;
            }
            // Wrong keeps the theme fill and only adds its stroke colour.
            if(typeEnum == TypeEnum.Wrong){
                strokeColor = ContextCompat.getColor(context, R.color.cD00000);
                alpha = 1;
            }
            float radius = ScreenUtils.dpToPx(16);
            return DrawableUtil.getGradientDrawableBuilder(0)
                    .setColor(color)
                    .setStroke(alpha, strokeColor)
                    .setCornerRadius(radius)
                    .create();
        }

        /**
         * Does nothing by default; the activity overrides it to handle taps.
         */
        public void selected(TestTradeQuestionResult.TestTradeQuestionChoice item) {

        }

        /**
         * Visual states a choice row can take, chosen in update and mapped to drawables by
         * createRectangleDrawable.
         */
        public enum TypeEnum{
            Normal, Select, Right, Wrong
        }

    }

}
