/*
 * Wraps one growable vector whose element type depends on the constructor argument: pending items
 * (1), tracked nodes (2) or requests (any other value). Each method casts elements to one type, so
 * it suits only one mode. processRequests, removeCompleted and processAll expect tracked nodes.
 * cancelRequests and completeAll expect requests. Each vector starts with 16 slots.
 */
package app.iptv;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public class RequestQueue {
    public final ItemVector requestList;

    public RequestQueue(int i) {
        ItemVector list;

        switch (i) {
            case 1:
                list = new ItemVector(new PendingItem[16]);
                break;
            case 2:
                list = new ItemVector(new TrackedNode[16]);
                break;
            default:
                list = new ItemVector(new Request[16]);
                break;
        }
        this.requestList = list;
    }

    public boolean processRequests(Coordinates layoutCoordinates, MeasureInfo measureResult, BoundsInfo boundsUpdate, boolean needToUpdateLayoutCoordinatesWrapper) {
        var list = this.requestList;
        var size = list.size;
        var shouldWakeForest = false;
        if (size > 0) {
            var arr = list.content;
            var i = 0;
            do {
                // Does not short-circuit. Every node is dispatched, and the result is true if any
                // dispatch returned true.
                if (((TrackedNode) arr[i]).dispatch(layoutCoordinates, measureResult, boundsUpdate, needToUpdateLayoutCoordinatesWrapper) || shouldWakeForest) {
                    shouldWakeForest = true;
                }
                i += 1;
            } while (i < size);
        }
        return shouldWakeForest;
    }

    public void cancelRequests(CancellationException cause) {
        var list = this.requestList;
        var requestCount = list.size;
        // Copies the waiters out first, so cancellation never walks a list it may change.
        // Afterwards the list must be empty, or this throws.
        var result = new CancellableWaiter[requestCount];
        var i = 0;
        while (i < requestCount) {
            result[i] = ((Request) list.content[i]).waiter;
            i += 1;
        }
        var j = 0;
        while (j < requestCount) {
            result[j].cancel(cause);
            j += 1;
        }
        if (!list.isEmpty()) {
            throw new IllegalStateException("uncancelled requests present");
        }
    }

    public void removeCompleted(BoundsInfo boundsUpdate) {
        var requestCollection = this.requestList;
        var startIndex = requestCollection.size;
        // Walks from the end, so removeAt shifts only entries already visited.
        for (int i = startIndex - 1; -1 < i; i--) {
            var item = (TrackedNode) requestCollection.content[i];
            // Removes a node only when its state count is zero.
            if (item.state.count == 0) {
                requestCollection.removeAt(i);
            }
        }
    }

    public void processAll() {
        var i = 0;
        while (true) {
            var list = this.requestList;
            if (i >= list.size) {
                return;
            }
            var item = (TrackedNode) list.content[i];
            // A detached node is removed and disposed without advancing i, because the next entry
            // shifts into position i.
            if (!item.node.isAttached) {
                list.removeAt(i);
                item.dispose();
            } else {
                i++;
                item.update();
            }
        }
    }

    public void completeAll() {
        var list = this.requestList;
        // last is size − 1. An empty list gives -1, which skips the loop, but clear still runs.
        int last = new IndexRange(0, list.size - 1, 1).last;
        if (last >= 0) {
            var i = 0;
            while (true) {
                ((Request) list.content[i]).waiter.resumeWith(Unit.INSTANCE);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // Clears only after every waiter has been resumed.
        list.clear();
    }
}
