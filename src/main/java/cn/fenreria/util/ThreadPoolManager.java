/*
 * Holds one process-wide ThreadPoolExecutor, created lazily by instance() under a class lock, and
 * forwards execute, remove and shutdown calls to it.
 */
package cn.fenreria.util;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

//单例线程池管理类
public class ThreadPoolManager {

    /**
     * Field initializers run before the constructor body, so the executor is built with these
     * values: 4 processors give 4 core threads, a maximum of 9 and a 30 second idle timeout.
     */
    private int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    //闲置线程存活时间
    private long keepAliveTime = 30;
    //线程池
    private ThreadPoolExecutor mPoolExecutor;
    private static ThreadPoolManager sPoolManager = null;

    private ThreadPoolManager() {
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        //任务队列
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();

        //拒绝策略 , 被拒绝任务的处理程序
        ThreadPoolExecutor.CallerRunsPolicy callerRunsPolicy = new ThreadPoolExecutor.CallerRunsPolicy();

        mPoolExecutor = new ThreadPoolExecutor(corePoolSize,//核心线程数,运行中的线程数
                maxPoolSize,//最大线程数
                keepAliveTime,//存活时间
                TimeUnit.SECONDS,//时间单位
                linkedBlockingQueue,//任务对列
                Executors.defaultThreadFactory(),//创建线程的factory
                callerRunsPolicy//拒绝策略
        );
    }

    public static ThreadPoolManager instance() {
        if (sPoolManager == null) {
            synchronized (ThreadPoolManager.class) {
                if (sPoolManager == null) {
                    sPoolManager = new ThreadPoolManager();
                }
            }
        }
        return sPoolManager;
    }

    public void setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    /**
     * @param r 执行的任务对象.
     */
    public void execute(Runnable r) {
        // Null tasks are ignored rather than passed to the executor.
        if (r != null) {
            mPoolExecutor.execute(r);
        }
    }

    /**
     * 从调度器的内部队列中移除任务。
     *
     * @param r The task to remove
     */
    public void remove(Runnable r) {
        if (r != null) {
            // Only tasks still waiting in the queue can be removed; running ones carry on.
            mPoolExecutor.remove(r);
        }
    }
    public void setKeepAliveTime(int time) {
        this.keepAliveTime = time;
    }

    /**
     * 关闭线程池，不再接收新任务
     */
    public void shutdown() {
        // Queued tasks still run, but execute accepts no new ones afterwards, and instance() keeps
        // returning this same shut-down manager.
        mPoolExecutor.shutdown();
    }

    /**
     * 立即关闭线程池，尝试中断正在执行的任务
     */
    public void shutdownNow() {
        mPoolExecutor.shutdownNow();
    }


}
