/*
 * Carries a batch of quiz answers plus a type code, with each answer keyed by question id.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class TestQuestionAnswerRequest {

    public List<TestQuestionAnswerItem> answers;
    public int type;

    /**
     * Each answer fills either choice_id or choice_ids, depending on the constructor used, and
     * leaves the other null.
     */
    public static class TestQuestionAnswerItem {

        public int id;
        public Integer choice_id;
        public List<Integer> choice_ids;

        public TestQuestionAnswerItem(int id, Integer choice_id) {
            this.id = id;
            this.choice_id = choice_id;
        }

        /**
         * Used for multi-choice answers. The list is stored by reference, not copied.
         */
        public TestQuestionAnswerItem(int id, List<Integer> choice_ids) {
            this.id = id;
            this.choice_ids = choice_ids;
        }
    }

}
