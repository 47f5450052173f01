/*
 * Carries an int type, which stays 0 when the no-arg constructor is used.
 */
package cn.fenreria.event;

public class AnswerQuestionSendEvent {
    public int type;

    public AnswerQuestionSendEvent() {
    }

    public AnswerQuestionSendEvent(int type) {
        this.type = type;
    }
}
