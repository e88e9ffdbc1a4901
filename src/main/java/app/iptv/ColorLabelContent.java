/*
 * Composes the name label in a fixed colour, and skips the work when Compose reports that nothing
 * changed.
 */
package app.iptv;

/** The name field's label in the edit dialog (ProfileDialogCards.nameLabel), in the given colour. */
public final class ColorLabelContent implements BinaryFunction {
    public final long color;

    public ColorLabelContent(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Low bits of changed equal to 2 mean no argument changed; when the composer is also
        // skipping, the group is skipped and the earlier label stays.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ProfileDialogCards.nameLabel(color, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
