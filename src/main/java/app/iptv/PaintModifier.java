/*
 * Compose modifier function taking a modifier, a composer and an int argument. It returns the
 * modifier with a draw block built from the current content color, the shape and the enabled flag.
 * The block is remembered between compositions and rebuilt only when one of those three inputs
 * changes.
 */
package app.iptv;

public final class PaintModifier extends LambdaBase implements TripleFunction {
    public final boolean enabled;
    public final Shape shape;

    public PaintModifier(Shape shape, boolean enabled) {
        super(3);
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifier modifier = (ComposeModifier) obj;
        ComposeHost composer = (ComposeHost) obj2;
        ((Number) obj3).intValue();
        ComposerState composerState = (ComposerState) composer;
        // The group keys must stay the same across compositions for the remembered value to be
        // found in the same slot.
        composerState.startGroup(-196777734);
        long color = ((ContentColor) composerState.consume(LocalContentColor.INSTANCE)).value;
        composerState.startGroup(-433018279);
        boolean shouldExecute = composerState.changed(color) | composerState.changed(this.shape) | composerState.changed(this.enabled);
        Object rememberedValue = composerState.rememberedValue();
        // The ComposerEmpty check covers the first composition, when nothing has been remembered
        // yet.
        if (shouldExecute || rememberedValue == ComposerEmpty.INSTANCE) {
            rememberedValue = new PaintLambda(color, this.shape, this.enabled);
            composerState.updateRememberedValue(rememberedValue);
        }
        ClickHandler drawBlock = (ClickHandler) rememberedValue;
        composerState.endGroup(false);
        ComposeModifier result = androidx.compose.ui.draw.a.b(modifier, drawBlock);
        // Closes the outer group opened before the content color was read.
        composerState.endGroup(false);
        return result;
    }
}
