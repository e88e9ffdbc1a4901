/*
 * Three-argument lambda that returns a border modifier. It animates a stroke from the enabled and
 * error flags, the source, the colors and the focused and unfocused widths. It then wraps the
 * current stroke in a BorderLineDrawer on a fresh modifier chain.
 */
package app.iptv;

public final class DrawWithBorder extends LambdaBase implements CardContent {
    public final boolean enabled;
    public final boolean isError;
    public final StreamFlow source;
    public final FieldColors colors;
    public final float focusedWidth;
    public final float unfocusedWidth;

    public DrawWithBorder(boolean z, boolean z2, StreamFlow source, FieldColors colors, float f2, float f3) {
        super(3);
        this.enabled = z;
        this.isError = z2;
        this.source = source;
        this.colors = colors;
        this.focusedWidth = f2;
        this.unfocusedWidth = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composerImpl = (ComposerImpl) ((ComposeHost) obj2);
        ((Number) obj3).intValue();
        // This group must be closed by composerImpl.end(false) before returning; the first lambda
        // argument is ignored.
        composerImpl.startReplaceGroup(-891038934);
        StateValue state = ComposerUpdate.animateBorder(this.enabled, this.isError, this.source, this.colors, this.focusedWidth, this.unfocusedWidth, composerImpl, 0);
        StrokeSpec value = (StrokeSpec) state.getValue();
        float thickness = IndicatorDefaults.THICKNESS;
        // The width and the stroke both come from the single animated snapshot read above, so they
        // always match.
        ComposeModifier b = androidx.compose.ui.draw.a.c(ModifierCompanion.INSTANCE, new BorderLineDrawer(value.width, value, 1));
        composerImpl.end(false);
        return b;
    }
}
