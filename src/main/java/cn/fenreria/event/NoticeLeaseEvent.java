/*
 * Carries an int status and a count, where the count is kept as a string rather than a number.
 */
package cn.fenreria.event;

/**
 * 租赁通知
 */
public class NoticeLeaseEvent {
    public int status;
    public String count;

    public NoticeLeaseEvent(int status, String count) {
        this.status = status;
        this.count = count;
    }
}
