package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/**
 * EpgProgramList's restart: composes it again with the same arguments. site tells which of its two ends made it (the
 * loading text's or the list's); both compose the whole list again.
 */
public final class EpgListRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List entries;
    public final boolean loading;
    public final ComposeModifier modifier;
    public final int changed;
    public final int site;

    public EpgListRecompose(List entries, boolean loading, ComposeModifier modifier, int changed, int site) {
        this.entries = entries;
        this.loading = loading;
        this.modifier = modifier;
        this.changed = changed;
        this.site = site;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LiveTvScreenKt.EpgProgramList(entries, loading, modifier, (ComposerBase) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
