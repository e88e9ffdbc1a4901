/*
 * Holds an atomic pending reference, initially null, beside a scope created from
 * StateFlows.create().
 */
package app.iptv;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopeSlot {
    public final AtomicReference pending = new AtomicReference<>(null);
    public final CoroutineScopeLike scope = StateFlows.create();
}
