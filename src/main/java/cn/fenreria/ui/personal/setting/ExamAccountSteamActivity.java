/*
 * Exam screen whose question type comes from the intent's "TYPE" extra, defaulting to 5 when
 * absent; getType returns that stored value to the base class.
 */
package cn.fenreria.ui.personal.setting;

import android.os.Bundle;

/**
 * 账号实名答题
 */
public class ExamAccountSteamActivity extends AbstractExamStrictActivity {

    private int type;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Read before calling super so type already holds its value if base setup calls getType.
        type = getIntent().getIntExtra("TYPE", 5);
        super.onCreateScaffold(savedInstanceState);
    }

    @Override
    public String getPageTitle() {
        return "Acme账号实名答题";
    }

    @Override
    protected int getType() {
        return type;
    }

    @Override
    public String pageExamTitle() {
        return "请完成以下答题";
    }
}
