package com.alipay.alipaysecuritysdk.modules.x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the SDK's reports. The stand-in keeps them in memory and sends nothing.
 */
final class ag {
    static final List<List<Object>> reports = Collections.synchronizedList(new ArrayList<List<Object>>());

    private ag() {
    }

    static void a(String id, String code, String subCode, String detail) {
        reports.add(Arrays.<Object>asList(id, code, subCode, detail));
    }

    static void a(String kind, String cmd, String trace, Map values) {
        reports.add(Arrays.<Object>asList(kind, cmd, trace, values == null ? null : new HashMap<Object, Object>(values)));
    }

    static void b(String id, String source, String message) {
        reports.add(Arrays.<Object>asList(id, source, message));
    }
}
