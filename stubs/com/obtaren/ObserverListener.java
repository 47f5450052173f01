package com.obtaren;

import java.util.Map;

/**
 * Stand-in for the unserved Obtaren analytics SDK: the listener that ObtarenAgent hands each
 * recorded event to (set with ObtarenAgent.setObserverListener).
 */
public interface ObserverListener {
    void onEvent(String event, Map<String, Object> properties);
}
