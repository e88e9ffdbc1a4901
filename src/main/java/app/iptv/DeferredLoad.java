/*
 * Wraps one load step as a zero-argument value provider so it can run later, with kind choosing
 * the step. Kind 0 resolves a source for the request's index through MiscUtils.resolveSource. If
 * nothing maps, it loads directly through the owner. If a source maps, it hands that source to the
 * callback together with a fresh kind-0 DeferredLoad built on it. Any other kind resolves the
 * source and passes it, with every stored field, to the owner's loadResolved.
 */
package app.iptv;

public final class DeferredLoad extends LambdaBase implements ValueProvider {
    public final float fraction;
    public final int kind;
    public final LoadOwner owner;
    public final LoadCallback callback;
    public final LoadRequest request;
    public final LoadSource source;
    public final long position;
    public final boolean flagA;
    public final boolean flagB;
    
    public DeferredLoad(LoadOwner owner, LoadSource source, LoadRequest requestObj, long key, LoadCallback callback, boolean z, boolean z2, float f, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
        this.source = source;
        this.request = requestObj;
        this.position = key;
        this.callback = callback;
        this.flagA = z;
        this.flagB = z2;
        this.fraction = f;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int requestIndex = this.request.getIndex();
                LoadSource mapped = MiscUtils.resolveSource(source, requestIndex);
                // When nothing maps to the request index, the owner loads the request itself and
                // the fraction is not passed on.
                if (mapped == null) {
                    owner.loadDirect(this.request, this.position, this.callback, this.flagA, this.flagB);
                } else {
                    float f = this.fraction;
                    boolean z2 = this.flagB;
                    // The continuation given to the callback is again kind 0 but built on the
                    // mapped source, so when it runs it resolves from that source rather than the
                    // original one.
                    callback.loadWith(mapped, f, z2, new DeferredLoad(owner, mapped, request, position, callback, flagA, z2, f, 0));
                }
                return UnitValue.INSTANCE;
            default:
                // Unlike kind 0, there is no null test on the mapping here; whatever resolveSource
                // returns goes straight to loadResolved.
                int requestIndex2 = this.request.getIndex();
                LoadSource mapped2 = MiscUtils.resolveSource(source, requestIndex2);
                owner.loadResolved(mapped2, this.request, this.position, this.callback, this.flagA, this.flagB, this.fraction);
                return UnitValue.INSTANCE;
        }
    }
}
