/*
 * Carries an int status and a count, where the count is kept as a string rather than a number.
 */
package cn.fenreria.event;

public class NoticeBuyOrderEvent {
    public int status;
    public String count;

    public NoticeBuyOrderEvent(int status, String count) {
        this.status = status;
        this.count = count;
    }
}
