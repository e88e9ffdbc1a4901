package app.iptv;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Composer.endRestartGroup's scope as the profile screens hold it: the radio screen's ScopeUpdate under the name they
 * use (they set its updateBlock to their restart lambda).
 */
public class RecomposeScope extends ScopeUpdate {
    public RecomposeScope(ScopeUpdateScope scope) {
        super(scope);
    }
}
