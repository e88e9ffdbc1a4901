/*
 * Sits between the runtime's restart scope and the radio screen. The constructor registers a
 * single forwarding block with the runtime. Library code that calls updateScope on the wrapper
 * reaches the runtime scope directly.
 */
package app.iptv;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composer.endRestartGroup's scope as the radio screen holds it: the screen sets updateBlock to its restart lambda
 * (composer, changed), which the scope's updateScope block calls with the runtime's composer through
 * ComposeHost.of. Library composables handed the wrapper call updateScope themselves, which forwards.
 */
public class ScopeUpdate implements ScopeUpdateScope {
    private final ScopeUpdateScope scope;
    public Function2 updateBlock;

    public ScopeUpdate(ScopeUpdateScope scope) {
        this.scope = scope;
        // ScopeUpdateScope.updateScope
        scope.updateScope((composer, changed) -> {
            restartBlock().invoke(ComposeHost.of(composer), changed);
            return Unit.INSTANCE;
        });
    }

    /** The restart lambda the screen set (RestartScope reads the live TV screen's field too). */
    protected Function2 restartBlock() { return updateBlock; }

    // ScopeUpdateScope.updateScope
    @Override public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) { scope.updateScope(block); }
}
