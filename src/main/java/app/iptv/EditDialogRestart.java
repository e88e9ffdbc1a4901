package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** profileEditDialog's restart: composes it again with the same arguments and defaults. */
public final class EditDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String name;
    public final String emoji;
    public final long color;
    public final ValueProvider onDismiss;
    public final SaveHandler onSave;
    public final int changed;
    public final int defaults;

    public EditDialogRestart(String name, String emoji, long color, ValueProvider onDismiss, SaveHandler onSave, int changed, int defaults) {
        this.name = name;
        this.emoji = emoji;
        this.color = color;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileComposables.profileEditDialog(name, emoji, color, onDismiss, onSave, (ComposeHost) composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
