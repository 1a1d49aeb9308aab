/*
 * Creates daemon threads named after a prefix plus a running number, for executors to use.
 */
package com.torrenor.kc.print;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 按名称创建线程的工厂
 */
public class ThreadFactoryBuilder implements ThreadFactory {
    private final String name;
    /**
     * getAndIncrement is atomic, so threads created at the same time still get distinct numbers:
     * with the name ThreadPool, they are ThreadPool-1, then ThreadPool-2.
     */
    private final AtomicInteger counter = new AtomicInteger(1);

    public ThreadFactoryBuilder(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + counter.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
