/*
 * Runs a multiple-choice quiz that shows one question at a time. It loads the questions for the
 * type passed in the intent, lists each question's choices in a RecyclerView, and sends every
 * picked answer to the server after the last question. requestData fills resultData and calls
 * setQuestion, which sets currentItem and clears currentChoice. A tap on a choice goes through the
 * binder's selected hook, which marks the pick and the right answer. The next button runs
 * preChoice, which stores the pick in submitData and then either shows the next question or calls
 * testFinish.
 */
package cn.fenreria.ui.market.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityTestTradeProgressBinding;
import cn.fenreria.databinding.ItemTestTradeChoiceBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.TestQuestionAnswerRequest;
import cn.fenreria.entity.request.TestTradeQuestionRequest;
import cn.fenreria.entity.result.TestQuestionAnswerResult;
import cn.fenreria.entity.result.TestTradeQuestionResult;
import cn.fenreria.event.AnswerQuestionEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.TestTradeEndDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class TestTradeChoiceActivity  extends SmartActivity implements View.OnClickListener {

    private UserApi userApi;
    protected ToolbarLayoutBinding titleViewBinding;
    protected ActivityTestTradeProgressBinding viewBinding;

    protected Items items;

    protected MultiTypeAdapter multiTypeAdapter;

    /**
     * Zero-based position of the shown question in resultData's rows, and also the slot its answer
     * takes in submitData.answers.
     */
    int index;

    TestTradeQuestionResult resultData;

    /**
     * Question on screen; testFinish sets it to null after a successful submit so that later picks
     * and button taps do nothing.
     */
    TestTradeQuestionResult.TestTradeQuestionItem currentItem;
    /**
     * Choice picked for currentItem, or null until a pick is made; setQuestion resets it for each
     * new question.
     */
    TestTradeQuestionResult.TestTradeQuestionChoice currentChoice;
    /**
     * Request sent by testFinish: the quiz type plus one answer per question, kept in question
     * order.
     */
    TestQuestionAnswerRequest submitData;

    /**
     * Quiz type from the "val_type" extra, sent with both the question request and the answer
     * request.
     */
    int type;
    TestTradeEndDialog testTradeEndDialog;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityTestTradeProgressBinding.inflate(getLayoutInflater());
        // Defaults to 0 when the extra is absent.
        type = getIntent().getIntExtra("val_type", 0);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        // The answers list is created once here; requestData only clears it and never replaces it.
        submitData = new TestQuestionAnswerRequest();
        submitData.type = type;
        submitData.answers = new ArrayList<>();
        // Must run before requestData, because setQuestion fills the items and adapter created in
        // initView.
        initView();

        showLoadingLayout();
        requestData();
    }


    protected void initView() {
        viewBinding.nextTv.setOnClickListener(this);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // This anonymous binder overrides the empty selected hook that each row's click calls.
        multiTypeAdapter.register(TestTradeQuestionResult.TestTradeQuestionChoice.class, new ItemTestChoiceBinder() {
            @Override
            public void selected(TestTradeQuestionResult.TestTradeQuestionChoice item) {
                // Only the first pick of a question counts
                if (currentItem == null || currentChoice != null) {
                    return;
                }
                if (currentChoice != null) {
                    currentChoice.select = false;
                }
                // The select flag drives row styling in ViewHolder.update, which shows right or
                // wrong by comparing the choice id with currentItem's answer.
                item.select = true;
                currentChoice = item;

                // On a wrong pick, also mark the right choice
                if (currentItem.getAnswer() != item.getId()) {
                    // For example, with answer id 3 and a pick of id 1, choice 1 is selected and
                    // drawn as wrong, and choice 3 is also selected and drawn as right.
                    for (TestTradeQuestionResult.TestTradeQuestionChoice testTradeQuestionChoice : currentItem.getChoices()) {
                        if (currentItem.getAnswer() == testTradeQuestionChoice.getId()) {
                            testTradeQuestionChoice.select = true;
                            break;
                        }
                    }
                }
                // The whole list is redrawn because up to two rows change.
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), false));
    }

    /**
     * Records the current pick in submitData and returns whether the caller may go on. It returns
     * false when no question is shown (not loaded yet, or already submitted) and when nothing is
     * picked yet; the second case also shows a toast asking to answer first.
     */
    private boolean saveSubmitData(){
        if (currentItem == null) {
            return false;
        }
        if (currentChoice == null) {
            ToastHelper.showToast(MyApplication.getContext(), "请先回答当前题目~");
            return false;
        }
        TestQuestionAnswerRequest.TestQuestionAnswerItem answerItem = new TestQuestionAnswerRequest.TestQuestionAnswerItem(currentItem.getId(), currentChoice.getId());
        // Adds only when no answer is stored at this index yet. On the third question (index 2)
        // the list holds 2 answers, so one is added. Tapping finish again after a failed submit
        // finds 3 answers and adds nothing, so no duplicate is sent.
        if (submitData.answers.size() <= index) {
            submitData.answers.add(answerItem);
        }
        return true;
    }
    /**
     * Handles the next button. On the last question it saves and submits, showing a progress
     * dialog that testFinish dismisses in doFinally. Otherwise it saves, advances index and shows
     * the next question. It does nothing before the questions load.
     */
    private void preChoice() {
        if (resultData == null) {
            return;
        }
        if(index == resultData.getRows().size() - 1){
            if(saveSubmitData()){
                ProgressDialogHelper.show(this, "提交中...");
                testFinish();
            }
        }
        else {
            if(saveSubmitData()){
                index++;
                // Keeps index inside the rows; with 10 rows it stays at most 9.
                if(index >= resultData.getRows().size()) {
                    index = resultData.getRows().size() - 1;
                }
                setQuestion();
            }
        }
    }



    /**
     * Shows the question at index. It numbers the title, e.g. "3、..." with the counter "3/10", and
     * labels the button "完成" on the last question and "下一题" otherwise. It then replaces the
     * adapter items with this question's choices.
     */
    private void setQuestion(){
        currentItem = resultData.getRows().get(index);
        currentChoice = null;
        viewBinding.titleTv.setText((index + 1) + "、" + currentItem.getTitle());
        viewBinding.countTv.setText(String.format("%d/%d", index + 1, resultData.getRows().size()));
        if(index == resultData.getRows().size() - 1) {
            viewBinding.nextTv.setText("完成");
        } else{
            viewBinding.nextTv.setText("下一题");
        }
        items.clear();
        items.addAll(currentItem.getChoices());
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Posts submitData. Only a successful result with data shows the result dialog; a failed
     * result shows the server message, and a network error switches to the exception layout.
     */
    private void testFinish(){
        AppObserver2<BaseResult<TestQuestionAnswerResult>> observer = new AppObserver2<BaseResult<TestQuestionAnswerResult>>(this) {
            @Override
            public void onResponse(BaseResult<TestQuestionAnswerResult> result) {
                if(result.isSuccess()){
                    if(result.getData() != null){
                        testTradeEndDialog = new TestTradeEndDialog(TestTradeChoiceActivity.this, result.getData());
                        testTradeEndDialog.show();
                        // TestTradeIndexActivity listens for this event and finishes itself.
                        EventBus.getDefault().post(new AnswerQuestionEvent());
                        // Clearing currentItem and disabling the button block further picks and
                        // resubmits while the result dialog is up.
                        currentItem = null;
                        viewBinding.nextTv.setAlpha(0.5f);
                        viewBinding.nextTv.setEnabled(false);
                    }
                }else{
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        // doFinally dismisses the progress dialog from preChoice on success and on error alike.
        userApi.testAnswer(submitData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Stored answers are dropped so that a fresh load starts with an empty list matching index
        // 0.
        submitData.answers.clear();
        AppObserver<BaseResult<TestTradeQuestionResult>> observer = new AppObserver<BaseResult<TestTradeQuestionResult>>(this,this) {
            @Override
            public void onResponse(BaseResult<TestTradeQuestionResult> result) {
                showContentLayout();
                if(result.isSuccess()){
                    if(result.getData() != null){
                        // Every successful load restarts at the first question.
                        index = 0;
                        resultData = result.getData();
                        setQuestion();
                    }
                }else{
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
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
        userApi.testQuestions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nextTv) {
            preChoice();
        }
        // Any failure from the click tracker is swallowed so it cannot interrupt the click
        // handling.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {}
    }

    @Override
    public String getPageTitle() {
        return "IGXE交易指南";
    }


    /**
     * Binds each choice row. Rows read the activity's currentItem to decide the right or wrong
     * styling, and taps are routed to selected.
     */
    public class ItemTestChoiceBinder extends ItemViewBinder<TestTradeQuestionResult.TestTradeQuestionChoice, ItemTestChoiceBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
            return new ViewHolder(ItemTestTradeChoiceBinding.inflate(inflater, root, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TestTradeQuestionResult.TestTradeQuestionChoice item) {
            holder.update(item);
        }

        /**
         * Empty hook called on every row tap; the activity's anonymous subclass supplies the pick
         * logic.
         */
        public void selected(TestTradeQuestionResult.TestTradeQuestionChoice item){

        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemTestTradeChoiceBinding viewBinding;

            public ViewHolder(@NonNull ItemTestTradeChoiceBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(TestTradeQuestionResult.TestTradeQuestionChoice item) {
                viewBinding.testChoiceTv.setText(item.getTitle() + "、" + item.getContent());
                // A selected row gets the status icon and a right or wrong style, but only while a
                // question is shown. An unselected row returns to the plain style with the icon
                // hidden, which matters because recycled views keep their old styling.
                if (item.select) {
                    if (currentItem != null) {
                        viewBinding.testStatusIv.setVisibility(View.VISIBLE);
                        if (currentItem.getAnswer() == item.getId()) {
                            viewBinding.testChoiceTv.setBackground(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.rc20BgColorBorderTestRight));
                            viewBinding.testChoiceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.c10A1FF));
                            viewBinding.testStatusIv.setImageResource(R.drawable.test_trade_right);
                        } else {
                            viewBinding.testChoiceTv.setBackground(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.rc20BgColorBorderTestWrong));
                            viewBinding.testChoiceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cD00000));
                            viewBinding.testStatusIv.setImageResource(R.drawable.test_trade_wrong);
                        }
                    }
                } else {
                    viewBinding.testChoiceTv.setBackground(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.remindItemBgColor));
                    viewBinding.testChoiceTv.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor0));
                    viewBinding.testStatusIv.setVisibility(View.GONE);
                }

                // The listener is set on each bind so that it captures the item currently bound to
                // this recycled view.
                viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected(item);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });
            }
        }
    }
}
