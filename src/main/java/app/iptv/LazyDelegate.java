/*
 * Scope that forwards most operations to a delegate scope, or to the scope in Scopes.current when
 * no delegate was given, resolving it anew on every call. Its own context is fixed at construction
 * by combining the given handler with the delegate's context. When that is missing, it falls back
 * to the current ScopeHolder's default context. Raw reads and writes never return normally. cancel
 * marks this scope closed and cancels the delegate only when shared is true.
 */
package app.iptv;

public final class LazyDelegate extends DeferredScope {
    public final ClickHandler context;
    public final DeferredScope delegate;
    public final boolean shared;

    public LazyDelegate(DeferredScope deferredScope, ClickHandler clickHandler, boolean shared) {
        super(0, ScopeKind.DEFAULT);
        ClickHandler parentContext;
        this.delegate = deferredScope;
        this.shared = shared;
        if (deferredScope != null) {
            parentContext = deferredScope.context();
        } else {
            parentContext = null;
        }
        // Covers both a null delegate and a delegate whose context is null.
        if (parentContext == null) {
            parentContext = ((ScopeHolder) Scopes.current.get()).defaultContext;
        }
        this.context = Scopes.combine(clickHandler, parentContext, false);
    }

    @Override
    public final void readRaw() {
        // If fail returns, throw null raises a NullPointerException, so this method never returns
        // normally.
        MediaTypes.fail();
        throw null;
    }

    @Override
    public final void writeRaw() {
        MediaTypes.fail();
        throw null;
    }

    public final DeferredScope resolveDelegate() {
        DeferredScope deferredScope = this.delegate;
        return deferredScope == null ? (DeferredScope) Scopes.current.get() : deferredScope;
    }

    @Override
    public final ClickHandler fallbackContext() {
        return null;
    }

    @Override
    public final ClickHandler context() {
        return this.context;
    }

    @Override
    public final int count() {
        return resolveDelegate().count();
    }

    @Override
    public final void flush() {
        resolveDelegate().flush();
    }

    @Override
    public final void emit(Signal signal) {
        resolveDelegate().emit(signal);
    }

    @Override
    public final DeferredScope withContext(ClickHandler clickHandler) {
        ClickHandler combine = Scopes.combine(clickHandler, this.context, true);
        // The delegate's derived scope is taken with no extra handler, then wrapped with this
        // scope's context combined with the new handler.
        return Scopes.wrap(resolveDelegate().withContext(null), combine, true);
    }

    @Override
    public final boolean isClosed() {
        return resolveDelegate().isClosed();
    }

    @Override
    public final void cancel() {
        this.closed = true;
        // A non-shared delegate is left running, and only this wrapper is marked closed.
        if (this.shared) {
            DeferredScope deferredScope = this.delegate;
            if (deferredScope != null) {
                deferredScope.cancel();
            }
        }
    }

    @Override
    public final ScopeKind kind() {
        return resolveDelegate().kind();
    }
}
