/*
 * Ties a composition's coroutine scope to the remember lifecycle: when the holder leaves the
 * composition, or is never committed to it, the scope and every coroutine launched in it are
 * cancelled.
 */
package app.iptv;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The remembered holder of rememberCoroutineScope's scope (the runtime's CompositionScopedCoroutineScopeCanceller):
 * the scope is cancelled when the composable leaves the composition.
 */
public final class ScopeHolder implements RememberObserver {
    public final ScopeRef f;

    public ScopeHolder(ScopeRef scope) {
        this.f = scope;
    }

    @Override public void onRemembered() { }

    // CoroutineScope.cancel
    @Override public void onForgotten() { CoroutineScopeKt.cancel(f.scope, null); }

    // CoroutineScope.cancel
    @Override public void onAbandoned() { CoroutineScopeKt.cancel(f.scope, null); }
}
