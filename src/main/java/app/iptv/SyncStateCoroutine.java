/*
 * Continuation for SyncRepository.hasCloudChangedSinceLastSync: on resume it stores the incoming
 * result, sets the sign bit of label to mark a resumed call, and calls that method again with
 * itself.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.SyncStateEntity;

public final class SyncStateCoroutine extends Continuation2 {
    public Object result;
    public int label;
    public final SyncRepository owner;
    public SyncStateEntity syncState;
    public String syncKey;

    public SyncStateCoroutine(SyncRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasCloudChangedSinceLastSync(this);
    }
}
