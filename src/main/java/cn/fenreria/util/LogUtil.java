/*
 * Passes each message to the inherited Logger method e with a fixed tag.
 */
package cn.fenreria.util;

import com.logger.Logger;

public class LogUtil extends Logger {

    public static void show(String msg) {
        e("IGXE", msg);
    }
}
