/*
 * Non-blocking flag: tryLock succeeds only by moving 0 to 1; unLock resets it to 0 with a lazy
 * write.
 */
package cn.fenreria.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 基于 AtomicInteger 的无锁标记
 */
public class FreeLock {
    private AtomicInteger sending = new AtomicInteger(0);


    public void unLock() {
        sending.lazySet(0);
    }

    public boolean tryLock() {
        return sending.compareAndSet(0, 1);
    }
}
