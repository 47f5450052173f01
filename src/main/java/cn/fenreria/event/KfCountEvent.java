package cn.fenreria.event;

/**
 * Number of unread customer service messages.
 */
public class KfCountEvent {
    private int count;

    public KfCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
