package app.iptv;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadLock {

    public Object lock;

    public MainThreadLock(Object lock) {
        this.lock = lock;
    }

    /**
     * Returns only after any thread holding the lock has released it.
     */
    public void syncBarrier() {
        // Only waits until any current holder of the lock has released it.
        synchronized (lock) {

        }
    }

    public static MainThreadLock sInstance;

    public MainThreadLock() {
        lock = new Object();
        // The handler is not stored; the callback receives this instance, and the handler only
        // ties it to the main looper.
        new Handler(Looper.getMainLooper(), new MainLooperCallback(this));
    }
}
