/*
 * Restart lambda for CategoryList. It keeps every argument of one CategoryList call and, when the
 * runtime restarts that scope, calls CategoryList again with them and the stored changed flags. It
 * holds values, not state.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.domain.model.LiveCategory;
import java.util.List;

/** CategoryList's restart: composes it again with the same arguments. */
public final class CategoryListRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List categories;
    public final LiveCategory selected;
    public final FocusHandle focusHandle;
    public final ListState listState;
    public final FocusHandle upFocus;
    public final ClickHandler onCategorySelected;
    public final ComposeModifier modifier;
    /**
     * Changed flags of the call being restarted; invoke uses these rather than the runtime's
     * second argument.
     */
    public final int changed;

    public CategoryListRecompose(List categories, LiveCategory selected, FocusHandle focusHandle, ListState listState, FocusHandle upFocus, ClickHandler onCategorySelected, ComposeModifier modifier, int changed) {
        this.categories = categories;
        this.selected = selected;
        this.focusHandle = focusHandle;
        this.listState = listState;
        this.upFocus = upFocus;
        this.onCategorySelected = onCategorySelected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 0 marks the restarted call as forced, and updateChangedFlags passes the
        // flags through the runtime's update before they are reused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer arrives untyped and is cast to ComposerBase, the type CategoryList takes.
        LiveTvScreenKt.CategoryList(categories, selected, focusHandle, listState, upFocus, onCategorySelected, modifier, (ComposerBase) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
