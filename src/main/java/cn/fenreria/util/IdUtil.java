package cn.fenreria.util;

import java.util.UUID;

/**
 * Random identifiers.
 */
public class IdUtil {

    /**
     * A random UUID without dashes.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
