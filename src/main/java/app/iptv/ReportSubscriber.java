/*
 * Connects a subscription to a ReportHolder. Errors fail the holder's queue. On subscribe, the
 * holder stores the subscription and a new ReportSink built from it, the queue's two sources and a
 * helper chosen by API level. The queue is then set to state 1, its pending reports are drained
 * under the write lock, and they are posted to the queue's handler in one DeliveryTask.
 */
package app.iptv;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ReportSubscriber extends ComposeModifiers {
    public final ReportHolder holder;

    public ReportSubscriber(ReportHolder reportHolder) {
        this.holder = reportHolder;
    }

    @Override
    public final void onError(Throwable error) {
        this.holder.queue.fail(error);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        ReportHolder reportHolder = this.holder;
        reportHolder.subscription = subscription;
        ReportQueue reportQueue = reportHolder.queue;
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 34 and later use ApiSupport.create(); older devices use
        // LegacySupport.createDefault().
        reportHolder.sink = new ReportSink(subscription, reportQueue.sourceA, reportQueue.sourceB, sdkInt >= 34 ? ApiSupport.create() : LegacySupport.createDefault());
        ReportQueue reportQueue2 = reportHolder.queue;
        ArrayList arrayList = new ArrayList();
        Object lock = reportQueue2.lock;
        // Pending reports are moved out under the write lock and delivered afterwards.
        ((ReadWriteLock) lock).writeLock().lock();
        try {
            reportQueue2.state = 1;
            arrayList.addAll(reportQueue2.pending);
            reportQueue2.pending.clear();
        } finally {
            ((ReadWriteLock) lock).writeLock().unlock();
        }
        reportQueue2.handler.post(new DeliveryTask(arrayList, reportQueue2.state, null));
    }
}
