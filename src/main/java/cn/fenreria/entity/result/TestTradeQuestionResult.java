package cn.fenreria.entity.result;

import java.util.List;

/**
 * The questions of the trade test.
 */
public class TestTradeQuestionResult {
    private List<TestTradeQuestionItem> rows;

    public List<TestTradeQuestionItem> getRows() {
        return rows;
    }

    /**
     * A question; type 1 takes one answer (answer), type 2 several (answers). submit is set once answered.
     */
    public static class TestTradeQuestionItem {
        private int id;
        private String title;
        private int type;
        private int answer;
        private List<Integer> answers;
        private List<TestTradeQuestionChoice> choices;
        public boolean submit;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getAnswer() {
            return answer;
        }

        public List<Integer> getAnswers() {
            return answers;
        }

        public List<TestTradeQuestionChoice> getChoices() {
            return choices;
        }

        public boolean isQuestionRadio() {
            return type == 1;
        }

        public boolean isQuestionCheckBox() {
            return type == 2;
        }

        /**
         * Whether the choice with this id is a right answer.
         */
        public boolean isRight(int choiceId) {
            if (answers != null && !answers.isEmpty()) {
                return answers.contains(choiceId);
            }
            return answer == choiceId;
        }
    }

    /**
     * A choice; select is set while the user has it picked.
     */
    public static class TestTradeQuestionChoice {
        private int id;
        private String title;
        private String content;
        public boolean select;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
