package cn.fenreria.d;

import java.util.Map;

/**
 * Filters picked for the list at tab position, filter field to value (see
 * cn.fenreria.event.ScreenSelectEvent).
 */
public class ScreenSelectEvent extends cn.fenreria.event.ScreenSelectEvent {

    public ScreenSelectEvent(Map<String, Integer> selectMap, int position) {
        super(selectMap, position);
    }

    public Map<String, Integer> getSelectMap() {
        return getParams();
    }
}
