/*
 * Lets the profile screens build a RestartScope under their own name; it adds nothing and passes
 * the scope to RestartScope.
 */
package app.iptv;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Composer.endRestartGroup's scope as the profile screens hold it: the live TV screen's RestartScope (a ScopeUpdate)
 * under the name they use (they set its updateBlock to their restart lambda).
 */
public class RecomposeScope extends RestartScope {
    public RecomposeScope(ScopeUpdateScope scope) {
        super(scope);
    }
}
