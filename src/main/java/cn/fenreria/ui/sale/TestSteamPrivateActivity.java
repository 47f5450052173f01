/*
 * Reuses the exam-question activity flow for the private-trade quiz, supplying its own page title
 * and type code 4.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.view.View;

import cn.fenreria.entity.result.TestQuestionAnswerResult;
import cn.fenreria.ui.personal.ExamGotTradeOfferCountActivity;

public class TestSteamPrivateActivity extends ExamGotTradeOfferCountActivity {


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

    }

    @Override
    protected void submitQuestion() {
        // Submitting only reveals the submit layout and does no other work.
        viewBinding.sumitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void overTest(TestQuestionAnswerResult answer) {
        // Closes the screen when the test ends, without reading the answer result.
        finish();
    }

    @Override
    public String getPageTitle() {
        return "私密交易答题";
    }

    @Override
    protected int getType() {
        return 4;
    }
}
