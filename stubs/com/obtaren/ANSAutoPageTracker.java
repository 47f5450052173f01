package com.obtaren;

import java.util.Map;

/**
 * Stand-in for the unserved Obtaren analytics SDK: the interface by which a screen names its
 * page url and page properties for page-view events.
 */
public interface ANSAutoPageTracker {
    Map<String, Object> registerPageProperties();

    String registerPageUrl();
}
