/*
 * Carries the state of one ServerFailoverManager.withServerFailover call across suspensions: the
 * server list and iterator, the current server, the block and the resume label.
 */
package app.iptv;

import java.util.Iterator;
import java.util.List;

public final class SuspendingContinuation2 extends Continuation2 {
    public boolean started;
    public PB block;
    public List servers;
    public Iterator serverIterator;
    public String server;
    public Object result;
    public int label;
    public final ServerFailoverManager this$0;

    public SuspendingContinuation2(ServerFailoverManager serverFailoverManager, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = serverFailoverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After storing the resumed value, the sign bit of label is set, and withServerFailover is
        // re-entered with this same object carrying the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withServerFailover(false, null, this);
    }
}
