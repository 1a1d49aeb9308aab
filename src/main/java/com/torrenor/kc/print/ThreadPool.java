/*
 * Holds one lazily created, process-wide executor; addTask queues a Runnable to run on one of its
 * threads.
 */
package com.torrenor.kc.print;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印线程池: 连接与发送数据都在这里排队执行, 不占用界面线程
 */
public class ThreadPool {
    private static ThreadPool threadPool;
    /**
     * At most four tasks run at once; later ones wait in the queue, on daemon threads named
     * ThreadPool-n.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactoryBuilder("ThreadPool"));

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
