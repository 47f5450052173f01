/*
 * Runs a one-question-at-a-time quiz whose question set is fetched by a numeric type and whose
 * staged answers are posted back under that same type. onCreateScaffold builds the list and then
 * loads the questions; requestData resets the progress and shows the first question through
 * nextQuestion. A tap on a choice goes through checkChoice, which locks the question. A correct
 * pick stages the answer after a short delay and advances, and the last question triggers
 * submission. A wrong pick reveals the right answer until the retry button clears it. A successful
 * submission marks the quiz finished, shows the server's summary dialog and posts an
 * AnswerQuestionSendEvent.
 */
package cn.fenreria.ui.personal;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityExamTradeOfferCountBinding;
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
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 赠送次数答题
 */
public class ExamGotTradeOfferCountActivity extends SmartActivity {
    protected ToolbarLayoutBinding titleViewBinding;
    protected ActivityExamTradeOfferCountBinding viewBinding;
    private UserApi userApi;
 
    protected MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list shared with multiTypeAdapter; it is refilled in place, so every change must be
     * followed by notifyDataSetChanged.
     */
    protected List<TestTradeQuestionResult.TestTradeQuestionChoice> items;
 
    protected int type;//测试类型
    protected TestQuestionAnswerRequest submitData;//提交的答案


    /**
     * Questions returned by the server; null until the first successful load, and nextQuestion
     * does nothing while it is null.
     */
    protected TestTradeQuestionResult resultData;
    /**
     * Question on screen; null before loading and again after a successful submission, which makes
     * checkChoice and stagingData ignore further input.
     */
    protected TestTradeQuestionResult.TestTradeQuestionItem currentItem;
    protected int index;//考试进度
    /**
     * Choice picked for the current question; while it is non-null the question is locked and
     * further taps are ignored, and nextQuestion, clearErrChoice and a failed submission reset it
     * to null.
     */
    protected TestTradeQuestionResult.TestTradeQuestionChoice currentChoice;
    /**
     * Set only after a successful submission, so backNav then closes without the confirmation
     * dialog.
     */
    protected boolean isFinish;//是否完成、完成则关闭则直接关闭

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
 
        this.titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        this.viewBinding = ActivityExamTradeOfferCountBinding.inflate(getLayoutInflater());
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backNav();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        // A non-empty quiz title from pageTestTitle wins; otherwise the page title is used.
        String pageTestTitle = pageTestTitle();
        String stringTitle = !TextUtils.isEmpty(pageTestTitle) ? pageTestTitle : getPageTitle();
        this.titleViewBinding.toolbarTitle.setText(stringTitle);

        // The answer request is built once here and reused, and requestData clears its answers on
        // each load.
        this.submitData = new TestQuestionAnswerRequest();
        this.type = getType();
        submitData.type = this.type;
        this.submitData.answers = new ArrayList<>();

