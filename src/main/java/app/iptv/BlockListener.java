/*
 * Bridges a restart scope to the screens' own lambda. The constructor registers one block. Each
 * later recomposition of that scope runs whatever d holds at that moment, with the composer
 * wrapped by ComposeHost.of.
 */
package app.iptv;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composer.endRestartGroup's scope as the screens hold it: they set d to the restart lambda (composer, changed);
 * the scope's updateScope block calls it with the runtime's composer through ComposeHost.of.
 */
public final class BlockListener {
    public Function2 d;

    // the restart lambda set as a call (the same as setting d)
    public void d(Function2 block) { d = block; }

    public BlockListener(ScopeUpdateScope scope) {
        // ScopeUpdateScope.updateScope
        scope.updateScope((composer, changed) -> {
            // d is read at call time, so it must be set before the runtime recomposes the scope; a
            // null d here throws a NullPointerException.
            d.invoke(ComposeHost.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
