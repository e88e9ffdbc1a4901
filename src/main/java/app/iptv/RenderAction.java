package app.iptv;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes UpdateButton with the captured arguments.
 */
public final class RenderAction implements SuspendFunction2 {
    public final int $height;
    public final int $width;
    public final ValueProvider exit;
    public final InteractionSource onButtonCreated;
    public final String state;
    public final ModifierChain width;

    public RenderAction(String title, ValueProvider onItemAppeared, InteractionSource getName, ModifierChain isDrawVisible, int $changed, int $default) {
        this.state = title;
        this.exit = onItemAppeared;
        this.onButtonCreated = getName;
        this.width = isDrawVisible;
        // Field names are swapped relative to meaning: $width holds the changed flags and $height
        // holds the default mask.
        this.$width = $changed;
        this.$height = $default;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Sets the lowest changed bit so the recomposition is forced; the incoming flag argument
        // is discarded.
        int flags = ComposerKt.updateChangedFlags(this.$width | 1);
        String title = this.state;
        ValueProvider exit = this.exit;
        InteractionSource onButtonCreated = this.onButtonCreated;
        ModifierChain width = this.width;
        int defaults = this.$height;
        UpdateScreen.UpdateButton(title, exit, onButtonCreated, width, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
