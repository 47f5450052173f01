package cn.fenreria.event;

import java.util.Map;

/**
 * Filters picked for the list at tab position (filter field to value).
 */
public class ScreenSelectEvent {
    private Map<String, Integer> params;
    private int position;

    public ScreenSelectEvent(Map<String, Integer> params, int position) {
        this.params = params;
        this.position = position;
    }

    public Map<String, Integer> getParams() {
        return params;
    }

    public int getPosition() {
        return position;
    }
}
