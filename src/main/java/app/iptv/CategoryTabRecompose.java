/*
 * Restart lambda for CategoryTab. It captures one tab's arguments and, when the runtime restarts
 * that scope, composes the tab again with them.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.domain.model.LiveCategory;

/** CategoryTab's restart: composes it again with the same arguments. */
public final class CategoryTabRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveCategory category;
    public final boolean selected;
    public final FocusHandle focusHandle;
    public final FocusHandle nextFocus;
    public final ValueProvider onClick;
    /**
     * Changed flags of the captured call; invoke uses these instead of the runtime's own flags
     * argument.
     */
    public final int changed;

    public CategoryTabRecompose(LiveCategory category, boolean selected, FocusHandle focusHandle, FocusHandle nextFocus, ValueProvider onClick, int changed) {
        this.category = category;
        this.selected = selected;
        this.focusHandle = focusHandle;
        this.nextFocus = nextFocus;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Forcing bit 0 makes the restarted tab recompose instead of being skipped for unchanged
        // arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LiveTvScreenKt.CategoryTab(category, selected, focusHandle, nextFocus, onClick, (ComposerBase) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
