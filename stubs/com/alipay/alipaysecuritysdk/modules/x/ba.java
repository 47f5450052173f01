package com.alipay.alipaysecuritysdk.modules.x;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the SDK's worker: runs tasks one after another on a background daemon thread.
 */
final class ba {
    private static final ba INSTANCE = new ba();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "security-sdk-worker");
            t.setDaemon(true);
            return t;
        }
    });

    private ba() {
    }

    static ba a() {
        return INSTANCE;
    }

    void a(Runnable task) {
        executor.execute(task);
    }
}
