/*
 * Counts outstanding locks: creating a Lock increments the latch's count and its first release
 * decrements it, so isHeld is true while any lock is unreleased. All reads and writes synchronize
 * on the latch's shared monitor.
 */
package com.elnodor.android.utils;

public class Latch {

    private final Object THREAD_SYNC = new Object();
    private int lockCount = 0;

    public Lock obtainLock() {
        return new Lock(this);
    }

    public boolean isHeld() {
        synchronized (THREAD_SYNC) {
            return lockCount > 0;
        }
    }

    public static class Lock {

        private boolean isUsed = false;
        private final Latch latch;

        protected Lock(Latch latch) {
            this.latch = latch;
            synchronized (latch.THREAD_SYNC) {
                latch.lockCount++;
            }
        }

        public void release() {
            synchronized (latch.THREAD_SYNC) {
                // A second release is ignored, so one lock can never drop the count twice.
                if (!isUsed) {
                    latch.lockCount--;
                    isUsed = true;
                }
            }
        }

        public boolean isUsed() {
            synchronized (latch.THREAD_SYNC) {
                return isUsed;
            }
        }
    }
}
