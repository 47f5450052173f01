/*
 * Holds a test's score, two summary texts and a list of styled text pieces, each with a color,
 * text, bold flag and link. The summary getters replace null or empty values with "", so callers
 * can display them without null checks. The score and subs getters return what is stored, which
 * may be null.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import java.util.List;

public class TestQuestionAnswerResult {

    private String score;
    private String summary_content;
    private String summary_core;
    private List<TestQuestionAnswerSubs> subs;

    public List<TestQuestionAnswerSubs> getSubs() {
        return subs;
    }

    public void setSubs(List<TestQuestionAnswerSubs> subs) {
        this.subs = subs;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSummary_content() {
        // TextUtils.isEmpty is true for both null and "". So null becomes "", and "" comes back
        // unchanged. getSummary_core below follows the same rule.
        if (TextUtils.isEmpty(summary_content)) return "";
        return summary_content;
    }

    public String getSummary_core() {
        if (TextUtils.isEmpty(summary_core)) return "";
        return summary_core;
    }

    public void setSummary_content(String summary_content) {
        this.summary_content = summary_content;
    }

    public void setSummary_core(String summary_core) {
        this.summary_core = summary_core;
    }

    /**
     * This is a non-static inner class, so creating one with new requires an enclosing
     * TestQuestionAnswerResult instance.
     */
    public class TestQuestionAnswerSubs {

        private String color;
        private String text;
        /**
         * Stored as an int, not a boolean. Nothing in this class sets a rule for which values mean
         * bold.
         */
        private int bold;
        private String url;

        public int getBold() {
            return bold;
        }

        public void setBold(int bold) {
            this.bold = bold;
        }

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
