package com.obvezo.framework.tool.uitl;

/**
 * @desc 线程等待执行类
 */
public class WaitNotifyObject {
    /**
     * Latches once doNotify runs, so a doWait that comes later returns at once until init resets
     * it.
     */
    private boolean bNotify = false; // 是否可以运行了

    public void doWait() {
        synchronized (this) {
            // A single if check, not a loop, so a spurious wakeup or an interrupt returns before
            // the notify arrives.
            if (bNotify == false)
                try {
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        }
    }

    public void init() {
        synchronized (this) {
            bNotify = false;
        }
    }

    public void doNotify() {
        synchronized (this) {
            // Every waiting thread wakes, as the latch lets them all run.
            notifyAll();
            bNotify = true;
        }
    }
}
