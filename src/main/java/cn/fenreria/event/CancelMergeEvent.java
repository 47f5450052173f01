package cn.fenreria.event;

/**
 * Ask the list of this type to stop merging equal items.
 */
public class CancelMergeEvent {
    private int type;

    public CancelMergeEvent(int type) {
        this.type = type;
    }
}
