/*
 * Keeps one process-wide pool of five fixed threads behind a lazily created singleton. Callers
 * submit work through execute and stop the pool with shutDown or shutDownNow. Once shut down, the
 * pool is never rebuilt.
 */
package com.wb.em.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolExecutor {
    /**
     * volatile makes the double-checked locking in getInstance sound, so no thread sees a partly
     * constructed instance.
     */
    private static volatile ThreadPoolExecutor threadPoolExecutor;

    private ExecutorService fixedThreadPool;

    private ThreadPoolExecutor(){
        initThreadPool();
    }

    public static ThreadPoolExecutor getInstance(){
        if(threadPoolExecutor == null){
            synchronized (ThreadPoolExecutor.class){
                if(threadPoolExecutor == null){
                    threadPoolExecutor = new ThreadPoolExecutor();
                }
            }
        }
        return threadPoolExecutor;
    }

    private void initThreadPool(){
        fixedThreadPool = Executors.newFixedThreadPool(5);
    }

    public void execute(Runnable command){
        if(null != fixedThreadPool){
            // After a shutdown this call throws RejectedExecutionException, because the pool is
            // never recreated.
            fixedThreadPool.execute(command);
        }
    }

    public void shutDown(){
        if(null != fixedThreadPool && !fixedThreadPool.isShutdown()){
            fixedThreadPool.shutdown();
        }
    }

    public void shutDownNow(){
        if(null != fixedThreadPool){
            fixedThreadPool.shutdownNow();
        }
    }


}