        // initView must run before requestData, because nextQuestion fills items and notifies
        // multiTypeAdapter, and both are created in initView.
        initView();
        showLoadingLayout();
        requestData();
    }


    protected void backNav() {
        // While the quiz is unfinished, leaving asks for confirmation first, because staged
        // answers are not kept and the next visit starts over.
        if (!isFinish){
            SimpleDialog.with(this).setTitle("温馨提示").setMessage("确定返回吗？下次答题进度将会重置。")
                    .setLeftItem(new ButtonItem("确认", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            finish();
                        }
                    })).setRightItem(new ButtonItem("取消", v -> {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    })).show();
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        backNav();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Drops staged answers so a reload, for example after a network error, starts from a blank
        // answer set.
        submitData.answers.clear();
        AppObserver2<BaseResult<TestTradeQuestionResult>> observer = new AppObserver2<BaseResult<TestTradeQuestionResult>>(this) {
            @Override
            public void onResponse(BaseResult<TestTradeQuestionResult> response) {
                // The content layout is shown even when the server reports failure; only a thrown
                // error switches to the network-exception layout.
                showContentLayout();
                if (response.isSuccess()){
                    if (response.getData() != null) {
                        // Progress restarts at the first question on every successful load.
                        index = 0;
                        resultData = response.getData();
                        nextQuestion();
                    }
                }else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        TestTradeQuestionRequest request = new TestTradeQuestionRequest();
        request.type = type;
        this.userApi.testQuestions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    protected void examTitle() {
        viewBinding.titleTv.setText(currentItem.getTitle());
    }
    protected void examCount() {
        // The index is zero-based, so with index 0 and 5 rows this shows 第1/5题.
        viewBinding.countTv.setText(String.format("第%d/%d题",index + 1, resultData.getRows().size()));
    }

    private void nextQuestion(){
        if (this.resultData == null) return;
        // Guards against an empty row list or an index past the end, leaving the current screen
        // unchanged.
        if (index >= this.resultData.getRows().size()) return;
        currentItem = resultData.getRows().get(index);
        // Clearing the choice unlocks the new question so checkChoice accepts a tap.
        currentChoice = null;
        examTitle();
        examCount();
        // The old choices are replaced in place because the adapter holds this same list.
        this.items.clear();
        this.items.addAll(currentItem.getChoices());
        multiTypeAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the error panel with the correct-answer text when isError is true, and otherwise hides
     * it and clears the text.
     */
    void showBtn(boolean isError,String answer){
        if (isError){
            viewBinding.errLayout.setVisibility(View.VISIBLE);
            viewBinding.answerTv.setText(answer);

        }else {
            viewBinding.errLayout.setVisibility(View.GONE);
            viewBinding.answerTv.setText("");
        }
    }

    void clearErrChoice(){
        // Every choice is unselected, including the correct one that checkChoice highlighted after
        // a wrong pick. Callers must refresh the adapter themselves, as the retry click does.
        Iterator<TestTradeQuestionResult.TestTradeQuestionChoice> iterator = items.iterator();
        while (iterator.hasNext()){
            TestTradeQuestionResult.TestTradeQuestionChoice next = iterator.next();
            next.select = false;
        }
        showBtn(false,"");
        // Unlocking the question lets the user pick again.
        currentChoice = null;

    }

    protected void submitQuestion(){
        //答题完成
        submitData();
    }

    protected void overTest(TestQuestionAnswerResult result){
        try {
            // With an empty core summary only the content is shown; otherwise, for example, core
            // "80" and content "Passed" become two lines, "80" then "Passed".
            String message = TextUtils.isEmpty(result.getSummary_core()) ? result.getSummary_content() : String.format(
                    "%s\n%s", result.getSummary_core(), result.getSummary_content());
            SimpleDialog.with(this).setTitle("温馨提示")
                    .setCancelable(false)
                    .setMessage(message)
                    .setRightItem(new ButtonItem("知道了", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            finish();
                        }
                    })).show();
        } catch (Exception e) {
            // If the dialog cannot be shown, the page still closes.
            e.printStackTrace();
            finish();
        }
    }

    protected void submitData(){
        ProgressDialogHelper.show(this, "提交中...");
        AppObserver2<BaseResult<TestQuestionAnswerResult>> observer = new AppObserver2<BaseResult<TestQuestionAnswerResult>>(this) {
            @Override
            public void onResponse(BaseResult<TestQuestionAnswerResult> response) {
                if (response.isSuccess()){
                    if (response.getData() != null) {
                        // Clearing the question and setting isFinish stops further answering and
                        // lets back navigation close without confirmation.
                        currentItem = null;
                        isFinish = true;
                        overTest(response.getData());
                        //发送答题完成通知
                        EventBus.getDefault().post(new AnswerQuestionSendEvent());
                    }
                }else {
                    // On a rejected submission the choice is unlocked and staged answers are kept,
                    // so the user can pick again and resubmit.
                    currentChoice = null;
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // doFinally dismisses the progress dialog on success, on server failure and on error
        // alike.
        this.userApi.testAnswer(submitData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }
    //暂存数据
    private boolean stagingData(){
        // Returns false when no question is loaded or nothing has been picked yet; a missing pick
        // also shows a prompt.
        if (currentItem == null) return false;
        if (currentChoice == null){
            ToastHelper.showToast(MyApplication.getContext(),"请先回答当前题目~");
            return  false;
        }
        // A question already in the answer list has its choice overwritten instead of gaining a
        // second entry, so each question id appears at most once.
        for (TestQuestionAnswerRequest.TestQuestionAnswerItem answer :this.submitData.answers){
            if (currentItem.getId() == answer.id){
                answer.choice_id = currentChoice.getId();
                return true;
            }
        }

        TestQuestionAnswerRequest.TestQuestionAnswerItem requestAnswer = new TestQuestionAnswerRequest.TestQuestionAnswerItem(currentItem.getId(), currentChoice.getId());
        this.submitData.answers.add(requestAnswer);
        return true;
    }

    /**
     * Called only from the delayed task posted by checkChoice after a correct pick. On the last
     * question it submits; otherwise it moves one question forward.
     */
    void staging(){
        if (!stagingData()) return;
        if (index == resultData.getRows().size() - 1) {
            submitQuestion();
        }else {
            index++;
            // Clamps the index to the last row so nextQuestion never reads past the end.
            if (index >= resultData.getRows().size()){
                index = this.resultData.getRows().size() - 1;
            }
            nextQuestion();
        }
    }

    void checkChoice(TestTradeQuestionResult.TestTradeQuestionChoice choice){
        if (currentItem == null) return;
        if ( this.currentChoice != null)return; //已经选择了不允许切换
        // The tapped choice is flagged for the highlight and recorded, which locks the question
        // against further taps.
        choice.select = true;
        this.currentChoice = choice;
        if (currentItem.getAnswer() == choice.getId()){
            //正确
            ToastHelper.showToast(MyApplication.getContext(),"回答正确");
            // The Handler on the main looper keeps the highlighted correct choice on screen for
            // 800 ms before staging swaps in the next question or submits.
            Handler handler=new Handler(Looper.getMainLooper());
            handler.postDelayed(ExamGotTradeOfferCountActivity.this::staging,800);

        }else {
            // After a wrong pick the correct choice is also flagged selected, so both are
            // highlighted, and its title is shown as 正确答案：<title> in the error panel. Nothing is
            // staged until the user retries and picks correctly.
            for (TestTradeQuestionResult.TestTradeQuestionChoice choiceItem : currentItem.getChoices()) {
                if (currentItem.getAnswer() == choiceItem.getId()){
                    choiceItem.select = true;
                    String text = String.format("正确答案：%s", choiceItem.getTitle());
                    showBtn(true,text);
                    break;
                }
            }
        }

        multiTypeAdapter.notifyDataSetChanged();
    }

    protected void initView(){
        items = new ArrayList<>();
        this.multiTypeAdapter = new MultiTypeAdapter(items);
        // Routes row taps from the binder to checkChoice.
        ItemExamChoiceBinder itemExamChoiceBinder = new ItemExamChoiceBinder(){
            @Override
            public void selected(TestTradeQuestionResult.TestTradeQuestionChoice item) {
                checkChoice(item);
            }
        };
        this.multiTypeAdapter.register(TestTradeQuestionResult.TestTradeQuestionChoice.class, itemExamChoiceBinder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), true));

        // The retry button clears the wrong pick and the error panel, then redraws the rows to
        // drop the highlights.
        viewBinding.reExamLayout.setOnClickListener(v -> {
            clearErrChoice();
            multiTypeAdapter.notifyDataSetChanged();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
        // Submits the answers staged so far as they stand; the current question's pick is not
        // staged first.
        viewBinding.sumitLayout.setOnClickListener(v -> {
            submitData();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        } );
    }

    @Override
    public String getPageTitle() {
        return "非IG报价-赠送次数答题";
    }

    /**
     * The type sent with both the question request and the answer submission; this page uses 3,
     * and subclasses can override it.
     */
    protected int getType(){
        return 3;
    }

    /**
     * Returning null here makes onCreateScaffold fall back to getPageTitle.
     */
    public  String pageTestTitle(){
        return null;
    }

    /**
     * Declared as an inner class so each row can read the activity's currentItem and tell right
     * from wrong; taps reach the empty selected hook, which initView overrides.
     */
    public class ItemExamChoiceBinder extends ItemViewBinder<TestTradeQuestionResult.TestTradeQuestionChoice, ItemExamChoiceBinder.ViewHolder> {

        @NonNull
        @Override
        protected ItemExamChoiceBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(ItemTestTradeChoiceBinding.inflate(inflater,parent,false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ItemExamChoiceBinder.ViewHolder holder, @NonNull TestTradeQuestionResult.TestTradeQuestionChoice item) {
            holder.update(item);
        }

        public void selected(TestTradeQuestionResult.TestTradeQuestionChoice item){}

        public class ViewHolder extends RecyclerView.ViewHolder{
            private ItemTestTradeChoiceBinding viewBinding;

            public ViewHolder(@NonNull ItemTestTradeChoiceBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }


            public void update(TestTradeQuestionResult.TestTradeQuestionChoice item) {
                // Rows read as title, a dot and the content, for example title "A" with content
                // "Yes" gives "A.Yes".
                viewBinding.testChoiceTv.setText(item.getTitle() + "." + item.getContent());
                viewBinding.testChoiceTv.setGravity(Gravity.CENTER);
                if (item.select){
                    if (currentItem != null) {
                        viewBinding.testStatusIv.setVisibility(View.VISIBLE);
                        viewBinding.testChoiceTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // A selected row is styled right or wrong by comparing its id with the
                        // question's answer id, so the correct choice revealed after a wrong pick
                        // shows as right.
                        if (currentItem.getAnswer()== item.getId()){

                            viewBinding.testChoiceTv.setBackground(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.rc20BgColorBorderTestRight));
                            viewBinding.testChoiceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.c10A1FF));
                            viewBinding.testStatusIv.setImageResource(R.drawable.test_trade_right);
                        }else {
                            viewBinding.testChoiceTv.setBackground(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.rc20BgColorBorderTestWrong));
                            viewBinding.testChoiceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cD00000));
                            viewBinding.testStatusIv.setImageResource(R.drawable.test_trade_wrong);
                        }
                    }
                }else {
                    // Recycled rows can carry styles from a selected choice, so unselected rows
                    // reset the typeface, background, text colour and status icon.
                    viewBinding.testChoiceTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.testChoiceTv.setBackground(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.remindItemBgColor));
                    viewBinding.testChoiceTv.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor0));
                    viewBinding.testStatusIv.setVisibility(View.GONE);

                }
                // The listener is set on every bind so the tap reports the choice currently bound
                // to this row.
                viewBinding.getRoot().setOnClickListener(v -> {
                    selected(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                });
            }
        }
    }

}
