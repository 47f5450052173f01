/*
 * Exam screen for real-name authentication that always reports question type 6 and otherwise
 * relies entirely on the base class.
 */
package cn.fenreria.ui.personal.setting;

import android.os.Bundle;

/**
 * 实名认证答题
 */
public class ExamRealNameAuthActivity extends AbstractExamStrictActivity {

    /**
     * Only calls super, keeping the base setup unchanged.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
    }

    @Override
    public String getPageTitle() {
        return "实名认证答题";
    }

    @Override
    protected int getType() {
        return 6;
    }

    @Override
    public String pageExamTitle() {
        return "请完成以下答题";
    }
}
