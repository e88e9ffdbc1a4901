package app.iptv;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * Composer.endRestartGroup's scope as the live TV screen holds it: a ScopeUpdate whose restart lambda the screen sets
 * as block (or through update); the radio screen's updateBlock serves as well.
 */
public final class RestartScope extends ScopeUpdate {
    public Function2 block;

    public RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }

    // the restart lambda set as a call (the same as setting block)
    public void update(Function2 block) { this.block = block; }

    @Override protected Function2 restartBlock() { return block != null ? block : updateBlock; }
}
